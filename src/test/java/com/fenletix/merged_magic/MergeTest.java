/*
 * Checks inventory merging: clicking a carried item onto a matching one in slot 5 levels it up,
 * repairs it or empties it depending on the item. Any case that can't merge falls back to a plain
 * swap.
 */
package com.fenletix.merged_magic;

import static com.fenletix.merged_magic.registry.ItemRegistry.*;
import static com.fenletix.merged_magic.util.ItemUtil.getMergeLevel;
import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.registry.DataComponentRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import java.util.List;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class MergeTest extends HostTest {
    /**
     * Puts onSlot in slot 5 and carried on the cursor, clicks the slot, and returns what slot 5
     * then holds.
     */
    private static ItemStack merge(Player p, ItemStack onSlot, ItemStack carried) {
        p.inventory.set(5, onSlot);
        p.carried = carried;
        p.clickSlot(5);
        return p.inventory.get(5);
    }

    private ItemStack merge(ItemStack onSlot, ItemStack carried) { return merge(player, onSlot, carried); }

    /**
     * A level-1 stack with the given damage.
     */
    private static ItemStack worn(Item item, int damage) {
        ItemStack s = stack(item, 1);
        s.setDamageValue(damage);
        return s;
    }

    @Test
    void clickingABroomOntoABroomLevelsIt() {
        ItemStack merged = merge(stack(BROOM.get(), 1), stack(BROOM.get(), 1));
        assertEquals(BROOM.get(), merged.getItem());
        assertEquals(2, getMergeLevel(merged));
        assertTrue(player.carried.isEmpty());
        // Reaching level 2 plays the anvil sound; reaching level 3 plays the totem sound.
        assertEquals(SoundEvents.ANVIL_USE, level.sounds.get(0).sound());
        assertEquals(3, getMergeLevel(merge(stack(BROOM.get(), 2), stack(BROOM.get(), 2))));
        assertEquals(SoundEvents.TOTEM_USE, level.sounds.get(1).sound());
    }

    @Test
    void maxedMismatchedOrSurvivalClientClicksAreLeftAlone() {
        Player c = spawn(client, EntityType.PLAYER, 0.5, 64, 0.5);
        // Each row is the player, the slot item and its level, then the carried item and its
        // level: both at the max level of 3, unequal levels, different items, and a survival
        // player on the client.
        for (Object[] t : new Object[][] {{player, BROOM.get(), 3, BROOM.get(), 3}, {player, BROOM.get(), 1, BROOM.get(), 2},
                {player, BROOM.get(), 1, FLOATY.get(), 1}, {c, BROOM.get(), 1, BROOM.get(), 1}}) {
            Player p = (Player) t[0];
            ItemStack a = stack((Item) t[1], (int) t[2]), b = stack((Item) t[3], (int) t[4]);
            // Each row is a plain swap: the carried stack lands in the slot unchanged, the slot's
            // stack goes to the cursor, and no sound plays.
            assertSame(b, merge(p, a, b));
            assertSame(a, p.carried);
            assertEquals((int) t[4], getMergeLevel(b));
        }
        assertTrue(level.sounds.isEmpty());
        // Making the client player creative lets the same click merge.
        c.creative = true;
        assertEquals(2, getMergeLevel(merge(c, stack(BROOM.get(), 1), stack(BROOM.get(), 1))));
        assertTrue(c.carried.isEmpty());
    }

    @Test
    void mergingRepairsRefillsOrEmptiesByItem() {
        for (Item item : List.of(EVERGROWING_VINE.get(), HERMES_SHOES.get()))
            assertEquals(0, merge(worn(item, 3), worn(item, 4)).getDamageValue());
        // Cocoa's result follows the carried stack: a fresh carried cocoa gives damage 15, one at
        // damage 14 gives 0.
        assertEquals(15, merge(stack(HOT_COCOA.get(), 1), stack(HOT_COCOA.get(), 1)).getDamageValue());
        assertEquals(0, merge(stack(HOT_COCOA.get(), 1), worn(HOT_COCOA.get(), 14)).getDamageValue());
        ItemStack painting = worn(CURSED_PAINTING.get(), 8);
        // The painting holds an arrow at damage 8; merging takes it to level 2 at damage 12 and
        // empties its stored entities.
        ItemUtil.saveEntityToStack(spawn(level, EntityType.ARROW, 0.5, 66, 0.5), painting, "proj1", null);
        ItemStack merged = merge(painting, stack(CURSED_PAINTING.get(), 1));
        assertEquals(2, getMergeLevel(merged));
        assertEquals(12, merged.getDamageValue());
        assertTrue(merged.get(DataComponentRegistry.STORED_ENTITIES).copyTag().isEmpty());
    }
}
