/*
 * A thrown copper flame that shows falling flame particles on the client and, on the server,
 * creates a CopperFlameSpire where it lands before removing itself. The lifetime passed in at
 * construction, or read from a save, is handed to that spire. Vanilla's onHit passes a block or
 * entity hit on to onHitBlock or onHitEntity, so the spire is spawned before discard runs.
 */
package com.fenletix.merged_magic.entity.projectile;

import com.fenletix.merged_magic.entity.CopperFlameSpire;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class CopperFlame extends ThrowableProjectile {
    /**
     * Lifetime in ticks given to the spire; it is saved and restored under the same key, and 300
     * is also the fallback for saves without it.
     */
    public int despawnTicks = 300;

    public CopperFlame(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    public CopperFlame(Level level, Entity thrower, int despawnTicks) {
        super(EntityTypeRegistry.COPPER_FLAME.get(), level);
        setOwner(thrower);
        // Starts just below the thrower's eyes, at eye height minus 0.1 blocks, so the flame
        // appears to leave from the face.
        setPos(thrower.getX(), thrower.getEyeY() - 0.1D, thrower.getZ());
        this.despawnTicks = despawnTicks;
    }

    @Override
    public void tick() {
        super.tick();

        Level level = level();
        Vec3 position = position();
        if (level.isClientSide()) {
            // Particles appear at the vertical middle of the bounding box and drift downward at
            // 0.05 blocks per tick.
            level().addParticle(ParticleTypes.COPPER_FIRE_FLAME, position.x(), position.y() + getBbHeight() / 2.0D, position.z(), 0.0D, -0.05D, 0.0D);
        }
    }

    /**
     * No synced values are registered, so despawnTicks is never sent to clients through entity
     * data.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // NO-OP
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);

        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);

        if (!level().isClientSide()) {
            // Moves one block out from the face that was hit, into the space the flame came from;
            // hitting the top of a block at y=64 gives y=65, and getBottomCenter puts the spire at
            // the centre of that block's floor.
            BlockPos hitPos = result.getBlockPos().relative(result.getDirection());

            CopperFlameSpire spire = new CopperFlameSpire(level(), hitPos.getBottomCenter(), despawnTicks);
            level().addFreshEntity(spire);
        }
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);

        Entity entity = result.getEntity();
        Level level = level();

        if (!level.isClientSide()) {
            // The spire is placed at the feet of the entity that was hit, not at the point of
            // impact.
            CopperFlameSpire spire = new CopperFlameSpire(level, entity.position(), despawnTicks);
            level.addFreshEntity(spire);
        }
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putInt("despawnTicks", despawnTicks);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);
        despawnTicks = valueInput.getIntOr("despawnTicks", 300);
    }
}
