/*
 * Pushes a right-clicked living entity along the player's view, scaled down by its knockback
 * resistance, then puts the stack on cooldown; it also burns as furnace fuel. Launch speed,
 * cooldown and burn time are merge stats read at the stack's merge level.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MagicUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class BroomItem extends MergableItem {
    public final MergeStat<Double> initialVelocity = new MergeStat<>(0.6, 0.9, 1.1);
    /**
     * Fuel time in ticks; the tooltip uses integer division by 20, so 300 shows as 15 seconds.
     */
    public final MergeStat<Integer> burnTime = new MergeStat<>(300, 600, 1200);
    /**
     * Cooldown in ticks, shown with float division, so 70 reads as 3.5 seconds.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(90, 70, 50);

    public BroomItem(Properties properties) {
        super(properties);
        addMergeStat(StatNames.LAUNCH_VELOCITY, StatUnits.BLOCKS_PER_TICK, initialVelocity, stat -> LangUtil.literal(stat));
        addMergeStat(StatNames.BURN_TIME, StatUnits.SECONDS, burnTime, stat -> LangUtil.literal(stat / 20));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat / 20f));
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {
        ItemCooldowns cooldowns = player.getCooldowns();
        if (!cooldowns.isOnCooldown(stack)) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            double resistance = interactionTarget.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
            // Resistance becomes the remaining fraction, clamped at zero: resistance 0.5 with
            // velocity 0.9 gives 0.45; resistance 1 or more gives no push.
            resistance = Math.max(0, 1 - resistance);
            Vec3 newMotion = MagicUtil.getRelativeToEntityView(player, resistance * initialVelocity.getStat(mergeLevel), 0.3);
            interactionTarget.addDeltaMovement(newMotion);
            player.playSound(SoundEvents.BRUSH_GENERIC, 1f, 0.65f);
            // While this cooldown runs, further clicks return PASS.
            cooldowns.addCooldown(stack, cooldown.getStat(mergeLevel));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType, FuelValues fuelValues) {
        int mergeLevel = ItemUtil.getMergeLevel(itemStack);
        // The same value is returned for every recipe type.
        return burnTime.getStat(mergeLevel);
    }
}
