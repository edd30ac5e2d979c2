// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.component.*;

public class DataComponents {
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>(Codec.INT, null);
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>(Codec.INT, null);
    public static final DataComponentType<Consumable> CONSUMABLE = new DataComponentType<>(null, null);
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>(null, null);
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>(null, null);

    static {
        // Only damage is registered here. Minecraft registers every component type, each with its
        // own network codec.
        BuiltInRegistries.DATA_COMPONENT_TYPE.register(Identifier.withDefaultNamespace("damage"), DAMAGE);
    }
}
