// Stand-in for Minecraft's BlockModelRotation.
package net.minecraft.client.renderer.block.dispatch;

public enum BlockModelRotation {
    IDENTITY
}
