// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

/**
 * Five colours only. Minecraft's enum has many more.
 */
public enum ChatFormatting {
    DARK_RED, GREEN, GRAY, LIGHT_PURPLE, RED
}
