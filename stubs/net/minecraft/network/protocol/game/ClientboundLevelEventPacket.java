// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ClientboundLevelEventPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;

public class ClientboundLevelEventPacket implements Packet<ClientGamePacketListener> {
	private final int type;
	private final BlockPos pos;
	private final int data;
	private final boolean globalEvent;

	public ClientboundLevelEventPacket(int type, BlockPos pos, int data, boolean globalEvent) {
		this.type = type;
		this.pos = pos.m_7949_();
		this.data = data;
		this.globalEvent = globalEvent;
	}
}
