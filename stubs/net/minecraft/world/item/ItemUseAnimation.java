// Stand-in for Minecraft's ItemUseAnimation (the game is not available here).
package net.minecraft.world.item;

public enum ItemUseAnimation {
    NONE, DRINK, BOW, TOOT_HORN
}
