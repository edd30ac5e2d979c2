/*
 * Exercises the Trapjaw mob through a shared host harness, covering summoning with the trapseed
 * sack, the structure tool's effects on mobs, and spawn-egg placement followed by a save and
 * reload. Each test places blocks or entities in the server level or the client, advances time
 * with tick, and then checks positions, counts, health, effects and attributes. The trapjaws()
 * helper is the common probe for how many trapjaws exist.
 */
package com.fenletix.merged_magic;

import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.entity.monster.Trapjaw;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;
import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.junit.jupiter.api.Test;

class TrapjawTest extends HostTest {
    /**
     * The box spans x and z from -20 to 20 and y from 0 to 100, so every trapjaw these tests place
     * near the origin at y 64 is counted; one outside it would be missed.
     */
    private List<Trapjaw> trapjaws() {
        return level.getEntitiesOfClass(Trapjaw.class, new AABB(-20, 0, -20, 20, 100, 20));
    }

    @Test
    void trapseedSackSummonsOwnedTrapjawsThatGuardAndWither() {
        // Lays a 17 by 17 stone floor at y 62 (x and z from -8 to 8), giving the sack solid ground
        // for its summon.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++) level.setBlockAndUpdate(new BlockPos(x, 62, z), Blocks.STONE.defaultBlockState());
        ItemStack sack = hold(ItemRegistry.TRAPSEED_SACK.get(), 1);
        assertEquals(InteractionResult.SUCCESS, sack.use(level, player, InteractionHand.MAIN_HAND));
        // The summon is expected at block centre 0.5, 2.5 and at y 64, two above the floor.
        assertEquals(new Vec3(0.5, 64, 2.5), trapjaws().get(0).position());
        // A repeat use straight away must give PASS rather than SUCCESS.
        assertEquals(InteractionResult.PASS, sack.use(level, player, InteractionHand.MAIN_HAND));
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 3.5);
        // The zombie stands one block further along z; after 20 ticks it must carry TRAPJAWED
        // while the player keeps full health.
        tick(20);
        assertTrue(zombie.hasEffect(MobEffectRegistry.TRAPJAWED));
        assertEquals(20, player.getHealth());
        // After 600 ticks in all since the summon, the trapjaw must be gone.
        tick(580);
        assertTrue(trapjaws().isEmpty());
        tick(600);
        hold(ItemRegistry.TRAPSEED_SACK.get(), 2).use(level, player, InteractionHand.MAIN_HAND);
        // After a further 600-tick wait, a stack of two is expected to yield three trapjaws.
        assertEquals(3, trapjaws().size());
        hold(ItemRegistry.MERGED_STRUCTURE_TOOL.get(), 1);
        // Using the structure tool on one trapjaw lets it outlast the next 600 ticks, which remove
        // the other two.
        player.interactOn(trapjaws().get(0), InteractionHand.MAIN_HAND);
        tick(600);
        assertEquals(1, trapjaws().size());
    }

    @Test
    void structureToolKeepsMobsAndGivesTrapjawsToVillagers() {
        ItemStack tool = hold(ItemRegistry.MERGED_STRUCTURE_TOOL.get(), 1);
        Monster zombie = spawn(level, EntityType.ZOMBIE, 0.5, 64, 2.5);
        // The tool succeeds on a plain zombie and marks it persistent.
        assertEquals(InteractionResult.SUCCESS, player.interactOn(zombie, InteractionHand.MAIN_HAND));
        assertTrue(zombie.isPersistenceRequired());

        Player clientPlayer = spawn(client, EntityType.PLAYER, 0.5, 64, 0.5);
        clientPlayer.inventory.set(0, tool);
        clientPlayer.interactOn(spawn(client, EntityType.ZOMBIE, 0.5, 64, 2.5), InteractionHand.MAIN_HAND);
        // On the client the same interaction must emit 15 particles and show text rather than a
        // raw key starting with "chat.".
        assertEquals(15, client.particles.size());
        assertFalse(clientPlayer.overlayMessage.getString().startsWith("chat."));

        Trapjaw trapjaw = spawn(level, EntityTypeRegistry.TRAPJAW.get(), 0.5, 64, 3.5);
        Mob villager = spawn(level, EntityType.VILLAGER, 1.5, 64, 3.5);
        // While sneaking, the tool passes on the zombie but succeeds on the trapjaw; the trapjaw
        // then hurts the zombie and spares the villager and the player.
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, player.interactOn(zombie, InteractionHand.MAIN_HAND));
        assertEquals(InteractionResult.SUCCESS, player.interactOn(trapjaw, InteractionHand.MAIN_HAND));
        tick(20);
        assertTrue(zombie.getHealth() < 20);
        assertEquals(20, villager.getHealth());
        assertEquals(20, player.getHealth());
    }

    @Test
    void spawnEggTrapjawBitesAPlayerInReach() {
        List<DamageSource> sources = new ArrayList<>();
        // Records every incoming damage source so that the most recent one can be checked after
        // the bite.
        NeoForge.EVENT_BUS.addListener(LivingIncomingDamageEvent.class, event -> sources.add(event.getSource()));
        ItemStack egg = hold(ItemRegistry.TRAPJAW_SPAWN_EGG.get(), 1);
        // The egg targets the top face of block 1, 63, 0, so the trapjaw appears at 1.5, 64, 0.5
        // and the single egg is used up.
        egg.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(1.5, 64, 0.5), Direction.UP, new BlockPos(1, 63, 0), false)));
        assertEquals(new Vec3(1.5, 64, 0.5), trapjaws().get(0).position());
        assertTrue(egg.isEmpty());
        ItemStack store = new ItemStack(Items.STONE);
        // Round trip through the "t" entry on a stone stack, loaded on the client and added there.
        ItemUtil.saveEntityToStack(trapjaws().get(0), store, "t", null);
        Trapjaw copy = (Trapjaw) ItemUtil.loadEntityFromStack(client, store, "t", true).get();
        client.addFreshEntity(copy);
        tick(20);
        // One bite takes the player from 20 to 16 health; TRAPJAWED then leaves movement speed at
        // 0.07 and knockback resistance at 1.
        assertEquals(16, player.getHealth());
        assertEquals("merged_magic.trapjawed", sources.get(sources.size() - 1).type().msgId());
        assertTrue(player.hasEffect(MobEffectRegistry.TRAPJAWED));
        assertEquals(0.07, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1, player.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
        assertEquals(List.of("animation.trapjaw.bite"), copy.getAnimatableInstanceCache().getManager().controllers.get("Bite").process().loops);
    }
}
