// Stand-in for Minecraft's ItemTintSources.
package net.minecraft.client.color.item;

import com.mojang.serialization.Codec;

public class ItemTintSources {
    /**
     * This reads only a constant value and ignores any type, unlike Minecraft's dispatching codec.
     */
    public static final Codec<ItemTintSource> CODEC = json -> {
        int value = json.getAsJsonObject().get("value").getAsInt();
        return (stack, level, entity) -> value;
    };
}
