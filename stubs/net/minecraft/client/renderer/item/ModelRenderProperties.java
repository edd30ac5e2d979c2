// Stand-in for Minecraft's ModelRenderProperties.
package net.minecraft.client.renderer.item;

import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

public record ModelRenderProperties(Identifier particleIcon) {
    public static ModelRenderProperties fromResolvedModel(ModelBaker baker, ResolvedModel model, TextureSlots slots) {
        return new ModelRenderProperties(slots.get("particle"));
    }

    /**
     * This ignores displayContext and sets only the particle icon, unlike Minecraft, which also
     * applies the display transform.
     */
    public void applyToLayer(ItemStackRenderState.LayerRenderState layer, ItemDisplayContext displayContext) {
        layer.particleIcon = particleIcon;
    }
}
