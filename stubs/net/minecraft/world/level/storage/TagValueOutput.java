// Stand-in for Minecraft's TagValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public record TagValueOutput(CompoundTag buildResult) implements ValueOutput {
    /**
     * Ignores reporter and registries, unlike Minecraft's, which uses them while writing.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, RegistryAccess registries) {
        return new TagValueOutput(new CompoundTag());
    }

    public void putInt(String key, int value) { buildResult.putInt(key, value); }

    public void putDouble(String key, double value) { buildResult.putDouble(key, value); }

    public void putString(String key, String value) { buildResult.putString(key, value); }

    public void putBoolean(String key, boolean value) { buildResult.putBoolean(key, value); }
}
