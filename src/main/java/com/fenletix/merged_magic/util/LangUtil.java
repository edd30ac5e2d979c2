/*
 * Builds chat components that display numbers, formatting floats and doubles through one shared
 * format with at most two decimal places, and wraps a component in a translatable multiply
 * message.
 */
package com.fenletix.merged_magic.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class LangUtil {
    public static DecimalFormat decFormat = new DecimalFormat("#.##");
    static {
        // CEILING rounds toward positive infinity, so 1.234 shows as 1.24 and -1.236 shows as
        // -1.23.
        decFormat.setRoundingMode(RoundingMode.CEILING);
    }

    public static MutableComponent literal(int val) { return Component.literal(String.valueOf(val)); }

    public static MutableComponent literal(float val) { return Component.literal(decFormat.format(val)); }

    public static MutableComponent literal(double val) { return Component.literal(decFormat.format(val)); }

    public static MutableComponent withMultiply(MutableComponent input) {
        return Component.translatable("langUtil.merged_magic.with_multiply", input);
    }
}
