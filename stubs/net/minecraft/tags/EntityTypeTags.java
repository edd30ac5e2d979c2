// Stand-in for Minecraft's EntityTypeTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    public static final TagKey<EntityType<?>> BURN_IN_DAYLIGHT = TagKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace("burn_in_daylight"));
}
