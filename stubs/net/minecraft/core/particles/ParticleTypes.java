// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public class ParticleTypes {
    public static final SimpleParticleType CLOUD = register("cloud");
    public static final SimpleParticleType GUST = register("gust");
    public static final SimpleParticleType PORTAL = register("portal");
    public static final SimpleParticleType COPPER_FIRE_FLAME = register("copper_fire_flame");
    public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");
    public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit");

    /**
     * Creates each type without registering it, unlike Minecraft, which registers every particle
     * type.
     */
    private static SimpleParticleType register(String name) {
        return new SimpleParticleType(Identifier.withDefaultNamespace(name));
    }
}
