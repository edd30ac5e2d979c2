// Stand-in for GeckoLib's GeoEntityRenderer.
package com.geckolib.renderer;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.model.DefaultedEntityGeoModel;
import com.geckolib.renderer.base.GeoRenderState;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

/**
 * Keeps the model and draws nothing, unlike GeckoLib's renderer, which renders it.
 */
public class GeoEntityRenderer<T extends Entity & GeoEntity, R extends EntityRenderState & GeoRenderState>
        extends EntityRenderer<T, R> {
    public final DefaultedEntityGeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, DefaultedEntityGeoModel<T> model) {
        super(context);
        this.model = model;
    }
}
