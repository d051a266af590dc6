// Stand-in for Minecraft 1.20.1 (net.minecraft.network.Connection): a player's link; packets sent on it are counted, not transmitted.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;

public class Connection {
	private static final int KEPT_PACKETS = 64;
	private final boolean memory;
	private final Deque<Packet<?>> recent = new ArrayDeque<>();
	private boolean connected = true;
	private long sentCount;
	private Component disconnectReason;
	private PacketListener packetListener;

	public Connection() {
		this(false);
	}

	public Connection(boolean memory) {
		this.memory = memory;
	}

	// setListener / getPacketListener
	public void m_129505_(PacketListener listener) {
		this.packetListener = listener;
	}

	public PacketListener getPacketListener() {
		return packetListener;
	}

	// send
	public synchronized void m_129512_(Packet<?> packet) {
		if (!connected)
			return;
		sentCount++;
		recent.addLast(packet);
		if (recent.size() > KEPT_PACKETS)
			recent.removeFirst();
	}

	public void send(Packet<?> packet) {
		m_129512_(packet);
	}

	// The last packets sent (at most 64) and how many were sent in all.
	public synchronized List<Packet<?>> recentPackets() {
		return new ArrayList<>(recent);
	}

	public synchronized long sentCount() {
		return sentCount;
	}

	// isMemoryConnection
	public boolean m_129537_() {
		return memory;
	}

	public boolean isMemoryConnection() {
		return memory;
	}

	// isConnected
	public boolean m_129536_() {
		return connected;
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return false;
	}

	public boolean isEncrypted() {
		return false;
	}

	// disconnect
	public void m_129507_(Component reason) {
		connected = false;
		disconnectReason = reason;
	}

	public Component m_129540_() {
		return disconnectReason;
	}
}
