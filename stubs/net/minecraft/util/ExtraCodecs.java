// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.Objects;
import java.util.function.Function;

public final class ExtraCodecs {
    public static <I, A> Codec<A> idResolverCodec(Codec<I> idCodec, Function<I, A> byId, Function<A, I> toId) {
        // This throws here, where Minecraft returns a decode error.
        return idCodec.xmap(id -> Objects.requireNonNull(byId.apply(id), () -> "Unknown id: " + id), toId);
    }
}
