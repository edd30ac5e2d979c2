/*
 * Turns right-clicking a villager into a delivery: one parcel is used up and the villager throws
 * loot from the Hermes shoes gift table toward the player. Loot is rolled only on the server,
 * while the sound, stack shrink and SUCCESS result happen on both sides. Any other entity gets
 * PASS, leaving its normal interaction alone, and the tooltip is one fixed translatable line.
 */
package com.fenletix.merged_magic.items;

import com.fenletix.merged_magic.loot.LootTables;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class HermesParcelItem extends Item {
    private static final MutableComponent DELIVER = Component.translatable("tooltip.merged_magic.hermes_parcel.deliver");

    public HermesParcelItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext tooltipContext, TooltipDisplay display, Consumer<Component> tooltipAdder, TooltipFlag type) {
        tooltipAdder.accept(DELIVER);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand usedHand) {
        // The type must equal the villager type exactly, so other entity types such as wandering
        // traders fall through to PASS.
        if (interactionTarget.getType().equals(EntityType.VILLAGER)) {
            Level level = player.level();
            if (!level.isClientSide()) {
                // The cast holds because this branch runs only off the client; each rolled stack
                // is thrown from the villager toward where the player stands.
                interactionTarget.dropFromGiftLootTable((ServerLevel)level, LootTables.HERMES_SHOES_GIFT, (serverLevel, thrownStack) -> {
                    BehaviorUtils.throwItem(interactionTarget, thrownStack, player.position());
                });
            }
            interactionTarget.playSound(SoundEvents.VILLAGER_YES);
            stack.shrink(1);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
