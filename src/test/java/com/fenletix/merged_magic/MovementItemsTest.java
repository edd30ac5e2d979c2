/*
 * Tests the movement and defence items against real motion: the Broom's push, Dolphin's Breath,
 * the Springy Piston with CRUTCHED, Hermes Shoes, Floaty and the Totem of Enduring, plus how
 * ClientParticles routes particles. HostTest's floor is at y 63; put places blocks in the player's
 * column at x 0, z 0, and motion compares velocity within 1e-6. So each expected number below is
 * exact apart from floating-point noise.
 */
package com.fenletix.merged_magic;

import static com.fenletix.merged_magic.registry.ItemRegistry.*;
import static com.fenletix.merged_magic.registry.MobEffectRegistry.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.client.ClientParticles;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class MovementItemsTest extends HostTest {
    private InteractionResult use(ItemStack stack) {
        return stack.use(level, player, MAIN_HAND);
    }

    private void put(int y, Block block) {
        level.setBlockAndUpdate(new BlockPos(0, y, 0), block.defaultBlockState());
    }

    private static void motion(Entity entity, double x, double y, double z) {
        Vec3 m = entity.getDeltaMovement();
        // Comparing the three components as one array makes a failure show the whole vector.
        assertArrayEquals(new double[] {x, y, z}, new double[] {m.x(), m.y(), m.z()}, 1e-6);
    }

    // knockback resistance 0.5 from the held stone
    private Mob resistant() {
        // Stands at z 2.5, two blocks in front of a player at yaw 0.
        Mob zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 2.5);
        ItemStack stone = new ItemStack(Items.STONE);
        stone.set(DataComponents.ATTRIBUTE_MODIFIERS, new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.KNOCKBACK_RESISTANCE,
                new AttributeModifier(Identifier.fromNamespaceAndPath("test", "kb"), 0.5, AttributeModifier.Operation.ADD_VALUE)))));
        zombie.setItemSlot(EquipmentSlot.MAINHAND, stone);
        return zombie;
    }

    @Test
    void broomPushesAlongTheViewWithCooldownAndBurns() {
        Mob zombie = resistant();
        ItemStack broom = hold(BROOM.get(), 1);
        // Yaw 90 faces -x, so the level-1 push is 0.3 along -x and 0.3 up.
        player.setYRot(90);
        assertEquals(SUCCESS, player.interactOn(zombie, MAIN_HAND));
        motion(zombie, -0.3, 0.3, 0);
        // A second interaction during the cooldown passes and leaves motion unchanged; the
        // cooldown lasts exactly 90 ticks.
        assertEquals(PASS, player.interactOn(zombie, MAIN_HAND));
        motion(zombie, -0.3, 0.3, 0);
        tick(89);
        assertTrue(player.getCooldowns().isOnCooldown(broom));
        tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(broom));
        // At level 3, facing +z, the push grows to 0.55 and the cooldown shrinks to 50 ticks.
        hold(BROOM.get(), 3);
        zombie.setDeltaMovement(Vec3.ZERO);
        player.setYRot(0);
        assertEquals(SUCCESS, player.interactOn(zombie, MAIN_HAND));
        motion(zombie, 0, 0.3, 0.55);
        tick(49);
        assertTrue(player.getCooldowns().isOnCooldown(broom));
        tick(1);
        assertFalse(player.getCooldowns().isOnCooldown(broom));
        FuelValues fuel = new FuelValues(Map.of());
        // Burn time grows with level: 300 ticks at level 1, 1200 at level 3.
        assertEquals(300, stack(BROOM.get(), 1).getBurnTime(RecipeType.SMELTING, fuel));
        assertEquals(1200, stack(BROOM.get(), 3).getBurnTime(RecipeType.SMELTING, fuel));
    }

    @Test
    void dolphinsBreathLiftsOnlyInWaterUnderAir() {
        ItemStack breath = hold(DOLPHINS_BREATH.get(), 1);
        // Refused on dry stone and in water with stone two blocks up; it works once y 66 is air.
        assertEquals(PASS, use(breath));
        put(64, Blocks.WATER);
        put(66, Blocks.STONE);
        assertEquals(PASS, use(breath));
        put(66, Blocks.AIR);
        assertEquals(SUCCESS, use(breath));
        // Sets vertical speed to 1 and gives 300 ticks of water breathing; reuse passes, and after
        // the 600-tick wait level 3 gives 900.
        motion(player, 0, 1, 0);
        assertEquals(300, player.getEffect(MobEffects.WATER_BREATHING).getDuration());
        assertEquals(PASS, use(breath));
        tick(600);
        assertEquals(SUCCESS, use(hold(DOLPHINS_BREATH.get(), 3)));
        assertEquals(900, player.getEffect(MobEffects.WATER_BREATHING).getDuration());
    }

    @Test
    void springyPistonLaunchesFromTheGroundAndCrutchedCancelsOneFall() {
        ItemStack piston = hold(SPRINGY_PISTON.get(), 1);
        player.setPos(0.5, 66, 0.5);
        // At y 66 the player is airborne and the piston refuses; from the floor at y 64 it
        // launches at 0.9 with 30 ticks of CRUTCHED.
        assertEquals(PASS, use(piston));
        player.setPos(0.5, 64, 0.5);
        assertEquals(SUCCESS, use(piston));
        motion(player, 0, 0.9, 0);
        assertEquals(30, player.getEffect(CRUTCHED).getDuration());
        assertEquals(PASS, use(piston));
        // Fire damage still lands, the first fall hit is cancelled and uses up CRUTCHED, and the
        // next fall hit lands: 20 - 2 - 4 leaves 14.
        assertTrue(player.hurtServer(level, level.damageSources().onFire(), 2));
        assertFalse(player.hurtServer(level, level.damageSources().fall(), 4));
        assertFalse(player.hasEffect(CRUTCHED));
        assertTrue(player.hurtServer(level, level.damageSources().fall(), 4));
        assertEquals(14, player.getHealth());
        tick(300);
        player.setDeltaMovement(Vec3.ZERO);
        // Level 3 launches at 1.1 with 50 ticks of CRUTCHED.
        assertEquals(SUCCESS, use(hold(SPRINGY_PISTON.get(), 3)));
        motion(player, 0, 1.1, 0);
        assertEquals(50, player.getEffect(CRUTCHED).getDuration());
    }

    @Test
    void hermesShoesLiftInMidAirUseDurabilityAndRegainIt() {
        // The second player makes the cloud particles reach the client's list, as in
        // particlesGoThroughThePayloadOrPlayOnTheClient.
        spawn(level, EntityType.PLAYER, 3.5, 64, 3.5);
        player.setPos(0.5, 70, 0.5);
        player.setDeltaMovement(0.2, -1, 0);
        ItemStack shoes = hold(HERMES_SHOES.get(), 1);
        // While falling fast in mid-air, use keeps the 0.2 sideways speed and sets vertical speed
        // to 0.6.
        assertEquals(SUCCESS, use(shoes));
        motion(player, 0.2, 0.6, 0);
        assertEquals(60, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
        // A level-1 use costs 6 damage, gives 60 ticks of slow falling and puts 16 clouds 0.4
        // below the player's y of 70.
        assertEquals(6, shoes.getDamageValue());
        assertEquals(16, client.particles.stream().filter(p -> p.type() == ParticleTypes.CLOUD && p.pos().y() == 70 - 0.4).count());
        tick(10);
        assertEquals(PASS, use(shoes));
        // Damage holds at 6 until 99 ticks after use and is fully restored on the 100th.
        tick(89);
        assertEquals(6, shoes.getDamageValue());
        tick(1);
        assertEquals(0, shoes.getDamageValue());
        shoes = hold(HERMES_SHOES.get(), 3);
        // At level 3 a use costs only 2; an immediate reuse, a use on the ground and a use in
        // water all pass, and none of them costs damage.
        assertEquals(SUCCESS, use(shoes));
        assertEquals(2, shoes.getDamageValue());
        assertEquals(PASS, use(shoes));
        tick(10);
        player.setPos(0.5, 64, 0.5);
        assertEquals(PASS, use(shoes));
        put(70, Blocks.WATER);
        player.setPos(0.5, 70, 0.5);
        assertEquals(PASS, use(shoes));
        assertEquals(2, shoes.getDamageValue());
    }

    @Test
    void floatyRaisesInWaterUnderABlock() {
        hold(FLOATY.get(), 1);
        put(64, Blocks.WATER);
        // Water at the feet alone does nothing.
        tick(1);
        motion(player, 0, 0, 0);
        put(65, Blocks.STONE);
        // With stone at head height, a downward 0.3 becomes a rise of 0.1 after two ticks; at
        // level 3 the rise is 0.22 and still holds one tick after the water is removed.
        player.setDeltaMovement(0, -0.3, 0);
        tick(2);
        motion(player, 0, 0.1, 0);
        hold(FLOATY.get(), 3);
        tick(1);
        motion(player, 0, 0.22, 0);
        put(64, Blocks.AIR);
        tick(1);
        motion(player, 0, 0.22, 0);
    }

    @Test
    void totemOfEnduringAtLowHealthLaunchesLivingAttackers() {
        Mob zombie = resistant();
        hold(TOTEM_OF_ENDURING.get(), 1);
        player.setHealth(9);
        // At 9 health the level-1 totem does nothing yet, and the first zombie hit doesn't launch
        // the zombie.
        tick(1);
        assertFalse(player.hasEffect(ENDURING));
        zombie.doHurtTarget(level, player);
        motion(zombie, 0, 0, 0);
        // After that hit lowers health, the next tick brings ENDURING and resistance, both at
        // amplifier 0; a zombie hit now launches it 0.5 up, and an arrow credited to it leaves
        // that motion as it is.
        tick(1);
        assertEquals(0, player.getEffect(ENDURING).getAmplifier());
        assertEquals(0, player.getEffect(MobEffects.RESISTANCE).getAmplifier());
        zombie.doHurtTarget(level, player);
        motion(zombie, 0, 0.5, 0);
        player.hurtServer(level, level.damageSources().arrow(spawn(level, EntityType.ARROW, 0.5, 65, 2), zombie), 1);
        motion(zombie, 0, 0.5, 0);
        // Level 3 takes effect at 12 health with ENDURING amplifier 2 and resistance 1, and
        // launches at 0.56.
        hold(TOTEM_OF_ENDURING.get(), 3);
        player.setHealth(12);
        tick(1);
        assertEquals(2, player.getEffect(ENDURING).getAmplifier());
        assertEquals(1, player.getEffect(MobEffects.RESISTANCE).getAmplifier());
        zombie.setDeltaMovement(Vec3.ZERO);
        zombie.doHurtTarget(level, player);
        motion(zombie, 0, 0.56, 0);
    }

    @Test
    void particlesGoThroughThePayloadOrPlayOnTheClient() {
        Vec3 pos = new Vec3(1.25, 70.5, -3.75);
        // The expected gust is one particle 1.8 above pos with no velocity.
        List<Level.Particle> gust = List.of(new Level.Particle(ParticleTypes.GUST, pos.add(0, 1.8, 0), Vec3.ZERO));
        // With the player alone, false plays nothing on the client and true plays straight to it.
        ClientParticles.sendOrPlayParticles(player, pos, ClientParticles.GUST, false);
        assertTrue(client.particles.isEmpty());
        ClientParticles.sendOrPlayParticles(player, pos, ClientParticles.GUST, true);
        assertEquals(gust, client.particles);
        client.particles.clear();
        // With another player in the server level, the false call reaches the client and adds
        // nothing to the server level's particles.
        spawn(level, EntityType.PLAYER, 3.5, 64, 3.5);
        ClientParticles.sendOrPlayParticles(player, pos, ClientParticles.GUST, false);
        assertEquals(gust, client.particles);
        assertTrue(level.particles.isEmpty());
        client.particles.clear();
        // A client-level player plays ENDER itself: 10 portal particles within 0.5 of pos.
        ClientParticles.sendOrPlayParticles(spawn(client, EntityType.PLAYER, 0.5, 64, 0.5), pos, ClientParticles.ENDER, false);
        assertEquals(10, client.particles.stream().filter(p -> p.type() == ParticleTypes.PORTAL && p.pos().distanceTo(pos) < 0.5).count());
    }
}
