/*
 * Event subscriber for both sides that registers the server-to-client particle packet and the
 * Trapjaw's attributes at startup.
 */
package com.fenletix.merged_magic.events;

import com.fenletix.merged_magic.entity.monster.Trapjaw;
import com.fenletix.merged_magic.networking.ParticlePayload;
import com.fenletix.merged_magic.registry.EntityTypeRegistry;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "merged_magic")
public class ModEvents {

    @SubscribeEvent
    public static void onRegisterPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        // The string "1" is the protocol version for this registrar's payloads.
        final PayloadRegistrar registrar = event.registrar("1");

        // playToClient restricts this payload to the server-to-client direction; receiving is
        // delegated to the payload's own handler.
        registrar.playToClient(ParticlePayload.TYPE, ParticlePayload.STREAM_CODEC, (payload, context) -> ParticlePayload.handleDataOnClient(payload, context));
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Living entity types need a default attribute set, so the Trapjaw gets its attributes
        // here from its builder.
        event.put(EntityTypeRegistry.TRAPJAW.get(), Trapjaw.createAttributes().build());
    }
}
