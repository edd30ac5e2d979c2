// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public record TagValueInput(CompoundTag tag) implements ValueInput {
    /**
     * Ignores reporter and registries; Minecraft's version uses them for error reports and
     * lookups.
     */
    public static ValueInput create(ProblemReporter reporter, RegistryAccess registries, CompoundTag tag) {
        return new TagValueInput(tag);
    }

    public int getIntOr(String key, int fallback) { return tag.getIntOr(key, fallback); }

    public double getDoubleOr(String key, double fallback) { return tag.getDoubleOr(key, fallback); }

    public String getStringOr(String key, String fallback) { return tag.getStringOr(key, fallback); }

    public boolean getBooleanOr(String key, boolean fallback) { return tag.getBooleanOr(key, fallback); }
}
