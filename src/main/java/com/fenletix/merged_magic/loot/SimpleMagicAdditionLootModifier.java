/*
 * Adds copies of one configured item to generated loot whenever the modifier's conditions pass.
 * The codec reads the item, the roll count, the guaranteed count and the per-roll chance from
 * data. doApply first rolls the random copies and then appends the guaranteed ones, both to the
 * same list it returns.
 */
package com.fenletix.merged_magic.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class SimpleMagicAdditionLootModifier extends LootModifier {

    /**
     * All four fields are required; codecStart supplies the conditions and priority, and the
     * grouped fields must stay in the constructor's parameter order (item, rolls, guarantees,
     * probability) for apply to bind them correctly.
     */
    public static final MapCodec<SimpleMagicAdditionLootModifier> CODEC = RecordCodecBuilder.mapCodec(inst -> codecStart(inst).and(
            inst.group(
                    BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(mod -> mod.item),
                    Codec.INT.fieldOf("rolls").forGetter(mod -> mod.rolls),
                    Codec.INT.fieldOf("guarantees").forGetter(mod -> mod.guarantees),
                    Codec.FLOAT.fieldOf("probability").forGetter(mod -> mod.probability)
            )).apply(inst, SimpleMagicAdditionLootModifier::new));

    private final Item item;
    private final float probability;
    private final int rolls;
    private final int guarantees;

    public SimpleMagicAdditionLootModifier(LootItemCondition[] conditionsIn, int priority, Item item, int rolls, int guarantees, float probability) {
        super(conditionsIn, priority);
        this.item = item;
        this.rolls = rolls;
        this.guarantees = guarantees;
        this.probability = probability;
    }

    @Override
    public ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {

		// A roll succeeds when nextFloat, in [0, 1), falls below probability: with rolls 3 and
		// probability 0.25 this adds about 0.75 copies on average, probability 0 adds none, and 1
		// adds one per roll. A zero or negative count skips the loop.
		for(int i = 0; i < rolls; i++) {
			if(context.getRandom().nextFloat() < probability) {
                generatedLoot.add(item.getDefaultInstance());
			}
		}

		// Guaranteed copies are added whatever the rolls gave, so rolls 3 with guarantees 1 yields
		// between 1 and 4 extra stacks, each a fresh default stack of the item.
		for(int i = 0; i < guarantees; i++) {
			generatedLoot.add(item.getDefaultInstance());
		}
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }

}
