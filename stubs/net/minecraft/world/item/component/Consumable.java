// Stand-in for Minecraft's Consumable component.
package net.minecraft.world.item.component;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Consumable(float consumeSeconds, boolean clearsEffects) {
    public int consumeTicks() { return (int) (consumeSeconds * 20); }

    public InteractionResult startConsuming(LivingEntity entity, ItemStack stack, InteractionHand hand) {
        entity.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /**
     * Shrinks even for creative players and plays no sound, unlike Minecraft's consumable.
     */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        if (clearsEffects && !level.isClientSide()) entity.removeAllEffects();
        stack.shrink(1);
        return stack;
    }
}
