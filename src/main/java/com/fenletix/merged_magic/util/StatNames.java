/*
 * Defines shared translatable labels for stat names, each keyed by the statName.merged_magic
 * prefix followed by its lowercase name, so display code reuses them instead of building keys.
 */
package com.fenletix.merged_magic.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class StatNames {
    /**
     * Each constant is a single shared mutable instance, so appending to one changes it everywhere
     * it is used.
     */
    public static final MutableComponent
            RADIUS = register("radius"),
            DAMAGE_INCREASE = register("damage_increase"),
            LAUNCH_VELOCITY = register("launch_velocity"),
            BURN_TIME = register("burn_time"),
            COOLDOWN = register("cooldown"),
            EFFECT_DURATION = register("effect_duration"),
            USES = register("uses"),
            REPAIR = register("repair"),
            SPAWN_PLACEMENT = register("spawn_placement"),
            SUMMON_COUNT = register("summon_count"),
            ACCELERATION = register("acceleration"),
            REQUIRED_HEALTH = register("required_health"),
            AMPLIFIER = register("amplifier"),
            PROJECTILES = register("projectiles"),
            DURATION = register("duration"),
            HELD_DURATION = register("held_duration");

    /**
     * For example, "radius" gives the key statName.merged_magic.radius.
     */
    private static MutableComponent register(String name) {
        return Component.translatable("statName.merged_magic." + name);
    }
}
