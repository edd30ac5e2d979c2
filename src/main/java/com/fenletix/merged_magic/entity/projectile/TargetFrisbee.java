/*
 * A throwable projectile that, when it strikes a living entity on the server, gives that entity
 * the mod's TARGETED effect and vanilla Glowing for a set number of ticks. It is then removed on
 * any impact. The tick count comes from the thrower's constructor and defaults to 200. It is
 * written to and read back from save data, so a frisbee still in flight after a reload keeps it.
 * GeckoLib plays a looping spin animation on it for its whole life.
 */
package com.fenletix.merged_magic.entity.projectile;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class TargetFrisbee extends ThrowableProjectile implements GeoEntity {
    private static final RawAnimation SPINNING_ANIM = RawAnimation.begin().thenLoop("animation.target_frisbee.spinning");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Effect length in ticks; 200 ticks is 10 seconds at the standard 20 ticks per second.
     */
    private int duration = 200;

    public TargetFrisbee(EntityType<? extends ThrowableProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public TargetFrisbee(Level level, Entity thrower, int duration) {
        super(EntityTypeRegistry.TARGET_FRISBEE.get(), level);
        setOwner(thrower);
        // Spawns at the thrower's horizontal position, 0.1 blocks below eye level; no velocity is
        // set here.
        setPos(thrower.getX(), thrower.getEyeY() - 0.1D, thrower.getZ());
        this.duration = duration;
    }

    @Override
    protected void onHit(HitResult result) {
        // The superclass dispatches entity hits to onHitEntity, so the effects are applied before
        // the discard below.
        super.onHit(result);

        // Runs for block and entity hits alike, so the frisbee never bounces or passes through.
        discard();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity entity = result.getEntity();

        // Effects are applied only on the server and only to living entities; other entities are
        // hit with no effect.
        if (!entity.level().isClientSide() && entity instanceof LivingEntity livingEntity) {
            livingEntity.addEffect(new MobEffectInstance(MobEffectRegistry.TARGETED, duration));
            livingEntity.addEffect(new MobEffectInstance(MobEffects.GLOWING, duration));
        }
    }

    /**
     * Declares no synced fields, so duration is never sent to clients; it is only read in the
     * server-side hit branch.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // NO-OP
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        // setAndContinue keeps the spin animation looping as long as the entity exists.
        controllerRegistrar.add(
                new AnimationController<>("Spinning", state -> state.setAndContinue(SPINNING_ANIM))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putInt("duration", duration);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        // A save without the key falls back to 200, matching the field's default.
        duration = valueInput.getIntOr("duration", 200);
    }
}
