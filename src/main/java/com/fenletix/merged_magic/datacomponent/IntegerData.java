/*
 * Wraps a single int so it can serve as a data component value. CODEC saves it as a bare integer
 * and STREAM_CODEC sends it as a four-byte int. DEFAULT holds zero.
 */
package com.fenletix.merged_magic.datacomponent;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record IntegerData(int value) {
    public static final IntegerData DEFAULT = new IntegerData(0);

    public static final Codec<IntegerData> CODEC = Codec.INT.xmap(IntegerData::new, IntegerData::value);
    public static final StreamCodec<ByteBuf, IntegerData> STREAM_CODEC = ByteBufCodecs.INT.map(IntegerData::new, IntegerData::value);

    public static IntegerData create(int value) {
        return new IntegerData(value);
    }
}
