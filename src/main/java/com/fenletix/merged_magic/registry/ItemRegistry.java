/*
 * Registers every item of the mod through one deferred item register, most by passing an item
 * class's properties constructor and a few by configuring vanilla item classes inline. Each
 * factory receives the Item.Properties prepared by the register and runs only during registration,
 * so holders resolve to items only after that. The creative tab reads these holders to build its
 * list, and the spawn egg ties this register to the entity type register.
 */
package com.fenletix.merged_magic.registry;

import com.fenletix.merged_magic.items.HermesParcelItem;
import com.fenletix.merged_magic.items.MergedStructureToolItem;
import com.fenletix.merged_magic.items.mergable.AmethystMirrorItem;
import com.fenletix.merged_magic.items.mergable.BroomItem;
import com.fenletix.merged_magic.items.mergable.CreeperDisguiseItem;
import com.fenletix.merged_magic.items.mergable.CursedPaintingItem;
import com.fenletix.merged_magic.items.mergable.DolphinsBreathItem;
import com.fenletix.merged_magic.items.mergable.EvergrowingVineItem;
import com.fenletix.merged_magic.items.mergable.FloatyItem;
import com.fenletix.merged_magic.items.mergable.HermesShoesItem;
import com.fenletix.merged_magic.items.mergable.HotCocoaItem;
import com.fenletix.merged_magic.items.mergable.OldCopperLanternItem;
import com.fenletix.merged_magic.items.mergable.ProspectorsPanItem;
import com.fenletix.merged_magic.items.mergable.SheathItem;
import com.fenletix.merged_magic.items.mergable.SpringyPistonItem;
import com.fenletix.merged_magic.items.mergable.SwordOfEdenItem;
import com.fenletix.merged_magic.items.mergable.TargetFrisbeeItem;
import com.fenletix.merged_magic.items.mergable.TotemOfEnduringItem;
import com.fenletix.merged_magic.items.mergable.TrapseedSackItem;
import com.fenletix.merged_magic.items.mergable.ViciousHornItem;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry {
	/**
	 * Shared red tooltip line built from a translation key; this one instance is reused wherever
	 * it is referenced.
	 */
	public static final MutableComponent CREATIVE_MODE_ITEM = Component.translatable("tooltip.merged_magic.creative_mode_item").withStyle(ChatFormatting.RED);

	public ItemRegistry() {};

    /**
     * Items are created only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("merged_magic");

    /**
     * Plain items with default behaviour. These four are not in the creative tab's list, so they
     * appear in that tab only if they are added to it.
     */
    public static final DeferredItem<Item> BRONZE_STAR = ITEMS.registerItem("bronze_star", Item::new);
    public static final DeferredItem<Item> SILVER_STAR = ITEMS.registerItem("silver_star", Item::new);
    public static final DeferredItem<Item> GOLD_STAR = ITEMS.registerItem("gold_star", Item::new);
    public static final DeferredItem<Item> MERGED_STRUCTURE_TOOL = ITEMS.registerItem("merged_structure_tool", MergedStructureToolItem::new);

    /**
     * Each of these classes supplies its own behaviour; the holder's second type argument lets
     * callers get the concrete class without a cast.
     */
    public static final DeferredHolder<Item, BroomItem> BROOM = ITEMS.registerItem("broom", BroomItem::new);
    public static final DeferredHolder<Item, DolphinsBreathItem> DOLPHINS_BREATH = ITEMS.registerItem("dolphins_breath", DolphinsBreathItem::new);
    public static final DeferredHolder<Item, SpringyPistonItem> SPRINGY_PISTON = ITEMS.registerItem("springy_piston", SpringyPistonItem::new);
    public static final DeferredHolder<Item, AmethystMirrorItem> AMETHYST_MIRROR = ITEMS.registerItem("amethyst_mirror", AmethystMirrorItem::new);
    public static final DeferredHolder<Item, ProspectorsPanItem> PROSPECTORS_PAN = ITEMS.registerItem("prospectors_pan", ProspectorsPanItem::new);
    public static final DeferredHolder<Item, EvergrowingVineItem> EVERGROWING_VINE = ITEMS.registerItem("evergrowing_vine", EvergrowingVineItem::new);
    public static final DeferredHolder<Item, HotCocoaItem> HOT_COCOA = ITEMS.registerItem("hot_cocoa", HotCocoaItem::new);
    public static final DeferredHolder<Item, TargetFrisbeeItem> TARGET_FRISBEE = ITEMS.registerItem("target_frisbee", TargetFrisbeeItem::new);
    public static final DeferredHolder<Item, HermesShoesItem> HERMES_SHOES = ITEMS.registerItem("hermes_shoes", HermesShoesItem::new);
    public static final DeferredHolder<Item, TrapseedSackItem> TRAPSEED_SACK = ITEMS.registerItem("trapseed_sack", TrapseedSackItem::new);
    public static final DeferredHolder<Item, FloatyItem> FLOATY = ITEMS.registerItem("floaty", FloatyItem::new);
    public static final DeferredHolder<Item, TotemOfEnduringItem> TOTEM_OF_ENDURING = ITEMS.registerItem("totem_of_enduring", TotemOfEnduringItem::new);
    public static final DeferredHolder<Item, CursedPaintingItem> CURSED_PAINTING = ITEMS.registerItem("cursed_painting", CursedPaintingItem::new);
    public static final DeferredHolder<Item, CreeperDisguiseItem> CREEPER_DISGUISE = ITEMS.registerItem("creeper_disguise", CreeperDisguiseItem::new);
    public static final DeferredHolder<Item, SwordOfEdenItem> SWORD_OF_EDEN = ITEMS.registerItem("sword_of_eden", SwordOfEdenItem::new);
    public static final DeferredHolder<Item, OldCopperLanternItem> OLD_COPPER_LANTERN = ITEMS.registerItem("old_copper_lantern", OldCopperLanternItem::new);
    public static final DeferredHolder<Item, SheathItem> SHEATH = ITEMS.registerItem("sheath", SheathItem::new);
    public static final DeferredHolder<Item, ViciousHornItem> VICIOUS_HORN = ITEMS.registerItem("vicious_horn", ViciousHornItem::new);

    /**
     * Drinks like a milk bucket through the vanilla milk consumable; usingConvertsTo hands back an
     * empty bucket after drinking, craftRemainder leaves one in the crafting grid, and stacksTo(1)
     * keeps it unstackable like other buckets.
     */
    public static final DeferredHolder<Item,Item> CHOCOLATE_MILK_BUCKET = ITEMS.registerItem("chocolate_milk_bucket",
			properties -> new Item(properties.craftRemainder(Items.BUCKET).component(DataComponents.CONSUMABLE, Consumables.MILK_BUCKET).usingConvertsTo(Items.BUCKET).stacksTo(1))
	);

    /**
     * A BucketItem whose content is Fluids.EMPTY, the same content as the vanilla empty bucket;
     * crafting with it leaves an empty bucket behind, and it does not stack.
     */
    public static final DeferredHolder<Item,Item> AIR_BUCKET = ITEMS.registerItem("air_bucket",
			properties -> new BucketItem(Fluids.EMPTY, properties.craftRemainder(Items.BUCKET).stacksTo(1))
	);

    /**
     * The parcel's behaviour lives in its own item class, built from the register's properties
     * like the items above.
     */
    public static final DeferredHolder<Item,Item> HERMES_PARCEL = ITEMS.registerItem("hermes_parcel",
			HermesParcelItem::new
	);

    public static final DeferredHolder<Item,Item> BOTANY_MEAL = ITEMS.registerItem("botany_meal",
			Item::new
	);

    /**
     * The properties bind the egg to the trapjaw entity type; get() runs when the register builds
     * this item, so that entity type must already be registered by then or the holder lookup
     * throws.
     */
    public static final DeferredItem<SpawnEggItem> TRAPJAW_SPAWN_EGG =  ITEMS.registerItem(
			"trapjaw_spawn_egg",
			properties -> new SpawnEggItem(properties.spawnEgg(EntityTypeRegistry.TRAPJAW.get()))
	);
}
