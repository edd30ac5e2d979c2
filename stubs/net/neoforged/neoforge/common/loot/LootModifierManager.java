// Stand-in for NeoForge's LootModifierManager.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Unlike NeoForge's reload listener, this keeps modifiers in one static list read from neoforge's
 * global_loot_modifiers.json entries, and ignores its replace flag.
 */
public class LootModifierManager {
    private static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();

    public static void load() {
        MODIFIERS.clear();
        JsonElement list = Resources.readJson("data/neoforge/loot_modifiers/global_loot_modifiers.json");
        if (list == null) return;
        for (JsonElement entry : list.getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject json = Resources.readJson("data", "loot_modifiers", Identifier.parse(entry.getAsString())).getAsJsonObject();
            Identifier type = Identifier.parse(json.get("type").getAsString());
            MapCodec<? extends IGlobalLootModifier> codec = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(type);
            if (codec == null) throw new IllegalStateException("Unknown loot modifier type " + type);
            MODIFIERS.add(codec.decode(json));
        }
    }

    public static ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : MODIFIERS) loot = modifier.apply(loot, context);
        return loot;
    }
}
