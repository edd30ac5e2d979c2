// Stand-in for Minecraft's InteractionHand (the game is not available here).
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
