/*
 * Builds a sword from wooden tool material through ItemUtil.sword and poisons each entity it hits.
 * Both the poison's duration and its amplifier are chosen by the stack's merge level.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SwordOfEdenItem extends MergableItem {
    /**
     * Poison duration in ticks; the tooltip divides by 20 with integer division, so 240 shows as
     * 12 seconds.
     */
    public final MergeStat<Integer> effectDuration = new MergeStat<>(100,200,240);
    /**
     * Raw effect amplifiers; the tooltip adds one because amplifier 0 is poison level I.
     */
    public final MergeStat<Integer> amplifier = new MergeStat<>(0, 0, 1);

    public SwordOfEdenItem(Item.Properties properties) {
        super(ItemUtil.sword(properties, ToolMaterial.WOOD, 3f, -2.4f));
        addMergeStat(StatNames.EFFECT_DURATION, StatUnits.SECONDS, effectDuration, (stat)-> LangUtil.literal(stat/20));
        addMergeStat(StatNames.AMPLIFIER, Component.empty(), amplifier, (stat) -> LangUtil.literal(stat+1));
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect is only added on the server side, so the client-side call does nothing.
        if (!target.level().isClientSide()) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            target.addEffect(new MobEffectInstance(MobEffects.POISON, effectDuration.getStat(mergeLevel), amplifier.getStat(mergeLevel)));
        }
    }
}
