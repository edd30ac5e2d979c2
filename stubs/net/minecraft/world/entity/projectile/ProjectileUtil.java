// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static HitResult getHitResultOnViewVector(Entity entity, Predicate<Entity> filter, double range) {
        Vec3 from = entity.getEyePosition(), to = from.add(entity.getViewVector(1.0F).scale(range));
        HitResult blockHit = entity.level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        if (blockHit.getType() != HitResult.Type.MISS) to = blockHit.getLocation();
        EntityHitResult entityHit = getEntityHitResult(entity.level(), entity, from, to, filter);
        return entityHit != null ? entityHit : blockHit;
    }

    public static EntityHitResult getEntityHitResult(Level level, Entity self, Vec3 from, Vec3 to, Predicate<Entity> filter) {
        AABB path = new AABB(from.x(), from.y(), from.z(), to.x(), to.y(), to.z()).inflate(1.0);
        EntityHitResult nearest = null;
        for (Entity entity : level.getEntities(self, path, filter)) {
            Vec3 hit = entity.getBoundingBox().inflate(0.3).clip(from, to).orElse(null);
            if (hit != null && (nearest == null || from.distanceTo(hit) < from.distanceTo(nearest.getLocation())))
                nearest = new EntityHitResult(entity, hit);
        }
        return nearest;
    }
}
