/*
 * Using the pan finds the nearest ore-like block within a box around the player's head position,
 * digs a path to it, and drops that block's silk-touch loot at the player. The search radius and
 * the cooldown are MergeStat values indexed by the stack's merge level, and the constructor also
 * registers them for the tooltip. World changes happen only on the server, while the sound and
 * cooldown run on both sides. tryBreakPathTo handles each step of the path and skips the target so
 * it can be harvested separately.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.LevelUtil;
import com.fenletix.merged_magic.util.MagicUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProspectorsPanItem extends MergableItem {
    /**
     * Search radius in blocks, one value per merge level.
     */
    public final MergeStat<Integer> radius = new MergeStat<>(3,4,5);
    /**
     * Cooldown in ticks; the tooltip divides by 20, so 200, 180 and 160 show as 10, 9 and 8
     * seconds.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(200, 180, 160);

    public ProspectorsPanItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.RADIUS, StatUnits.BLOCKS, radius, (stat)-> LangUtil.literal(stat));
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, (stat)-> LangUtil.literal(stat/20));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();
        // While the item is on cooldown the use passes and nothing happens on either side.
        if (!cooldowns.isOnCooldown(stack)) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            if (!level.isClientSide()) {
                // The search box and all distances are measured from the block above the player's
                // feet, not from the feet.
                BlockPos playerPos = player.blockPosition().above();
                AABB radiusBox = MagicUtil.getSquareRadius(playerPos, radius.getStat(mergeLevel));
                BlockPos closestBlock = null;
                double closestBlockDist = 0;

                for (BlockPos pos : LevelUtil.getBlockPosIfLoaded(level, radiusBox)) {
                    BlockState state = level.getBlockState(pos);
                    // A candidate must be pickaxe-mineable, must not be redstone ore, and must
                    // need an iron or diamond tool; every other block is skipped.
                    if (!state.is(BlockTags.MINEABLE_WITH_PICKAXE) || state.is(BlockTags.REDSTONE_ORES)
                            || (!state.is(BlockTags.NEEDS_IRON_TOOL) && !state.is(BlockTags.NEEDS_DIAMOND_TOOL))) {
                        continue;
                    }
                    double otherBlockDist = playerPos.distSqr(pos);
                    // Keeps the smallest squared distance; on a tie the first position found wins
                    // because the comparison is strict.
                    if (closestBlock == null) {
                        closestBlock = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
                        closestBlockDist = otherBlockDist;
                    }
                    else if (otherBlockDist < closestBlockDist) {
                        closestBlock = new BlockPos(pos.getX(), pos.getY(), pos.getZ());
                        closestBlockDist = otherBlockDist;
                    }
                }

                if (closestBlock != null) {
                    // carve a path from the player to the block: along x, then z, then y
                    // dif refers to the absolute coordinate difference
                    // sign refers to the sign of the difference between the block and the player

                    int xDif = closestBlock.getX() - playerPos.getX();
                    // A zero difference gets sign 1 and stays 0, so its loop runs no steps.
                    int xSign = xDif < 0 ? -1 : 1;
                    xDif = xSign * xDif;
                    int yDif = closestBlock.getY() - playerPos.getY();
                    int ySign = yDif < 0 ? -1 : 1;
                    yDif = ySign * yDif;
                    int zDif = closestBlock.getZ() - playerPos.getZ();
                    int zSign = zDif < 0 ? -1 : 1;
                    zDif = zSign * zDif;

                    int x = playerPos.getX();
                    int y = playerPos.getY();
                    int z = playerPos.getZ();

                    // Example: from (0,64,0) to the target (2,62,-1), the loops visit (1,64,0),
                    // (2,64,0), (2,64,-1), (2,63,-1) and (2,62,-1). The last of these equals the
                    // target, which tryBreakPathTo leaves in place.
                    for (int i=0; i < xDif; i++) {
                        x += xSign;
                        tryBreakPathTo(level,x,y,z,closestBlock);
                    }
                    for (int i=0; i < zDif; i++) {
                        z += zSign;
                        tryBreakPathTo(level,x,y,z,closestBlock);
                    }
                    for (int i=0; i < yDif; i++) {
                        y += ySign;
                        tryBreakPathTo(level,x,y,z,closestBlock);
                    }

                    // drop the block's loot as if mined with a silk touch diamond pickaxe
                    Optional<Holder.Reference<Enchantment>> silkTouch = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.SILK_TOUCH);
                    ItemStack pick = Items.DIAMOND_PICKAXE.getDefaultInstance();
                    pick.enchant(silkTouch.get(), 1);
                    // The cast holds because this branch runs only when the level is not
                    // client-side.
                    LootParams.Builder lootParam = new LootParams.Builder((ServerLevel) level)
                            .withParameter(LootContextParams.ORIGIN,Vec3.atCenterOf(closestBlock))
                            .withParameter(LootContextParams.TOOL,pick);
                    List<ItemStack> loot = level.getBlockState(closestBlock).getDrops(lootParam);
                    loot.forEach((item) -> {
                        // Loot spawns at the corner of the start block next to the player, not at
                        // the ore.
                        ItemEntity droppedLoot = new ItemEntity(level, playerPos.getX(), playerPos.getY(), playerPos.getZ(), item);
                        level.addFreshEntity(droppedLoot);
                    });
                    // The target is removed without drops because its loot was already spawned
                    // above using the silk-touch tool.
                    level.removeBlock(closestBlock, false);
                }
            }
            // The sound and cooldown apply even when no matching block was found.
            player.playSound(SoundEvents.SAND_BREAK);
            cooldowns.addCooldown(stack, cooldown.getStat(mergeLevel));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Breaks the block at x, y, z with drops unless that is the target position. Blocks that are
     * not pickaxe-mineable, or that need a diamond tool, are left standing.
     */
    private static void tryBreakPathTo(Level level, int x, int y, int z, BlockPos pos) {
        if (!(x == pos.getX() && y == pos.getY() && z == pos.getZ())) {
            BlockPos breakPos = new BlockPos(x, y, z);
            BlockState breakState = level.getBlockState(breakPos);
            if (breakState.is(BlockTags.MINEABLE_WITH_PICKAXE) && !breakState.is(BlockTags.NEEDS_DIAMOND_TOOL)) {
                level.destroyBlock(breakPos, true);
            }
        }
    }
}
