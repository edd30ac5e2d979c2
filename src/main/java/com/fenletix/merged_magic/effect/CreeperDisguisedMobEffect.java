/*
 * A mob effect that clears, on every server tick it lasts, the target of each monster near the
 * bearer that is currently aimed at it.
 */
package com.fenletix.merged_magic.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;

public class CreeperDisguisedMobEffect extends MobEffect {
    public CreeperDisguisedMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    // hostile mobs don't see through the disguise
    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // The bearer's box is grown 16 blocks on each side, and a monster whose box meets that
        // area is checked. A monster targeting from farther away keeps its target until it comes
        // within range. Monsters aimed at some other entity are left alone.
        level.getEntitiesOfClass(Monster.class, entity.getBoundingBox().inflate(16), monster -> monster.getTarget() == entity)
                .forEach(monster -> monster.setTarget(null));
        return true;
    }
}
