/*
 * Using the piston while standing on the ground launches the player upward, applies the crutched
 * effect on the server and starts a cooldown. Launch velocity, effect duration and cooldown are
 * MergeStat values indexed by the stack's merge level. The constructor also registers them for the
 * tooltip.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpringyPistonItem extends MergableItem {
    public final MergeStat<Double> velocity = new MergeStat<>(0.9d,1d,1.1d);
    /**
     * Effect duration in ticks; the tooltip divides by 20f, so 30, 40 and 50 show as 1.5, 2 and
     * 2.5 seconds.
     */
    public final MergeStat<Integer> crutching = new MergeStat<>(30,40,50);
    /**
     * Cooldown in ticks, shown as 15, 12.5 and 10 seconds.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(300,250,200);

    public SpringyPistonItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.LAUNCH_VELOCITY, StatUnits.BLOCKS_PER_TICK, velocity, (stat) -> LangUtil.literal(stat));
        addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, crutching, (stat) -> LangUtil.literal(stat/20f));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, (stat) -> LangUtil.literal(stat/20f));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        if (!cooldowns.isOnCooldown(stack)) {
            // Use in mid-air falls through to PASS without starting the cooldown, so a launch is
            // possible only from the ground.
            if (player.onGround()) {
                int mergeLevel = ItemUtil.getMergeLevel(stack);
                // The stat's value is added to the player's current motion rather than replacing
                // it.
                player.addDeltaMovement(new Vec3(0,velocity.getStat(mergeLevel),0));
                // marks the changed motion so it is sent to the client
                player.hurtMarked = true;
                // Motion, sound and cooldown run on both sides, but the effect is added only on
                // the server.
                if (!level.isClientSide()) player.addEffect(new MobEffectInstance(MobEffectRegistry.CRUTCHED, crutching.getStat(mergeLevel)));
                player.playSound(SoundEvents.PISTON_EXTEND);
                cooldowns.addCooldown(stack,cooldown.getStat(mergeLevel));
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }
}
