// Stand-in for Minecraft's Fluids: the fluid Merged Magic names.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty");
}
