/*
 * Gives client-side code the level currently held by the running Minecraft client's single
 * instance.
 */
package com.fenletix.merged_magic.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;

public class ClientUtil {
    @SuppressWarnings("resource")
    public static Level getClientLevel() {
        Minecraft minecraft = Minecraft.getInstance();
        return minecraft.level;
    }
}
