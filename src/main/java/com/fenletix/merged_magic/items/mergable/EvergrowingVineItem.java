/*
 * While held, places vines at the player's feet and head positions, and each vine placed costs one
 * durability. It also regrows durability over time while in an inventory. Vines are put only into
 * air and only where at least one horizontal side can hold them. Merging restores full durability.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.items.TickInPlayerHand;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public class EvergrowingVineItem extends MergableItem implements TickInPlayerHand {
    /**
     * Durability healed every 60 ticks, by merge level; the tooltip divides by 3 because 60 ticks
     * are 3 seconds, e.g. 2 shows about 0.67 per second.
     */
    public final MergeStat<Integer> regrowth = new MergeStat<>(1, 2, 4);
    
    public EvergrowingVineItem(Item.Properties properties) {
        super(ItemUtil.durableItem(properties, 32));

        addMergeStat(StatNames.REPAIR, StatUnits.DURABILITY_PER_SECOND, regrowth, stat -> LangUtil.literal(stat/3f));
    }

    @Override
    public ItemStack getMergedStack(ItemStack stackedOn, ItemStack carried) {
        stackedOn.setDamageValue(0);
        return stackedOn;
    }

    @Override
    public void tickInHand(Level level, Player player, InteractionHand hand, ItemStack thisHand, ItemStack otherHand) {
        // Runs only on the server and only while the stack is healthy.
        if (!level.isClientSide() && ItemUtil.isItemHealthy(thisHand)) {
            BlockPos pos = player.blockPosition();
            BlockPos posAbove = pos.above();

            // Each of the two positions costs durability only when a vine was actually placed
            // there.
            if (level.getBlockState(pos).isAir() && placeVines(level, pos)) {
                ItemUtil.damageStack(thisHand, 1);
            }

            if (level.getBlockState(posAbove).isAir() && placeVines(level, posAbove)) {
                ItemUtil.damageStack(thisHand, 1);
            }
        }
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        // Timed off the holder's tickCount, so healing lands on every 60th tick of that entity.
        if (entity.tickCount % 60 == 0) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            ItemUtil.healStack(stack, this.regrowth.getStat(mergeLevel));
        }
    }

    @Override
    public boolean isDurable() {
        return true;
    }

    public static boolean placeVines(Level level, BlockPos pos) {
        BlockState vine = Blocks.VINE.defaultBlockState();
        // Only horizontal faces are set; the up face keeps its default value.
        for (Direction dir : Direction.values()) {
            if (dir.getAxis() != Direction.Axis.Y && VineBlock.isAcceptableNeighbour(level, pos.relative(dir), dir)) {
                vine = vine.setValue(VineBlock.getPropertyForFace(dir), true);
            }
        }
        // A vine with no supported side is not placed, and false means no durability is spent.
        if (anyTrue(vine)) {
            level.setBlockAndUpdate(pos, vine);
            return true;
        }
        return false;
    }

    private static boolean anyTrue(BlockState state) {
        return  state.getValue(VineBlock.NORTH) || state.getValue(VineBlock.EAST) || 
                state.getValue(VineBlock.SOUTH) || state.getValue(VineBlock.WEST) ;
    }
}
