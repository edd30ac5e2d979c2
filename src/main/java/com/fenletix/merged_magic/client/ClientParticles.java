package com.fenletix.merged_magic.client;

import com.fenletix.merged_magic.networking.ParticlePayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

public class ClientParticles
{
    private static final List<Vec3> HERMES_RELATIVE_POSITIONS = new ArrayList<>();

    // Particle codes
    public static final byte
        HERMES_SHOES = 1,
        GUST = 2,
        ENDER = 3;

    static
    {
        for (float deg = 0; deg < 360; deg += 22.5)
        {
            float rad = deg * Mth.DEG_TO_RAD;
            HERMES_RELATIVE_POSITIONS.add(new Vec3(Mth.cos(rad), 0, Mth.sin(rad)));
        }
    }

    public static void runHermesShoesParticles(Level level, Vec3 pos)
    {
        double scale = 0.11;
        HERMES_RELATIVE_POSITIONS.forEach((particlePos) -> level.addParticle(ParticleTypes.CLOUD, pos.x() + particlePos.x(), pos.y() - 0.4, pos.z() + particlePos.z(), scale * particlePos.x(), -scale, scale * particlePos.z()));
    }

    public static void runGustParticles(Level level, Vec3 pos)
    {
        level.addParticle(ParticleTypes.GUST, pos.x(), pos.y() + 1.8, pos.z(), 0, 0, 0);
    }

    public static void runEnderParticles(Level level, Vec3 pos)
    {
        RandomSource random = level.getRandom();
        for (int i = 0; i < 10; i++)
        {
            level.addParticle(ParticleTypes.PORTAL, pos.x() + randFloat(random, 0.25f), pos.y() + randFloat(random, 0.25f),
                              pos.z() + randFloat(random, 0.25f), (random.nextDouble() - 0.5) * 2, -random.nextDouble(), (random.nextDouble() - 0.5) * 2);
        }
    }

    /**
     * Spawns particles within a block's volume, offset by position
     * @param particle Type of particle
     * @param level Level to spawn particle
     * @param pos Position of block center
     * @param amount Number of particles to be spawned
     * @param dx Initial x velocity
     * @param dy Initial y velocity
     * @param dz Initial z velocity
     */
    public static void runRandomParticlesWithinBlock(ParticleOptions particle, Level level, Vec3 pos, int amount, double dx, double dy, double dz)
    {
        RandomSource rand = level.getRandom();
        for (int i = 0; i < amount; i++)
        {
            level.addParticle(particle, pos.x() + randFloat(rand), pos.y() + randFloat(rand), pos.z() + randFloat(rand), dx, dy, dz);
        }
    }

    /**
     * Spawns particles on random faces of a block, offset by position
     * @param particle Type of particle
     * @param level Level to spawn particle
     * @param pos Base position of block
     * @param amount Number of particles to be spawned
     * @param dx Initial x velocity
     * @param dy Initial y velocity
     * @param dz Initial z velocity
     */
    public static void runRandomParticlesWithinBlockEdges(ParticleOptions particle, Level level, Vec3 pos, int amount, double dx, double dy, double dz)
    {
        RandomSource rand = level.getRandom();
        for (int i = 0; i < amount; i++)
        {
            Vec3 face = getRandomFace(rand);
            level.addParticle(particle, pos.x() + face.x(), pos.y() + face.y(), pos.z() + face.z(), dx, dy, dz);
        }
    }

    public static void playParticles(Level level, Vec3 pos, byte particleID)
    {
        switch (particleID)
        {
            case HERMES_SHOES -> runHermesShoesParticles(level, pos);
            case GUST -> runGustParticles(level, pos);
            case ENDER -> runEnderParticles(level, pos);
        }
    }

    public static void sendOrPlayParticles(Entity entity, Vec3 pos, byte particleID, boolean andSelf)
    {
        if (entity.level().isClientSide())
            playParticles(entity.level(), pos, particleID);
        else if (andSelf)
            PacketDistributor.sendToPlayersTrackingEntityAndSelf(entity, new ParticlePayload(pos, particleID));
        else
            PacketDistributor.sendToPlayersTrackingEntity(entity, new ParticlePayload(pos, particleID));
    }

    // Utils

    private static float randFloat(RandomSource random) { return randFloat(random, 0.5f); }

    private static float randFloat(RandomSource random, float bound) { return Mth.randomBetween(random, -bound, bound); }

    public static Vec3 getRandomFace(RandomSource random)
    {
        int direction = random.nextInt(6);
        return switch (direction)
        {
            case 0 -> new Vec3(random.nextFloat(), random.nextFloat(), 0);
            case 1 -> new Vec3(random.nextFloat(), random.nextFloat(), 1);
            case 2 -> new Vec3(1, random.nextFloat(), random.nextFloat());
            case 3 -> new Vec3(0, random.nextFloat(), random.nextFloat());
            case 4 -> new Vec3(random.nextFloat(), 1, random.nextFloat());
            case 5 -> new Vec3(random.nextFloat(), 0, random.nextFloat());
            default -> Vec3.ZERO; // Shouldn't happen
        };
    }
}
