// Stand-in for Minecraft's ItemOwner.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface ItemOwner {
    default @Nullable LivingEntity asLivingEntity() { return null; }
}
