// Stand-in for Minecraft's resource manager.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.Identifier;

public class Resources {
    // path like "data/merged_magic/loot_table/gameplay/hermes_shoes_gift.json"; null when missing
    public static JsonElement readJson(String path) {
        // Reads only from the classpath, unlike Minecraft's resource manager, which merges
        // resources from all enabled packs.
        InputStream in = Resources.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    // "data", "loot_table", merged_magic:gameplay/x -> data/merged_magic/loot_table/gameplay/x.json
    public static JsonElement readJson(String root, String folder, Identifier id) {
        return readJson(root + "/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
    }
}
