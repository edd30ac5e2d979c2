// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

/**
 * Unlike Minecraft's, miss takes only the location, fixing the direction as UP and taking the
 * block from that location.
 */
public class BlockHitResult extends HitResult {
    private final Direction direction;
    private final BlockPos blockPos;
    private final boolean miss;

    public BlockHitResult(Vec3 location, Direction direction, BlockPos blockPos, boolean miss) {
        super(location);
        this.direction = direction;
        this.blockPos = blockPos;
        this.miss = miss;
    }

    public static BlockHitResult miss(Vec3 location) {
        return new BlockHitResult(location, Direction.UP, BlockPos.containing(location.x(), location.y(), location.z()), true);
    }

    public BlockPos getBlockPos() { return blockPos; }

    public Direction getDirection() { return direction; }

    @Override
    public Type getType() { return miss ? Type.MISS : Type.BLOCK; }
}
