// Stand-in for Minecraft's MobEffectCategory (the game is not available here).
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
