/*
 * Provides the key for a data-driven damage type and builds damage sources of that type for a
 * given entity.
 */
package com.fenletix.merged_magic.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    public static final ResourceKey<DamageType> TRAPJAWED =  ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.fromNamespaceAndPath("merged_magic","trapjawed"));

    public DamageSources() {
    }

    /**
     * Resolves the damage type through the entity's registry access, so it throws if the loaded
     * registries hold no trapjawed entry; the given entity is recorded as the damage's source.
     */
    public static DamageSource trapJaw(Entity entity) {
        return new DamageSource(entity.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(TRAPJAWED), entity);
    }
}
