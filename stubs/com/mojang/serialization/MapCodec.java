// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject object);

    /**
     * The getter is dropped here, unlike DataFixerUpper, which encodes with it.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return this::decode; }
}
