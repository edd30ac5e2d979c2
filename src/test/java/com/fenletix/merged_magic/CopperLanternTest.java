/*
 * Follows the Old Copper Lantern from use to flame to spire: when the CopperFlame is thrown, where
 * its CopperFlameSpire lands, how long the spire lasts, and the cooldown that gates the next use.
 */
package com.fenletix.merged_magic;

import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.entity.CopperFlameSpire;
import com.fenletix.merged_magic.entity.projectile.CopperFlame;
import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.util.ItemUtil;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class CopperLanternTest extends HostTest {
    private List<CopperFlameSpire> spires() {
        // Covers 20 blocks each way from the origin, between y 0 and 100.
        return level.getEntitiesOfClass(CopperFlameSpire.class, new AABB(-20, 0, -20, 20, 100, 20));
    }

    @Test
    void heldLanternThrowsAFlameThatLeavesABurningSpire() {
        ItemStack lantern = hold(ItemRegistry.OLD_COPPER_LANTERN.get(), 1);
        // A pitch of 90 aims straight down, so the flame lands at the player's feet.
        player.setXRot(90);
        assertEquals(InteractionResult.CONSUME, lantern.use(level, player, InteractionHand.MAIN_HAND));
        // The flame appears only on the 20th tick after use.
        tick(19);
        assertTrue(level.getEntitiesOfClass(CopperFlame.class, new AABB(-5, 60, -5, 5, 70, 5)).isEmpty());
        tick(1);
        List<CopperFlame> flames = level.getEntitiesOfClass(CopperFlame.class, new AABB(-5, 60, -5, 5, 70, 5));
        assertEquals(1, flames.size());
        ItemStack store = new ItemStack(Items.STONE);
        // Saving the flame into a stack and loading it back must keep its owner.
        ItemUtil.saveEntityToStack(flames.get(0), store, "f", null);
        assertEquals(player, ((CopperFlame) ItemUtil.loadEntityFromStack(level, store, "f", true).get()).getOwner());
        assertTrue(player.getCooldowns().isOnCooldown(lantern));
        tick(8);
        assertEquals(new Vec3(0.5, 64, 0.5), spires().get(0).position());
        assertTrue(player.isOnFire());
        // The spire sets the player standing in it on fire; 228 ticks after use it is gone and the
        // cooldown is over.
        tick(200);
        assertTrue(spires().isEmpty());
        assertFalse(player.getCooldowns().isOnCooldown(lantern));
    }

    @Test
    void flameHittingAnEntityLeavesTheSpireThereAndCooldownBlocksUse() {
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 4.5);
        ItemStack lantern = hold(ItemRegistry.OLD_COPPER_LANTERN.get(), 3);
        lantern.use(level, player, InteractionHand.MAIN_HAND);
        tick(30);
        assertEquals(zombie.position(), spires().get(0).position());
        // At level 3 the spire lands on the zombie with about 595 ticks left, within 5; use passes
        // after 30 ticks and works again after 100.
        assertEquals(595, spires().get(0).despawnTicks, 5);
        assertEquals(InteractionResult.PASS, lantern.use(level, player, InteractionHand.MAIN_HAND));
        tick(70);
        assertEquals(InteractionResult.CONSUME, lantern.use(level, player, InteractionHand.MAIN_HAND));
    }
}
