/*
 * Defines the mod's single creative inventory tab through a deferred register, placing it after
 * the combat tab, showing the sword as its icon and filling it with a fixed list of the mod's
 * items. Each item is read through its registry holder only when the icon or contents are built,
 * which happens after item registration.
 */
package com.fenletix.merged_magic.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabRegistry {
	public CreativeTabRegistry() {}

	/**
	 * The tab entry is created only once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "merged_magic");
	/**
	 * The title is a translation key, so the text shown comes from the language files.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MERGED_MAGIC_ITEMS_TAB = TABS.register("merged_magic_items",
		() -> CreativeModeTab.builder().title(Component.translatable("itemGroup.merged_magic_items"))
			.withTabsBefore(CreativeModeTabs.COMBAT)
			.icon(() -> ItemRegistry.SWORD_OF_EDEN.get().getDefaultInstance())
			.displayItems((parameters, output) -> {
				// Items appear in the tab in the order they are accepted here; a newly registered
				// item shows in this tab only if it is added to this list.
				output.accept(ItemRegistry.BROOM.get());
				output.accept(ItemRegistry.DOLPHINS_BREATH.get());
				output.accept(ItemRegistry.SPRINGY_PISTON.get());
				output.accept(ItemRegistry.AMETHYST_MIRROR.get());
				output.accept(ItemRegistry.PROSPECTORS_PAN.get());
				output.accept(ItemRegistry.EVERGROWING_VINE.get());
				output.accept(ItemRegistry.HOT_COCOA.get());
				output.accept(ItemRegistry.TARGET_FRISBEE.get());
				output.accept(ItemRegistry.HERMES_SHOES.get());
				output.accept(ItemRegistry.TRAPSEED_SACK.get());
				output.accept(ItemRegistry.FLOATY.get());
                output.accept(ItemRegistry.TOTEM_OF_ENDURING.get());
				output.accept(ItemRegistry.CURSED_PAINTING.get());
                output.accept(ItemRegistry.CREEPER_DISGUISE.get());
                output.accept(ItemRegistry.SWORD_OF_EDEN.get());
                output.accept(ItemRegistry.OLD_COPPER_LANTERN.get());
                output.accept(ItemRegistry.SHEATH.get());
                output.accept(ItemRegistry.VICIOUS_HORN.get());
                output.accept(ItemRegistry.CHOCOLATE_MILK_BUCKET.get());
                output.accept(ItemRegistry.AIR_BUCKET.get());
                output.accept(ItemRegistry.HERMES_PARCEL.get());
                output.accept(ItemRegistry.BOTANY_MEAL.get());
                output.accept(ItemRegistry.TRAPJAW_SPAWN_EGG.get());
			}).build());
}
