// Stand-in for Minecraft's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import org.joml.Vector3fc;

public class ItemStackRenderState {
    public final List<LayerRenderState> layers = new ArrayList<>();
    public final List<Object> modelIdentity = new ArrayList<>();
    public boolean animated;
    Item drawing;

    public void appendModelIdentityElement(Object element) { modelIdentity.add(element); }

    public LayerRenderState newLayer() {
        // Tags each layer with the drawing item, a field the game's layer state does not have;
        // tests read it to list layers.
        LayerRenderState layer = new LayerRenderState(drawing);
        layers.add(layer);
        return layer;
    }

    public void setAnimated() { animated = true; }

    public enum FoilType {
        STANDARD
    }

    public static class LayerRenderState {
        public final Item item;
        public final List<BakedQuad> quads = new ArrayList<>();
        public FoilType foilType;
        public Supplier<Vector3fc[]> extents;
        public Identifier particleIcon;
        public RenderType renderType;
        int[] tintLayers;

        LayerRenderState(Item item) { this.item = item; }

        public void setFoilType(FoilType foilType) { this.foilType = foilType; }

        public void setExtents(Supplier<Vector3fc[]> extents) { this.extents = extents; }

        public List<BakedQuad> prepareQuadList() { return quads; }

        public void setRenderType(RenderType renderType) { this.renderType = renderType; }

        public int[] prepareTintLayers(int count) { return tintLayers = new int[count]; }
    }
}
