/*
 * Gives a player holding the totem a short Enduring effect and Resistance whenever their health is
 * at or below a threshold set by the merge level. tickInHand checks this on the server side only.
 * On each call it re-applies both effects for 10 ticks, so they last while health stays low and
 * run out soon after it recovers.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.items.TickInPlayerHand;
import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TotemOfEnduringItem extends MergableItem implements TickInPlayerHand {
    public final MergeStat<Float> remainingHealth = new MergeStat<>(8F, 10F, 12F);
    public final MergeStat<Integer> resistAmplifier = new MergeStat<>(0,0,1);
    public final MergeStat<Integer> amplifier = new MergeStat<>(0,1,2);
    public final MergeStat<Double> initialVelocity = new MergeStat<>(1.0, 1.08, 1.12);

    public TotemOfEnduringItem(Item.Properties properties) {
        super(properties);
        // Health is counted in half-hearts, so a threshold of 8 shows as 4 hearts.
        addMergeStat(StatNames.REQUIRED_HEALTH, StatUnits.HEARTS, remainingHealth, stat -> LangUtil.literal(stat/2));
        // Effect amplifiers start at 0, so adding 1 shows the effect level: an amplifier of 1
        // displays as 2.
        addMergeStat(StatNames.AMPLIFIER, Component.empty(), resistAmplifier, stat -> LangUtil.literal(stat+1));
        addMergeStat(StatNames.LAUNCH_VELOCITY, StatUnits.BLOCKS_PER_TICK, initialVelocity, stat -> LangUtil.literal(stat));
    }

    @Override
    public void tickInHand(Level level, Player player, InteractionHand hand, ItemStack thisHand, ItemStack otherHand) {
        if (level.isClientSide()) return;
        int mergeLevel = ItemUtil.getMergeLevel(thisHand);
        if (player.getHealth() <= remainingHealth.getStat(mergeLevel)) {
            // The two false flags make the Enduring effect non-ambient and hide its particles.
            player.addEffect(new MobEffectInstance(MobEffectRegistry.ENDURING, 10, amplifier.getStat(mergeLevel), false, false));
            player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 10, resistAmplifier.getStat(mergeLevel)));
        }
    }
}
