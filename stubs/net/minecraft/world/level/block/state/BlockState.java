// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public record BlockState(Block block, Map<BooleanProperty, Boolean> values) {
    public Block getBlock() { return block; }

    public boolean isAir() { return block == Blocks.AIR; }

    public boolean is(Block other) { return block == other; }

    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isTagged(tag, block); }

    public boolean blocksMotion() { return block.solid; }

    /**
     * A property the state lacks gives false here, and setValue adds it; Minecraft throws
     * IllegalArgumentException in both cases.
     */
    public boolean getValue(BooleanProperty property) { return values.getOrDefault(property, false); }

    public BlockState setValue(BooleanProperty property, boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, Map.copyOf(changed));
    }

    // a block drops itself, if it has an item
    public List<ItemStack> getDrops(LootParams.Builder params) {
        return block.asItem() == Items.AIR ? List.of() : List.of(new ItemStack(block));
    }
}
