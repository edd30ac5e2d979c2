package com.fenletix.merged_magic.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Effects that also do something on the client every tick, called from CommonEvents.
 */
public interface ClientMobEffect {
    /**
     * Receives the effect's current amplifier; runs for entities in a client level.
     */
    void clientTick(Level level, LivingEntity entity, int amplifier);
}
