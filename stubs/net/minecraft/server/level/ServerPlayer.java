// Stand-in for Minecraft 1.20.1 (net.minecraft.server.level.ServerPlayer): a player on the server; what the server says to it is printed.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player implements CommandSource {
	public final MinecraftServer f_8924_;
	public final MinecraftServer server;
	public final ServerPlayerGameMode f_8941_;
	public final ServerPlayerGameMode gameMode;
	public final ServerGamePacketListenerImpl f_8906_;
	public final ServerGamePacketListenerImpl connection;
	private final PlayerAdvancements advancements;
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();
	private boolean disconnected;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.f_8924_ = this.server = server;
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode(this);
		this.f_8941_.m_9260_(level);
		this.advancements = new PlayerAdvancements(this);
		this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(server, new Connection(), this);
	}

	// disconnect: the player's connection has ended (the player list's remove)
	public void m_9230_() {
		this.disconnected = true;
	}

	// hasDisconnected
	public boolean m_9232_() {
		return disconnected;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	// sendSystemMessage: printed as the player would read it
	public void m_213846_(Component message) {
		System.out.println("[to " + m_7755_().getString() + "] " + message.getString());
	}

	public void sendSystemMessage(Component message) {
		m_213846_(message);
	}

	// sendSystemMessage(message, overlay)
	public void m_240418_(Component message, boolean overlay) {
		// overlay is ignored in this stub; the game shows an overlay message on the action bar
		// instead of in chat.
		m_213846_(message);
	}

	// displayClientMessage: chat and action bar alike are printed
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		m_240418_(message, actionBar);
	}

	// closeContainer: the open menu is removed first (it hands back what it holds, runs its close procedure)
	@Override
	public void m_6915_() {
		this.f_36096_.m_6877_(this);
		super.m_6915_();
	}

	// tick, inside Forge's PlayerTickEvent START and END
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void tick() {
		m_8119_();
	}

	@Override
	public void die(net.minecraft.world.damagesource.DamageSource source) {
		m_6667_(source);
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

	// The permission level the server gives this player's profile (4 for an operator, else 0).
	public int getPermissionLevel() {
		return f_8924_.m_129944_(m_36316_());
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, m_20182_(), new Vec2(m_146909_(), m_146908_()), m_284548_(), getPermissionLevel(), m_7755_().getString(), m_5446_(), f_8924_, this);
	}

	// getAdvancements
	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	// teleportTo(level, x, y, z, yRot, xRot): moves between levels when needed
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		// Unlike the game, this stub does not dismount the player before teleporting.
		if (level != m_9236_()) {
			net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> from = m_9236_().m_46472_();
			m_9236_().removeEntity(this);
			m_284535_(level);
			f_8941_.m_9260_(level);
			m_7678_(x, y, z, yRot, xRot);
			level.m_7967_(this);
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
			return;
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	// changeDimension(level, teleporter) (Forge): the player itself moves to the place the teleporter gives
	@Override
	public net.minecraft.world.entity.Entity changeDimension(ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		net.minecraft.world.level.portal.PortalInfo info = teleporter.getPortalInfo(this, destination, l -> new net.minecraft.world.level.portal.PortalInfo(m_20182_(), net.minecraft.world.phys.Vec3.f_82478_, m_146908_(), m_146909_()));
		if (info == null)
			return null;
		return teleporter.placeEntity(this, m_284548_(), destination, m_146908_(), spawnPortal -> {
			m_8999_(destination, info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
			return this;
		});
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	// awardRecipesByKey
	public void m_7902_(ResourceLocation[] recipes) {
		for (ResourceLocation r : recipes)
			recipeBook.add(r);
	}

	public void awardRecipesByKey(ResourceLocation[] recipes) {
		m_7902_(recipes);
	}

	public ServerRecipeBook getRecipeBook() {
		return recipeBook;
	}

	// setGameMode: true when the mode changed
	public boolean m_143403_(GameType type) {
		// Forge's PlayerChangeGameModeEvent is not posted in this stub, so no handler can cancel
		// or change the mode, and the client is not told.
		if (!f_8941_.m_143473_(type))
			return false;
		Abilities a = m_150110_();
		if (type == GameType.CREATIVE) {
			a.f_35936_ = true;
			a.f_35937_ = true;
			a.f_35934_ = true;
		} else if (type == GameType.SPECTATOR) {
			a.f_35936_ = true;
			a.f_35937_ = false;
			a.f_35934_ = true;
			a.f_35935_ = true;
		} else {
			a.f_35936_ = false;
			a.f_35937_ = false;
			a.f_35934_ = false;
			a.f_35935_ = false;
		}
		a.f_35938_ = type == GameType.SURVIVAL || type == GameType.CREATIVE;
		return true;
	}

	public boolean setGameMode(GameType type) {
		return m_143403_(type);
	}

	@Override
	public boolean m_5833_() {
		return f_8941_ != null && f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_ != null && f_8941_.m_9290_() == GameType.CREATIVE;
	}
}
