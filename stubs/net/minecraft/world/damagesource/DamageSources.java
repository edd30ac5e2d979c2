// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final DamageSource fall = source(DamageTypes.FALL, null, null);
    private final DamageSource onFire = source(DamageTypes.ON_FIRE, null, null);

    private static DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        // Looks types up in a static registry, unlike Minecraft, which uses the world's registry
        // access.
        return new DamageSource(DamageTypes.REGISTRY.getOrThrow(key), direct, causing);
    }

    public DamageSource fall() { return fall; }

    public DamageSource onFire() { return onFire; }

    public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }

    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
}
