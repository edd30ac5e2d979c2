/*
 * A horn that, when blown off cooldown, buffs every wolf owned by the player inside a box around
 * them and sends each wolf toward a target picked by MagicUtil.getTarget. The wolf search and
 * targeting run on the server only. Starting the use, playing the sound and setting the cooldown
 * happen on both sides. The box radius and the cooldown come from merge-level MergeStats, which
 * are also registered for the tooltip.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MagicUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ViciousHornItem extends MergableItem {
    /**
     * The fourth entry of the vanilla goat horn sound variant list, played on each successful
     * blow.
     */
    public static final SoundEvent FEEL = SoundEvents.GOAT_HORN_SOUND_VARIANTS.get(3).value();
    public final MergeStat<Double> radius = new MergeStat<>(5.0, 8.0, 15.0);
    /**
     * Cooldown in ticks; 440 shows as 22 seconds through the division by 20 in the constructor.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(440, 400, 320);

    public ViciousHornItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.RADIUS, StatUnits.BLOCKS, radius, stat -> LangUtil.literal(stat));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat / 20));
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        if (!cooldowns.isOnCooldown(stack)) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            if (!level.isClientSide()) {
                // The box is built from the block above the player's position and the merge-level
                // radius.
                AABB aabb = MagicUtil.getSquareRadius(player.blockPosition().above(), radius.getStat(mergeLevel));
                level.getEntitiesOfClass(Wolf.class, aabb).forEach(wolf -> {
                    // Only tamed wolves whose owner is this player are affected; wolves with a
                    // null owner are skipped.
                    if (wolf.getOwner() != null && wolf.getOwner().is(player)) {
                        // 300 ticks is 15 seconds. Amplifier 1 gives Resistance II, while Strength
                        // uses the default amplifier 0.
                        wolf.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 300, 1));
                        wolf.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 300));
                        // The predicate accepts living entities not tamed by this player, so the
                        // player's own tamed animals are excluded. The target is looked up again
                        // for each wolf.
                        Entity target = MagicUtil.getTarget(player,
                                tg -> tg instanceof LivingEntity && (!(tg instanceof TamableAnimal tame) || tame.getOwner() == null || !tame.getOwner().is(player)),
                                20.0);
                        // When no target is found, the wolf keeps its current target but still
                        // gets the buffs.
                        if (target != null) wolf.setTarget((LivingEntity)target);
                    }
                });
            }
            player.startUsingItem(hand);
            player.playSound(FEEL);

            // Set outside the side check, so both client and server record the cooldown.
            cooldowns.addCooldown(stack, cooldown.getStat(mergeLevel));
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    @Override
    public int getUseDuration(ItemStack itemStack, LivingEntity entity) {
        // The horn animation is held for 140 ticks, which is 7 seconds.
        return 140;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack itemStack) {
        return ItemUseAnimation.TOOT_HORN;
    }
}
