/*
 * Creative tool for setting up mobs: crouch-clicking a Trapjaw gives it a villager owner, while a
 * plain click on any Mob marks it persistent. The state changes run on both client and server, but
 * particles and overlay messages appear only on the client. Any case not matched returns PASS.
 */
package com.fenletix.merged_magic.items;

import com.fenletix.merged_magic.entity.monster.Trapjaw;
import com.fenletix.merged_magic.registry.ItemRegistry;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.util.ParticleUtils;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class MergedStructureToolItem extends Item {
    private static final MutableComponent PERSISTENT = Component.translatable("chat.merged_magic.persistent").withStyle(ChatFormatting.GREEN);
    private static final MutableComponent VILLAGER_OWNER = Component.translatable("chat.merged_magic.villager_owner").withStyle(ChatFormatting.GREEN);

    public MergedStructureToolItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext tooltipContext, TooltipDisplay display, Consumer<Component> tooltipAdder, TooltipFlag type) {
        tooltipAdder.accept(ItemRegistry.CREATIVE_MODE_ITEM);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {
        Level level = player.level();
        // A crouching click on anything other than a Trapjaw returns PASS; it does not fall
        // through to the Mob branch below.
        if (player.isCrouching()) {
            if (interactionTarget instanceof Trapjaw trapJaw) {
                trapJaw.withVillagerOwner();
                // Only the client shows the overlay; the server side changes the owner without a
                // message.
                if (level.isClientSide()) {
                    player.sendOverlayMessage(VILLAGER_OWNER);
                }
                return InteractionResult.SUCCESS;
            }
        } else if (interactionTarget instanceof Mob mob) {
            mob.setPersistenceRequired(); //prevents despawning
            if (level.isClientSide()) {
                // Spawns 15 happy-villager particles around the mob's block position.
                ParticleUtils.spawnParticleInBlock(level, mob.blockPosition(), 15, ParticleTypes.HAPPY_VILLAGER);
                player.sendOverlayMessage(PERSISTENT);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
