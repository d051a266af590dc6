// Stand-in for Minecraft 1.20.1 (net.minecraft.client.multiplayer.ClientLevel): only the members this mod calls.
// A Level on the client side (isClientSide true); its entities are those it holds; addParticle creates the particle
// in the client's particle engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension) {
		super(true, dimension);
	}

	public ClientLevel() {
		this(Level.f_46428_);
	}

	public Iterable<Entity> m_104735_() {
		return this.entityList();
	}

	public List<AbstractClientPlayer> m_6907_() {
		List<AbstractClientPlayer> players = new ArrayList<>();
		for (Entity entity : this.entityList())
			if (entity instanceof AbstractClientPlayer player)
				players.add(player);
		return players;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.m_91087_().f_91061_.createParticle((ParticleType) particle.m_6012_(), particle, x, y, z, dx, dy, dz);
	}

	public void tickNonPassenger(Entity entity) {
		entity.m_8119_();
	}

	public void tickPassenger(Entity vehicle, Entity passenger) {
		passenger.m_8119_();
	}
}
