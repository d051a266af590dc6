/*
 * Casts the thunder lance ultimate. Survival players at or below the cultivation cap need at least
 * 400,000 recovery_linh_thach in persistent data, while anyone else passes. On a pass, the server
 * spawns a ThienLoiDietTheEntity one block above the caster. Nearby such entities whose persistent
 * name_tong_mon is still empty are then stamped with an encoded name, the caster's UUID and tong
 * mon name, and accept_magic 3. The caster's thunder_lance_tick_ulti is then set to 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLoiDietTheEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiThunderLanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean logic = false;
		logic = false;
		// Game mode is read from the server player's manager, or on the client from the
		// player-info entry. Non-players get false and so pass without any balance check.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
			// The balance is only compared here, never changed. At 399,999, logic stays false and
			// the method does nothing.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 400000) {
				logic = true;
			}
		} else {
			logic = true;
		}
		if (logic) {
			// Spawning is server-only, with a random yaw from 0 up to 360 degrees.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_DIET_THE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// The centre repeats the spawn point, and inflating it by 1.5 searches a 3-block cube,
			// nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An empty persistent name_tong_mon means unclaimed. The write a few lines below
				// fills it, so a later cast skips this entity unless the caster's tong mon name is
				// itself empty.
				if (entityiterator instanceof ThienLoiDietTheEntity && ("" + entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((""))) {
					// The name packs type 2, UUID, tong mon name, three zero coordinates, yaw and
					// pitch. The zeros render as "0.0" and a yaw of 90 as "90.0", with commas from
					// comma-decimal locales replaced by dots.
					entityiterator.m_6593_(Component.m_237113_(("" + (2 + "_" + entity.m_20149_() + "_"
							+ (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon + "_"
							+ new DecimalFormat("#0.0#").format(0).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(0).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format(0).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(entity.m_146908_()).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format(entity.m_146909_()).replace(",", ".")))));
					{
						String _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon;
						entityiterator.getPersistentData().m_128359_("name_tong_mon", _setval);
					}
					if (entityiterator instanceof ThienLoiDietTheEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_uuid_player, entity.m_20149_());
					if (entityiterator instanceof ThienLoiDietTheEntity _datEntSetS)
						_datEntSetS.m_20088_().m_135381_(ThienLoiDietTheEntity.DATA_name_tong_mon,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
					{
						// Each claimed entity gets accept_magic 3 in its persistent data.
						double _setval = 3;
						entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
					}
				}
			}
			{
				// This is set on the caster whenever logic passed, even if no entity was found or
				// spawned.
				double _setval = 3;
				entity.getPersistentData().m_128347_("thunder_lance_tick_ulti", _setval);
			}
		}
	}
}
