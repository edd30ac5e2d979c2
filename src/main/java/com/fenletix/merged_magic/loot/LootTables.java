/*
 * Holds a typed key for the mod's gift loot table, so code can refer to that table without
 * rebuilding its identifier.
 */
package com.fenletix.merged_magic.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTables {
    public static final ResourceKey<LootTable> HERMES_SHOES_GIFT = register("gameplay/hermes_shoes_gift");
	public LootTables() {}
    /**
     * Builds a loot-table key in the merged_magic namespace, so "gameplay/hermes_shoes_gift"
     * becomes merged_magic:gameplay/hermes_shoes_gift.
     */
    private static ResourceKey<LootTable> register(String name) {
        return ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("merged_magic", name));
    }
}
