/*
 * Acts on the entity's persistent "type_events" number. A value of 3 moves the entity down its
 * column onto the first block that passes m_60815_, then clears the flag to 0. A value of 4, only
 * inside the waifu_of_god:son_ha_do_world dimension, uses "tick_type" to switch a survival or
 * creative player to spectator and remember the old mode in "type_player". Once tick_type is back
 * at 2 or below, that mode is restored.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TypeEventsPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity entityload = null;
		double y1 = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		if (entity.getPersistentData().m_128459_("type_events") == 3) {
			y1 = 400;
			// scan downwards for the first solid block and place the entity on top of it
			while (!(y1 <= -64)) {
				// The probe sits half a block below y1, so it tests the block at y1 - 1. At y1 =
				// 70 it checks the block at 69 and, if that passes, places the entity at 70.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y1 - 0.5, entity.m_20189_())).m_60815_()) {
					{
						Entity _ent = (entity);
						_ent.m_6021_(entity.m_20185_(), y1, entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), y1, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					break;
				} else {
					// Outside the Level.f_46428_ dimension this fallback fires at y1 = 1, so only
					// that dimension scans lower. There the loop ends after probing y1 = -63
					// without moving the entity.
					if (y1 <= 1 && entity.m_9236_().m_46472_() != Level.f_46428_) {
						// nothing solid found: build a platform block and stand on it
						world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), 63, entity.m_20189_()), Blocks.f_50440_.m_49966_(), 3);
						{
							Entity _ent = (entity);
							_ent.m_6021_(entity.m_20185_(), 64, entity.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), 64, entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						break;
					} else {
						y1 = y1 - 1;
					}
				}
			}
			// The flag is cleared whether or not a spot was found, so each setting of 3 triggers
			// at most one move.
			entity.getPersistentData().m_128347_("type_events", 0);
		} else if (entity.getPersistentData().m_128459_("type_events") == 4 && entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world"))) {
			if (entity.getPersistentData().m_128459_("tick_type") > 2) {
				if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							// When the level's m_5776_ is true and the entity is a Player, the
							// mode comes from the entry m_104949_ returns for the id from
							// m_36316_(). A null entry counts as not matching.
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					// Once the player is in spectator, neither check matches, so later calls with
					// tick_type above 2 keep the stored mode instead of overwriting it.
					entity.getPersistentData().m_128347_("type_player", 1);
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) {
					entity.getPersistentData().m_128347_("type_player", 2);
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SPECTATOR);
				}
			} else {
				// restore the game mode remembered before switching to spectator
				if (entity.getPersistentData().m_128459_("type_player") == 1) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
				} else if (entity.getPersistentData().m_128459_("type_player") == 2) {
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.CREATIVE);
				}
				// Clearing type_player makes the restore happen once; with 0 stored, later calls
				// leave the mode alone.
				entity.getPersistentData().m_128347_("type_player", 0);
			}
		}
	}
}
