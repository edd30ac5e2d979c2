/*
 * Gives a midair jump. It works only when used airborne, outside water, with durability left and
 * no cooldown. A jump sets vertical speed to 0.6, adds 3 seconds of slow falling and spends
 * durability by merge level, followed by a 10-tick cooldown. Durability comes back over time in an
 * inventory and fully on merging.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.client.ClientParticles;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class HermesShoesItem extends MergableItem {
	
	/**
	 * Durability spent per jump; out of 6 this allows 1, 2 or 3 jumps.
	 */
	public final MergeStat<Integer> useDamage = new MergeStat<>(6, 3, 2);
	
	public HermesShoesItem(Item.Properties properties) {
		super(ItemUtil.durableItem(properties, 6));

		addMergeStat(StatNames.USES, Component.empty(), useDamage, stat -> LangUtil.literal(6/stat));
	}
	
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		ItemCooldowns cooldowns = player.getCooldowns();

		if (!player.onGround() && !player.isInWater() && ItemUtil.isItemHealthy(stack) && !cooldowns.isOnCooldown(stack)) {
			int mergeLevel = ItemUtil.getMergeLevel(stack);
			Vec3 mov = player.getDeltaMovement();
			// Horizontal motion is kept and vertical speed replaced, so the jump is the same
			// whatever the falling speed.
			player.setDeltaMovement(mov.x(), 0.6, mov.z());
			// Makes the server send the new velocity to the client.
			player.hurtMarked = true;
			Vec3 pos = player.position();

			if (!level.isClientSide()) {
				// 60 ticks is 3 seconds of slow falling, added on the server only.
				player.addEffect( new MobEffectInstance(MobEffects.SLOW_FALLING, 60));
			}
			
			ItemUtil.damageStack(stack, this.useDamage.getStat(mergeLevel));
			ClientParticles.sendOrPlayParticles(player, pos, ClientParticles.HERMES_SHOES, false);
			player.playSound(SoundEvents.ENDER_DRAGON_FLAP);
			cooldowns.addCooldown(stack, 10);

			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	@Override
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
		// Every 100 ticks, heals one jump's worth of durability.
		if (entity.tickCount % 100 == 0) {
			int mergeLevel = ItemUtil.getMergeLevel(stack);
			ItemUtil.healStack(stack, this.useDamage.getStat(mergeLevel));
		}
	}

	@Override
	public ItemStack getMergedStack(ItemStack stackedOn, ItemStack carried) {
		stackedOn.setDamageValue(0);
		return stackedOn;
	}

	@Override
    public boolean isDurable() {
		return true;
	}
}
