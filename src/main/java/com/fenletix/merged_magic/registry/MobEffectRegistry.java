/*
 * Declares the mod's custom mob effects as deferred entries in the vanilla mob effect registry
 * under the "merged_magic" namespace. Each entry fixes a category and an RGB colour, and some
 * either chain attribute modifiers onto a plain MobEffect or build a custom effect subclass. The
 * holders resolve to effect instances only after MOB_EFFECTS has been registered with the mod
 * event bus, so they must not be dereferenced before registration completes.
 */
package com.fenletix.merged_magic.registry;

import com.fenletix.merged_magic.effect.CocoaBuffMobEffect;
import com.fenletix.merged_magic.effect.CreeperDisguisedMobEffect;
import com.fenletix.merged_magic.effect.SheathingMobEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffectRegistry {
    /**
     * Every holder below is created through this register, so the registry names here become the
     * "merged_magic:<name>" effect ids.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS
            = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "merged_magic");

    /**
     * A plain effect with no attribute modifiers, so applying it changes nothing by itself; any
     * behaviour comes from code that checks for it.
     */
    public static final DeferredHolder<MobEffect, MobEffect> CRUTCHED
            = MOB_EFFECTS.register("crutched", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xDBC87D));

    public static final DeferredHolder<MobEffect, CocoaBuffMobEffect> COCOA_BUFF
            = MOB_EFFECTS.register("cocoa_buff", () -> new CocoaBuffMobEffect(MobEffectCategory.BENEFICIAL, 0x422619));

    public static final DeferredHolder<MobEffect, MobEffect> TARGETED
            = MOB_EFFECTS.register("targeted", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xFFE7E6));

    /**
     * ADD_MULTIPLIED_TOTAL scales the final value by (1 + amount), so at the lowest level speed is
     * multiplied by 0.1 (0.1 becomes 0.01) and jump strength by 0, while knockback resistance
     * gains a flat 1.
     */
    public static final DeferredHolder<MobEffect, MobEffect> TRAPJAWED
            = MOB_EFFECTS.register("trapjawed", () -> new MobEffect(MobEffectCategory.HARMFUL, 0x24C73C)
            .addAttributeModifier(Attributes.MOVEMENT_SPEED, Identifier.fromNamespaceAndPath("merged_magic", "effect.trapjawed_slow"), -0.9d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
            .addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, Identifier.fromNamespaceAndPath("merged_magic", "effect.trapjawed_resist"), 1d, AttributeModifier.Operation.ADD_VALUE)
            .addAttributeModifier(Attributes.JUMP_STRENGTH, Identifier.fromNamespaceAndPath("merged_magic", "effect.trapjawed_held"), -1d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

    public static final DeferredHolder<MobEffect, MobEffect> ENDURING
            = MOB_EFFECTS.register("enduring", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xD9D9D9));

    public static final DeferredHolder<MobEffect, CreeperDisguisedMobEffect> CREEPER_DISGUISED
            = MOB_EFFECTS.register("creeper_disguised", () -> new CreeperDisguisedMobEffect(MobEffectCategory.BENEFICIAL, 0x10B51E));

    public static final DeferredHolder<MobEffect, SheathingMobEffect> SHEATHING
            = MOB_EFFECTS.register("sheathing", () -> new SheathingMobEffect(MobEffectCategory.NEUTRAL, 0x293359));

    /**
     * A multiplied-total bonus of 1 doubles final attack damage at the lowest level, for example 6
     * becomes 12.
     */
    public static final DeferredHolder<MobEffect, MobEffect> STRIKING
            = MOB_EFFECTS.register("striking", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x9C9C9C)
            .addAttributeModifier(Attributes.ATTACK_DAMAGE, Identifier.fromNamespaceAndPath("merged_magic", "effect.striking"), 1D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
}
