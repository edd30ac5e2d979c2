/*
 * A mob effect whose clientTick hook spawns enchanted-hit particles around its bearer, based on
 * the bearer's position shifted half a block back on x and z and up half a block.
 */
package com.fenletix.merged_magic.effect;

import com.fenletix.merged_magic.client.ClientParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SheathingMobEffect extends MobEffect implements ClientMobEffect {
    public SheathingMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    // the sword being sheathed glints around the bearer
    @Override
    public void clientTick(Level level, LivingEntity entity, int amplifier) {
        ClientParticles.runRandomParticlesWithinBlockEdges(ParticleTypes.ENCHANTED_HIT, level, entity.position().add(-0.5, 0.5, -0.5), 2, 0, 0.05, 0);
    }
}
