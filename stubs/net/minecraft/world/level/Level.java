// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.create();
    private final DamageSources damageSources = new DamageSources();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<String> levelEvents = new ArrayList<>();
    public long dayTime = 1000;

    public record Sound(SoundEvent sound, BlockPos pos) {
    }

    public record Particle(ParticleOptions type, Vec3 pos, Vec3 motion) {
    }

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }

    public RandomSource getRandom() { return random; }

    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }

    public DamageSources damageSources() { return damageSources; }

    public void tick() {
        dayTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.tick();
            NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
        }
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    // no chunks here: a position is loaded while it is inside the build height
    public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }

    /**
     * Always reports true here, even outside the build height or when nothing changes; Minecraft's
     * setBlock returns false in those cases.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Nothing is added to levelEvents for the break effects, although Minecraft's destroyBlock
     * sends a level event for them.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock && !clientSide)
            state.getDrops(null).forEach(stack -> addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack)));
        return removeBlock(pos, false);
    }

    /**
     * Adds an entity even if it is already present and posts no join event, where Minecraft
     * refuses a duplicate UUID and NeoForge posts EntityJoinLevelEvent.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    public List<Player> players() {
        return entities.stream().filter(entity -> entity instanceof Player).map(entity -> (Player) entity).toList();
    }

    // box null: anywhere in the level
    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(entity -> entity != except && !entity.isRemoved() && (box == null || entity.getBoundingBox().intersects(box)) && filter.test(entity)).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return getEntities(null, box, entity -> type.isInstance(entity) && filter.test(type.cast(entity))).stream().map(type::cast).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, entity -> true);
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
        playSound(player, pos, sound, source, 1.0F, 1.0F);
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(particle, new Vec3(x, y, z), new Vec3(dx, dy, dz)));
    }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(type + " at " + pos + ": " + data); }

    /**
     * Decided by time of day alone; Minecraft judges by how dark the sky is, so rain can make it
     * differ.
     */
    public boolean isBrightOutside() { return dayTime % 24000 < 12000; }

    // sky light: 15 under open sky; block light: the brightest source minus its distance
    public int getBrightness(LightLayer layer, BlockPos pos) {
        if (layer == LightLayer.SKY)
            return blocks.keySet().stream().anyMatch(other -> other.getX() == pos.getX() && other.getZ() == pos.getZ() && other.getY() > pos.getY() && blocks.get(other).blocksMotion()) ? 0 : 15;
        int light = 0;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos source = entry.getKey();
            int distance = Math.abs(source.getX() - pos.getX()) + Math.abs(source.getY() - pos.getY()) + Math.abs(source.getZ() - pos.getZ());
            light = Math.max(light, entry.getValue().getBlock().lightEmission - distance);
        }
        return light;
    }

    // walks the ray in small steps; the first solid block (or fluid, when asked) stops it
    public BlockHitResult clip(ClipContext context) {
        Vec3 delta = context.to().subtract(context.from());
        int steps = (int) Math.ceil(delta.length() / 0.05);
        BlockPos last = BlockPos.containing(context.from().x(), context.from().y(), context.from().z());
        for (int i = 1; i <= steps; i++) {
            Vec3 point = context.from().add(delta.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point.x(), point.y(), point.z());
            if (pos.equals(last)) continue;
            BlockState state = getBlockState(pos);
            if (state.blocksMotion() || context.fluid() == ClipContext.Fluid.ANY && state.is(Blocks.WATER))
                return new BlockHitResult(point, faceFrom(pos, last), pos, false);
            last = pos;
        }
        return BlockHitResult.miss(context.to());
    }

    private static Direction faceFrom(BlockPos pos, BlockPos from) {
        for (Direction direction : Direction.values())
            if (pos.relative(direction).equals(from)) return direction;
        return Direction.UP;
    }
}
