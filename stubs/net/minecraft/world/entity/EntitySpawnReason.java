// Stand-in for Minecraft's EntitySpawnReason (the game is not available here).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    MOB_SUMMONED, TRIGGERED, SPAWN_ITEM_USE
}
