// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantments;

public class RegistryAccess {
    public static final RegistryAccess INSTANCE = new RegistryAccess();
    // the data registries exist before the first lookup
    private final List<Registry<?>> dataRegistries = List.of(DamageTypes.REGISTRY, Enchantments.REGISTRY);

    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return Registry.byKey(key); }

    public <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        return Registry.<T>byLocation(key.registry()).getOrThrow(key);
    }
}
