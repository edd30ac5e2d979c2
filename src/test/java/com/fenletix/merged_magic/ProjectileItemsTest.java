/*
 * Covers the Target Frisbee and the Cursed Painting: charged throws, TARGETED marks on whatever is
 * hit, cooldowns at each merge level, and the painting storing nearby arrows in STORED_ENTITIES
 * and shooting them back out. The helpers act on the main-hand stack, list frisbees and arrows,
 * and flyOut steps the level until a projectile is gone.
 */
package com.fenletix.merged_magic;

import static com.fenletix.merged_magic.registry.ItemRegistry.*;
import static com.fenletix.merged_magic.util.ItemUtil.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.entity.projectile.TargetFrisbee;
import com.fenletix.merged_magic.registry.*;
import java.util.List;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class ProjectileItemsTest extends HostTest {
    private InteractionResult use() { return player.getItemInHand(MAIN_HAND).use(level, player, MAIN_HAND); }

    private boolean cooling() { return player.getCooldowns().isOnCooldown(player.getItemInHand(MAIN_HAND)); }

    private List<TargetFrisbee> frisbees() { return level.getEntitiesOfClass(TargetFrisbee.class, null); }

    /**
     * A null owner lists arrows that have no owner, such as the bare ones spawned here.
     */
    private List<Arrow> arrows(Entity owner) { return level.getEntitiesOfClass(Arrow.class, null, a -> a.getOwner() == owner); }

    /**
     * Ticks until the projectile is removed, for up to 20 ticks; removal after k ticks returns k,
     * but running out returns 21 because the failing check still increments.
     */
    private int flyOut(Entity projectile) {
        int ticks = 0;
        while (!projectile.isRemoved() && ticks++ < 20) tick(1);
        return ticks;
    }

    @Test
    void frisbeeMarksWhatItHits() {
        hold(TARGET_FRISBEE.get(), 1);
        var zombie = spawn(level, ZOMBIE, 0.5, 64, 6.5);
        assertEquals(CONSUME, use());
        // A 20-tick charge throws at speed 1.25 with the thrower as owner; the next use passes.
        tick(20);
        player.releaseUsingItem();
        var frisbee = frisbees().get(0);
        assertEquals(1.25, frisbee.getDeltaMovement().length(), 0.05);
        assertEquals(player, frisbee.getOwner());
        assertEquals(PASS, use());
        flyOut(frisbee);
        assertTrue(frisbee.isRemoved());
        // The hit marks the zombie with TARGETED and glowing for 200 ticks.
        assertEquals(200, zombie.getEffect(MobEffectRegistry.TARGETED).getDuration());
        assertEquals(200, zombie.getEffect(MobEffects.GLOWING).getDuration());
        // An arrow into the marked zombie leaves it at 17, while a player attack of 2 removes just
        // 2.
        spawn(level, ARROW, 0.5, 65, 5.5).setDeltaMovement(0, 0, 1);
        tick(1);
        assertEquals(17, zombie.getHealth());
        zombie.hurtServer(level, level.damageSources().playerAttack(player), 2);
        assertEquals(15, zombie.getHealth());
    }

    @Test
    void frisbeePowerAndLevels() {
        for (int mergeLevel = 1; mergeLevel <= 3; mergeLevel++) {
            // At every level a one-tick charge throws nothing and starts no cooldown.
            hold(TARGET_FRISBEE.get(), mergeLevel);
            use();
            tick(1);
            player.releaseUsingItem();
            assertTrue(frisbees().isEmpty() && !cooling());
        }
        var zombie = spawn(level, ZOMBIE, 0.5, 64, 6.5);
        // Before any mark, 2 arrow damage removes just 2.
        zombie.hurtServer(level, level.damageSources().arrow(null, player), 2);
        assertEquals(18, zombie.getHealth());
        use();
        tick(20);
        player.releaseUsingItem();
        // The last stack held is level 3, so a full charge throws at 2.5.
        var thrown = frisbees().get(0);
        assertEquals(2.5, thrown.getDeltaMovement().length(), 0.05);
        var store = new ItemStack(Items.STONE);
        // The frisbee is saved, discarded and added back from the stack; the reloaded copy still
        // marks, for 400 ticks.
        saveEntityToStack(thrown, store, "f", null);
        thrown.discard();
        var loaded = loadEntityFromStack(level, store, "f", true).get();
        level.addFreshEntity(loaded);
        int ticks = flyOut(loaded);
        assertEquals(400, zombie.getEffect(MobEffectRegistry.TARGETED).getDuration());
        // Waiting 139 - ticks puts the check 139 ticks after release, so the level-3 cooldown ends
        // on the 140th tick.
        tick(139 - ticks);
        assertTrue(cooling());
        tick(1);
        assertFalse(cooling());
    }

    @Test
    void paintingStoresArrowsThenShootsThem() {
        var painting = hold(CURSED_PAINTING.get(), 1);
        // A trident and a fishing bobber sit next to the arrows and must survive the capture.
        var ignored = List.of(spawn(level, TRIDENT, 1.5, 65, 0.5), spawn(level, FISHING_BOBBER, 1.5, 65, 0.5));
        for (int i = 0; i < 4; i++) spawn(level, ARROW, 1.5, 65, 0.5).setDeltaMovement(0, 0, 2);
        // Four moving arrows, but level 1 stores three: proj1 to proj3 hold arrows, proj4 has no
        // id, the index is 3 and one arrow stays in the world.
        assertEquals(CONSUME, use());
        tick(1);
        var stored = painting.get(DataComponentRegistry.STORED_ENTITIES).copyTag();
        for (int i = 1; i < 5; i++) assertEquals(i < 4 ? "minecraft:arrow" : "", stored.getCompoundOrEmpty("proj" + i).getStringOr("id", ""));
        assertEquals(3, getMergeIndex(painting));
        assertEquals(0, painting.getDamageValue());
        assertEquals(1, arrows(null).size());
        ignored.forEach(e -> assertFalse(e.isRemoved()));
        player.releaseUsingItem();
        assertEquals(1, getMergeState(painting));
        // Facing -x, the first arrow leaves on the 26th tick at about 2 along -x; the index drops
        // to 2 and damage rises by 4.
        player.setYRot(90);
        use();
        tick(25);
        assertTrue(arrows(player).isEmpty());
        tick(1);
        assertEquals(-2, arrows(player).get(0).getDeltaMovement().x(), 0.1);
        assertEquals(2, getMergeIndex(painting));
        assertEquals(4, painting.getDamageValue());
        tick(75);
        // 75 ticks later the state is back to 0 and use passes; the cooldown is still on 699 ticks
        // after the shooting use and off at 700.
        assertEquals(0, getMergeState(painting));
        assertEquals(PASS, use());
        tick(598);
        assertTrue(cooling());
        tick(1);
        assertFalse(cooling());
    }

    @Test
    void paintingCapacityAndReleaseRules() {
        var painting = hold(CURSED_PAINTING.get(), 2);
        use();
        player.releaseUsingItem();
        // A level-2 painting used and released with nothing stored goes back to state 0.
        assertEquals(0, getMergeState(painting));
        for (int i = 0; i < 7; i++) spawn(level, ARROW, 1.5, 65, 0.5);
        use();
        tick(1);
        // Of seven arrows, six are stored and one stays; a release, another use and a release
        // leave state 1 with no cooldown.
        assertEquals(6, getMergeIndex(painting));
        assertEquals(1, arrows(null).size());
        player.releaseUsingItem();
        use();
        player.releaseUsingItem();
        assertEquals(1, getMergeState(painting));
        assertFalse(cooling());
    }
}
