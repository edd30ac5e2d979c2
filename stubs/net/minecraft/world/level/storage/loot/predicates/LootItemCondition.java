// Stand-in for Minecraft's LootItemCondition.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition {
    /**
     * Only the neoforge:loot_table_id condition decodes here; Minecraft's codec dispatches to
     * every registered type.
     */
    Codec<LootItemCondition> CODEC = json -> {
        JsonObject obj = json.getAsJsonObject();
        String type = obj.get("condition").getAsString();
        if (!type.equals("neoforge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + type);
        return new LootTableIdCondition(Identifier.parse(obj.get("loot_table_id").getAsString()));
    };

    boolean test(LootContext context);
}
