// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

public interface ValueInput {
    int getIntOr(String key, int fallback);

    double getDoubleOr(String key, double fallback);

    String getStringOr(String key, String fallback);

    boolean getBooleanOr(String key, boolean fallback);
}
