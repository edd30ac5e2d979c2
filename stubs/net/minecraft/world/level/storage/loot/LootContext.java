// Stand-in for Minecraft's LootContext (the game is not available here): only what Merged Magic calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;

public record LootContext(LootParams params, Identifier queriedLootTableId) {
    public RandomSource getRandom() {
        return params.getLevel().getRandom();
    }
}
