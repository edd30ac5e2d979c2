// Stand-in for GeckoLib's DefaultedEntityGeoModel.
package com.geckolib.model;

import net.minecraft.resources.Identifier;

public class DefaultedEntityGeoModel<T> {
    public final Identifier modelResource;
    public final Identifier animationResource;
    public final Identifier textureResource;

    public DefaultedEntityGeoModel(Identifier base) {
        modelResource = under(base, "geckolib/models/entity/", ".geo.json");
        animationResource = under(base, "geckolib/animations/entity/", ".animation.json");
        textureResource = under(base, "textures/entity/", ".png");
    }

    private static Identifier under(Identifier base, String folder, String suffix) {
        return Identifier.fromNamespaceAndPath(base.getNamespace(), folder + base.getPath() + suffix);
    }
}
