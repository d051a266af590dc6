// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	private final Abilities abilities;

	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		// Keeps the object itself; Minecraft copies its flags and speeds.
		this.abilities = abilities;
	}

	public Abilities getAbilities() {
		return abilities;
	}
}
