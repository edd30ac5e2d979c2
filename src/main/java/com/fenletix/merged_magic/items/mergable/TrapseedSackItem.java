/*
 * A mergeable item that, when used off cooldown, summons Trapjaw mobs in a ring around the player.
 * The merge level read from the stack selects the radius, angle step and cooldown from the
 * MergeStat tables. The constructor registers each stat with a formatter that turns it into a
 * tooltip value. Spawning runs only on the server, while the sound and cooldown run on both sides.
 */
package com.fenletix.merged_magic.items.mergable;

import com.fenletix.merged_magic.entity.monster.Trapjaw;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;
import com.fenletix.merged_magic.util.ItemUtil;
import com.fenletix.merged_magic.util.LangUtil;
import com.fenletix.merged_magic.util.MagicUtil;
import com.fenletix.merged_magic.util.MergeStat;
import com.fenletix.merged_magic.util.StatNames;
import com.fenletix.merged_magic.util.StatUnits;
import com.fenletix.merged_magic.util.StatValues;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TrapseedSackItem extends MergableItem {
    public final MergeStat<Integer> summonCount = new MergeStat<>(1, 3, 5);
    public final MergeStat<Double> radius = new MergeStat<>(1.5, 2.5, 3.5);
    /**
     * Degrees between spawn points: 360 yields one point at 0, 120 yields 0, 120 and 240, and 72
     * yields five points.
     */
    public final MergeStat<Integer> spawningRotations = new MergeStat<>(360, 120, 72);
    /**
     * Cooldown in ticks, shown in seconds by the formatter registered in the constructor.
     */
    public final MergeStat<Integer> cooldown = new MergeStat<>(1200, 1000, 800);

    public TrapseedSackItem(Item.Properties properties) {
        super(properties);
        addMergeStat(StatNames.SUMMON_COUNT, Component.empty(), summonCount, stat -> LangUtil.literal(stat));
        addMergeStat(StatNames.RADIUS, StatUnits.BLOCKS, radius, stat -> LangUtil.literal(stat));
        addMergeStat(StatNames.SPAWN_PLACEMENT, Component.empty(), spawningRotations, stat -> getShapeForAngle(stat));
        // Integer division turns ticks into whole seconds, so 1000 ticks is shown as 50.
        addMergeStat(StatNames.COOLDOWN, StatUnits.SECONDS, cooldown, stat -> LangUtil.literal(stat / 20));
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        ItemCooldowns cooldowns = player.getCooldowns();

        // When the stack is still cooling down, nothing happens and PASS is returned.
        if (!cooldowns.isOnCooldown(stack)) {
            int mergeLevel = ItemUtil.getMergeLevel(stack);
            // The cast to ServerLevel below depends on this server-only branch.
            if (!level.isClientSide()) {
                // The base offset lies radius blocks ahead along the player's view and is rotated
                // for each spawn point.
                Vec3 spawnRelative = MagicUtil.getRelativeToEntityView(player, radius.getStat(mergeLevel), 0.0D);
                BlockPos playerPos = player.blockPosition();

                for(int r = 0, rotation = spawningRotations.getStat(mergeLevel); r < 360; r += rotation) {
                    Vec3 rotatedSpawn = MagicUtil.rotateVector(spawnRelative, Mth.DEG_TO_RAD * r);
                    BlockPos spawnPos = null;
                    // Math.round snaps the rotated offset to whole blocks, so 2.5 becomes 3 and
                    // -2.5 becomes -2.
                    int x = playerPos.getX() + (int)Math.round(rotatedSpawn.x());
                    int y = playerPos.getY() - 2;
                    int z = playerPos.getZ() + (int)Math.round(rotatedSpawn.z());

                    // search upward from two blocks below the player for the first air block
                    for(int i = 0; i < 5; ++i) {
                        spawnPos = new BlockPos(x, y + i, z);
                        if (level.getBlockState(spawnPos).isAir()) {
                            break;
                        }
                        // The reset means that if none of the five heights from y-2 to y+2 is air,
                        // this point gets no Trapjaw.
                        spawnPos = null;
                    }

                    if (spawnPos != null) {
                        Trapjaw trapjaw = EntityTypeRegistry.TRAPJAW.get().spawn((ServerLevel)level, spawnPos, EntitySpawnReason.MOB_SUMMONED);
                        // Each summon is owned by the user and flagged to despawn with a 600-tick
                        // counter.
                        trapjaw.setOwner(player);
                        trapjaw.despawn = true;
                        trapjaw.despawnTicks = 600;
                        level.levelEvent(2011, spawnPos, 15);
                    }
                }
            }
            player.playSound(SoundEvents.BUNDLE_REMOVE_ONE);
            // The cooldown uses the same merge level as the spawn stats, for example 800 ticks at
            // the top tier.
            cooldowns.addCooldown(stack, cooldown.getStat(mergeLevel));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Maps a spawn angle step to its tooltip label, and any value not in the table gives an empty
     * component.
     */
    public static MutableComponent getShapeForAngle(int angle) {
        switch (angle) {
            case 360:
                return StatValues.IN_FRONT;
            case 120:
                return StatValues.TRIANGLE;
            case 72:
                return StatValues.PENTAGON;
            default:
                return Component.empty();
        }
    }
}
