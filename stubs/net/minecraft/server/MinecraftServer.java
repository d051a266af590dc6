// Stand-in for Minecraft 1.20.1 (net.minecraft.server.MinecraftServer): the levels (the overworld and each data-pack dimension), the players, the commands and the tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.host.DataPack;

public class MinecraftServer implements CommandSource {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList(this);
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final WorldData worldData = () -> false;
	private Commands commands;
	private final Scoreboard scoreboard = new Scoreboard();

	// A server with the overworld level and one level per dimension in data. Its commands are built (and RegisterCommandsEvent posted) when first asked for,
	// so the mod's subscribers are in place by then.
	public MinecraftServer() {
		addLevel(new ServerLevel(this, Level.f_46428_));
		// a level for each dimension the data packs hold (data/<ns>/dimension/*.json), as for the vanilla ones
		DataPack.read("dimension").keySet().forEach(id -> addLevel(new ServerLevel(this, ResourceKey.m_135785_(Registries.f_256858_, id))));
		// the data packs' damage types (data/<ns>/damage_type/*.json) join the damage type registry
		MappedRegistry<DamageType> damageTypes = (MappedRegistry<DamageType>) RegistryAccess.BUILTIN.m_175515_(Registries.f_268580_);
		DataPack.read("damage_type").forEach((id, json) -> {
			if (!damageTypes.m_7804_(id))
				damageTypes.register(id, new DamageType(String.valueOf(((Map<?, ?>) json).get("message_id"))));
		});
		// the data packs' tags (data/<ns>/tags/{items,blocks,entity_types}/*.json) bind the registered values they name
		net.minecraft.core.registries.BuiltInRegistries.f_257033_.bindTags(DataPack.read("tags/items"));
		net.minecraft.core.registries.BuiltInRegistries.f_256975_.bindTags(DataPack.read("tags/blocks"));
		net.minecraft.core.registries.BuiltInRegistries.f_256780_.bindTags(DataPack.read("tags/entity_types"));
	}

	// Plain helper: adds a level (e.g. another dimension) under its own key.
	public void addLevel(ServerLevel level) {
		levels.put(level.m_46472_(), level);
	}

	// One game tick: ServerTickEvent START, each level (LevelTickEvent START, its tick, which ticks its entities and
	// players, LevelTickEvent END), ServerTickEvent END.
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (ServerLevel level : new ArrayList<>(levels.values())) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, level));
			level.tickLevel();
			MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, level));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	// getLevel / overworld / getAllLevels
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	public ServerLevel overworld() {
		return m_129783_();
	}

	public Iterable<ServerLevel> m_129785_() {
		return levels.values();
	}

	// getPlayerList
	public PlayerList m_6846_() {
		return playerList;
	}

	// getScoreboard: one for the whole server; every server level answers with it
	public Scoreboard m_129896_() {
		return scoreboard;
	}

	// getCommands
	public synchronized Commands m_129892_() {
		// Built on the first call here, which posts RegisterCommandsEvent; Minecraft builds its
		// commands while the server loads its resources.
		if (commands == null)
			commands = new Commands();
		return commands;
	}

	public Commands getCommands() {
		return m_129892_();
	}

	// getConnection
	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return connection;
	}

	// getAdvancements
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	// getWorldData (the world does not allow commands to every player, as on a dedicated server)
	public WorldData m_129910_() {
		return worldData;
	}

	// getProfilePermissions: 4 for an operator, else 0
	public int m_129944_(GameProfile profile) {
		// Every operator gets 4 here; Minecraft uses the level stored in that player's op entry.
		return playerList.m_11303_(profile) ? 4 : 0;
	}

	// createCommandSourceStack: the console, with permission 4
	public CommandSourceStack m_129893_() {
		ServerLevel overworld = m_129783_();
		return new CommandSourceStack(this, Vec3.f_82478_, Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	public CommandSourceStack createCommandSourceStack() {
		return m_129893_();
	}

	// The console prints what it is told.
	public void m_213846_(Component message) {
		// Goes to standard output here; Minecraft writes the message to its server log.
		System.out.println(message.getString());
	}

	public boolean m_6999_() {
		return true;
	}

	public boolean m_7028_() {
		return true;
	}

	public boolean m_6102_() {
		return true;
	}

	public List<ServerPlayer> players() {
		return playerList.m_11314_();
	}
}
