// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public record LootContext(LootParams params, Identifier queriedLootTableId) {
    public RandomSource getRandom() { return params.getLevel().getRandom(); }
}
