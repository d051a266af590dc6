// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ServerGamePacketListener): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.PacketListener;

public interface ServerGamePacketListener extends PacketListener {
	// handleChatCommand
	void m_7388_(ServerboundChatCommandPacket packet);

	// handleUseItem
	void m_5760_(ServerboundUseItemPacket packet);

	// handleUseItemOn
	void m_6371_(ServerboundUseItemOnPacket packet);
}
