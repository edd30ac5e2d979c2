// Stand-in for Minecraft's DamageType.
package net.minecraft.world.damagesource;

import com.google.gson.*;

public record DamageType(String msgId, float exhaustion) {
    public static DamageType fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        // Only message_id and exhaustion are read.
        return new DamageType(object.get("message_id").getAsString(), object.get("exhaustion").getAsFloat());
    }
}
