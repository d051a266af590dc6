// Stand-in for Minecraft 1.20.1 (net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket): only the members this mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.effect.MobEffectInstance;

public class ClientboundUpdateMobEffectPacket implements Packet<ClientGamePacketListener> {
	private final int entityId;
	private final MobEffectInstance effect;

	public ClientboundUpdateMobEffectPacket(int entityId, MobEffectInstance effect) {
		this.entityId = entityId;
		// Keeps the instance itself; Minecraft copies its effect, amplifier, duration and flags.
		this.effect = effect;
	}

	public MobEffectInstance getEffect() {
		return effect;
	}
}
