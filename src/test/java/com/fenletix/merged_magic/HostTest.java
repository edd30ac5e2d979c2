/*
 * Base fixture for every test here: open gives each test a fresh mod load and fresh levels, stack
 * and hold build merged items and equip them, spawn places entities, and tick advances time.
 */
package com.fenletix.merged_magic;

import com.fenletix.merged_magic.util.ItemUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;

// A loaded mod, a server level with a stone floor at y 63 and one player standing on it, and the client's level.
abstract class HostTest {
    protected ServerLevel level;
    protected ClientLevel client;
    protected Player player;

    @BeforeEach
    void open() {
        ModLoader.load();
        level = new ServerLevel();
        client = new ClientLevel();
        // Client code reads the client level from Minecraft; tick never advances it, so tests call
        // client.tick themselves.
        Minecraft.getInstance().level = client;
        // Stone covers x and z from -8 to 8, a 17 by 17 square around the spawn point.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.STONE.defaultBlockState());
        player = spawn(level, EntityType.PLAYER, 0.5, 64, 0.5);
    }

    protected static ItemStack stack(Item item, int mergeLevel) {
        ItemStack stack = item.getDefaultInstance();
        // Merge level n calls levelItem n - 1 times, so 1 or lower returns the default stack and 3
        // levels it twice.
        for (int i = 1; i < mergeLevel; i++) ItemUtil.levelItem(stack);
        return stack;
    }

    protected ItemStack hold(Item item, int mergeLevel) {
        ItemStack stack = stack(item, mergeLevel);
        // Overwrites the selected slot, making the stack the main-hand item.
        player.inventory.set(player.selected, stack);
        return stack;
    }

    protected static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level, null);
        // The position is set before addFreshEntity, so the entity joins the level where it
        // stands.
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    protected void tick(int ticks) {
        // Only the server level is ticked.
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
