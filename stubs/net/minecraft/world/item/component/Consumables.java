// Stand-in for Minecraft's Consumables.
package net.minecraft.world.item.component;

public class Consumables {
    public static final Consumable DEFAULT_DRINK = new Consumable(1.6F, false);
    public static final Consumable MILK_BUCKET = new Consumable(1.6F, true);
}
