/*
 * Stores projectiles in the stack's data and fires them back later, with durability counting the
 * stored shots. In merge state 0, holding use pulls nearby projectiles into the stack, saves each
 * under a numbered key and heals the stack. Letting go with health left switches to state 1. In
 * state 1, holding use fires the stored projectiles from the highest index down, every 25 ticks,
 * and damages the stack on each shot. Once the stack is no longer healthy the use is released, the
 * state returns to 0 and a player gets a 600-tick cooldown. Merging empties the stack completely.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.client.ClientParticles;
import com.fenletix.merged_magic.datacomponent.IntegerData;
import com.fenletix.merged_magic.registry.DataComponentRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class CursedPaintingItem extends MergableItem {
    /**
     * Appended below the inherited tooltip only while Shift is held.
     */
    private static final MutableComponent CAUTION = Component.translatable("tooltip.merged_magic.cursed_painting.caution").withStyle(ChatFormatting.DARK_RED);
    /**
     * Durability per stored projectile, by merge level, so the stack's 12 durability holds 3, 6 or
     * 12 projectiles.
     */
    public final MergeStat<Integer> repair = new MergeStat<>(4, 2, 1);
    
    public CursedPaintingItem(Item.Properties properties) {
        // Merge state and index start at their defaults with no stored entities; the 12 here is
        // the capacity that repair divides.
        super(ItemUtil.brokenItem(properties
				.component(DataComponentRegistry.MERGE_STATE, IntegerData.DEFAULT)
                .component(DataComponentRegistry.MERGE_INDEX, IntegerData.DEFAULT)
                .component(DataComponentRegistry.STORED_ENTITIES, CustomData.EMPTY),
                12));

        // The displayed count is 12 / repair, e.g. repair 4 gives 3 projectiles.
        addMergeStat(StatNames.PROJECTILES, Component.empty(), repair, stat -> LangUtil.literal(12/stat));
    }

    @Override
    public ItemStack getMergedStack(ItemStack stackedOn, ItemStack carried) {
        // Merging resets the painting to empty: durability is spent fully and the stored
        // projectiles are dropped from the data, so none can be fired afterwards.
        ItemUtil.damageStackFully(stackedOn);
        stackedOn.set(DataComponentRegistry.STORED_ENTITIES, CustomData.EMPTY);
        return stackedOn;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltipDisplay, tooltipAdder, flag);

        if (flag.hasShiftDown()) {
            tooltipAdder.accept(CAUTION);
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        // The cooldown set in releaseUsing after emptying blocks a new use here.
        if (!cooldowns.isOnCooldown(stack)) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        } else {
			return InteractionResult.PASS;
		}
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        int state = ItemUtil.getMergeState(stack);

        // State 0 collects and state 1 fires; releaseUsing switches between them. Firing runs on
        // every 25th tick of remaining duration but skips the first tick, because 72000 is itself
        // a multiple of 25 and would fire at once.
        if (state == 0) {
            // absorb nearby projectiles into the painting
            AABB box = livingEntity.getHitbox().inflate(1.5);
            // Fishing bobbers and tridents are filtered out through isExcludedProjectiles.
            List<Projectile> projectiles = level.getEntitiesOfClass(Projectile.class, box, proj -> !isExcludedProjectiles(proj));
            for (Projectile proj : projectiles) {
                int durability = ItemUtil.getItemHealth(stack);
                // Stops at max durability so no more slots are filled than the capacity allows.
                if (durability >= stack.getMaxDamage()) break;

                int rep = this.repair.getStat(mergeLevel);

                // The 1-based slot for this projectile: with repair 4, health 0 gives proj1,
                // health 4 gives proj2 and health 8 gives proj3.
                int index = (durability + rep) / rep;
                ItemUtil.saveEntityToStack(proj, stack, "proj" + index, "LeftOwner");
                // The index records the newest slot, which is where firing starts.
                ItemUtil.setMergeIndex(stack, index);
                ItemUtil.healStack(stack, rep);
                ClientParticles.sendOrPlayParticles(proj, proj.position(), ClientParticles.ENDER, false);
                livingEntity.level().playSound(null, proj.blockPosition(), SoundEvents.PLAYER_TELEPORT, SoundSource.PLAYERS, 0.5f, 1.3f);
                proj.discard();

                // Rechecked after healing so surplus projectiles in the box stay in the world.
                if (ItemUtil.isItemFullhealth(stack)) break;
            }
        } else 
        if (state == 1 && remainingUseDuration != 72000 && remainingUseDuration % 25 == 0) {
            // release stored projectiles one at a time
            if (!ItemUtil.isItemHealthy(stack)) {
                // Ends the use on an emptied stack; releaseUsing then returns to state 0 and
                // starts the cooldown.
                livingEntity.releaseUsingItem();
                return;
            }

            int index = ItemUtil.getMergeIndex(stack);
            // Loads the newest slot first, so projectiles come back in reverse order of capture.
            Optional<Entity> projOption = ItemUtil.loadEntityFromStack(level, stack, "proj" + index, true);
            if (projOption.isPresent() && projOption.get() instanceof Projectile proj) {
                proj.setOwner(livingEntity);
                proj.setPos(livingEntity.getX(), livingEntity.getEyeY() - 0.1, livingEntity.getZ());
                // Speed reuses the length of the stored velocity, so a projectile leaves about as
                // fast as it was caught, with inaccuracy 1.3.
                proj.shootFromRotation(livingEntity, livingEntity.getXRot(), livingEntity.getYRot(), 0, (float) proj.getDeltaMovement().length(), 1.3f);

                level.addFreshEntity(proj);
                livingEntity.level().playSound(null, proj.blockPosition(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 0.5f, 1.3f);
            }
            // Index and durability drop even when nothing loads, which keeps them in step; the
            // index floors at 0.
            ItemUtil.setMergeIndex(stack, Math.max(index - 1, 0));
            ItemUtil.damageStack(stack, repair.getStat(mergeLevel));
        }
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        int state = ItemUtil.getMergeState(stack);
        // Releasing while collecting arms firing only if something was stored.
        if (state == 0) {
            if (ItemUtil.isItemHealthy(stack)) {
                ItemUtil.setMergeState(stack, 1);
            }
        } else 
        if (state == 1 && !ItemUtil.isItemHealthy(stack)) {
            // Firing stopped on an emptied stack: the painting goes back to collecting, and
            // players wait 600 ticks (30 s) before use can start again.
            ItemUtil.setMergeState(stack, 0);
            if (entity instanceof Player player) {
                player.getCooldowns().addCooldown(stack, 600);
            }
        }
        return false;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // remainingUseDuration starts at this value, and onUseTick compares against it to skip the
        // first tick.
        return 72000;
    }

    /**
     * Filter used when gathering projectiles: fishing bobbers and tridents are never absorbed.
     */
    public static boolean isExcludedProjectiles(Entity entity) {
        EntityType<?> type = entity.getType();
        return type == EntityType.FISHING_BOBBER || type == EntityType.TRIDENT;
    }

    @Override
    public boolean isDurable() {
        return true;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }
}
