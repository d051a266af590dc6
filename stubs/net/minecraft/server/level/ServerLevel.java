// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerLevel): the server's level; blocks and entities are kept by Level.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraftforge.network.simple.SimpleChannel;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final ServerChunkCache chunkSource = new ServerChunkCache(this);
	private final StructureTemplateManager structureManager = new StructureTemplateManager();
	private final Set<Long> forcedChunks = new HashSet<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	@Override
	public net.minecraft.world.scores.Scoreboard m_6188_() {
		return server.m_129896_();
	}

	// setWeatherParameters
	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		// clearTime and rainTime are ignored in this stub; the game stores them as how long clear
		// and rainy weather last.
		this.raining = raining;
		this.thundering = thundering;
	}

	// players (as server players)
	@SuppressWarnings("unchecked")
	public List<ServerPlayer> m_6907_() {
		return (List<ServerPlayer>) (List<?>) super.m_6907_();
	}

	public List<ServerPlayer> players() {
		return m_6907_();
	}

	// getAllEntities
	public Iterable<Entity> m_8583_() {
		return entityList();
	}

	// getEntity(UUID)
	public Entity m_8791_(UUID id) {
		return getEntityByUUID(id);
	}

	// addFreshEntityWithPassengers
	public void m_47205_(Entity entity) {
		m_7967_(entity);
		for (Entity passenger : entity.m_20197_())
			m_47205_(passenger);
	}

	// getChunkSource
	public ServerChunkCache m_7726_() {
		return chunkSource;
	}

	// getStructureManager
	public StructureTemplateManager m_215082_() {
		return structureManager;
	}

	// setChunkForced: true when the forced state changed
	public boolean m_8602_(int chunkX, int chunkZ, boolean forced) {
		// This stub only records the chunk; the game also adds a ticket that keeps the chunk
		// loaded.
		long key = (long) chunkX & 0xFFFFFFFFL | ((long) chunkZ & 0xFFFFFFFFL) << 32;
		return forced ? forcedChunks.add(key) : forcedChunks.remove(key);
	}

	// sendParticles to every player near: returns how many players it went to
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int sent = 0;
		for (Player p : super.m_6907_())
			if (p instanceof ServerPlayer sp && m_8624_(sp, particle, false, x, y, z, count, dx, dy, dz, speed))
				sent++;
		return sent;
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	// sendParticles to one player: true when the player is in this level and in range; the local client's player gets them
	public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (player.m_9236_() != this)
			return false;
		double range = force ? 512.0 : 32.0;
		if (player.m_20275_(x, y, z) >= range * range)
			return false;
		ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
		if (player == SimpleChannel.getClientPlayer() && connection != null)
			connection.handleParticleEvent(particle, x, y, z, count, dx, dy, dz, speed);
		return true;
	}

	public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T particle, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8624_(player, particle, force, x, y, z, count, dx, dy, dz, speed);
	}

	// ---- ServerLevel's own steps of a tick (the mod's mixins hook them by these names) ----

	// tick: one game tick of this level
	public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
		// hasTimeLeft is ignored in this stub.
		tickLevel();
	}

	@Override
	public void tickTime() {
		super.tickTime();
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public void tickNonPassenger(Entity entity) {
		entity.m_8119_();
	}

	public void tickPassenger(Entity vehicle, Entity passenger) {
		// Runs the passenger's plain tick; the game runs its rideTick and then ticks that
		// passenger's own passengers.
		passenger.m_8119_();
	}

	// tickChunk: random block ticks are not run by this host
	public void tickChunk(net.minecraft.world.level.chunk.LevelChunk chunk, int randomTickSpeed) {
	}

	// tickBlock: a scheduled tick of the block at pos, when that block is still there
	private void tickBlock(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.Block block) {
		net.minecraft.world.level.block.state.BlockState state = m_8055_(pos);
		if (state.m_60713_(block))
			state.m_222963_(this, pos, f_46441_);
	}

	@Override
	public String toString() {
		return "ServerLevel[" + m_46472_().m_135782_() + "]";
	}

	private final net.minecraft.world.level.storage.DimensionDataStorage dataStorage = new net.minecraft.world.level.storage.DimensionDataStorage();

	// getDataStorage
	public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
