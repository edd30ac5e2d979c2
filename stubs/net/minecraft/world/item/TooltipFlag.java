// Stand-in for Minecraft's TooltipFlag (the game is not available here): which modifier keys are held while hovering.
package net.minecraft.world.item;

public record TooltipFlag(boolean hasShiftDown, boolean hasControlDown) {
}
