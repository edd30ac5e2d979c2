package com.fenletix.merged_magic.items;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This will be used for items where only if it is held in a specific hand should it count.
 */
public interface TickInPlayerHand {
    /**
     * hand says which hand holds thisStack. Implementations also get other, so they can react to
     * what is paired with it.
     */
    void tickInHand(Level level, Player player, InteractionHand hand, ItemStack thisStack, ItemStack other);
}
