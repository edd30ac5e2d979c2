/*
 * Registers the codec for the mod's additive loot modifier in NeoForge's global loot modifier
 * serializer registry, so data files can select that modifier by type.
 */
package com.fenletix.merged_magic.registry;

import com.mojang.serialization.MapCodec;
import com.fenletix.merged_magic.loot.SimpleMagicAdditionLootModifier;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class LootModifierRegistry {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "merged_magic");

    /**
     * Data files name this codec as merged_magic:simple_magic_addition_loot_modifier; the supplier
     * returns the same static CODEC instance each time.
     */
    public static final Supplier<MapCodec<SimpleMagicAdditionLootModifier>> SIMPLE_MAGIC_ADDITION_LOOT_MODIFIER =
            LOOT_MODIFIERS.register("simple_magic_addition_loot_modifier", () -> SimpleMagicAdditionLootModifier.CODEC);

}
