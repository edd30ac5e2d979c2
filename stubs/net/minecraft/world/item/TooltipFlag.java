// Stand-in for Minecraft's TooltipFlag: which modifier keys are held while hovering.
package net.minecraft.world.item;

public record TooltipFlag(boolean hasShiftDown, boolean hasControlDown) {
}
