// Stand-in for Minecraft's SynchedEntityData: Merged Magic defines no synched values, so the builder holds none.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public static class Builder {
    }
}
