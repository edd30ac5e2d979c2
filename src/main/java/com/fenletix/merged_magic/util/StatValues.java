/*
 * Defines shared translatable labels for non-numeric stat values, keyed by statValue.merged_magic
 * plus the value name.
 */
package com.fenletix.merged_magic.util;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class StatValues {

    public static final MutableComponent
            IN_FRONT = register("in_front"),
            TRIANGLE = register("triangle"),
            PENTAGON = register("pentagon");

    private static MutableComponent register(String value) {
        return Component.translatable("statValue.merged_magic." + value);
    }
}
