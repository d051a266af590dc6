/*
 * Runs a two-call skill toggle kept in the entity's persistent data. A call made while
 * start_ultimate_2 is not 11 only arms it, setting it and the ultimate1, ultimate2 and ultimate4
 * flags to 11; the next call decides whether the skill fires. Firing means start_ultimate_2
 * reaches 0. That clears those flags, closes any open container, plays animation "14" on the
 * client and sends it from the server, and spawns a PhatTamVoLuongGioi entity 4 blocks above the
 * caster, which is then stamped with the caster's name_tong_mon.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.PhatTamVoLuongGioiEntity;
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

public class PhatTamVoLuongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SIE = 0;
		// Arming does not fire in the same call, because 11 is not 0 and the block at the end is
		// skipped.
		if (entity.getPersistentData().getDouble("start_ultimate_2") != 11) {
			entity.getPersistentData().putDouble("start_ultimate_2", 11);
			entity.getPersistentData().putDouble("ultimate1", 11);
			entity.getPersistentData().putDouble("ultimate2", 11);
			entity.getPersistentData().putDouble("ultimate4", 11);
		} else if (entity.getPersistentData().getDouble("start_ultimate_2") == 11) {
			// Only survival players at or below cultivate_level 1,050,000,000 pay a cost. The game
			// mode comes from the server player on the server and from the client's player list on
			// the client, and any other entity counts as not survival.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
				SIE = 5500000;
				// For example, a balance of 6,000,000 drops to 500,000 and the skill fires. A
				// balance of 5,000,000 leaves the entity armed at 11, so a later call can try
				// again.
				if (entity.getPersistentData().getDouble("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().putDouble("recovery_linh_thach", (entity.getPersistentData().getDouble("recovery_linh_thach") - SIE));
					entity.getPersistentData().putDouble("start_ultimate_2", 0);
				} else {
					// The message goes out server-side only, and the pattern formats the cost as
					// 5,500,000.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Don't have enough \u00A7e" + new DecimalFormat("###,###,###.##").format(SIE) + " S-I-E \u00A7fto activate"), false);
				}
			} else {
				// Creative, spectator and adventure players, non-players, and survival players
				// above the level cap all fire at no cost.
				entity.getPersistentData().putDouble("start_ultimate_2", 0);
			}
		}
		if (entity.getPersistentData().getDouble("start_ultimate_2") == 0) {
			entity.getPersistentData().putDouble("ultimate1", 0);
			entity.getPersistentData().putDouble("ultimate2", 0);
			entity.getPersistentData().putDouble("ultimate4", 0);
			if (entity instanceof Player _player)
				_player.closeContainer();
			//animated entity 14
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				// The layer registered as waifu_of_god:player_animation is looked up for each
				// player. If it is missing nothing plays, and an animation that is already active
				// is left running rather than restarted.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null) {
					if (!animation.isActive())
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
				}
			}
			// Other clients get the animation through a packet carrying "14" and the caster's
			// entity id, sent on every live connection except in-memory ones.
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.getServer().getConnection().getConnections();
				// Iteration holds the lock of the server's synchronized connection list, so
				// network threads cannot change it mid-loop.
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.isMemoryConnection() && connection.isConnected()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.literal("14"), entity.getId(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The entity spawns on the server only, at the block containing the point 4 above
				// the caster, with a random yaw in [0, 360).
				Entity entityToSpawn = WaifuOfGodModEntities.PHAT_TAM_VO_LUONG_GIOI.get().spawn(_level, BlockPos.containing(entity.getX(), (entity.getY() + 4), entity.getZ()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
				}
			}
			{
				// The box spans 1.5 blocks around that same point, so it can pick up the entity
				// just spawned.
				final Vec3 _center = new Vec3(entity.getX(), (entity.getY() + 4), entity.getZ());
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// An empty name_tong_mon marks an entity that is not yet claimed, so claimed
					// ones keep their owner. The new one gets attack type 2 and the caster's
					// name_tong_mon as both stored names and as its display name.
					if (entityiterator instanceof PhatTamVoLuongGioiEntity && entityiterator.getPersistentData().getString("name_tong_mon").equals("")) {
						if (entityiterator instanceof PhatTamVoLuongGioiEntity _datEntSetI)
							_datEntSetI.getEntityData().set(PhatTamVoLuongGioiEntity.DATA_type_attack, 2);
						entityiterator.getPersistentData().putString("name_tong_mon",
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
						entityiterator.getPersistentData().putString("set_name_tong_mon",
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
						entityiterator.setCustomName(Component.literal((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon));
					}
				}
			}
		}
	}
}
