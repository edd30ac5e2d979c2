// Stand-in for Minecraft's EntityRenderState: only what Merged Magic calls.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
}
