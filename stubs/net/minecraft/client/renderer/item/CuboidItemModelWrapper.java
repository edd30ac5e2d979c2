// Stand-in for Minecraft's CuboidItemModelWrapper: the plain "minecraft:model" item model.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.dispatch.BlockModelRotation;
import net.minecraft.client.resources.model.*;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;
import org.joml.*;

public record CuboidItemModelWrapper(List<BakedQuad> quads) implements ItemModel {
    public static Vector3fc[] computeExtents(List<BakedQuad> quads) {
        return quads.stream().flatMap(quad -> quad.positions().stream()).distinct().toArray(Vector3fc[]::new);
    }

    /**
     * This ignores the stack, context, level, owner and seed, and adds no tints or render
     * properties, unlike Minecraft's, which tints layers and applies display transforms.
     */
    public void update(ItemStackRenderState renderState, ItemStack stack, ItemModelResolver resolver,
            ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        renderState.appendModelIdentityElement(this);
        renderState.newLayer().prepareQuadList().addAll(quads);
    }

    public record Unbaked(Identifier model) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked> CODEC = json -> new Unbaked(Identifier.CODEC.fieldOf("model").decode(json));

        public void resolveDependencies(ResolvableModel.Resolver resolver) { resolver.markDependency(model); }

        /**
         * The transformation argument is unused here.
         */
        public ItemModel bake(ItemModel.BakingContext context, Matrix4fc transformation) {
            ResolvedModel resolved = context.blockModelBaker().getModel(model);
            return new CuboidItemModelWrapper(resolved.bakeTopGeometry(resolved.getTopTextureSlots(), context.blockModelBaker(), BlockModelRotation.IDENTITY).getAll());
        }

        public MapCodec<Unbaked> type() { return CODEC; }
    }
}
