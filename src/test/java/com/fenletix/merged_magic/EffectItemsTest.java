/*
 * Covers the effect-giving items: drinking Hot Cocoa for COCOA_BUFF and refilling it by crafting,
 * the Creeper Disguise shaking off nearby monsters, and ClientMobEffect ticks running only on the
 * client level.
 */
package com.fenletix.merged_magic;

import static org.junit.jupiter.api.Assertions.*;

import com.fenletix.merged_magic.registry.ItemRegistry;
import com.fenletix.merged_magic.registry.MobEffectRegistry;

import java.util.*;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;

class EffectItemsTest extends HostTest {
    @Test
    void hotCocoaWarmsItsDrinkerAndEmptiesByLevel() {
        ItemStack cocoa = hold(ItemRegistry.HOT_COCOA.get(), 1);
        // A fresh cocoa can't be drunk; use succeeds only after its damage is set to 0.
        assertEquals(InteractionResult.PASS, cocoa.use(level, player, InteractionHand.MAIN_HAND));
        cocoa.setDamageValue(0);
        player.setTicksFrozen(100);
        assertEquals(InteractionResult.CONSUME, cocoa.use(level, player, InteractionHand.MAIN_HAND));
        // The drink finishes after 32 ticks, giving a 200-tick buff and leaving damage 15 at level
        // 1; the tick after that clears the 100 frozen ticks.
        tick(32);
        assertEquals(200, player.getEffect(MobEffectRegistry.COCOA_BUFF).getDuration());
        assertEquals(15, cocoa.getDamageValue());
        tick(1);
        assertEquals(0, player.getTicksFrozen());

        List<ItemStack> grid = Arrays.asList(stack(ItemRegistry.HOT_COCOA.get(), 2), ItemStack.EMPTY);
        // A level-2 cocoa alone crafts nothing; with a Chocolate Milk Bucket the recipe gives a
        // filled cocoa, empties the cocoa slot and leaves a plain bucket.
        assertTrue(RecipeManager.craft(grid).isEmpty());
        grid.set(1, new ItemStack(ItemRegistry.CHOCOLATE_MILK_BUCKET.get()));
        ItemStack filled = RecipeManager.craft(grid);
        assertTrue(grid.get(0).isEmpty() && grid.get(1).is(Items.BUCKET));
        player.inventory.set(player.selected, filled);
        filled.use(level, player, InteractionHand.MAIN_HAND);
        tick(32);
        // The crafted level-2 drink ends at damage 5 and gives 240 ticks of buff.
        assertEquals(5, filled.getDamageValue());
        assertEquals(240, player.getEffect(MobEffectRegistry.COCOA_BUFF).getDuration());
    }

    @Test
    void creeperDisguiseMakesNearbyMonstersLoseTheirTarget() {
        Monster near = spawn(level, EntityType.ZOMBIE, 5, 64, 0), far = spawn(level, EntityType.ZOMBIE, 30, 64, 0);
        near.setTarget(player);
        far.setTarget(player);
        ItemStack disguise = hold(ItemRegistry.CREEPER_DISGUISE.get(), 1);
        // The disguise gives a hidden 400-tick effect; one tick later the zombie 5 blocks away
        // loses its target, while the one 30 blocks away keeps it.
        assertEquals(InteractionResult.SUCCESS, disguise.use(level, player, InteractionHand.MAIN_HAND));
        MobEffectInstance effect = player.getEffect(MobEffectRegistry.CREEPER_DISGUISED);
        assertEquals(400, effect.getDuration());
        assertFalse(effect.isVisible());
        tick(1);
        assertNull(near.getTarget());
        assertSame(player, far.getTarget());
        tick(798);
        // Use is still refused 799 ticks after the first one.
        assertEquals(InteractionResult.PASS, disguise.use(level, player, InteractionHand.MAIN_HAND));
    }

    @Test
    void clientMobEffectsTickOnTheClient() {
        // A client-level player with SHEATHING makes ENCHANTED_HIT particles on a client tick, but
        // the same effect on the server player leaves the server's particles empty.
        Player seen = spawn(client, EntityType.PLAYER, 0.5, 64, 0.5);
        seen.addEffect(new MobEffectInstance(MobEffectRegistry.SHEATHING, 5));
        client.tick();
        assertTrue(client.particles.stream().anyMatch(particle -> particle.type() == ParticleTypes.ENCHANTED_HIT));
        seen.addEffect(new MobEffectInstance(MobEffectRegistry.SHEATHING, 5));
        level.particles.clear();
        player.addEffect(new MobEffectInstance(MobEffectRegistry.SHEATHING, 5));
        tick(1);
        assertTrue(level.particles.isEmpty());
    }
}
