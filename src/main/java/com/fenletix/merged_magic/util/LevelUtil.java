/*
 * A static helper that turns an axis-aligned box into the integer block positions it spans,
 * keeping only those the level reports as loaded.
 */
package com.fenletix.merged_magic.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class LevelUtil {
    // every block position inside the box whose chunk is loaded
    public static Iterable<BlockPos> getBlockPosIfLoaded(Level level, AABB box) {
        List<BlockPos> positions = new ArrayList<>();
        // Each axis runs from floor(min) up to just below ceil(max). For example, x from 0.2 to
        // 2.5 gives 0, 1 and 2, while a flat box whose min equals its max on an integer gives no
        // positions.
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (level.isLoaded(pos)) positions.add(pos);
                }
            }
        }
        return positions;
    }
}
