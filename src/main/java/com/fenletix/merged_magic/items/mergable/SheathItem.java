/*
 * Implements a sheath that can be held in use only while a sword is in the main hand. Completing
 * the full hold grants the STRIKING effect, and ending early only costs the cooldown. While held,
 * onUseTick keeps reapplying a short SHEATHING effect on the server and cancels the use if the
 * sword leaves the main hand. Hold time and STRIKING amplifier come from the stack's merge level,
 * and a player who finishes or releases a hold ends up with a 60-tick cooldown.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SheathItem extends MergableItem {
    /**
     * Ticks the use must be held; the tooltip uses float division, so 45 displays as 2.25 seconds.
     */
    public final MergeStat<Integer> duration = new MergeStat<>(80,60,45);
    /**
     * Amplifier passed to STRIKING; the tooltip shows 1 + (1 + amplifier) through
     * LangUtil.withMultiply, so 0 shows 2.0 and 1 shows 3.0.
     */
    public final MergeStat<Integer> amplifier = new MergeStat<>(0,0,1);
    public SheathItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.HELD_DURATION, StatUnits.SECONDS, duration, (stat) -> LangUtil.literal(stat/20F));
        addMergeStat(StatNames.DAMAGE_INCREASE, Component.empty(), amplifier,
                (stat) -> LangUtil.withMultiply(LangUtil.literal(1d + 1d * (1+stat))));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Both gates must pass before holding begins: no cooldown on the sheath and a sword in the
        // main hand.
        if (!player.getCooldowns().isOnCooldown(player.getItemInHand(hand))) {
            if (swordInMainhand(player)) {
                player.startUsingItem(hand);
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        // Swapping the sword away mid-hold ends the use, which runs releaseUsing and its cooldown
        // instead of finishing.
        if (!swordInMainhand(livingEntity)) {
            livingEntity.releaseUsingItem();
        }
        // Each tick replaces a 5-tick SHEATHING effect, not ambient and without particles, so it
        // lasts only while the hold continues and lapses a few ticks after it ends.
        if (!level.isClientSide()) {
            livingEntity.addEffect(new MobEffectInstance(MobEffectRegistry.SHEATHING, 5, 0, false, false));
        }
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Rechecked at completion; without a sword the hold ends with only the cooldown below.
        if (swordInMainhand(livingEntity)) {
            livingEntity.playSound(SoundEvents.ANVIL_PLACE);
            if (!livingEntity.level().isClientSide()) {
                int mergeLevel = ItemUtil.getMergeLevel(stack);
                // 70-tick STRIKING with the merge-level amplifier, applied only on the server
                // where effects are tracked.
                livingEntity.addEffect(new MobEffectInstance(MobEffectRegistry.STRIKING, 70, amplifier.getStat(mergeLevel)));
            }
        }
        if (livingEntity instanceof Player player) {
            player.getCooldowns().addCooldown(stack, 60);
        }
        return stack;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            ItemCooldowns cooldowns = player.getCooldowns();
            // Skipping when already cooling keeps an existing cooldown from being reset.
            if (!cooldowns.isOnCooldown(stack)) {
                cooldowns.addCooldown(stack, 60);
            }
        }
        return false;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        // The full hold must last this many ticks before finishUsingItem runs, so later merge
        // levels with shorter values finish sooner.
        return duration.getStat(mergeLevel);
    }

    /**
     * Checks only the main hand, matched against the vanilla swords item tag.
     */
    private static boolean swordInMainhand(LivingEntity living) {
        return living.getItemInHand(InteractionHand.MAIN_HAND).is(ItemTags.SWORDS);
    }
}
