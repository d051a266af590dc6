/*
 * Activates a summon in two calls that share the "start_ultimate" persistent value. The first call
 * arms it by setting the value to 19 and setting "ultimate1", "ultimate2" and "ultimate4" to 10.
 * The next call either charges recovery_linh_thach or waives the charge, then moves the value to
 * 20. The 20 branch fires in that same call. It clears the counters, spawns a
 * TU_DUONG_HON_NGUYEN_CAU entity ten blocks above the caller and tags it with "live" 4. It then
 * starts player animation "14", directly on the client and through packets on the server.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.TuDuongHonNguyenCauEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class TuDuongHonNguyenCau1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rad = 0;
		double phi = 0;
		double x1 = 0;
		double z1 = 0;
		double phi2 = 0;
		// Any value other than 19, including the 0 left after a firing, re-arms the ability
		// instead of firing it.
		if (entity.getPersistentData().m_128459_("start_ultimate") != 19) {
			entity.getPersistentData().m_128347_("start_ultimate", 19);
			entity.getPersistentData().m_128347_("ultimate1", 10);
			entity.getPersistentData().m_128347_("ultimate2", 10);
			entity.getPersistentData().m_128347_("ultimate4", 10);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 19) {
			// Game mode is read from the server player, or on the client from the connection's
			// player info. Any other entity counts as not survival and activates free through the
			// else branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
				// A failed payment leaves the value at 19, so the next call retries the charge
				// without re-arming. The message is sent only on the server side.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 3500000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 3500000));
					entity.getPersistentData().m_128347_("start_ultimate", 20);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 3500000 S-I-E to activate"), false);
				}
			} else {
				entity.getPersistentData().m_128347_("start_ultimate", 20);
			}
		}
		// This check runs after the branch above, so a successful payment fires in the same call.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 20) {
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			// Resetting to 0 means the next call starts again by arming.
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (world instanceof ServerLevel _level) {
				// The spawn point is the block ten above the caller, and the spawned entity faces
				// a random yaw between 0 and 360.
				Entity entityToSpawn = WaifuOfGodModEntities.TU_DUONG_HON_NGUYEN_CAU.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 10), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(360 * world.m_213780_().m_188501_());
				}
			}
			{
				final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 10), (entity.m_20189_()));
				// Only entities of that type still at "live" 0 within 1.5 blocks of the spawn
				// point are tagged. Any already tagged with a non-zero value keep their value.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof TuDuongHonNguyenCauEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
						entityiterator.getPersistentData().m_128347_("live", 4);
					}
				}
			}
			// On the client, animation "14" starts only if the player's animation layer is not
			// already playing.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null && !animation.isActive())
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
			}
			// The server sends the animation message, carrying the caller's entity id, over each
			// connection that passes both state checks. It locks the shared connection list while
			// it iterates.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_connections) {
					for (Iterator<Connection> iterator = _connections.iterator(); iterator.hasNext(); ) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), (entity.m_19879_()), false), connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
