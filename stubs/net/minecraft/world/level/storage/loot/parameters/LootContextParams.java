// Stand-in for Minecraft's LootContextParams.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LootContextParams {
    public static final ContextKey<Entity> THIS_ENTITY = create("this_entity");
    public static final ContextKey<Vec3> ORIGIN = create("origin");
    public static final ContextKey<ItemStack> TOOL = create("tool");

    private static <T> ContextKey<T> create(String name) { return new ContextKey<>(Identifier.withDefaultNamespace(name)); }
}
