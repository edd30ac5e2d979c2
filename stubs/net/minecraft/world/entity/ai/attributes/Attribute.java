// Stand-in for Minecraft's Attribute (the game is not available here).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
