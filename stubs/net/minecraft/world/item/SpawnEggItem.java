// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        type = properties.spawnEgg;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // There is no spawner case, and the mob always goes beside the clicked face; Minecraft
        // spawns inside a clicked block that has no collision shape.
        if (context.getLevel() instanceof ServerLevel level) {
            type.spawn(level, context.getClickedPos().relative(context.getClickedFace()), EntitySpawnReason.SPAWN_ITEM_USE);
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
