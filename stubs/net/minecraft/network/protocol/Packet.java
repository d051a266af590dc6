// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.Packet): packets are kept as objects; nothing is sent over a wire.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
	// handle
	default void m_5797_(T listener) {
	}
}
