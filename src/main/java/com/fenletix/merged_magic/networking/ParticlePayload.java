/*
 * Carries a world position and a one-byte particle ID to the client so particles can be played
 * there. The codec writes the position and then the byte, and decodes them in the same order into
 * a new record. On receipt, the handler defers its work to the client's main thread, fetches the
 * client level and passes both values to the particle player.
 */
package com.fenletix.merged_magic.networking;

import com.fenletix.merged_magic.client.ClientParticles;
import com.fenletix.merged_magic.util.ClientUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ParticlePayload(Vec3 pos, byte particleID) implements CustomPacketPayload {
    public static final Type<ParticlePayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("merged_magic", "particle_payload"));

    /**
     * The field order here fixes the wire format (the Vec3 first, then one byte), so encoder and
     * decoder must keep the same sequence.
     */
    public static final StreamCodec<ByteBuf, ParticlePayload> STREAM_CODEC = StreamCodec.composite(
            Vec3.STREAM_CODEC,
            ParticlePayload::pos,
            ByteBufCodecs.BYTE,
            ParticlePayload::particleID,
            ParticlePayload::new
    );

    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // Client logic
    public static void handleDataOnClient(final ParticlePayload data, final IPayloadContext context) {
        context.enqueueWork(() -> {
            Level level = ClientUtil.getClientLevel();
            // A null level leaves nowhere to spawn particles, so the payload is silently dropped.
            if (level == null) return;
            ClientParticles.playParticles(level, data.pos(), data.particleID());
        });
    }
}
