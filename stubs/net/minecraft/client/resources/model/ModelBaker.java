// Stand-in for Minecraft's ModelBaker.
package net.minecraft.client.resources.model;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resources;

public class ModelBaker implements ResolvableModel.Resolver {
    private static final Identifier GENERATED = Identifier.withDefaultNamespace("item/generated");
    private final Map<Identifier, ResolvedModel> models = new HashMap<>();

    public void markDependency(Identifier model) { getModel(model); }

    public ResolvedModel getModel(Identifier id) {
        ResolvedModel model = models.get(id);
        if (model == null) {
            model = load(id);
            models.put(id, model);
        }
        return model;
    }

    private ResolvedModel load(Identifier id) {
        // item/generated resolves to an empty root here, and any parent chain not reaching it
        // throws. Minecraft resolves arbitrary models.
        if (id.equals(GENERATED)) { return new ResolvedModel(new JsonObject(), null); }
        JsonObject model = Objects.requireNonNull(Resources.readJson("assets", "models", id), "Missing model " + id).getAsJsonObject();
        JsonElement parent = Objects.requireNonNull(model.get("parent"), id + " does not lead to item/generated, the only model baked");
        return new ResolvedModel(model, getModel(Identifier.parse(parent.getAsString())));
    }
}
