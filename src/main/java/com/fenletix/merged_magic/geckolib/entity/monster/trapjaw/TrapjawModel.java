/*
 * Binds the Trapjaw entity to a GeckoLib model whose geometry, texture and animation files are
 * resolved from the merged_magic:monster/trapjaw identifier.
 */
package com.fenletix.merged_magic.geckolib.entity.monster.trapjaw;

import com.geckolib.model.DefaultedEntityGeoModel;
import com.fenletix.merged_magic.entity.monster.Trapjaw;

import net.minecraft.resources.Identifier;

public class TrapjawModel extends DefaultedEntityGeoModel<Trapjaw> {
    public TrapjawModel() {
        super(Identifier.fromNamespaceAndPath("merged_magic", "monster/trapjaw"));
    }
}
