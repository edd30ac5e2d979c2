/*
 * A rooted monster that, once a second on the server, bites the nearest valid living entity near
 * it, dealing its attack damage and adding a three-second trapjawed effect. Each bite is mirrored
 * to clients through entity event 4, which sets biteTicks so the GeckoLib controller swaps from
 * idle to bite. Ownership, either a player's UUID or a villager flag, flips which entities count
 * as prey. An optional despawn countdown removes the entity unless persistence is required. Owner,
 * flag and countdown are written to saves and read back.
 */
package com.fenletix.merged_magic.entity.monster;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;
import com.fenletix.merged_magic.registry.DamageSources;
import com.fenletix.merged_magic.registry.MobEffectRegistry;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A rooted plant-jaw grown from trapseeds: it does not walk, it bites what comes within reach.
 */
public class Trapjaw extends Monster implements GeoEntity {
    /**
     * Both animations loop, so the controller switches between them instead of playing the bite
     * once.
     */
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("animation.trapjaw.idle");
    private static final RawAnimation BITE_ANIM = RawAnimation.begin().thenLoop("animation.trapjaw.bite");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Set by setOwner. A null owner with villagerOwner false marks the trapjaw as wild.
     */
    private UUID owner;
    private boolean villagerOwner;
    /**
     * Ticks left of the bite animation. It is set to 10 on a bite (by the server in bite, and by
     * clients through event 4) and counted down in tick, so one bite shows for half a second.
     */
    private int biteTicks;
    /**
     * The entity is discarded once despawn is true and despawnTicks runs out, unless persistence
     * is required. While despawn is false, the count is never touched.
     */
    public boolean despawn = false;
    public int despawnTicks = 0;

    public Trapjaw(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * A movement speed of zero keeps it from walking. It has 16 health and bites for 4.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 16.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.0D);
    }

    public void setOwner(Player player) {
        owner = player.getUUID();
    }

    /**
     * Clears any player owner, leaving only the flag to mark ownership. Prey then narrows to
     * monsters, just as for a player-owned trapjaw.
     */
    public void withVillagerOwner() {
        owner = null;
        villagerOwner = true;
    }

    @Override
    public void tick() {
        super.tick();

        // This runs before the server check, so clients count the animation timer down too.
        if (biteTicks > 0) biteTicks--;
        if (!(level() instanceof ServerLevel level)) return;

        // A count of 40 discards the entity after 40 server ticks. A count of 0 or less when
        // despawn is switched on discards it on the next server tick, because the predecrement
        // takes it below zero.
        if (despawn && !isPersistenceRequired() && --despawnTicks <= 0) {
            discard();
            return;
        }
        // about once a second it bites the nearest target within reach
        if (tickCount % 20 == 0) {
            // The search area is the bounding box grown 2 blocks in every direction, filtered
            // through canBite. Distance is measured between feet positions, and only the single
            // closest match is bitten per cycle.
            level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(2.0D), this::canBite).stream()
                    .min(Comparator.comparingDouble(target -> target.position().distanceTo(position())))
                    .ifPresent(target -> bite(level, target));
        }
    }

    private void bite(ServerLevel level, LivingEntity target) {
        // The damage comes from the ATTACK_DAMAGE attribute (4 by default), so modifiers on that
        // attribute change how hard it bites.
        target.hurtServer(level, DamageSources.trapJaw(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        // This applies 60 ticks of trapjawed at amplifier 0.
        target.addEffect(new MobEffectInstance(MobEffectRegistry.TRAPJAWED, 60));
        biteTicks = 10;
        // Byte 4 tells tracking clients to start the bite animation. The server sets biteTicks
        // itself on the line above.
        level.broadcastEntityEvent(this, (byte) 4);
    }

    @Override
    public void handleEntityEvent(byte event) {
        // Byte 4 is handled here before reaching super, so any meaning the parent classes give it
        // is not used for this entity. Every other byte goes on as usual.
        if (event == 4) biteTicks = 10;
        else super.handleEntityEvent(event);
    }

    // owned trapjaws guard against hostile mobs, wild ones catch players and villagers
    private boolean canBite(LivingEntity target) {
        // Other trapjaws and dead entities are never bitten, whatever the ownership.
        if (target instanceof Trapjaw || !target.isAlive()) return false;
        // When owned, a zombie is bitten but a player or villager is not.
        if (owner != null || villagerOwner) return target instanceof Monster;
        return target instanceof Player || target.getType() == EntityType.VILLAGER;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // The state handler picks the bite animation while biteTicks is positive and idle
        // otherwise.
        controllerRegistrar.add(
                new AnimationController<>("Bite", state -> state.setAndContinue(biteTicks > 0 ? BITE_ANIM : IDLE_ANIM))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        // The owner key is written only when an owner is set. A missing key reads back as an empty
        // string, which becomes null.
        if (owner != null) valueOutput.putString("owner", owner.toString());
        valueOutput.putBoolean("villagerOwner", villagerOwner);
        valueOutput.putBoolean("despawn", despawn);
        valueOutput.putInt("despawnTicks", despawnTicks);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        String ownerId = valueInput.getStringOr("owner", "");
        // Any non-empty value must parse as a UUID; otherwise UUID.fromString throws and loading
        // fails.
        owner = ownerId.isEmpty() ? null : UUID.fromString(ownerId);
        villagerOwner = valueInput.getBooleanOr("villagerOwner", false);
        despawn = valueInput.getBooleanOr("despawn", false);
        despawnTicks = valueInput.getIntOr("despawnTicks", 0);
    }
}
