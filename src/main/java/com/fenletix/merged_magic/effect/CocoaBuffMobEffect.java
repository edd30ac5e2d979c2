/*
 * A beneficial-style mob effect that, on every server tick it lasts, sets the bearer's frozen-tick
 * counter back to zero, so freezing cannot build up on it.
 */
package com.fenletix.merged_magic.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class CocoaBuffMobEffect extends MobEffect {
    public CocoaBuffMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Returning true for every duration and amplifier runs applyEffectTick on each tick instead of
     * at an interval.
     */
    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    // the hot cocoa keeps its drinker warm
    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        entity.setTicksFrozen(0);
        // Returning true keeps the effect on the entity; false would end it.
        return true;
    }
}
