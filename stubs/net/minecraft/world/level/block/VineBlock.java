// Stand-in for Minecraft's VineBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class VineBlock extends Block {
    public static final BooleanProperty UP = new BooleanProperty("up");
    public static final BooleanProperty NORTH = new BooleanProperty("north");
    public static final BooleanProperty EAST = new BooleanProperty("east");
    public static final BooleanProperty SOUTH = new BooleanProperty("south");
    public static final BooleanProperty WEST = new BooleanProperty("west");

    public VineBlock() { super(0, false); }

    public static BooleanProperty getPropertyForFace(Direction face) {
        return switch (face) {
            case NORTH -> NORTH;
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            default -> UP;
        };
    }

    // a vine holds on to a neighbour whose face towards it is solid
    public static boolean isAcceptableNeighbour(Level level, BlockPos neighbourPos, Direction attachedFace) {
        // Any motion-blocking block counts, whatever the face; Minecraft tests that the
        // neighbour's face towards the vine is sturdy.
        return level.getBlockState(neighbourPos).blocksMotion();
    }
}
