/*
 * Registers the mod's four entity types, each built with a hitbox size, a client tracking range
 * and, for two of them, an update interval. Every builder sits inside a supplier, so it runs
 * during registration rather than at class load. Each build call receives a resource key that
 * repeats the registered name.
 */
package com.fenletix.merged_magic.registry;

import com.fenletix.merged_magic.entity.CopperFlameSpire;
import com.fenletix.merged_magic.entity.monster.Trapjaw;
import com.fenletix.merged_magic.entity.projectile.CopperFlame;
import com.fenletix.merged_magic.entity.projectile.TargetFrisbee;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityTypeRegistry {

	public EntityTypeRegistry() {

	}

	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "merged_magic");

	/**
	 * Hitbox 0.5 by 0.5 blocks, tracked by clients within 4 chunks, with updates sent every 20
	 * ticks; the key handed to build must match the registered name "target_frisbee".
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TargetFrisbee>> TARGET_FRISBEE = ENTITY_TYPES.register("target_frisbee", () -> EntityType.Builder.<TargetFrisbee>of(TargetFrisbee::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(20).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("merged_magic","target_frisbee"))));
	/**
	 * Monster category with a 0.6 by 1.8 block hitbox and eyes at 1.65 blocks; no update interval
	 * is set, so the builder's default applies.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<Trapjaw>> TRAPJAW = ENTITY_TYPES.register("trapjaw", () -> EntityType.Builder.of(Trapjaw::new, MobCategory.MONSTER).sized(0.6F, 1.8F).eyeHeight(1.65F).clientTrackingRange(8).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("merged_magic","trapjaw"))));
	/**
	 * Same size, tracking range and update interval as the frisbee.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CopperFlame>> COPPER_FLAME = ENTITY_TYPES.register("copper_flame", () -> EntityType.Builder.<CopperFlame>of(CopperFlame::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(20).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("merged_magic","copper_flame"))));
	/**
	 * A 1 by 3 block hitbox with a tracking range of 6 chunks; like the trapjaw it keeps the
	 * default update interval.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CopperFlameSpire>> COPPER_FLAME_SPIRE = ENTITY_TYPES.register("copper_flame_spire", () -> EntityType.Builder.<CopperFlameSpire>of(CopperFlameSpire::new, MobCategory.MISC).sized(1.0F, 3.0F).clientTrackingRange(6).build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("merged_magic","copper_flame_spire"))));

}
