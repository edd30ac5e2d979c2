// Stand-in for Minecraft's Arrow.
package net.minecraft.world.entity.projectile.arrow;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Arrow extends ThrowableProjectile {
    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(level().damageSources().arrow(this, getOwner()), (float) Math.ceil(2.0 * getDeltaMovement().length()));
    }

    /**
     * Arrows vanish on any hit here, while Minecraft's stick in blocks.
     */
    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        discard();
    }

    @Override
    protected double getGravity() { return 0.05; }
}
