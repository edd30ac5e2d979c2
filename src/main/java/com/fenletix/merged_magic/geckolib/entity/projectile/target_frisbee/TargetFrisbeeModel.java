/*
 * Supplies the GeckoLib model for TargetFrisbee projectiles, with geometry, texture and animation
 * files resolved from the merged_magic:projectile/target_frisbee identifier.
 */
package com.fenletix.merged_magic.geckolib.entity.projectile.target_frisbee;

import com.geckolib.model.DefaultedEntityGeoModel;
import com.fenletix.merged_magic.entity.projectile.TargetFrisbee;

import net.minecraft.resources.Identifier;

public class TargetFrisbeeModel extends DefaultedEntityGeoModel<TargetFrisbee> {
    public TargetFrisbeeModel() {
        super(Identifier.fromNamespaceAndPath("merged_magic", "projectile/target_frisbee"));
    }
}
