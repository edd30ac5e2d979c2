// Stand-in for Minecraft's ParticleUtils.
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ParticleUtils {
    public static void spawnParticleInBlock(Level level, BlockPos pos, int count, ParticleOptions particle) {
        RandomSource random = level.getRandom();
        // Zero velocity here; Minecraft gives each particle a random drift.
        for (int i = 0; i < count; i++)
            level.addParticle(particle, pos.getX() + random.nextDouble(), pos.getY() + random.nextDouble(), pos.getZ() + random.nextDouble(), 0, 0, 0);
    }
}
