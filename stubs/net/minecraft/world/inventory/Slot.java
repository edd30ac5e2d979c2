// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final List<ItemStack> container;
    private final int index;

    public Slot(List<ItemStack> container, int index) {
        this.container = container;
        this.index = index;
    }

    public ItemStack getItem() { return container.get(index); }

    /**
     * Does not call setChanged afterwards, unlike Minecraft's Slot.
     */
    public void set(ItemStack stack) { container.set(index, stack); }
}
