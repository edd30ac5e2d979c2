/*
 * Held-use item that, while in use and with the holder in enough light, sets fire to and
 * periodically hurts nearby daylight-burning mobs the holder can see. use starts the use, the game
 * then calls onUseTick each tick for up to 500 ticks, and the radius and extra damage are merge
 * stats read at the stack's merge level.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MagicUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;

public class AmethystMirrorItem extends MergableItem {
    public final MergeStat<Integer> radius = new MergeStat<>(3, 4, 7);
    /**
     * Extra damage added to the light-based base damage; the tooltip halves it to show hearts, so
     * 1 reads as 0.5.
     */
    public final MergeStat<Integer> lightingDamageIncrease = new MergeStat<>(0, 1, 2);

    public AmethystMirrorItem(Properties properties) {
        super(properties);
        addMergeStat(StatNames.RADIUS, StatUnits.BLOCKS, radius, stat -> LangUtil.literal(stat));
        addMergeStat(StatNames.DAMAGE_INCREASE, StatUnits.HEARTS, lightingDamageIncrease, stat ->  LangUtil.literal(stat / 2f));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
        if (level.isClientSide() || livingEntity.tickCount % 10 != 0) {
            //twice per second on the server
            return;
        }
        BlockPos pos = livingEntity.blockPosition();
        // By day sky light at the holder's block is measured, otherwise block light, so at night
        // only placed light sources count.
        int lighting = level.isBrightOutside() ? level.getBrightness(LightLayer.SKY, pos) : level.getBrightness(LightLayer.BLOCK, pos);
        int mergeLevel = ItemUtil.getMergeLevel(stack);
        // Light 9 or more is needed here, but the base damage adds nothing until 12.
        if (lighting > 8) {
            int radiusBlocks = radius.getStat(mergeLevel);
            AABB radiusBox = MagicUtil.getSquareRadius(pos, radiusBlocks);
            // The holder is excluded, and targets must carry the burn-in-daylight tag and pass the
            // line check from the holder.
            level.getEntities(livingEntity, radiusBox, entity -> entity instanceof LivingEntity living && (entity.is(EntityTypeTags.BURN_IN_DAYLIGHT) && MagicUtil.livingCentreInLine(livingEntity, living, ClipContext.Block.VISUAL, ClipContext.Fluid.ANY))).forEach(monster -> {
                // Only ticks already divisible by 10 get here, so damage lands every 80 ticks
                // while ignition is checked every 10. Example: light 13 gives base 1, plus an
                // increase of 2 deals 3.
                if (livingEntity.tickCount % 80 == 0) {
                    monster.hurt(level.damageSources().onFire(), getBaseLightingDamage(lighting) + lightingDamageIncrease.getStat(mergeLevel));
                }
                if (!monster.isOnFire()) {
                    monster.igniteForSeconds(8);
                }
            });
        }

    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Returning the stack unchanged means reaching the use limit consumes nothing.
        return stack;
    }


    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 500;
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.BOW;
    }

    /**
     * Light 0–11 gives 0, 12–14 gives 1, and 15 gives 2.
     */
    public static int getBaseLightingDamage(int lighting) {
        if (lighting < 12) return 0;
        if (lighting < 15) return 1;
        return 2;
    }
}
