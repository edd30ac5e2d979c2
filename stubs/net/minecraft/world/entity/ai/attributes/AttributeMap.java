// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        if (supplier != null) supplier.baseValues().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(value)));
    }

    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        // Unknown attributes are created here; Minecraft gives null for them.
        return instances.computeIfAbsent(attribute.value(), a -> new AttributeInstance(a.defaultValue()));
    }
}
