// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.FuelValues;
import org.jspecify.annotations.Nullable;

public class Item implements ItemLike {
    final Map<DataComponentType<?>, Object> components;
    final int maxStackSize;
    private final Item craftRemainder;
    private final Item usingConvertsTo;

    public Item(Properties properties) {
        components = properties.components;
        maxStackSize = properties.maxStackSize;
        craftRemainder = properties.craftRemainder;
        usingConvertsTo = properties.usingConvertsTo;
    }

    @Override
    public Item asItem() { return this; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public Component getName() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    public ItemStack getCraftingRemainder() { return craftRemainder == null ? ItemStack.EMPTY : new ItemStack(craftRemainder); }

    /**
     * Only consumables are handled here; Minecraft's Item.use also lets an item with a swappable
     * equippable component be swapped into its equipment slot.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable == null ? InteractionResult.PASS : consumable.startConsuming(player, stack, hand);
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        if (consumable == null) return stack;
        ItemStack rest = consumable.onConsume(level, entity, stack);
        // The usingConvertsTo item is returned only when the stack is used up; Minecraft also
        // hands out the remainder while some items are left.
        return rest.isEmpty() && usingConvertsTo != null ? new ItemStack(usingConvertsTo) : rest;
    }

    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);
        return consumable == null ? 0 : consumable.consumeTicks();
    }

    /**
     * Every consumable gives DRINK here, while Minecraft returns the animation set in the
     * consumable component, for example EAT for food.
     */
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return stack.get(DataComponents.CONSUMABLE) == null ? ItemUseAnimation.NONE : ItemUseAnimation.DRINK;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltipAdder, TooltipFlag flag) {
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
    }

    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType, FuelValues fuelValues) {
        return fuelValues.burnDuration(stack);
    }

    public record TooltipContext(@Nullable Level level) { public static final TooltipContext EMPTY = new TooltipContext(null); }

    public static class Properties {
        final Map<DataComponentType<?>, Object> components = new HashMap<>();
        int maxStackSize = 64;
        Item craftRemainder;
        Item usingConvertsTo;
        EntityType<?> spawnEgg;

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) {
            return component(type.get(), value);
        }

        public Properties craftRemainder(Item item) {
            craftRemainder = item;
            return this;
        }

        public Properties usingConvertsTo(Item item) {
            usingConvertsTo = item;
            return this;
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }

        public Properties spawnEgg(EntityType<?> type) {
            spawnEgg = type;
            return this;
        }
    }
}
