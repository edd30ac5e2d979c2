// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final Identifier id;

    DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
        this.registryKey = registryKey;
        this.id = id;
    }

    @Override
    public R value() {
        R value = Registry.byKey(registryKey).getValue(id);
        // NeoForge throws NullPointerException for an unbound holder, not IllegalStateException.
        if (value == null) throw new IllegalStateException("Not registered yet: " + id);
        return value;
    }

    @Override
    public boolean isBound() { return Registry.byKey(registryKey).getValue(id) != null; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() { return (T) value(); }
}
