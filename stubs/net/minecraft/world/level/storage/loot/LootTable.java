// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.loot.LootModifierManager;

public class LootTable {
    private record Pool(int rolls, List<Identifier> items) {}

    private final Identifier id;
    private final List<Pool> pools = new ArrayList<>();

    private LootTable(Identifier id) { this.id = id; }

    public static LootTable lookup(ResourceKey<LootTable> key) {
        LootTable table = new LootTable(key.location());
        JsonElement json = Resources.readJson("data", "loot_table", key.location());
        if (json == null || !json.getAsJsonObject().has("pools")) return table;
        for (JsonElement element : json.getAsJsonObject().getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            List<Identifier> items = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                items.add(Identifier.parse(entry.getAsJsonObject().get("name").getAsString()));
            }
            table.pools.add(new Pool(pool.get("rolls").getAsInt(), items));
        }
        return table;
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) {
        LootContext context = new LootContext(params, id);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        for (Pool pool : pools) {
            for (int i = 0; i < pool.rolls(); i++) {
                // Each entry is equally likely, and the JSON's weights, conditions and functions
                // are ignored, unlike Minecraft's loot tables.
                Identifier item = pool.items().get(context.getRandom().nextInt(pool.items().size()));
                loot.add(new ItemStack(BuiltInRegistries.ITEM.getValue(item)));
            }
        }
        return LootModifierManager.apply(loot, context);
    }
}
