/*
 * Arms and then fires a two-step ultimate, kept in the entity's persistent "start_ultimate" value.
 * A first call sets it to 9 and sets ultimate1, ultimate2 and ultimate4 to 5. A later call moves 9
 * to 10, charging survival players with a cultivate_level up to 100000000 a cost from
 * "recovery_linh_thach". When the value is 10, the same call clears those four values and places a
 * block five blocks above the entity. It then starts animation "14" on the client, and on the
 * server sends it by packet to each qualifying connection.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Iterator;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkDirection;

public class SwordOfLightGodProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Because of the else-if, a call that arms (sets 9) never reaches the paying step, and the
		// check for 10 below then fails, so firing always takes a second call.
		if (!(entity.getPersistentData().m_128459_("start_ultimate") == 9)) {
			entity.getPersistentData().m_128347_("start_ultimate", 9);
			entity.getPersistentData().m_128347_("ultimate1", 5);
			entity.getPersistentData().m_128347_("ultimate2", 5);
			entity.getPersistentData().m_128347_("ultimate4", 5);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 9) {
			// checkGamemode reads the server-side game mode for a server player and the client's
			// player-list entry on the client side, and returns false for anything else. So
			// non-players, players not in survival and players above 100000000 cultivate_level
			// fire without paying.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000)) {
				// Example: 25000000 stored becomes 15000000 and the ultimate fires. With 9999999
				// the message shows instead, the value stays 9, and the next call tries again.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 10000000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 10000000));
					entity.getPersistentData().m_128347_("start_ultimate", 10);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 10000000 S-I-E to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("start_ultimate", 10);
			}
		}
		if (entity.getPersistentData().m_128459_("start_ultimate") == 10) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Flag 3 passes the change to neighbours and clients. On the server, the block entity
			// at that spot, if any, is then tagged "magic" true, and a block update is sent so
			// clients see it.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_()), WaifuOfGodModBlocks.LINH_KIEM_PHA_THIEN.get().m_49966_(), 3);
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 5, entity.m_20189_());
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("magic", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				// An animation already playing on the player's layer is left alone, so a repeat
				// does not restart it.
				if (animation != null && !animation.isActive()) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
						Connection connection = iterator.next();
						// Only connections passing both of these Connection checks get the
						// message. The message carries the entity's id so the receiver can find
						// the animated entity.
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), (false)),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
