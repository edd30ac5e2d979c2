// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;

public class Blocks {
    public static final Block AIR = register("air", new Block(0, false));
    public static final Block STONE = register("stone", new Block(0, true));
    public static final Block WATER = register("water", new Block(0, false));
    public static final Block GLOWSTONE = register("glowstone", new Block(15, true));
    public static final Block DIAMOND_ORE = register("diamond_ore", new Block(0, true));
    public static final Block REDSTONE_ORE = register("redstone_ore", new Block(0, true));
    public static final Block OBSIDIAN = register("obsidian", new Block(0, true));
    public static final Block COBWEB = register("cobweb", new Block(0, false));
    public static final Block VINE = register("vine", new VineBlock());

    static {
        // Each tag holds only the blocks listed here; Minecraft's tags hold many more.
        BuiltInRegistries.BLOCK.tag(BlockTags.MINEABLE_WITH_PICKAXE, STONE, GLOWSTONE, DIAMOND_ORE, REDSTONE_ORE, OBSIDIAN);
        BuiltInRegistries.BLOCK.tag(BlockTags.NEEDS_IRON_TOOL, DIAMOND_ORE, REDSTONE_ORE);
        BuiltInRegistries.BLOCK.tag(BlockTags.NEEDS_DIAMOND_TOOL, OBSIDIAN);
        BuiltInRegistries.BLOCK.tag(BlockTags.REDSTONE_ORES, REDSTONE_ORE);
        BuiltInRegistries.BLOCK.tag(BlockTags.SWORD_EFFICIENT, VINE);
        BuiltInRegistries.BLOCK.tag(BlockTags.SWORD_INSTANTLY_MINES, COBWEB);
    }

    private static Block register(String name, Block block) {
        BuiltInRegistries.BLOCK.register(Identifier.withDefaultNamespace(name), block);
        return block;
    }
}
