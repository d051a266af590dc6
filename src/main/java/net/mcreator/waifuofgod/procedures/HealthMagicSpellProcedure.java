/*
 * Runs a two-step activation keyed on the double "start_ultimate" in the entity's persistent data.
 * A first call arms it at 5, and a later call moves it to 6, charging survival players up to a
 * cultivate level of 100000000 a cost from "recovery_linh_thach". Stage 6 resets the counters and
 * swings the player's arm. It plays a sound and places a HEALTH_MAGIC block seven blocks above the
 * entity, flags that block's data and animation state, and starts player animation "14" on the
 * client while broadcasting it to connected clients from the server.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HealthMagicSpellProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The stage 5 branch and the stage 6 block run in the same call, so a successful payment
		// or a free pass triggers the effect at once.
		if (entity.getPersistentData().m_128459_("start_ultimate") != 5) {
			entity.getPersistentData().m_128347_("start_ultimate", 5);
			entity.getPersistentData().m_128347_("ultimate1", 3);
			entity.getPersistentData().m_128347_("ultimate2", 3);
			entity.getPersistentData().m_128347_("ultimate4", 3);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 5) {
			if ((new Object() {
				// A server player's own game mode is used; on the client, the mode comes from the
				// connection's player info and is false when that info is missing; any other
				// entity counts as not survival.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level <= 100000000)) {
				// The cost is 3000000, e.g. a balance of 3500000 leaves 500000. With too little,
				// the player is told and "start_ultimate" stays 5, so the next call checks the
				// balance again.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 3000000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 3000000));
					entity.getPersistentData().m_128347_("start_ultimate", 6);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 3000000 S-I-E to activate"), (false));
				}
			} else {
				// Non-survival players, players above the cultivate-level limit and non-player
				// entities reach stage 6 without paying.
				entity.getPersistentData().m_128347_("start_ultimate", 6);
			}
		}
		if (entity.getPersistentData().m_128459_("start_ultimate") == 6) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 5,
							1);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 7), (entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.MASTER, 5,
							1, false);
				}
			}
			// Flag 3 both notifies neighbours and sends the change to clients. Calling m_7260_
			// with the same state as old and new afterwards sends a block update once the "magic"
			// tag has been set on the block entity.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_()), WaifuOfGodModBlocks.HEALTH_MAGIC.get().m_49966_(), 3);
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_());
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("magic", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}

			{
				int new_y = 2;
				BlockPos _pos = BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_());
				BlockState _bs = world.m_8055_(_pos);
				// The state changes only when the placed block has an integer property named
				// "animation" that allows 2; otherwise it is left as placed.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(new_y))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, new_y), 3);
			}

			// On the client, an animation that is already running in the "player_animation" layer
			// is not replaced.
			if (world.m_5776_() && entity instanceof Player && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animationContainer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animationContainer != null && !animationContainer.isActive()) {
					animationContainer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			// On the server, the message carries animation id "14" and the entity's numeric id,
			// and goes to each connection that passes both checks. Iteration holds the list's lock
			// so the connection list is not walked while it changes.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_connections) {
					for (Connection connection : _connections) {
						if (!connection.m_129537_() && connection.m_129536_())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}

}
