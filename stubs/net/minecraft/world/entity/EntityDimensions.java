// Stand-in for Minecraft's EntityDimensions (the game is not available here).
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height, float eyeHeight) {
}
