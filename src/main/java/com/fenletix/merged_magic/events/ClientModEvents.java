/*
 * Client-only event subscriber that hooks the mod's visuals into the game. It registers a custom
 * item model type and assigns a renderer to each mod entity type during the registration events.
 */
package com.fenletix.merged_magic.events;

import com.fenletix.merged_magic.client.model.MergedRenderTypeModelWrapper;
import com.fenletix.merged_magic.geckolib.entity.monster.trapjaw.TrapjawRenderer;
import com.fenletix.merged_magic.geckolib.entity.projectile.target_frisbee.TargetFrisbeeRenderer;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterItemModelsEvent;

@EventBusSubscriber(modid = "merged_magic", value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerItemModels(RegisterItemModelsEvent event) {
        // Item model definitions that name the type merged_magic:merged_render_type are decoded
        // through the wrapper's MAP_CODEC.
        event.register(
                Identifier.fromNamespaceAndPath("merged_magic", "merged_render_type"),
                MergedRenderTypeModelWrapper.Unbaked.MAP_CODEC
        );
    }

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        EntityRenderers.register(EntityTypeRegistry.TARGET_FRISBEE.get(), TargetFrisbeeRenderer::new);
        EntityRenderers.register(EntityTypeRegistry.TRAPJAW.get(), TrapjawRenderer::new);
        // Both copper flame entity types get a renderer that draws nothing, so they have no model
        // of their own on screen.
        EntityRenderers.register(EntityTypeRegistry.COPPER_FLAME.get(), NoopRenderer::new);
        EntityRenderers.register(EntityTypeRegistry.COPPER_FLAME_SPIRE.get(), NoopRenderer::new);
    }
}
