// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * RegisterRenderers here has no registration methods, unlike NeoForge's.
 */
public class EntityRenderersEvent {
    public static class RegisterRenderers extends Event implements IModBusEvent {
    }
}
