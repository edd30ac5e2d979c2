// Stand-in for FML's IModBusEvent (the mod loader is not available here): marks the events of the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
