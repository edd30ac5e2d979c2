/*
 * Checks what players see and receive from the mod's items: tooltips in plain, Shift and Ctrl
 * modes, the star layer that marks a mergeable's level, the Hermes Parcel given to a villager, and
 * loot tables that hand out parcels and shoes. The private helpers turn a stack into tooltip
 * strings or into the items its render layers were made for, gather nearby dropped item entities,
 * or roll a loot table by id, and each test compares their output with exact values.
 */
package com.fenletix.merged_magic;

import static com.fenletix.merged_magic.registry.ItemRegistry.*;
import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.items.mergable.MergableItem;
import java.util.*;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class ResourceJobsTest extends HostTest {
    /**
     * Scans the whole item registry, not only this mod's namespace, and keeps every MergableItem;
     * the count check below expects exactly 18.
     */
    private static List<Item> mergeables() {
        return BuiltInRegistries.ITEM.values().stream().filter(i -> i instanceof MergableItem).toList();
    }

    private List<String> lines(Item item, boolean shift, boolean ctrl) {
        return stack(item, 1).getTooltipLines(Item.TooltipContext.EMPTY, player, new TooltipFlag(shift, ctrl)).stream()
                .map(Component::getString).toList();
    }

    /**
     * Resolves the render layers for a stack at the given merge level in one display context and
     * returns the item each layer was made for, so a star overlay shows up as its own entry after
     * the item.
     */
    private List<Item> layers(Item item, int mergeLevel, ItemDisplayContext view) {
        ItemStackRenderState state = new ItemStackRenderState();
        new ItemModelResolver().appendItemLayers(state, stack(item, mergeLevel), view, client, null, 0);
        return state.layers.stream().map(l -> l.item).toList();
    }

    /**
     * Covers x and z from -8 to 8 and y 60 to 70, around the spots where the interaction tests
     * spawn mobs at y 64.
     */
    private List<ItemEntity> drops() { return level.getEntitiesOfClass(ItemEntity.class, new AABB(-8, 60, -8, 8, 70, 8)); }

    private List<ItemStack> roll(String table) {
        return LootTable.lookup(ResourceKey.create(Registries.LOOT_TABLE, Identifier.parse(table))).getRandomItems(new LootParams.Builder(level).create());
    }

    @Test
    void tooltipsReadAsEnglish() {
        String d = "Use on a creature to sweep it away. Burns as fuel.";
        assertEquals(List.of("Broom", d, "Hold Shift for merging", "Hold Ctrl for stats per level"), lines(BROOM.get(), false, false));
        assertEquals(List.of("Broom", d, "Merge with another Broom of the same level to level it up"), lines(BROOM.get(), true, false));
        // With Ctrl the two hints give way to stat lines, each holding three values separated by
        // slashes.
        assertEquals(List.of("Broom", d, "Launch speed: 0.6 / 0.9 / 1.1 blocks/tick", "Burn time: 15 / 30 / 60 seconds", "Cooldown: 4.5 / 3.5 / 2.5 seconds"),
                lines(BROOM.get(), false, true));
        // The Cursed Painting's Shift warnings sit at indexes 3 and 4, so that tooltip needs at
        // least five lines.
        assertEquals(List.of("Merging resets its durability", "Merging loses the stored projectiles!"), lines(CURSED_PAINTING.get(), true, false).subList(3, 5));
        assertEquals(List.of("Hermes Parcel", "Give to a villager for a gift"), lines(HERMES_PARCEL.get(), false, false));
        assertEquals(List.of("Merged Structure Tool", "Creative mode only"), lines(MERGED_STRUCTURE_TOOL.get(), true, true));
    }

    @Test
    void everyMergeableTooltipLineIsTranslatedAndFilledIn() {
        assertEquals(18, mergeables().size());
        for (Item item : mergeables()) {
            List<String> all = new ArrayList<>(lines(item, false, false));
            all.addAll(lines(item, true, false));
            List<String> stats = lines(item, false, true);
            // Drops the name and description, which come first, so only stat lines remain; at
            // least one must be left.
            stats = stats.subList(2, stats.size());
            assertFalse(stats.isEmpty());
            // Each stat line needs a capitalized label without colons, then ': ' and three values
            // split by ' / ', as in 'Burn time: 15 / 30 / 60 seconds'.
            stats.forEach(s -> assertTrue(s.matches("[A-Z][^:]*: .+ / .+ / .+"), s));
            all.addAll(stats);
            // A blank line, leftover mod namespace or stray % is treated as a missing translation
            // or unfilled argument, across plain, Shift and stat lines.
            all.forEach(s -> assertFalse(s.isBlank() || s.contains("merged_magic") || s.contains("%"), s));
        }
    }

    @Test
    void mergeablesDrawTheirLevelStarOutsideHandViews() {
        Item b = BROOM.get();
        // Level 2 adds the silver star and level 3 the gold one, both on the ground and on a
        // shelf.
        assertEquals(List.of(b, SILVER_STAR.get()), layers(b, 2, GROUND));
        assertEquals(List.of(b, GOLD_STAR.get()), layers(b, 3, ON_SHELF));
        // Hand views draw the item alone, even at levels that show a star elsewhere.
        assertEquals(List.of(b), layers(b, 3, FIRST_PERSON_RIGHT_HAND));
        assertEquals(List.of(b), layers(b, 1, THIRD_PERSON_RIGHT_HAND));
        for (Item item : mergeables()) assertEquals(List.of(item, BRONZE_STAR.get()), layers(item, 1, GUI));
        // The item's own GUI layer must use the translucent item sheet, so the stack is resolved
        // again to reach its first layer.
        ItemStackRenderState gui = new ItemStackRenderState();
        new ItemModelResolver().appendItemLayers(gui, stack(b, 1), GUI, client, null, 0);
        assertEquals(Sheets.translucentItemSheet(), gui.layers.get(0).renderType);
    }

    @Test
    void parcelOnAVillagerThrowsHermesShoesAndIsUsedUp() {
        Entity villager = spawn(level, EntityType.VILLAGER, 3.5, 64, 0.5);
        ItemStack parcel = hold(HERMES_PARCEL.get(), 1);
        assertEquals(InteractionResult.SUCCESS, player.interactOn(villager, InteractionHand.MAIN_HAND));
        assertTrue(parcel.isEmpty());
        assertEquals(1, drops().size());
        assertTrue(drops().get(0).getItem().is(HERMES_SHOES.get()));
        assertTrue(drops().get(0).getDeltaMovement().x() < 0);
    }

    @Test
    void parcelOnACowPasses() {
        Entity cow = spawn(level, EntityType.COW, 3.5, 64, 0.5);
        ItemStack parcel = hold(HERMES_PARCEL.get(), 1);
        assertEquals(InteractionResult.PASS, player.interactOn(cow, InteractionHand.MAIN_HAND));
        assertTrue(parcel.getCount() == 1 && drops().isEmpty());
    }

    @Test
    void dungeonChestsGetParcelsByRollsAndGuarantees() {
        Set<Integer> counts = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            List<ItemStack> loot = roll("minecraft:chests/simple_dungeon");
            loot.forEach(s -> assertTrue(s.is(HERMES_PARCEL.get())));
            counts.add(loot.size());
        }
        // Sizes must be exactly 1, 2 and 3: no empty roll, none above three, and each seen at
        // least once in 200 tries.
        assertEquals(Set.of(1, 2, 3), counts);
        List<ItemStack> gift = roll("merged_magic:gameplay/hermes_shoes_gift");
        assertEquals(1, gift.size());
        assertTrue(gift.get(0).is(HERMES_SHOES.get()));
    }
}
