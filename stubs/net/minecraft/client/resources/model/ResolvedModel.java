// Stand-in for Minecraft's ResolvedModel.
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.client.renderer.block.dispatch.BlockModelRotation;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;
import org.joml.*;

public record ResolvedModel(JsonObject json, ResolvedModel parent) {
    private static final List<Vector3fc> LAYER_FACE = List.of(new Vector3f(0, 0, 0.5f), new Vector3f(1, 0, 0.5f),
            new Vector3f(1, 1, 0.5f), new Vector3f(0, 1, 0.5f));

    public TextureSlots getTopTextureSlots() {
        Map<String, Identifier> slots = new HashMap<>();
        for (ResolvedModel model = this; model != null; model = model.parent)
            if (model.json.has("textures"))
                model.json.getAsJsonObject("textures").entrySet().forEach(entry -> slots.putIfAbsent(entry.getKey(), Identifier.parse(entry.getValue().getAsString())));
        return new TextureSlots(slots);
    }

    /**
     * This makes one flat full-square quad per consecutive layerN slot and ignores the baker and
     * rotation. Minecraft's item/generated builds edge faces from the sprite's pixels.
     */
    public QuadCollection bakeTopGeometry(TextureSlots slots, ModelBaker baker, BlockModelRotation rotation) {
        List<BakedQuad> quads = new ArrayList<>();
        for (int layer = 0; slots.get("layer" + layer) != null; layer++) {
            quads.add(new BakedQuad(LAYER_FACE, layer, slots.get("layer" + layer)));
        }
        return new QuadCollection(quads);
    }

    public record QuadCollection(List<BakedQuad> getAll) {
    }
}
