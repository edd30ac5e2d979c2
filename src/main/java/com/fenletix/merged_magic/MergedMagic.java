/*
 * Entry point of the mod: the loader constructs this class with the mod's event bus, and the
 * constructor attaches each of six registry objects to that bus.
 */
package com.fenletix.merged_magic;

import com.mojang.logging.LogUtils;
import com.fenletix.merged_magic.registry.CreativeTabRegistry;
import com.fenletix.merged_magic.registry.DataComponentRegistry;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;
import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.registry.LootModifierRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(MergedMagic.MODID)
public class MergedMagic
{
    public static final String MODID = "merged_magic";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MergedMagic(IEventBus modEventBus, ModContainer modContainer)
    {
        // These calls belong in the constructor, before the mod bus fires its registration events.
        // Attached later, their entries would miss registration.
        ItemRegistry.ITEMS.register(modEventBus);
        EntityTypeRegistry.ENTITY_TYPES.register(modEventBus);
        MobEffectRegistry.MOB_EFFECTS.register(modEventBus);
        CreativeTabRegistry.TABS.register(modEventBus);
        DataComponentRegistry.DATA_COMPONENTS.register(modEventBus);
        LootModifierRegistry.LOOT_MODIFIERS.register(modEventBus);
    }
}
