/*
 * Item stack helpers built on the mod's data components and on vanilla damage components. They
 * read and step a merge level capped at 3, read and write integer merge state and index, and
 * adjust durability clamped to between zero and the maximum damage. They also serialise entities
 * into a custom-data component keyed by an ID and recreate them later. The Item.Properties
 * builders set up durability or sword behaviour when items are constructed.
 */
package com.fenletix.merged_magic.util;

import com.mojang.logging.LogUtils;
import com.fenletix.merged_magic.datacomponent.IntegerData;
import com.fenletix.merged_magic.datacomponent.MergeLevel;
import com.fenletix.merged_magic.registry.DataComponentRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;

import org.jspecify.annotations.Nullable;
import org.slf4j.Logger;

public class ItemUtil {
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * The stack must carry MERGE_LEVEL, because get returns null when it is absent and the chained
     * call would then throw.
     */
    public static int getMergeLevel(ItemStack stack) {
        return stack.get(DataComponentRegistry.MERGE_LEVEL).mergeLevel();
    }

    /**
     * Merging is allowed only for equal levels below 3: levels 2 and 2 pass, 3 and 3 fail at the
     * cap, and 1 and 2 fail as a mismatch.
     */
    public static boolean itemLevelsValid(ItemStack itemA, ItemStack itemB) {
        int levelA = getMergeLevel(itemA);
        return levelA < 3 && levelA == getMergeLevel(itemB);
    }

    /**
     * When MERGE_LEVEL is missing, update starts from LEVEL_ONE and still applies getLevelAbove,
     * so an unlevelled stack moves one step past level one.
     */
    public static void levelItem(ItemStack item) { item.update(DataComponentRegistry.MERGE_LEVEL, MergeLevel.LEVEL_ONE, MergeLevel::getLevelAbove); }

    /**
     * Level 3 is the cap used by itemLevelsValid, so reaching it plays a quieter totem sound while
     * every lower level plays the anvil sound.
     */
    public static void triggerLevelSound(Player player, ItemStack item) {
        int level = ItemUtil.getMergeLevel(item);
        if (level == 3) player.playSound(SoundEvents.TOTEM_USE, 0.15F, 1.3F);
        else player.playSound(SoundEvents.ANVIL_USE, 0.7F, 1.2F);
    }

    public static int getMergeState(ItemStack item) { return item.get(DataComponentRegistry.MERGE_STATE).value(); }

    public static void setMergeState(ItemStack item, int state) { item.set(DataComponentRegistry.MERGE_STATE, IntegerData.create(state)); }

    public static int getMergeIndex(ItemStack item) { return item.get(DataComponentRegistry.MERGE_INDEX).value(); }

    public static void setMergeIndex(ItemStack item, int index) { item.set(DataComponentRegistry.MERGE_INDEX, IntegerData.create(index)); }

    public static boolean isItemHealthy(ItemStack item) { return getItemHealth(item) > 0; }

    public static boolean isItemFullhealth(ItemStack item) { return item.getDamageValue() == 0; }

    /**
     * Remaining durability, for example max 100 with damage 30 gives 70; a stack at full damage
     * reports 0 and so is not healthy.
     */
    public static int getItemHealth(ItemStack item) { return item.getMaxDamage() - item.getDamageValue(); }

    /**
     * Clamped at the maximum, so damage 90 plus 20 on a max of 100 stores 100 rather than 110.
     */
    public static void damageStack(ItemStack item, int dmg) {
        item.setDamageValue(Math.min(item.getDamageValue() + dmg, item.getMaxDamage()));
    }

    public static void damageStackFully(ItemStack item) { item.setDamageValue(item.getMaxDamage()); }

    /**
     * Clamped at zero, so damage 5 healed by 10 stores 0.
     */
    public static void healStack(ItemStack item, int restoration) {
        item.setDamageValue(Math.max(item.getDamageValue() - restoration, 0));
    }

