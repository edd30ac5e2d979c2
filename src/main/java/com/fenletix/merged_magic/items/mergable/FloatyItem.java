/*
 * While held in water with a non-air block above the player's feet, lifts the player each tick:
 * downward motion is cancelled and the merge-level acceleration is added to vertical speed.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.items.TickInPlayerHand;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FloatyItem extends MergableItem implements TickInPlayerHand {
	public final MergeStat<Double> acceleration = new MergeStat<>(0.05, 0.07, 0.12);

	public FloatyItem(Item.Properties properties) {
		super(properties);

		addMergeStat(StatNames.ACCELERATION, StatUnits.BLOCKS_PER_TICK, acceleration, stat -> LangUtil.literal(stat));
	}

	@Override
	public void tickInHand(Level level, Player player, InteractionHand hand, ItemStack thisHand, ItemStack otherHand) {
		if (player.isInWater() && !level.getBlockState(player.blockPosition().above()).isAir()) {
			int mergeLevel = ItemUtil.getMergeLevel(thisHand);
			Vec3 mov = player.getDeltaMovement();
			
			// Example at level 0: falling at -0.2 becomes 0.05, while rising at 0.1 becomes 0.15.
			player.setDeltaMovement(new Vec3(mov.x(), Math.max(mov.y(), 0) + this.acceleration.getStat(mergeLevel), mov.z()));
		}
	}
}
