// Stand-in for Minecraft's ChatFormatting (the game is not available here).
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, GREEN, GRAY, LIGHT_PURPLE, RED
}
