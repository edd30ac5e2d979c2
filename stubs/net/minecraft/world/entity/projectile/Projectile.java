// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;
    private UUID ownerId;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) {
        this.owner = owner;
        ownerId = owner == null ? null : owner.getUUID();
    }

    /**
     * The owner is found here by scanning the level's entities for the saved UUID rather than by
     * Minecraft's direct UUID lookup.
     */
    public Entity getOwner() {
        if (owner == null && ownerId != null)
            owner = level().getEntities(this, null, entity -> entity.getUUID().equals(ownerId)).stream().findFirst().orElse(null);
        return owner;
    }

    /**
     * The shooter argument is unused here, whereas Minecraft adds the shooter's own motion to the
     * projectile's velocity.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float spread) {
        float pitch = xRot * Mth.DEG_TO_RAD, yaw = yRot * Mth.DEG_TO_RAD;
        Vec3 direction = new Vec3(-Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch + roll * Mth.DEG_TO_RAD), Mth.cos(yaw) * Mth.cos(pitch));
        Vec3 scatter = new Vec3(level().getRandom().nextGaussian(), level().getRandom().nextGaussian(), level().getRandom().nextGaussian()).scale(0.0075 * spread);
        setDeltaMovement(direction.normalize().add(scatter).scale(speed));
    }

    protected boolean canHitEntity(Entity entity) { return entity instanceof LivingEntity && entity != getOwner(); }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit);
        else if (result instanceof BlockHitResult blockHit) onHitBlock(blockHit);
    }

    protected void onHitEntity(EntityHitResult result) {
    }

    protected void onHitBlock(BlockHitResult result) {
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        if (ownerId != null) output.putString("Owner", ownerId.toString());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        String id = input.getStringOr("Owner", "");
        ownerId = id.isEmpty() ? null : UUID.fromString(id);
    }
}
