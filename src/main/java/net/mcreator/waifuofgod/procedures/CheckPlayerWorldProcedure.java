/*
 * Runs on every player tick and, once a second on the server, checks whether the player is inside
 * one of eight personal dimensions. If that dimension's number does not match the player's stored
 * player_dimension variable, teleportToOverworld moves the player to the level fetched for
 * Level.f_46428_, keeping the same coordinates and rotation. Client packets are sent around the
 * move.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CheckPlayerWorldProcedure {
	/**
	 * Index i holds the key for player_world_(i + 1), and onPlayerTick relies on this order to
	 * build the expected name.
	 */
	private static final ResourceKey<Level>[] PLAYER_WORLDS = new ResourceKey[]{
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_1")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_2")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_3")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_4")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_5")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_6")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_7")),
		ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:player_world_8"))
	};

	// Once a second, sends players out of personal worlds that don't belong to them
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase and server-side players are handled, and only on ticks where f_19797_
		// is a multiple of 20.
		if (event.phase != TickEvent.Phase.END) return;
		Player entity = event.player;
		if (!(entity instanceof ServerPlayer player)) return;
		if (player.f_19797_ % 20 != 0) return;

		WaifuOfGodModVariables.PlayerVariables vars = player.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables());
		// A null player_dimension is treated as empty, which matches no world name, so such a
		// player is sent out of any personal world.
		String playerDim = vars.player_dimension == null ? "" : vars.player_dimension;
		ResourceKey<Level> currentDim = player.m_9236_().m_46472_();

		for (int i = 0; i < PLAYER_WORLDS.length; i++) {
			if (currentDim.equals(PLAYER_WORLDS[i])) {
				// For example, a player standing in player_world_3 (index 2) needs
				// player_dimension to equal "player_world_3"; a value of "player_world_5", or an
				// empty one, triggers the teleport.
				String expected = "player_world_" + (i + 1);
				if (!playerDim.equals(expected)) {
					teleportToOverworld(player);
				}
				// Returns after the first matching key, and a dimension not in the array leaves
				// the player where they are.
				return;
			}
		}
	}

	private static void teleportToOverworld(ServerPlayer player) {
		ServerLevel overworld = player.f_8924_.m_129880_(Level.f_46428_);
		// If that level is unavailable, the player stays put and no packets are sent.
		if (overworld == null) return;

		player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
		player.m_8999_(overworld, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
		// After the move, the abilities and each current effect are sent again, followed by a
		// level event with id 1032 at BlockPos.f_121853_.
		player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(player.m_150110_()));
		for (MobEffectInstance effect : player.m_21220_()) {
			player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(player.m_19879_(), effect));
		}
		player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
	}
}
