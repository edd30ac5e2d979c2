// Stand-in for FML's ModContainer (the mod loader is not available here).
package net.neoforged.fml;

public record ModContainer(String modId) {
}
