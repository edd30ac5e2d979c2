/*
 * Base for single-item stacks that carry a merge level component and build a three-view tooltip.
 * Subclasses register per-level stats through addMergeStat from their constructors, and each call
 * adds one finished line to a list that appendHoverText shows while Ctrl is held. The description,
 * display name and registry key are looked up lazily and cached on first use. Both translation
 * keys are built from the item's registry namespace and path.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.datacomponent.MergeLevel;
import com.fenletix.merged_magic.registry.DataComponentRegistry;
import com.fenletix.merged_magic.util.MergeStat;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class MergableItem extends Item {
    // defaults to a merge level of 1
    public MergableItem(Properties properties) {
        super(properties.stacksTo(1).component(DataComponentRegistry.MERGE_LEVEL, MergeLevel.LEVEL_ONE));
    }

    /**
     * The base answer is false for every stack.
     */
    public boolean isCombineRepairable(ItemStack stack) {return false;}

    /**
     * The base version ignores the carried stack and returns the stacked-on stack unchanged.
     */
    public ItemStack getMergedStack(ItemStack stackedOn, ItemStack carried) {return stackedOn;}


    // tooltips for mergable items
    public boolean isDurable() {return false;}

    private Identifier id;
    private MutableComponent desc;
    private MutableComponent itemName;

    private static final MutableComponent HOLD_SHIFT = Component.translatable("tooltip.merged_magic.mergable_item.hold_shift").withStyle(ChatFormatting.GRAY);
    private static final MutableComponent HOLD_CTRL = Component.translatable("tooltip.merged_magic.mergable_item.hold_ctrl").withStyle(ChatFormatting.GRAY);
    private static final MutableComponent DURABLE = Component.translatable("tooltip.merged_magic.mergable_item.durable").withStyle(ChatFormatting.RED);
    /**
     * Holds one finished tooltip line per addMergeStat call, in call order, and is shared by every
     * stack of this item.
     */
    private final List<MutableComponent> mergeStats = new ArrayList<>();

    /**
     * Formats the stat's values for levels 1, 2 and 3 with func and gives each value its own fixed
     * color. It then fills those values, together with the name and unit, into one translatable
     * line.
     */
    public <R> void addMergeStat(MutableComponent statName, MutableComponent statUnit, MergeStat<R> stat, Function<R,MutableComponent> func) {
        mergeStats.add(Component.translatable("tooltip.merged_magic.mergable_item.merge_stat",
            statName,
            func.apply(stat.getStat(1)).withColor(0xBE8628),
            func.apply(stat.getStat(2)).withColor(0xA3B6B0),
            func.apply(stat.getStat(3)).withColor(0xFDE55F),
            statUnit));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipAdder, TooltipFlag flag) {
        tooltipAdder.accept(getDesc().withStyle(ChatFormatting.GREEN));
        // Shift is checked first, so holding Shift and Ctrl together shows the Shift view; holding
        // neither shows only the two hint lines.
        if (flag.hasShiftDown()) {
            tooltipAdder.accept(Component.translatable("tooltip.merged_magic.mergable_item.merge_stack", getItemName()).withStyle(ChatFormatting.LIGHT_PURPLE));
            if (isDurable()) tooltipAdder.accept(DURABLE);
        }
        else if (flag.hasControlDown()) {
            mergeStats.forEach(tooltipAdder);
        }
        else {
            tooltipAdder.accept(HOLD_SHIFT);
            tooltipAdder.accept(HOLD_CTRL);
        }
    }

    public MutableComponent getDesc() {
        // Built once; for the key ns:path the translation key is tooltip.ns.path.desc.
        if (desc == null) desc = Component.translatable("tooltip."+this.getIdentifier().getNamespace()+"."+this.getIdentifier().getPath()+".desc");
        return desc;
    }

    public MutableComponent getItemName() {
        if (itemName == null) itemName = Component.translatable("item."+this.getIdentifier().getNamespace()+"."+this.getIdentifier().getPath());
        return itemName;
    }


    /**
     * Caches this item's key in the item registry on the first call; getDesc and getItemName both
     * build their keys from it.
     */
    public Identifier getIdentifier() {
        if (id == null) id = BuiltInRegistries.ITEM.getKey(this);
        return id;
    }
}
