// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.tags.TagKey;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private boolean removed;
    private int remainingFireTicks;
    private int ticksFrozen;
    protected UUID uuid = UUID.randomUUID();
    protected Pose pose = Pose.STANDING;
    public int tickCount;
    public boolean hurtMarked;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        defineSynchedData(new SynchedEntityData.Builder());
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    /**
     * Only tickCount and fire ticks advance here. Minecraft's base tick also applies fire damage,
     * freezing, fluids and more, so burning never hurts in this stub.
     */
    public void tick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public EntityType<?> getType() { return type; }

    public boolean is(TagKey<EntityType<?>> tag) { return BuiltInRegistries.ENTITY_TYPE.isTagged(tag, type); }

    public boolean is(Entity other) { return this == other; }

    public Level level() { return level; }

    public RegistryAccess registryAccess() { return level.registryAccess(); }

    public UUID getUUID() { return uuid; }

    public ProblemReporter.PathElement problemPath() { return () -> BuiltInRegistries.ENTITY_TYPE.getKey(type) + " " + uuid; }

    public Vec3 position() { return position; }

    public double getX() { return position.x(); }

    public double getY() { return position.y(); }

    public double getZ() { return position.z(); }

    public double getEyeY() { return getY() + type.getDimensions().eyeHeight(); }

    public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }

    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void setPos(Vec3 pos) { position = pos; }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public void addDeltaMovement(Vec3 motion) { deltaMovement = deltaMovement.add(motion); }

    public float getXRot() { return xRot; }

    public float getYRot() { return yRot; }

    public void setXRot(float xRot) { this.xRot = xRot; }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public Vec3 getViewVector(float partialTicks) {
        float pitch = xRot * Mth.DEG_TO_RAD, yaw = -yRot * Mth.DEG_TO_RAD;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }

    /**
     * The pose is ignored here, unlike Minecraft, where poses such as crouching change size.
     */
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }

    public Pose getPose() { return pose; }

    public boolean isCrouching() { return pose == Pose.CROUCHING; }

    public void setShiftKeyDown(boolean down) { pose = down ? Pose.CROUCHING : Pose.STANDING; }

    public float getBbWidth() { return type.getDimensions().width(); }

    public float getBbHeight() { return type.getDimensions().height(); }

    public AABB getBoundingBox() {
        double half = getBbWidth() / 2.0;
        return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half);
    }

    /**
     * This is computed from the block just below, whereas Minecraft keeps a flag set by movement.
     */
    public boolean onGround() { return level.getBlockState(BlockPos.containing(getX(), getY() - 0.01, getZ())).blocksMotion(); }

    /**
     * Only a water block at the feet counts here. Minecraft measures fluid height over the
     * bounding box.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }

    public int getTicksFrozen() { return ticksFrozen; }

    public void setTicksFrozen(int ticksFrozen) { this.ticksFrozen = ticksFrozen; }

    public boolean hurt(DamageSource source, float amount) {
        return level instanceof ServerLevel serverLevel && hurtServer(serverLevel, source, amount);
    }

    public abstract boolean hurtServer(ServerLevel level, DamageSource source, float amount);

    public void handleEntityEvent(byte event) {
    }

    public void playSound(SoundEvent sound) { playSound(sound, 1.0F, 1.0F); }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, blockPosition(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public boolean isRemoved() { return removed; }

    public void discard() {
        removed = true;
        level.removeEntity(this);
    }

    /**
     * The keys differ from Minecraft's, which saves Pos and Motion as lists and the UUID as an int
     * array.
     */
    public void save(ValueOutput output) {
        output.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        output.putString("UUID", uuid.toString());
        output.putDouble("X", getX());
        output.putDouble("Y", getY());
        output.putDouble("Z", getZ());
        output.putDouble("MotionX", deltaMovement.x());
        output.putDouble("MotionY", deltaMovement.y());
        output.putDouble("MotionZ", deltaMovement.z());
        addAdditionalSaveData(output);
    }

    public void load(ValueInput input) {
        uuid = UUID.fromString(input.getStringOr("UUID", uuid.toString()));
        setPos(input.getDoubleOr("X", 0), input.getDoubleOr("Y", 0), input.getDoubleOr("Z", 0));
        setDeltaMovement(input.getDoubleOr("MotionX", 0), input.getDoubleOr("MotionY", 0), input.getDoubleOr("MotionZ", 0));
        readAdditionalSaveData(input);
    }

    protected abstract void addAdditionalSaveData(ValueOutput output);

    protected abstract void readAdditionalSaveData(ValueInput input);
}
