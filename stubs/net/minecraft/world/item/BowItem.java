// Stand-in for Minecraft's BowItem.
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    // full power after one second of drawing
    public static float getPowerForTime(int ticks) { return Math.min(1.0F, ticks / 20.0F); }
}
