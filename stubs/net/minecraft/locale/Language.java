// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.util.*;
import com.google.gson.JsonElement;
import net.minecraft.server.packs.resources.Resources;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void load(String namespace) {
        JsonElement json = Resources.readJson("assets/" + namespace + "/lang/en_us.json");
        if (json != null) json.getAsJsonObject().entrySet().forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
