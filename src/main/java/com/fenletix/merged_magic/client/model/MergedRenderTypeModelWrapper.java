/*
 * Item model that draws a baked block model's quads with a render type chosen in JSON. In GUI,
 * ground and shelf views it also draws a star item over the stack, picked by the stack's merge
 * level. The nested Unbaked record is decoded from JSON through MAP_CODEC and declares its model
 * as a dependency. Its bake method then turns that model into quads and render properties and
 * wraps them in the outer record. At render time update fills one layer with this model, then lets
 * the star item's own model append further layers.
 */
package com.fenletix.merged_magic.client.model;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.util.ItemUtil;

import java.util.List;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.dispatch.BlockModelRotation;
import net.minecraft.client.renderer.item.CuboidItemModelWrapper;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.item.ModelRenderProperties;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.ResolvedModel;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.sprite.TextureSlots;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.Util;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4fc;
import org.jspecify.annotations.Nullable;

/**
 * Baked form: bake produces the quads and properties, while tints and the render type pass through
 * unchanged from the Unbaked definition.
 */
public record MergedRenderTypeModelWrapper(List<BakedQuad> quads, List<ItemTintSource> tints, ModelRenderProperties properties, RenderType type) implements ItemModel
{
    public void update(
            ItemStackRenderState renderState,
            ItemStack stack,
            ItemModelResolver itemModelResolver,
            ItemDisplayContext displayContext,
            @Nullable ClientLevel level,
            @Nullable ItemOwner owner,
            int seed
    )
    {
        // Everything that changes the drawn result goes into the identity: this model, the foil
        // type and each tint colour. Two stacks that differ in any of these therefore do not share
        // one identity.
        renderState.appendModelIdentityElement(this);
        ItemStackRenderState.LayerRenderState layerState = renderState.newLayer();
        // The glint moves over time, so the state is also marked animated.
        if (stack.hasFoil())
        {
            layerState.setFoilType(ItemStackRenderState.FoilType.STANDARD);
            renderState.appendModelIdentityElement(ItemStackRenderState.FoilType.STANDARD);
            renderState.setAnimated();
        }

        int tintSize = this.tints.size();
        // There is one slot per tint source. With no "tints" in the JSON the list is empty and the
        // loop below never runs.
        int[] tintLayers = layerState.prepareTintLayers(tintSize);

        for (int idx = 0; idx < tintSize; idx++)
        {
            // Tint sources get the owner as a living entity, or null when the stack has no owner.
            int tintColor = this.tints.get(idx).calculate(stack, level, owner == null ? null : owner.asLivingEntity());
            tintLayers[idx] = tintColor;
            renderState.appendModelIdentityElement(tintColor);
        }

        // Extents are computed from the quads only when something asks for them.
        layerState.setExtents(() -> CuboidItemModelWrapper.computeExtents(this.quads));
        layerState.setRenderType(this.type);
        this.properties.applyToLayer(layerState, displayContext);
        layerState.prepareQuadList().addAll(this.quads);

        // Overlay a star matching the merge level in GUI, ground and shelf views
        if (displayContext == ItemDisplayContext.GUI || displayContext == ItemDisplayContext.GROUND || displayContext == ItemDisplayContext.ON_SHELF)
        {
            // Merge levels 1, 2 and 3 map to bronze, silver and gold stars; any other value, such
            // as 0, adds no overlay. Each star is resolved through its item's default model and
            // appended after this layer, so it draws on top.
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            if (mergeLevel == 1)
                itemModelResolver.appendItemLayers(renderState, ItemRegistry.BRONZE_STAR.get().getDefaultInstance(), displayContext, level, owner, seed);
            else if (mergeLevel == 2)
                itemModelResolver.appendItemLayers(renderState, ItemRegistry.SILVER_STAR.get().getDefaultInstance(), displayContext, level, owner, seed);
            else if (mergeLevel == 3)
                itemModelResolver.appendItemLayers(renderState, ItemRegistry.GOLD_STAR.get().getDefaultInstance(), displayContext, level, owner, seed);
        }
    }

    /**
     * JSON shape: "model" names the block model to bake. "tints" is optional and defaults to an
     * empty list. "render_type" must be one of the names in RENDER_TYPES.
     */
    public record Unbaked(Identifier model, List<ItemTintSource> tints, RenderType renderType) implements ItemModel.Unbaked
    {
        /**
         * A two-way map lets the codec turn a name into a render type when decoding and back into
         * that name when encoding. A BiMap refuses a value already mapped under another name, so
         * each render type keeps one name.
         */
        private static final BiMap<String, RenderType> RENDER_TYPES = Util.make(HashBiMap.create(), map -> {
            map.put("translucent_item", Sheets.translucentItemSheet());
            map.put("cutout_block", Sheets.cutoutBlockSheet());
        });
        /**
         * A name missing from the map fails to decode. Likewise, a render type with no name fails
         * to encode.
         */
        private static final Codec<RenderType> RENDER_TYPE_CODEC = ExtraCodecs.idResolverCodec(Codec.STRING, RENDER_TYPES::get, RENDER_TYPES.inverse()::get);
        public static final MapCodec<MergedRenderTypeModelWrapper.Unbaked> MAP_CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                        Identifier.CODEC.fieldOf("model").forGetter(MergedRenderTypeModelWrapper.Unbaked::model),
                                        ItemTintSources.CODEC.listOf().optionalFieldOf("tints", List.of()).forGetter(MergedRenderTypeModelWrapper.Unbaked::tints),
                                        RENDER_TYPE_CODEC.fieldOf("render_type").forGetter(MergedRenderTypeModelWrapper.Unbaked::renderType)
                                )
                                .apply(instance, MergedRenderTypeModelWrapper.Unbaked::new)
        );

        @Override
        public void resolveDependencies(ResolvableModel.Resolver resolver)
        {
            // Marking the model as a dependency lets the resolver load it before bake looks it up
            // through getModel.
            resolver.markDependency(this.model);
        }

        @Override
        public ItemModel bake(ItemModel.BakingContext context, Matrix4fc transformation)
        {
            ModelBaker baker = context.blockModelBaker();
            ResolvedModel resolvedModel = baker.getModel(this.model);
            // The same top-level texture slots feed both the geometry and ModelRenderProperties,
            // so the quads and the display properties come from one resolved model. The geometry
            // is baked with the identity rotation.
            TextureSlots slots = resolvedModel.getTopTextureSlots();
            return new MergedRenderTypeModelWrapper(
                    resolvedModel.bakeTopGeometry(slots, baker, BlockModelRotation.IDENTITY).getAll(), this.tints, ModelRenderProperties.fromResolvedModel(baker, resolvedModel, slots), this.renderType()
            );
        }

        @Override
        public MapCodec<? extends ItemModel.Unbaked> type()
        {
            return MAP_CODEC;
        }
    }
}
