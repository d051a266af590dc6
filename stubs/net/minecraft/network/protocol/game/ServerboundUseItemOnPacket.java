// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ServerboundUseItemOnPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;

public class ServerboundUseItemOnPacket implements Packet<ServerGamePacketListener> {
	private final BlockHitResult blockHit;
	private final InteractionHand hand;
	private final int sequence;

	public ServerboundUseItemOnPacket(InteractionHand hand, BlockHitResult blockHit, int sequence) {
		this.hand = hand;
		this.blockHit = blockHit;
		this.sequence = sequence;
	}

	@Override
	public void m_5797_(ServerGamePacketListener listener) {
		listener.m_6371_(this);
	}
}
