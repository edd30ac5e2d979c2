// Stand-in for Minecraft's HolderGetter (the game is not available here): only what Merged Magic calls.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    HolderSet<T> getOrThrow(TagKey<T> tag);
}
