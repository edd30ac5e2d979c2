/*
 * Implements a lantern that is charged by holding use for 20 ticks and then fires a CopperFlame
 * projectile. use only starts the hold while the stack is off cooldown. When the hold completes,
 * finishUsingItem reads the stack's merge level to pick the flame's duration value and, for
 * players, the cooldown length, so both change as the item is merged.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.entity.projectile.CopperFlame;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class OldCopperLanternItem extends MergableItem {
    /**
     * Tick values chosen by merge level and handed to the CopperFlame constructor; the tooltip
     * divides by 20 with integer division, so 600 shows as 30 seconds.
     */
    MergeStat<Integer> duration = new MergeStat<>(200,400,600);
    /**
     * Cooldown ticks applied after each shot, with later entries shorter; 140 ticks shows as 7
     * seconds.
     */
    MergeStat<Integer> cooldown = new MergeStat<>(200,140,80);

    public OldCopperLanternItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.DURATION, StatUnits.SECONDS, duration, (stat) -> LangUtil.literal(stat / 20));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, (stat) -> LangUtil.literal(stat / 20));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        // Refusing to start a hold while cooling down stops the cooldown set in finishUsingItem
        // from being skipped; PASS leaves the interaction unhandled.
        if (!cooldowns.isOnCooldown(stack)) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        CopperFlame flame = new CopperFlame(level, livingEntity, duration.getStat(mergeLevel));
        // Launches along the user's look direction at speed 0.6 with 2.1 inaccuracy and no roll
        // offset.
        flame.shootFromRotation(livingEntity, livingEntity.getXRot(), livingEntity.getYRot(), 0, 0.6F, 2.1F);
        level.addFreshEntity(flame);
        livingEntity.playSound(SoundEvents.FIRECHARGE_USE);
        if (livingEntity instanceof Player player) {
            // Only players carry item cooldowns, so other living users can fire again without
            // waiting.
            player.getCooldowns().addCooldown(stack, cooldown.getStat(mergeLevel));
        }
        return stack;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 20;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

}
