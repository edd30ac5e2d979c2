// Stand-in for Minecraft's Fluid (the game is not available here).
package net.minecraft.world.level.material;

public record Fluid(String name) {
}
