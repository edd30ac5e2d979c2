/*
 * Drives items that change the world through a live test level: the Amethyst Mirror burning
 * undead, the Prospector's Pan digging toward ore, the Evergrowing Vine placing vines and mending,
 * and the two buckets. Helpers place and read blocks and use the main-hand item; tests advance
 * time with tick and assert exact health, damage and cooldown values, so tuning changes move these
 * numbers.
 */
package com.fenletix.merged_magic;

import static com.fenletix.merged_magic.registry.ItemRegistry.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.registry.CreativeTabRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import org.junit.jupiter.api.Test;

class WorldItemsTest extends HostTest {
    private void set(int x, int y, int z, Block block) { level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState()); }

    private BlockState at(int x, int y, int z) { return level.getBlockState(new BlockPos(x, y, z)); }

    private InteractionResult use() { return player.getItemInHand(MAIN_HAND).use(level, player, MAIN_HAND); }

    private boolean cooling() { return player.getCooldowns().isOnCooldown(player.getItemInHand(MAIN_HAND)); }

    @Test
    void mirrorBurnsUndeadInSightByDay() {
        hold(AMETHYST_MIRROR.get(), 1);
        var seen = spawn(level, EntityType.ZOMBIE, 2.5, 64, 0.5);
        // Spared: a zombie beyond the stone column at x 0, z 2, a zombie farther out at x 5.5, and
        // a cow, which is not undead.
        var spared = List.of(spawn(level, EntityType.ZOMBIE, 0.5, 64, 3.5),
                spawn(level, EntityType.ZOMBIE, 5.5, 64, 0.5), spawn(level, EntityType.COW, -2.5, 64, 0.5));
        for (int y = 64; y < 67; y++) set(0, y, 2, STONE);
        assertEquals(CONSUME, use());
        tick(10);
        assertTrue(seen.isOnFire());
        tick(70);
        // After 80 ticks of use at level 1 the seen zombie has lost 2 of its 20 health.
        assertEquals(18, seen.getHealth());
        spared.forEach(e -> assertFalse(e.isOnFire()));
        player.releaseUsingItem();
        // The fire set during use lasts 88 more ticks after release and is gone on the 89th.
        tick(88);
        assertTrue(seen.isOnFire());
        tick(1);
        assertFalse(seen.isOnFire());
    }

    @Test
    void mirrorNeedsLightAndScales() {
        // At night, with only distant glowstone at (0, 64, -7), the zombie stays untouched.
        level.dayTime = 13000;
        hold(AMETHYST_MIRROR.get(), 3);
        var zombie = spawn(level, EntityType.ZOMBIE, 6.5, 64, 0.5);
        set(0, 64, -7, GLOWSTONE);
        use();
        tick(80);
        assertFalse(zombie.isOnFire() || zombie.getHealth() < 20);
        set(0, 67, 0, GLOWSTONE);
        // Glowstone right above at (0, 67, 0) lets the level 3 mirror reach the zombie at x 6.5
        // and take 3 health in 80 ticks.
        tick(80);
        assertTrue(zombie.isOnFire());
        assertEquals(17, zombie.getHealth());
    }

    @Test
    void panDigsToTheNearestOre() {
        hold(PROSPECTORS_PAN.get(), 1);
        set(2, 63, 1, DIAMOND_ORE);
        set(3, 65, 3, DIAMOND_ORE);
        set(1, 64, 0, REDSTONE_ORE);
        set(1, 65, 0, STONE);
        set(2, 64, 1, STONE);
        // The diamond ore at (2, 63, 1) is nearer than the one at (3, 65, 3), so it is dug,
        // clearing the stone at (1, 65, 0) and (2, 64, 1); the redstone ore stays.
        assertEquals(SUCCESS, use());
        assertTrue(at(2, 63, 1).isAir() && at(1, 65, 0).isAir() && at(2, 64, 1).isAir());
        assertTrue(at(3, 65, 3).is(DIAMOND_ORE) && at(1, 64, 0).is(REDSTONE_ORE));
        var drop = level.getEntitiesOfClass(ItemEntity.class, null, e -> e.getItem().is(Items.DIAMOND_ORE)).get(0);
        // The dug ore drops as an item at (0, 65, 0), not where it was mined.
        assertEquals(new BlockPos(0, 65, 0), drop.blockPosition());
        assertEquals(PASS, use());
    }

    @Test
    void panOutOfRangeOnlyCoolsDown() {
        set(4, 65, 0, OBSIDIAN);
        // Obsidian at x 4 is out of level 1's reach, so use only starts the cooldown; level 2 digs
        // it and cools down for exactly 180 ticks.
        hold(PROSPECTORS_PAN.get(), 1);
        use();
        assertTrue(at(4, 65, 0).is(OBSIDIAN) && cooling());
        tick(200);
        hold(PROSPECTORS_PAN.get(), 2);
        use();
        assertTrue(at(4, 65, 0).isAir());
        tick(179);
        assertTrue(cooling());
        tick(1);
        assertFalse(cooling());
    }

    @Test
    void vineClimbsWallsAndRegrows() {
        var vine = hold(EVERGROWING_VINE.get(), 1);
        var spare = stack(EVERGROWING_VINE.get(), 3);
        spare.setDamageValue(10);
        player.inventory.set(1, spare);
        set(1, 64, 0, STONE);
        set(1, 65, 0, STONE);
        tick(1);
        // Each wall block at x 1 gets a vine beside it facing east, and each vine placed costs the
        // held stack 1 durability.
        for (int y = 64; y < 66; y++) assertEquals(VINE.defaultBlockState().setValue(VineBlock.EAST, true), at(0, y, 0));
        assertEquals(2, vine.getDamageValue());
        tick(59);
        // Within 60 ticks the held vine mends 1 point and the level 3 spare in slot 1 mends 4.
        assertEquals(1, vine.getDamageValue());
        assertEquals(6, spare.getDamageValue());
    }

    @Test
    void vineNeedsAWallAndDurability() {
        var vine = hold(EVERGROWING_VINE.get(), 1);
        tick(1);
        assertTrue(at(0, 64, 0).isAir() && at(0, 65, 0).isAir());
        set(-1, 65, 0, STONE);
        tick(1);
        assertTrue(at(0, 64, 0).isAir() && at(0, 65, 0).getValue(VineBlock.WEST));
        assertEquals(1, vine.getDamageValue());
        // With damage at 32 no vine is placed, even beside a wall.
        vine.setDamageValue(32);
        set(0, 64, 1, STONE);
        tick(1);
        assertTrue(at(0, 64, 0).isAir());
    }

    @Test
    void chocolateMilkClearsEffects() {
        Item milk = CHOCOLATE_MILK_BUCKET.get();
        hold(milk, 1);
        player.addEffect(new MobEffectInstance(MobEffects.POISON, 100));
        assertEquals(CONSUME, use());
        // After 32 ticks of drinking all effects are gone and an empty bucket is left in hand.
        tick(32);
        assertTrue(player.getActiveEffects().isEmpty());
        assertTrue(player.getItemInHand(MAIN_HAND).is(Items.BUCKET) && milk.getCraftingRemainder().is(Items.BUCKET));
    }

    @Test
    void airBucketIsAnEmptyBucket() {
        Item air = AIR_BUCKET.get();
        assertEquals(Fluids.EMPTY, ((BucketItem) air).content);
        assertTrue(air.getCraftingRemainder().is(Items.BUCKET));
        assertTrue(CreativeTabRegistry.MERGED_MAGIC_ITEMS_TAB.get().getDisplayItems().stream().anyMatch(s -> s.is(air)));
    }
}
