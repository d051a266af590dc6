/*
 * Pins the entity itself to the point stored in god_thunder_x_sword, _y_sword and _z_sword for a
 * short cycle, using the same time_wait_god_thunder counter key as the lance procedure. On counts
 * 1 to 14 it teleports there and puts two rail-gun particles at the point. Count 15 only resets
 * the counter, so the cycle repeats every 15 calls.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Attack2GodThunderSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("time_wait_god_thunder", ((entity.getPersistentData().getDouble("time_wait_god_thunder")) + 1));
		if ((entity.getPersistentData().getDouble("time_wait_god_thunder")) < 15) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getPersistentData().getDouble("god_thunder_x_sword")), (entity.getPersistentData().getDouble("god_thunder_y_sword")),
						(entity.getPersistentData().getDouble("god_thunder_z_sword")));
				// A ServerPlayer is also sent the position through its connection so the client
				// moves with it, keeping its yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getPersistentData().getDouble("god_thunder_x_sword")), (entity.getPersistentData().getDouble("god_thunder_y_sword")),
							(entity.getPersistentData().getDouble("god_thunder_z_sword")), _ent.getYRot(), _ent.getXRot());
			}
			if (world instanceof ServerLevel _level)
				_level.sendParticles(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entity.getPersistentData().getDouble("god_thunder_x_sword")),
						(entity.getPersistentData().getDouble("god_thunder_y_sword")), (entity.getPersistentData().getDouble("god_thunder_z_sword")), 2, 0.25, 0.2, 0.25, 0.01);
		}
		if ((entity.getPersistentData().getDouble("time_wait_god_thunder")) >= 15)
			entity.getPersistentData().putDouble("time_wait_god_thunder", 0);
	}
}
