// Stand-in for Minecraft's BakedQuad.
package net.minecraft.client.resources.model.geometry;

import java.util.List;
import net.minecraft.resources.Identifier;
import org.joml.Vector3fc;

public record BakedQuad(List<Vector3fc> positions, int tintIndex, Identifier sprite) {
}
