// Stand-in for Minecraft's ItemOwner: who holds a rendered item.
package net.minecraft.world.entity;

import org.jspecify.annotations.Nullable;

public interface ItemOwner {
    default @Nullable LivingEntity asLivingEntity() { return null; }
}
