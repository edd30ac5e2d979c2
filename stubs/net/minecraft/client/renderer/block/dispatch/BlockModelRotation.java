// Stand-in for Minecraft's BlockModelRotation: only what Merged Magic calls.
package net.minecraft.client.renderer.block.dispatch;

public enum BlockModelRotation {
    IDENTITY
}
