/*
 * Geometry helpers for aiming magic. They build cubic search boxes around a block and ray-pick the
 * entity another entity is looking at. They also test line of sight between two bodies at three
 * quarters of their height, turn an entity's view into a flat horizontal direction, and rotate
 * vectors about the vertical axis.
 */
package com.fenletix.merged_magic.util;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class MagicUtil {
    /**
     * The box covers the whole block plus radius on each side: block (0,0,0) with radius 2 spans
     * -2 to 3 on every axis, a width of 5.
     */
    public static AABB getSquareRadius(BlockPos centrePos, double radius) {
        return new AABB(
                centrePos.getX() - radius,
                centrePos.getY() - radius,
                centrePos.getZ() - radius,
                centrePos.getX() + 1 + radius,
                centrePos.getY() + 1 + radius,
                centrePos.getZ() + 1 + radius
        );
    }

    /**
     * A block hit or a miss both yield null; only an entity hit along the view vector within range
     * is returned.
     */
    public static @Nullable Entity getTarget(LivingEntity origin, Predicate<Entity> selector, double range) {
        HitResult hitResult = ProjectileUtil.getHitResultOnViewVector(origin, selector, range);
        if (hitResult.getType() == HitResult.Type.ENTITY) return ((EntityHitResult) hitResult).getEntity();
        return null;
    }

    /**
     * Both endpoints sit at three quarters of the current pose height, for example 1.35 above the
     * feet of a 1.8-tall body. Targets more than 128 apart always fail. A MISS from the clip means
     * no block or fluid selected by the given modes lies between the two points.
     */
    public static boolean livingCentreInLine(LivingEntity origin, LivingEntity target, ClipContext.Block block, ClipContext.Fluid fluid) {
        float originCentre = origin.getDimensions(origin.getPose()).height() * 0.75F;
        Vec3 originPos = new Vec3(origin.getX(), origin.getY() + originCentre, origin.getZ());
        float targetCentre = target.getDimensions(target.getPose()).height() * 0.75F;
        Vec3 targetPos = new Vec3(target.getX(), target.getY() + targetCentre, target.getZ());
        return targetPos.distanceTo(originPos) <= 128.0 && origin.level().clip(new ClipContext(originPos, targetPos, block, fluid, target)).getType() == HitResult.Type.MISS;
    }

    /**
     * Projects the view direction onto the horizontal plane, normalises it, scales it, and puts
     * displacement into y unchanged. A view of (0.6, -0.8, 0) has horizontal length 0.6 and yields
     * (scaling, displacement, 0). Looking almost straight up or down gives zero horizontal length,
     * so ZERO is returned to avoid dividing by it.
     */
    public static Vec3 getRelativeToEntityView(Entity entity, double scaling, double displacement) {
        if (scaling == 0) return Vec3.ZERO;
        Vec3 viewVector = entity.getViewVector(1.0F);
        double horizontalLength = Math.sqrt(viewVector.x() * viewVector.x() + viewVector.z() * viewVector.z());
        if (horizontalLength < 1.0E-5F) {
            return Vec3.ZERO;
        } else return new Vec3(scaling * viewVector.x() / horizontalLength, displacement, scaling * viewVector.z() / horizontalLength);
    }

    /**
     * Rotates about the Y axis by rotation radians, leaving y unchanged, so (1, y, 0) turned by
     * pi/2 becomes about (0, y, 1). Mth uses table-based sine and cosine, so the results are close
     * approximations.
     */
    public static Vec3 rotateVector(Vec3 vector, double rotation) {
        return new Vec3(
                vector.x() * Mth.cos(rotation) - vector.z() * Mth.sin(rotation),
                vector.y(),
                vector.x() * Mth.sin(rotation) + vector.z() * Mth.cos(rotation)
        );
    }
}
