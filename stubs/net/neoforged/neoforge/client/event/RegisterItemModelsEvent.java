// Stand-in for NeoForge's RegisterItemModelsEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterItemModelsEvent extends Event implements IModBusEvent {
    public void register(Identifier type, MapCodec<? extends ItemModel.Unbaked> codec) {
        ItemModelResolver.TYPES.put(type, codec);
    }
}
