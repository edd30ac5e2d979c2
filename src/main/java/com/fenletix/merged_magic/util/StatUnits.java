/*
 * Defines shared translatable labels for measurement units, keyed by statUnit.merged_magic plus
 * the unit name.
 */
package com.fenletix.merged_magic.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class StatUnits {

    public static final MutableComponent
            BLOCKS = register("blocks"),
            HEARTS = register("hearts"),
            BLOCKS_PER_TICK = register("blocks_per_tick"),
            SECONDS = register("seconds"),
            DURABILITY = register("durability"),
            DURABILITY_PER_SECOND = register("durability_per_second"),
            VELOCITY_PER_TICK = register("velocity_per_tick");

    /**
     * For instance, "blocks_per_tick" yields the key statUnit.merged_magic.blocks_per_tick, which
     * shows as raw text without a matching language entry.
     */
    private static MutableComponent register(String unit) {
        return Component.translatable("statUnit.merged_magic." + unit);
    }
}
