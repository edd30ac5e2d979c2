// Stand-in for Minecraft's ContextKey (the game is not available here): only what Merged Magic calls.
package net.minecraft.util.context;

import net.minecraft.resources.Identifier;

public record ContextKey<T>(Identifier name) {
}
