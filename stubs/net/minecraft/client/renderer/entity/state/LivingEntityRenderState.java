// Stand-in for Minecraft's LivingEntityRenderState: only what Merged Magic calls.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}
