// Stand-in for Minecraft 1.20.1 (net.minecraft.client.multiplayer.ClientPacketListener): only the members this mod calls.
// The client's connection as far as the mod reads it: the player list, and the particles the server sends.
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfoMap = new LinkedHashMap<>();
	private final RandomSource random = RandomSource.m_216327_();

	public PlayerInfo m_104949_(UUID id) {
		return playerInfoMap.get(id);
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}

	public PlayerInfo addPlayer(GameProfile profile) {
		return playerInfoMap.computeIfAbsent(profile.getId(), id -> new PlayerInfo(profile, false));
	}

	// count 0 is one particle moving at speed along the offsets, else count particles spread by them
	public void handleParticleEvent(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		ClientLevel level = Minecraft.m_91087_().f_91073_;
		if (level == null)
			return;
		if (count == 0) {
			level.m_7106_(particle, x, y, z, speed * dx, speed * dy, speed * dz);
			return;
		}
		for (int i = 0; i < count; i++)
			level.m_7106_(particle, x + random.m_188583_() * dx, y + random.m_188583_() * dy, z + random.m_188583_() * dz, random.m_188583_() * speed, random.m_188583_() * speed, random.m_188583_() * speed);
	}
}