    /**
     * Serialises the entity and stores its tag under ID inside STORED_ENTITIES, so several
     * entities can share a stack under different IDs and reusing an ID overwrites. If exclusion is
     * given, that top-level key is dropped before storing. Closing the scoped reporter hands any
     * serialisation problems to LOGGER.
     */
    public static void saveEntityToStack(Entity entity, ItemStack item, String ID, @Nullable String exclusion) {
        try (ProblemReporter.ScopedCollector reporter =
                     new ProblemReporter.ScopedCollector(entity.problemPath(), LOGGER)) {
            TagValueOutput output = TagValueOutput.createWithContext(reporter, entity.registryAccess());
            entity.save(output);
            CustomData.update(DataComponentRegistry.STORED_ENTITIES.get(), item, (tag) -> {
                if (exclusion != null) {
                    CompoundTag compoundTag = output.buildResult();
                    compoundTag.remove(exclusion);
                    tag.put(ID, compoundTag);
                } else tag.put(ID, output.buildResult());
            });
        }
    }

    /**
     * Returns empty when the component is missing, the ID has no entry, or entity creation throws.
     * The exception is swallowed. With shouldClear set, the entry is removed before recreation is
     * attempted, so a failed load still loses it.
     */
    public static @Nullable Optional<Entity> loadEntityFromStack(Level level, ItemStack item, String ID, boolean shouldClear) {
        CustomData entityData = item.get(DataComponentRegistry.STORED_ENTITIES);
        if (entityData == null) { return Optional.empty(); }
        // copyTag makes entityTag independent of the stack, so clearing the entry on the next line
        // does not empty it.
        CompoundTag entityTag = entityData.copyTag().getCompoundOrEmpty(ID);
        if (shouldClear) clearEntityFromStack(ID, item);
        if (!entityTag.isEmpty()) {
            try (ProblemReporter.ScopedCollector reporter = new ProblemReporter.ScopedCollector(LOGGER)) {
                return EntityType.create(
                        TagValueInput.create(reporter, level.registryAccess(), entityTag),
                        level,
                        EntitySpawnReason.TRIGGERED
                );
            } catch (Exception ignore) {}
        }
        return Optional.empty();
    }

    /**
     * Leaves entities stored under other IDs in place.
     */
    public static void clearEntityFromStack(String ID, ItemStack item) {
        CustomData.update(DataComponentRegistry.STORED_ENTITIES.get(), item, (tag) -> tag.remove(ID));
    }

    /**
     * New stacks start undamaged, at full durability.
     */
    public static Item.Properties durableItem(Item.Properties properties, int durability) {
        properties.component(DataComponents.MAX_DAMAGE, durability);
        properties.component(DataComponents.DAMAGE, 0);
        return properties;
    }

    /**
     * Damage equals the maximum, so new stacks report 0 health and isItemHealthy returns false
     * until healStack restores some durability.
     */
    public static Item.Properties brokenItem(Item.Properties properties, int durability) {
        properties.component(DataComponents.MAX_DAMAGE, durability);
        properties.component(DataComponents.DAMAGE, durability);
        return properties;
    }

    /**
     * Builds a tool component in the style of a vanilla sword. Cobweb is mined at speed 15 and
     * drops, the instant-mine tag uses the maximum speed, and the efficient tag uses 1.5. Other
     * blocks use speed 1.0, each mined block costs 2 durability, and blocks cannot be broken in
     * creative. Block tags come from the bootstrap lookup so this works while items are being
     * constructed.
     */
    public static Item.Properties sword(Item.Properties properties, ToolMaterial material, float attackDamageBaseline, float attackSpeedBaseline) {
        HolderGetter<Block> blocks = BuiltInRegistries.acquireBootstrapRegistrationLookup(BuiltInRegistries.BLOCK);
        return properties.component(
                DataComponents.TOOL, new Tool(
                        List.of(
                                Tool.Rule.minesAndDrops(HolderSet.direct(Blocks.COBWEB.builtInRegistryHolder()), 15.0F),
                                Tool.Rule.overrideSpeed(blocks.getOrThrow(BlockTags.SWORD_INSTANTLY_MINES), Float.MAX_VALUE),
                                Tool.Rule.overrideSpeed(blocks.getOrThrow(BlockTags.SWORD_EFFICIENT), 1.5F)
                        ),
                        1.0F,
                        2,
                        false
                )
        ).attributes(material.createSwordAttributes(attackDamageBaseline, attackSpeedBaseline));
    }
}
