// Stand-in for Minecraft's ItemModelResolver.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resources;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;
import org.joml.Matrix4f;

public class ItemModelResolver {
    /**
     * Only minecraft:model is known here, unlike Minecraft's full set of item model types.
     */
    public static final Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> TYPES =
            new HashMap<>(Map.of(Identifier.withDefaultNamespace("model"), CuboidItemModelWrapper.Unbaked.CODEC));
    private final ModelBaker baker = new ModelBaker();
    private final Map<Item, ItemModel> models = new HashMap<>();

    public void appendItemLayers(ItemStackRenderState renderState, ItemStack stack, ItemDisplayContext displayContext,
            ClientLevel level, ItemOwner owner, int seed) {
        if (stack.isEmpty()) { return; }
        // Models are baked lazily from the item definition file and cached per Item. Minecraft
        // instead looks up models baked at resource load through the stack's item model component.
        ItemModel model = models.computeIfAbsent(stack.getItem(), item -> bake(BuiltInRegistries.ITEM.getKey(item)));
        Item outer = renderState.drawing;
        renderState.drawing = stack.getItem();
        model.update(renderState, stack, this, displayContext, level, owner, seed);
        renderState.drawing = outer;
    }

    private ItemModel bake(Identifier id) {
        JsonObject json = Objects.requireNonNull(Resources.readJson("assets", "items", id), "No item definition " + id)
                .getAsJsonObject().getAsJsonObject("model");
        Identifier type = Identifier.parse(json.get("type").getAsString());
        ItemModel.Unbaked unbaked = Objects.requireNonNull(TYPES.get(type), "Unknown item model type " + type).decode(json);
        unbaked.resolveDependencies(baker);
        return unbaked.bake(new ItemModel.BakingContext(baker), new Matrix4f());
    }
}
