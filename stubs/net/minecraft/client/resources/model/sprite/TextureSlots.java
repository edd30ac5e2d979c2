// Stand-in for Minecraft's TextureSlots.
package net.minecraft.client.resources.model.sprite;

import java.util.Map;
import net.minecraft.resources.Identifier;

public record TextureSlots(Map<String, Identifier> slots) {
    public Identifier get(String name) { return slots.get(name); }
}
