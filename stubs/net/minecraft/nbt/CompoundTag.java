// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.google.gson.*;
import java.util.function.Function;

public record CompoundTag(JsonObject json) {
    public CompoundTag() { this(new JsonObject()); }

    public void putInt(String key, int value) { json.addProperty(key, value); }

    public void putDouble(String key, double value) { json.addProperty(key, value); }

    public void putString(String key, String value) { json.addProperty(key, value); }

    public void putBoolean(String key, boolean value) { json.addProperty(key, value); }

    public void put(String key, CompoundTag tag) { json.add(key, tag.json); }

    public int getIntOr(String key, int fallback) { return get(key, JsonElement::getAsInt, fallback); }

    public double getDoubleOr(String key, double fallback) { return get(key, JsonElement::getAsDouble, fallback); }

    public String getStringOr(String key, String fallback) { return get(key, JsonElement::getAsString, fallback); }

    public boolean getBooleanOr(String key, boolean fallback) { return get(key, JsonElement::getAsBoolean, fallback); }

    private <T> T get(String key, Function<JsonElement, T> reader, T fallback) {
        JsonElement value = json.get(key);
        // Any primitive goes to the reader, so an int key holding a string is parsed or throws.
        // Minecraft's getters return the fallback when the stored tag has another type.
        return value != null && value.isJsonPrimitive() ? reader.apply(value) : fallback;
    }

    public CompoundTag getCompoundOrEmpty(String key) {
        JsonElement value = json.get(key);
        return value != null && value.isJsonObject() ? new CompoundTag(value.getAsJsonObject()) : new CompoundTag();
    }

    public void remove(String key) { json.remove(key); }

    public boolean isEmpty() { return json.isEmpty(); }

    public CompoundTag copy() { return new CompoundTag(json.deepCopy()); }
}
