// Stand-in for Minecraft's BehaviorUtils.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BehaviorUtils {
    public static void throwItem(LivingEntity thrower, ItemStack stack, Vec3 target) {
        ItemEntity item = new ItemEntity(thrower.level(), thrower.getX(), thrower.getEyeY() - 0.3, thrower.getZ(), stack);
        item.setDeltaMovement(target.subtract(item.position()).normalize().scale(0.3));
        // Unlike Minecraft, sets no default pickup delay.
        thrower.level().addFreshEntity(item);
    }
}
