/*
 * NeoForge event handlers for the merged_magic mod, all static. They merge matching mergable items
 * when one is clicked onto another, and change damage for the Crutched, Targeted, Enduring and
 * Striking effects. Each player tick, every held TickInPlayerHand item is ticked, and each client
 * tick runs any ClientMobEffect. The structure tool is also added to the operator blocks creative
 * tab.
 */
package com.fenletix.merged_magic.events;

import com.fenletix.merged_magic.client.ClientParticles;
import com.fenletix.merged_magic.effect.ClientMobEffect;
import com.fenletix.merged_magic.items.TickInPlayerHand;
import com.fenletix.merged_magic.items.mergable.MergableItem;
import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "merged_magic")
public class CommonEvents {
    @SubscribeEvent
    public static void onClickItem(ItemStackedOnOtherEvent event) {
        // Server-side clicks always get through, but client-side clicks get through only for
        // creative players.
        if (!event.getPlayer().level().isClientSide() || event.getPlayer().isCreative()) {
            ItemStack itemStacked = event.getStackedOnItem();
            ItemStack itemCarried = event.getCarriedItem();

            // If the two stacks are not the same MergableItem, or their levels fail ItemUtil's
            // check, the event is left alone and normal stacking goes ahead.
            if (!(itemStacked.getItem() instanceof MergableItem itemA) || itemA != itemCarried.getItem() || !ItemUtil.itemLevelsValid(itemStacked, itemCarried))
                return;

            ItemStack finalItem = itemA.getMergedStack(itemStacked, itemCarried);
            ItemUtil.levelItem(finalItem);

            // The carried stack is used up, and cancelling the event stops the default stack or
            // swap from running on top of the merge.
            event.getCarriedSlotAccess().set(ItemStack.EMPTY);
            event.getSlot().set(itemStacked);
            event.setCanceled(true);
            ItemUtil.triggerLevelSound(event.getPlayer(), finalItem);
        }
    }

    @SubscribeEvent
    public static void onLivingIncomingDamage(LivingIncomingDamageEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.level();
        DamageSource damageSource = event.getSource();

        // Compares by identity with the level's shared fall source. A Crutched effect cancels one
        // fall and is then removed. The null player lets every nearby player hear the break sound.
        if (damageSource == level.damageSources().fall()) {
            if (entity.hasEffect(MobEffectRegistry.CRUTCHED)) {
                level.playSound(null, entity.blockPosition(), SoundEvents.ITEM_BREAK.value(), SoundSource.PLAYERS);

                entity.removeEffect(MobEffectRegistry.CRUTCHED);
                event.setCanceled(true);
            }
        }
        else if (damageSource.type() == level.registryAccess().getOrThrow(DamageTypes.ARROW).value()) {
            if (entity.hasEffect(MobEffectRegistry.TARGETED)) {
                // Arrow damage against a Targeted entity is raised by half, so 6 becomes 9.
                event.setAmount(event.getAmount() * 1.5f);
            }
        }
    }

    @SubscribeEvent
    public static void onPostLivingHurt(LivingDamageEvent.Post event) {
        LivingEntity takingEntity = event.getEntity();
        Level level = takingEntity.level();

        DamageSource damageSource = event.getSource();
        Entity attacker = damageSource.getDirectEntity();
        // Only the direct entity counts, so a projectile such as an arrow is not a LivingEntity
        // and skips both effect branches below.
        if (damageSource.getDirectEntity() == null) return;

        if (attacker instanceof LivingEntity attackingEntity) {
            if (takingEntity.hasEffect(MobEffectRegistry.ENDURING)) {
                if (!level.isClientSide()) {
                    int amplifier = takingEntity.getEffect(MobEffectRegistry.ENDURING).getAmplifier();
                    double knockbackRes = attackingEntity.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
                    // Turns the attacker's knockback resistance into a multiplier with a floor of
                    // 0; a resistance of 0.4 gives 0.6, and 1 or more gives 0, so there is no
                    // lift.
                    knockbackRes = Math.max(0, 1 - knockbackRes);

                    // Converts the zero-based amplifier to a level from 1 to 3; amplifier 0 uses
                    // level 1, and amplifier 5 is capped at 3.
                    double rawScale = ItemRegistry.TOTEM_OF_ENDURING.get().initialVelocity.getStat(Math.min(amplifier + 1, 3));

                    attackingEntity.addDeltaMovement(new Vec3(0, rawScale * knockbackRes, 0));
                }
                // This is outside the server check, so the sound plays on both sides.
                takingEntity.playSound(SoundEvents.IRON_GOLEM_ATTACK);
            }

            if (attackingEntity.hasEffect(MobEffectRegistry.STRIKING)) {
                if (!level.isClientSide()) {
                    // Striking works once: the effect is taken off on the first melee hit, and
                    // gust particles are sent at the victim.
                    attackingEntity.removeEffect(MobEffectRegistry.STRIKING);
                    ClientParticles.sendOrPlayParticles(takingEntity, takingEntity.position(), ClientParticles.GUST, true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPostPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();

        ItemStack mainStack = player.getItemInHand(InteractionHand.MAIN_HAND);
        ItemStack offStack = player.getItemInHand(InteractionHand.OFF_HAND);

        // Each hand is ticked on its own, with the other hand's stack as the last argument. If
        // both hands hold TickInPlayerHand items, both run every tick.
        if (mainStack.getItem() instanceof TickInPlayerHand item) {
            item.tickInHand(level, player, InteractionHand.MAIN_HAND, mainStack, offStack);
        }

        if (offStack.getItem() instanceof TickInPlayerHand item) {
            item.tickInHand(level, player, InteractionHand.OFF_HAND, offStack, mainStack);
        }
    }

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        Entity entity = event.getEntity();

        if (entity.level().isClientSide() && entity instanceof LivingEntity livingEntity) {
            for (MobEffectInstance instance : livingEntity.getActiveEffects()) {
                Holder<MobEffect> holder = instance.getEffect();

                // Unbound holders are skipped so that value() is never read from them, and only
                // effects that take part in client ticking are called.
                if (holder.isBound() && holder.value() instanceof ClientMobEffect effect) {
                    effect.clientTick(livingEntity.level(), livingEntity, instance.getAmplifier());
                }
            }
        }
    }

    @SubscribeEvent
    public static void registerCreativeTabs(BuildCreativeModeTabContentsEvent event) {

        if (event.getTabKey().equals(CreativeModeTabs.OP_BLOCKS)) {
            event.accept(ItemRegistry.MERGED_STRUCTURE_TOOL);
        }
    }
}
