/*
 * Writes ready = 10 into the entity's persistent data, then on a ServerLevel spawns a
 * CAN_KHON_BAO_THUAN entity two blocks out along the entity's yaw and pitch. It sets geckoAnim to
 * "2" on the held m_21205_ stack when that stack's item is a KhienPhep1Item. For a player it
 * finally calls m_41524_ with the held item and 200.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.KhienPhep1Item;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KhienPhep1KhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double i1 = 0;
		// rx1 and ry1 stay 0, so the side and up terms of the spawn position add nothing.
		double rx1 = 0;
		double ry1 = 0;
		double yaw = 0;
		double pitch = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		yaw = Math.toRadians(entity.m_146908_());
		pitch = Math.toRadians(entity.m_146909_());
		entity.getPersistentData().m_128347_("ready", 10);
		if (world instanceof ServerLevel _level) {
			// The spawn point is the entity position plus (-2 sin(yaw) cos(pitch), 1.625 - 2
			// sin(pitch), 2 cos(yaw) cos(pitch)). With yaw 0 and pitch 0 that is (x, y + 1.625, z
			// + 2), and with yaw 90 degrees and pitch 0 it is (x - 2, y + 1.625, z).
			Entity entityToSpawn = ((EntityType) WaifuOfGodModEntities.CAN_KHON_BAO_THUAN.get()).m_262496_(_level, BlockPos.m_274561_(
					(entity.m_20185_() + Math.sin(yaw) * Math.cos(pitch) * (-1.0) * 2.0 + rx1 * Math.cos(yaw) - ry1 * Math.sin(yaw) * Math.sin(pitch)),
					(entity.m_20186_() + 1.625 + Math.sin(pitch) * (-1.0) * 2.0 + ry1 * Math.cos(pitch)),
					(entity.m_20189_() + Math.cos(yaw) * Math.cos(pitch) * 2.0 + rx1 * Math.sin(yaw) + ry1 * Math.cos(yaw) * Math.sin(pitch))), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// Spawning can return null, and then this step is skipped.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof KhienPhep1Item) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "2");
		}

		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_41720_(), 200);
	}
}
