// Stand-in for NeoForge's Dist (the mod loader is not available here).
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
