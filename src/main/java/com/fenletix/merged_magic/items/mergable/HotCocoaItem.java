/*
 * A drink with a limited number of sips, tracked as durability. Drinking starts only on a healthy
 * stack. Finishing applies the cocoa buff on the server and spends durability by merge level
 * instead of using up the item. Merging refills the cup when either stack still has durability.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.registry.MobEffectRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.Level;

public class HotCocoaItem extends MergableItem {
    /**
     * Buff ticks by merge level: 10, 12 or 15 seconds.
     */
    public final MergeStat<Integer> buffDuration = new MergeStat<>(200, 240, 300);
	/**
	 * Durability per drink out of 15, giving 1, 3 or 5 drinks.
	 */
	public final MergeStat<Integer> damage = new MergeStat<>(15, 5, 3);

	public static final int HOT_COCOA_DURABILITY = 15;

    public HotCocoaItem(Item.Properties properties) {
        super(ItemUtil.brokenItem(properties.component(DataComponents.CONSUMABLE, Consumables.DEFAULT_DRINK), HOT_COCOA_DURABILITY));
        
		addMergeStat(StatNames.USES, Component.empty(), damage, stat -> LangUtil.literal(HOT_COCOA_DURABILITY/stat));
        addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, buffDuration, stat -> LangUtil.literal(stat/20));
    }

	@Override
	public ItemStack getMergedStack(ItemStack stackedOn, ItemStack carried) {
		// Heals by the full 15 only if either stack is healthy, so merging two empty cups does not
		// refill.
		if (ItemUtil.isItemHealthy(stackedOn) || ItemUtil.isItemHealthy(carried))
			ItemUtil.healStack(stackedOn, HOT_COCOA_DURABILITY);
		return stackedOn;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (ItemUtil.isItemHealthy(stack)) {
			Consumable consumable = stack.get(DataComponents.CONSUMABLE);
			// Drinking runs through the Consumable component set in the constructor, which leads
			// to finishUsingItem when done.
			return consumable.startConsuming(player, stack, hand);
		}
		return InteractionResult.PASS;
	}

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        if (!level.isClientSide()) {
            livingEntity.addEffect(new MobEffectInstance(MobEffectRegistry.COCOA_BUFF, this.buffDuration.getStat(mergeLevel)));
        }
		// The superclass is not called, so the stack is not shrunk; each drink only costs
		// durability and the same stack is returned.
		ItemUtil.damageStack(stack, this.damage.getStat(mergeLevel));
        return stack;
    }

    @Override
    public boolean isDurable() {
		return true;
	}
}
