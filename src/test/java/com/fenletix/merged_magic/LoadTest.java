/*
 * Smoke-tests a full mod load. It counts registry entries under the merged_magic namespace and
 * checks the creative tab contents, one entity attribute, payload and renderer registration, and
 * the custom item model type. It also checks that every model, animation, texture and item asset
 * the registrations point to is on the test classpath.
 */
package com.fenletix.merged_magic;

import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.networking.ParticlePayload;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;
import com.fenletix.merged_magic.registry.ItemRegistry;

import com.geckolib.renderer.GeoEntityRenderer;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
    private static long modEntries(Registry<?> registry) {
        // Counts only keys in the merged_magic namespace, so vanilla entries don't affect the
        // totals.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("merged_magic")).count();
    }

    private static CreativeModeTab tab(String namespace, String path) {
        return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.fromNamespaceAndPath(namespace, path));
    }

    @Test
    void loadingRegistersEverythingTheModOffers() {
        assertEquals(27, modEntries(BuiltInRegistries.ITEM));
        assertEquals(4, modEntries(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(8, modEntries(BuiltInRegistries.MOB_EFFECT));
        assertEquals(4, modEntries(BuiltInRegistries.DATA_COMPONENT_TYPE));
        assertEquals(1, modEntries(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS));

        CreativeModeTab tab = tab("merged_magic", "merged_magic_items");
        assertEquals("Merged Magic", tab.getDisplayName().getString());
        // The mod tab shows 23 of the 27 items, with the Sword of Eden as its icon; vanilla's
        // operator blocks tab holds only the Merged Structure Tool.
        assertEquals(23, tab.getDisplayItems().size());
        assertEquals(ItemRegistry.SWORD_OF_EDEN.get(), tab.getIconItem().getItem());
        List<?> opBlocks = tab("minecraft", "op_blocks").getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(List.of(ItemRegistry.MERGED_STRUCTURE_TOOL.get()), opBlocks);

        LivingEntity trapjaw = EntityTypeRegistry.TRAPJAW.get().create(level, null);
        // The trapjaw has no movement speed.
        assertEquals(0.0, trapjaw.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertTrue(PayloadRegistrar.TO_CLIENT.containsKey(ParticlePayload.TYPE.id()));
        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // Renderers are built for all entity types, and exactly four of them belong to the mod.
        assertEquals(4, renderers.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey).filter(id -> id.getNamespace().equals("merged_magic")).count());
        // For each GeckoLib renderer, its model, animation and texture ids must resolve to files
        // under /assets; the id serves as the failure message.
        for (EntityRenderer<?, ?> renderer : renderers.values())
            if (renderer instanceof GeoEntityRenderer<?, ?> geo)
                for (Identifier id : List.of(geo.model.modelResource, geo.model.animationResource, geo.model.textureResource))
                    assertNotNull(getClass().getResource("/assets/" + id.getNamespace() + "/" + id.getPath()), id.toString());
        // Every mod item needs an item definition, an item model and a texture named after its id
        // path.
        for (Identifier id : BuiltInRegistries.ITEM.keySet())
            if (id.getNamespace().equals("merged_magic"))
                for (String file : List.of("items/" + id.getPath() + ".json", "models/item/" + id.getPath() + ".json", "textures/item/" + id.getPath() + ".png"))
                    assertNotNull(getClass().getResource("/assets/merged_magic/" + file), file);
        assertTrue(ItemModelResolver.TYPES.containsKey(Identifier.fromNamespaceAndPath("merged_magic", "merged_render_type")));
    }
}
