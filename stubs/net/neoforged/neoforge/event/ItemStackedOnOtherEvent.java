// Stand-in for NeoForge's ItemStackedOnOtherEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;

/**
 * No ClickAction is taken or reported here, unlike NeoForge's event, which reports which click
 * stacked the items.
 */
public class ItemStackedOnOtherEvent extends Event implements ICancellableEvent {
    private final ItemStack carried;
    private final ItemStack stackedOn;
    private final Slot slot;
    private final Player player;
    private final SlotAccess carriedSlotAccess;

    public ItemStackedOnOtherEvent(ItemStack carried, ItemStack stackedOn, Slot slot, Player player, SlotAccess carriedSlotAccess) {
        this.carried = carried;
        this.stackedOn = stackedOn;
        this.slot = slot;
        this.player = player;
        this.carriedSlotAccess = carriedSlotAccess;
    }

    public ItemStack getCarriedItem() { return carried; }

    public ItemStack getStackedOnItem() { return stackedOn; }

    public Slot getSlot() { return slot; }

    public Player getPlayer() { return player; }

    public SlotAccess getCarriedSlotAccess() { return carriedSlotAccess; }
}
