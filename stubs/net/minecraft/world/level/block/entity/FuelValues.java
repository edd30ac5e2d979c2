// Stand-in for Minecraft's FuelValues.
package net.minecraft.world.level.block.entity;

import java.util.Map;
import net.minecraft.world.item.*;

public record FuelValues(Map<Item, Integer> burnTimes) {
    public int burnDuration(ItemStack stack) { return burnTimes.getOrDefault(stack.getItem(), 0); }
}
