// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ServerboundUseItemPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;

public class ServerboundUseItemPacket implements Packet<ServerGamePacketListener> {
	private final InteractionHand hand;
	private final int sequence;

	public ServerboundUseItemPacket(InteractionHand hand, int sequence) {
		this.hand = hand;
		this.sequence = sequence;
	}

	@Override
	public void m_5797_(ServerGamePacketListener listener) {
		listener.m_5760_(this);
	}
}
