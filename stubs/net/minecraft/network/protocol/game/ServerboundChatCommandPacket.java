// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ServerboundChatCommandPacket): a command typed by a player (without the slash).
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ServerboundChatCommandPacket implements Packet<ServerGamePacketListener> {
	private final String command;

	/**
	 * Only the command; Minecraft's packet also carries timestamp, salt and signatures.
	 */
	public ServerboundChatCommandPacket(String command) {
		this.command = command;
	}

	// command
	public String f_237922_() {
		return command;
	}

	public String command() {
		return command;
	}

	@Override
	public void m_5797_(ServerGamePacketListener listener) {
		listener.m_7388_(this);
	}
}
