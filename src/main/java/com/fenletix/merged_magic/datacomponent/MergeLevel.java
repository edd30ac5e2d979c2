/*
 * Holds a merge level as one immutable int, saved as a bare integer and synced as a four-byte int.
 * getLevelAbove never changes the record: LEVEL_ONE.getLevelAbove() returns a new record holding
 * 2, and LEVEL_ONE still holds 1.
 */
package com.fenletix.merged_magic.datacomponent;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public record MergeLevel(int mergeLevel) {
    public static final MergeLevel LEVEL_ONE = new MergeLevel(1);

    public static final Codec<MergeLevel> CODEC = Codec.INT.xmap(MergeLevel::new, MergeLevel::mergeLevel);
    public static final StreamCodec<ByteBuf, MergeLevel> STREAM_CODEC = ByteBufCodecs.INT.map(MergeLevel::new, MergeLevel::mergeLevel);

    public MergeLevel getLevelAbove() {
        return new MergeLevel(mergeLevel + 1);
    }
}
