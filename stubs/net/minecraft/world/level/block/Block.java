// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    // light given off, 0 to 15; solid blocks stop movement and rays
    public final int lightEmission;
    public final boolean solid;
    private final BlockState defaultState = new BlockState(this, java.util.Map.of());

    public Block(int lightEmission, boolean solid) {
        this.lightEmission = lightEmission;
        this.solid = solid;
    }

    public BlockState defaultBlockState() { return defaultState; }

    public Holder.Reference<Block> builtInRegistryHolder() {
        return BuiltInRegistries.BLOCK.getOrThrow(ResourceKey.create(Registries.BLOCK, BuiltInRegistries.BLOCK.getKey(this)));
    }

    @Override
    public Item asItem() {
        // Matches the item by the block's registry name, where Minecraft maps each block to its
        // BlockItem.
        Item item = BuiltInRegistries.ITEM.getValue(BuiltInRegistries.BLOCK.getKey(this));
        return item == null ? Items.AIR : item;
    }
}
