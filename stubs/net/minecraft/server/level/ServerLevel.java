// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    // the tracked client copy: the entity with the same UUID in the client's level
    public void broadcastEntityEvent(Entity entity, byte event) {
        // Vanilla sends a packet to tracking players instead of this direct call.
        Level client = Minecraft.getInstance().level;
        if (client != null) client.getEntities(null, null, copy -> copy.getUUID().equals(entity.getUUID())).forEach(copy -> copy.handleEntityEvent(event));
    }
}
