/*
 * Charges and throws a TargetFrisbee projectile the way a bow charges an arrow. use starts the
 * hold only when the stack is off cooldown. releaseUsing then turns the hold time into a launch
 * speed, spawns the projectile and puts the item on cooldown. Launch speed, the duration handed to
 * the projectile and the cooldown each come from a three-value MergeStat chosen by the stack's
 * merge level, and the same stats are registered for the tooltip.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.entity.projectile.TargetFrisbee;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class TargetFrisbeeItem extends MergableItem {
    public final MergeStat<Float> scaling = new MergeStat<>(1.25F,1.75F,2.5F);
    public final MergeStat<Integer> duration = new MergeStat<>(200,300,400);
    public final MergeStat<Integer> cooldown = new MergeStat<>(200, 160, 140);

    public TargetFrisbeeItem(Item.Properties properties) {
        super(properties);
        this.addMergeStat(StatNames.LAUNCH_VELOCITY, StatUnits.BLOCKS_PER_TICK, scaling, stat -> LangUtil.literal(stat));
        // Duration and cooldown are stored in ticks, and integer division by 20 shows whole
        // seconds, so a duration of 200 displays as 10 and a cooldown of 140 as 7.
        this.addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, duration, stat -> LangUtil.literal(stat / 20));
        this.addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat / 20));
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        // While on cooldown the hand is passed rather than consumed, so no charge starts.
        if (!cooldowns.isOnCooldown(stack)) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        // Because getUseDuration returns 72000, timeLeft counts down from that value and the
        // difference is the number of ticks held.
        int usedTime = this.getUseDuration(stack, livingEntity) - timeLeft;
        // getPowerForTime ramps from 0 to 1 over 20 ticks. At the lowest scaling of 1.25, a 2-tick
        // tap gives about 0.09 and is dropped by the check below, while 3 ticks gives about 0.13
        // and fires.
        float velo = BowItem.getPowerForTime(usedTime) * scaling.getStat(mergeLevel);
        if (velo < 0.1) return false;
        TargetFrisbee frisbee = new TargetFrisbee(level, livingEntity, duration.getStat(mergeLevel));
        frisbee.shootFromRotation(livingEntity, livingEntity.getXRot(), livingEntity.getYRot(), 0.0f, velo, 0.8f);
        level.addFreshEntity(frisbee);
        livingEntity.playSound(SoundEvents.ARROW_SHOOT);
        // Only players get an item cooldown here, so other shooters can fire again at once.
        if (livingEntity instanceof Player player) player.getCooldowns().addCooldown(stack, cooldown.getStat(mergeLevel));
        return false;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack itemStack) {
        return ItemUseAnimation.BOW;
    }

    @Override
    public int getUseDuration(ItemStack itemStack, LivingEntity livingEntity) {
        return 72000;
    }
}
