/*
 * Gives the player the creeper-disguise effect on use, with its duration and cooldown picked from
 * three-step merge stats by the stack's merge level. Values are held in ticks and shown in
 * tooltips as seconds. A use while the stack is on cooldown returns PASS and does nothing.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CreeperDisguiseItem extends MergableItem {
    /**
     * Tick values; the stat display below divides by 20, so 400, 800 and 1800 show as 20, 40 and
     * 90 seconds.
     */
    public final MergeStat<Integer> effectDuration = new MergeStat<>(400, 800, 1800);
    /**
     * Each step is twice the matching effect duration, so 800, 1600 and 3600 ticks show as 40, 80
     * and 180 seconds.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(800, 1600, 3600);

    public CreeperDisguiseItem(Properties properties) {
        super(properties);
        addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, effectDuration, stat -> LangUtil.literal(stat / 20));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat / 20));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        if (!cooldowns.isOnCooldown(stack)) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            if (!level.isClientSide()) {
                // Amplifier 0, not ambient and with hidden particles; only the server adds the
                // effect, while the sound and cooldown below apply on both sides.
                player.addEffect(new MobEffectInstance(MobEffectRegistry.CREEPER_DISGUISED, effectDuration.getStat(mergeLevel), 0, false, false));
            }
            player.playSound(SoundEvents.LLAMA_SWAG.value());
            cooldowns.addCooldown(stack, cooldown.getStat(mergeLevel));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
