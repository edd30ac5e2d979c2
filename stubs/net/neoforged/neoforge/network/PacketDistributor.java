// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Unlike NeoForge's network send to tracking players, this runs the client handler in place once
 * per player in the level, after a codec round trip.
 */
public final class PacketDistributor {
    private static final IPayloadContext CLIENT = task -> CompletableFuture.runAsync(task, Runnable::run);

    public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) { send(entity, payload, false); }

    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        send(entity, payload, true);
    }

    private static void send(Entity entity, CustomPacketPayload payload, boolean andSelf) {
        for (Player player : entity.level().players()) { if (andSelf || player != entity) deliver(payload); }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(T payload) {
        var id = ((CustomPacketPayload) payload).type().id();
        var target = (PayloadRegistrar.ToClient<T>) PayloadRegistrar.TO_CLIENT.get(id);
        if (target == null) throw new IllegalStateException("No client handler for payload " + id);
        ByteBuf buf = Unpooled.buffer();
        target.codec().encode(buf, payload);
        target.handler().handle(target.codec().decode(buf), CLIENT);
    }
}
