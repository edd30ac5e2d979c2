// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>(com.mojang.serialization.Codec.INT, null);
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>(com.mojang.serialization.Codec.INT, null);
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>(null, null);
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>(null, null);
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>(null, null);
}
