// Stand-in for Minecraft's SimpleParticleType (the game is not available here).
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public record SimpleParticleType(Identifier id) implements ParticleOptions {
}
