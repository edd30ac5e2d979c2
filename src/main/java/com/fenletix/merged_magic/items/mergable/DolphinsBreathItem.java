/*
 * Used while in water with air two blocks above the player, gives an upward push and water
 * breathing, then puts the item on cooldown. Effect length and cooldown both grow with merge
 * level, and the tooltip shows both in seconds.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DolphinsBreathItem extends MergableItem {
	/**
	 * Ticks of water breathing by merge level; the tooltip shows 300 / 20 = 15 seconds at the
	 * first level.
	 */
	public final MergeStat<Integer> waterBreathDuration = new MergeStat<>(300, 600, 900);
	/**
	 * Cooldown ticks by merge level, 600 to 1200, shown as 30 to 60 seconds.
	 */
	public final MergeStat<Integer> cooldown = new MergeStat<>(600, 900, 1200);
	
	public DolphinsBreathItem(Item.Properties properties) {
		super(properties);

		addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, waterBreathDuration, stat -> LangUtil.literal(stat/20));
		addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat/20));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		ItemCooldowns cooldowns = player.getCooldowns();

		// The air check two blocks up needs open space above the water before the push is given.
		if (!cooldowns.isOnCooldown(stack) && player.isInWater() && level.getBlockState(twoAbove(player.blockPosition())).isAir()) {

			int mergeLevel = ItemUtil.getMergeLevel(stack);
			player.addDeltaMovement(new Vec3(0, 1, 0));
			// hurtMarked makes the server send the changed velocity to the client, so the push
			// reaches the player.
			player.hurtMarked = true;

			if (!level.isClientSide()) {
				// The effect is added only on the server side.
				player.addEffect( new MobEffectInstance(MobEffects.WATER_BREATHING, waterBreathDuration.getStat(mergeLevel)));
			}
			
			player.playSound(SoundEvents.DOLPHIN_JUMP);
			player.playSound(SoundEvents.DOLPHIN_AMBIENT);

			cooldowns.addCooldown(stack, this.cooldown.getStat(mergeLevel));
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	/**
	 * Same x and z, y raised by 2.
	 */
	public static BlockPos twoAbove(BlockPos position) {
		return new BlockPos(position.getX(), position.getY()+2, position.getZ());
	}
}
