/*
 * Checks three combat items: the Sword of Eden's damage and poison, the sheath's charge that
 * doubles one hit, and the Vicious Horn sending the holder's tamed wolves at a target. Each test
 * equips items with hold on HostTest's player, advances the server with tick, then reads health,
 * effects, cooldowns and client particles.
 */
package com.fenletix.merged_magic;

import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class CombatItemsTest extends HostTest {
    @Test
    void swordOfEdenHitsAndPoisons() {
        // A fresh zombie has 20 health, so the drop to 16 means a level-1 sword hit deals 4.
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 1.5);
        hold(ItemRegistry.SWORD_OF_EDEN.get(), 1);
        player.attack(zombie);
        assertEquals(16, zombie.getHealth());
        assertEquals(100, zombie.getEffect(MobEffects.POISON).getDuration());
        // The level-3 hit lengthens the poison from 100 to 240 ticks and raises its amplifier to
        // 1.
        hold(ItemRegistry.SWORD_OF_EDEN.get(), 3);
        player.attack(zombie);
        assertEquals(240, zombie.getEffect(MobEffects.POISON).getDuration());
        assertEquals(1, zombie.getEffect(MobEffects.POISON).getAmplifier());
    }

    @Test
    void sheathChargesAStrikeThatDoublesTheNextHit() {
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 1.5);
        ItemStack sheath = stack(ItemRegistry.SHEATH.get(), 1);
        player.setItemInHand(InteractionHand.OFF_HAND, sheath);
        // With no sword in the main hand the sheath refuses; once the sword is held, the same call
        // returns CONSUME.
        assertEquals(InteractionResult.PASS, sheath.use(level, player, InteractionHand.OFF_HAND));
        hold(ItemRegistry.SWORD_OF_EDEN.get(), 1);
        assertEquals(InteractionResult.CONSUME, sheath.use(level, player, InteractionHand.OFF_HAND));
        // The charge takes 80 ticks: at 79 only SHEATHING is present, and the 80th tick replaces
        // it with a 70-tick STRIKING while the sheath cooldown runs.
        tick(79);
        assertTrue(player.hasEffect(MobEffectRegistry.SHEATHING));
        assertFalse(player.hasEffect(MobEffectRegistry.STRIKING));
        tick(1);
        assertEquals(70, player.getEffect(MobEffectRegistry.STRIKING).getDuration());
        assertTrue(player.getCooldowns().isOnCooldown(sheath));
        // The charged hit deals 8 (20 to 12), twice the sword's 4, uses up STRIKING and puts a
        // gust on the client; the next hit is back to 4.
        player.attack(zombie);
        assertEquals(12, zombie.getHealth());
        assertFalse(player.hasEffect(MobEffectRegistry.STRIKING));
        assertTrue(client.particles.stream().anyMatch(particle -> particle.type() == ParticleTypes.GUST));
        player.attack(zombie);
        assertEquals(8, zombie.getHealth());

        tick(60);
        sheath.use(level, player, InteractionHand.OFF_HAND);
        tick(10);
        // Releasing the sheath after only 10 ticks still starts its cooldown.
        player.releaseUsingItem();
        assertTrue(player.getCooldowns().isOnCooldown(sheath));
        tick(60);
        sheath.use(level, player, InteractionHand.OFF_HAND);
        // Moving the main hand to a broom during a charge ends the use, and no STRIKING follows.
        hold(ItemRegistry.BROOM.get(), 1);
        tick(80);
        assertFalse(player.isUsingItem());
        assertFalse(player.hasEffect(MobEffectRegistry.STRIKING));
    }

    @Test
    void viciousHornSendsOwnWolvesAtTheLookedAtEntity() {
        // At yaw 0 the player faces +z, so the zombie at z 12.5 is the entity looked at; the
        // wolves stand in between, one of them a block higher.
        Player other = spawn(level, EntityType.PLAYER, 8.5, 64, 8.5);
        Wolf own = spawn(level, EntityType.WOLF, 2.5, 64, 1.5), pet = spawn(level, EntityType.WOLF, 0.5, 65, 5.5),
                stranger = spawn(level, EntityType.WOLF, 1.5, 64, 2.5);
        own.tame(player);
        pet.tame(player);
        stranger.tame(other);
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 12.5);
        ItemStack horn = hold(ItemRegistry.VICIOUS_HORN.get(), 1);
        // Only wolves tamed by the user get resistance amplifier 1, 300 ticks of strength and the
        // zombie as target; the other player's wolf gets nothing.
        assertEquals(InteractionResult.CONSUME, horn.use(level, player, InteractionHand.MAIN_HAND));
        assertEquals(1, own.getEffect(MobEffects.RESISTANCE).getAmplifier());
        assertEquals(300, own.getEffect(MobEffects.STRENGTH).getDuration());
        assertSame(zombie, own.getTarget());
        assertSame(zombie, pet.getTarget());
        assertNull(stranger.getTarget());
        assertFalse(stranger.hasEffect(MobEffects.STRENGTH));
        // An immediate second use passes.
        assertEquals(InteractionResult.PASS, horn.use(level, player, InteractionHand.MAIN_HAND));
    }
}
