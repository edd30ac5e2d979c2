// Stand-in for NeoForge's IPayloadHandler (NeoForge is not available here).
package net.neoforged.neoforge.network.handling;

public interface IPayloadHandler<T> {
    void handle(T payload, IPayloadContext context);
}
