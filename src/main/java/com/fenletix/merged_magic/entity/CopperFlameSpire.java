/*
 * A stationary entity that burns whatever stands inside it for a limited time. On the client, each
 * tick spawns copper-fire particles up its height. On the server, each tick ignites every living
 * entity in its box and counts despawnTicks down, discarding the entity at zero. The countdown is
 * saved and read back, and the entity ignores all damage.
 */
package com.fenletix.merged_magic.entity;

import com.fenletix.merged_magic.client.ClientParticles;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.Vec3;

public class CopperFlameSpire extends Entity {
    /**
     * Ticks left before removal. The default of 200 is ten seconds at 20 ticks a second, and it is
     * also the fallback when a save lacks the key.
     */
    public int despawnTicks = 200;

    public CopperFlameSpire(EntityType<?> type, Level level) {
        super(type, level);
    }

    public CopperFlameSpire(Level level, Vec3 position, int despawnTicks) {
        super(EntityTypeRegistry.COPPER_FLAME_SPIRE.get(), level);
        setPos(position);
        this.despawnTicks = despawnTicks;
    }

    @Override
    public void tick() {
        super.tick();

        Level level = level();
        if (level.isClientSide()) {
            // There is one particle step per started block of height, starting half a block up. A
            // height of 3 gives y+0.5, 1.5 and 2.5, and a height of 2.5 also gives three steps,
            // since i runs 0, 1, 2 while i < 2.5.
            for (int i = 0; i < getBbHeight(); i++) {
                ClientParticles.runRandomParticlesWithinBlock(ParticleTypes.COPPER_FIRE_FLAME, level, position().add(0, i + 0.5, 0), 1, 0, 0.05, 0);
            }
            return;
        }

        // This runs every tick, but ignition for three seconds keeps the fire at no less than 60
        // ticks. An entity that stays inside keeps burning, and one that leaves burns out within
        // three seconds.
        level.getEntitiesOfClass(LivingEntity.class, getBoundingBox()).forEach(entity -> entity.igniteForSeconds(3));
        // The predecrement means a count of 1 removes the entity this tick, and a loaded count of
        // 0 or less removes it on its first server tick.
        if (--despawnTicks <= 0) {
            discard();
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // NO-OP
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        valueOutput.putInt("despawnTicks", despawnTicks);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        despawnTicks = valueInput.getIntOr("despawnTicks", 200);
    }
}
