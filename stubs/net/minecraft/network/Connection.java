// Stand-in for Minecraft 1.20.1 (net.minecraft.network.Connection): a player's link; packets sent on it are not transmitted.
package net.minecraft.network;

import net.minecraft.network.protocol.Packet;

public class Connection {
	// send
	public void m_129512_(Packet<?> packet) {
	}

	public void send(Packet<?> packet) {
		m_129512_(packet);
	}

	// isMemoryConnection
	public boolean m_129537_() {
		return false;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}

	// isConnected
	public boolean m_129536_() {
		// Fixed true; Minecraft checks its channel.
		return true;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isConnecting() {
		return false;
	}

	public boolean isEncrypted() {
		return false;
	}
}
