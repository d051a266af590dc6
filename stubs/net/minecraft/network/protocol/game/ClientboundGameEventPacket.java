// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ClientboundGameEventPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundGameEventPacket implements Packet<ClientGamePacketListener> {
	// CHANGE_GAME_MODE (id 3)
	public static final Type f_132157_ = new Type(3);
	private final Type event;
	private final float param;

	public ClientboundGameEventPacket(Type event, float param) {
		this.event = event;
		this.param = param;
	}

	// getEvent
	public Type m_132178_() {
		return event;
	}

	public static class Type {
		private final int id;

		public Type(int id) {
			this.id = id;
		}

		public int id() {
			return id;
		}
	}
}
