// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;
    Codec<String> STRING = JsonElement::getAsString;
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    A decode(JsonElement json);

    /**
     * Here xmap only decodes and drops the from function, whereas DataFixerUpper's Codec also
     * encodes with it.
     */
    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return json -> to.apply(decode(json)); }

    default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }

    default MapCodec<A> fieldOf(String name) {
        return object -> {
            if (!object.has(name)) throw new IllegalArgumentException("Missing field \"" + name + "\" in " + object);
            return decode(object.get(name));
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return object -> object.has(name) ? decode(object.get(name)) : fallback;
    }
}
