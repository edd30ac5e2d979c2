// Stand-in for Minecraft's BooleanProperty (the game is not available here).
package net.minecraft.world.level.block.state.properties;

public record BooleanProperty(String name) {
}
