// Stand-in for Minecraft's RenderType: a named render type, nothing is drawn.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {
}
