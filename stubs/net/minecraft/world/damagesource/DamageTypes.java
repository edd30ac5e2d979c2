// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageTypes {
    public static final Registry<DamageType> REGISTRY = new Registry<>(Registries.DAMAGE_TYPE, DamageType::fromJson);
    public static final ResourceKey<DamageType> FALL = register("fall");
    public static final ResourceKey<DamageType> ON_FIRE = register("on_fire");
    public static final ResourceKey<DamageType> ARROW = register("arrow");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player");
    public static final ResourceKey<DamageType> MOB_ATTACK = register("mob");

    private static ResourceKey<DamageType> register(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        // All types get exhaustion 0.1 here; Minecraft gives fall 0.0.
        REGISTRY.register(id, new DamageType(name, 0.1F));
        return ResourceKey.create(Registries.DAMAGE_TYPE, id);
    }
}
