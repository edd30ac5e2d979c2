// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe", new Item(new Item.Properties().stacksTo(1)));
    public static final Item IRON_SWORD = register("iron_sword", new Item(new Item.Properties().stacksTo(1).attributes(swordAttributes())));
    public static final Item STONE = register("stone", new Item(new Item.Properties()));
    public static final Item DIAMOND_ORE = register("diamond_ore", new Item(new Item.Properties()));

    static {
        BuiltInRegistries.ITEM.tag(ItemTags.SWORDS, IRON_SWORD);
    }

    private static ItemAttributeModifiers swordAttributes() { return new ToolMaterial(2.0F).createSwordAttributes(3.0F, -2.4F); }

    private static Item register(String name, Item item) {
        BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
        return item;
    }
}
