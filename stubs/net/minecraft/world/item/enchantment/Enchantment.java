// Stand-in for Minecraft's Enchantment (the game is not available here): only what Merged Magic calls.
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {
}
