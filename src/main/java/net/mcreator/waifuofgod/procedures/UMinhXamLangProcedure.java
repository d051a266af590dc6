/*
 * Drives a timed event from repeated calls on one entity and keeps all its state in the entity's
 * persistent data. An idle counter climbs to 900 and then rolls a chance that depends on
 * difficulty. On success the entity's position is stored, the player is warned and an event
 * counter starts. While the event runs, waves of portal entities spawn high above that position
 * and each gets a random attack setup, and the event ends with an announcement.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UMinhXamLangProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double random = 0;
		// An absent key reads as 0, so counting starts on the first call.
		if (entity.getPersistentData().getDouble("rand_vong_xuyen_chi_mon") >= 0) {
			{
				double _setval = entity.getPersistentData().getDouble("rand_vong_xuyen_chi_mon") + 1;
				entity.getPersistentData().putDouble("rand_vong_xuyen_chi_mon", _setval);
			}
			if (entity.getPersistentData().getDouble("rand_vong_xuyen_chi_mon") >= 900) {
				// The roll happens only at exactly 900, and the counter returns to 0 either way,
				// so there is one roll per 900 calls while no event runs.
				if (entity.getPersistentData().getDouble("rand_vong_xuyen_chi_mon") == 900) {
					// Mth.nextInt includes both bounds, so only a 1 starts the event: 1 in 25 on
					// easy, 1 in 17 on normal, 1 in 9 on hard. On peaceful random stays 0 and the
					// event never starts.
					if (world.getDifficulty() == Difficulty.EASY) {
						random = Mth.nextInt(RandomSource.create(), 0, 24);
					} else if (world.getDifficulty() == Difficulty.NORMAL) {
						random = Mth.nextInt(RandomSource.create(), 0, 16);
					} else if (world.getDifficulty() == Difficulty.HARD) {
						random = Mth.nextInt(RandomSource.create(), 0, 8);
					}
					if (random == 1) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal("\u00A74\u00A7lWarning: \u00A7fAn intrusion from the Mysterious Realm has occurred. Cultivators, remain vigilant during this time."), false);
						{
							double _setval = 1;
							entity.getPersistentData().putDouble("vong_xuyen_chi_mon", _setval);
						}
						{
							double _setval = entity.getX();
							entity.getPersistentData().putDouble("x_vong_xuyen", _setval);
						}
						{
							double _setval = entity.getY();
							entity.getPersistentData().putDouble("y_vong_xuyen", _setval);
						}
						{
							double _setval = entity.getZ();
							entity.getPersistentData().putDouble("z_vong_xuyen", _setval);
						}
					}
					{
						double _setval = 0;
						entity.getPersistentData().putDouble("rand_vong_xuyen_chi_mon", _setval);
					}
				}
				{
					double _setval = 0;
					entity.getPersistentData().putDouble("rand_vong_xuyen_chi_mon", _setval);
				}
			}
		}
		// While the event runs, the idle counter is held at 0, so no new roll can start.
		if (entity.getPersistentData().getDouble("vong_xuyen_chi_mon") > 0) {
			{
				double _setval = 0;
				entity.getPersistentData().putDouble("rand_vong_xuyen_chi_mon", _setval);
			}
			{
				double _setval = entity.getPersistentData().getDouble("vong_xuyen_chi_mon") + 1;
				entity.getPersistentData().putDouble("vong_xuyen_chi_mon", _setval);
			}
			// Every 300 ticks during the event, spawn a few portals around the stored position
			if (entity.getPersistentData().getDouble("vong_xuyen_chi_mon") <= 4500 && entity.getPersistentData().getDouble("vong_xuyen_chi_mon") % 300 == 0) {
				// A wave has 1–3 portals on easy, 2–4 on normal and 3–5 on hard; on peaceful
				// random stays 0 and nothing spawns.
				if (world.getDifficulty() == Difficulty.EASY) {
					random = Mth.nextInt(RandomSource.create(), 1, 3);
				} else if (world.getDifficulty() == Difficulty.NORMAL) {
					random = Mth.nextInt(RandomSource.create(), 2, 4);
				} else if (world.getDifficulty() == Difficulty.HARD) {
					random = Mth.nextInt(RandomSource.create(), 3, 5);
				}
				for (int index0 = 0; index0 < (int) (random); index0++) {
					// Each portal lands up to 120 blocks from the anchor horizontally and 50 to
					// 120 blocks above it.
					x = entity.getPersistentData().getDouble("x_vong_xuyen") + Mth.nextInt(RandomSource.create(), -120, 120);
					y = entity.getPersistentData().getDouble("y_vong_xuyen") + Mth.nextInt(RandomSource.create(), 50, 120);
					z = entity.getPersistentData().getDouble("z_vong_xuyen") + Mth.nextInt(RandomSource.create(), -120, 120);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.VONG_XUYEN_CHI_MON.get().spawn(_level, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						}
					}
					{
						// Within 2 blocks of the spawn point, portals whose attack type is still 0
						// are set to 1 and given a random yaw in −180..180 and pitch in 45..90.
						// Portals already set up are left alone.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_x, _y, _z));
							}
						}.compareDistOf(_center.x, _center.y, _center.z)).toList();
						for (Entity entityiterator : _entfound) {
							// Non-portal entities read as 0 and pass this test, but the instanceof
							// guards below leave them unchanged.
							if (((entityiterator instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.getEntityData().get(VongXuyenChiMonEntity.DATA_type_attack) : 0)) == 0) {
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.getEntityData().set(VongXuyenChiMonEntity.DATA_type_attack, 1);
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.getEntityData().set(VongXuyenChiMonEntity.DATA_yaw, Mth.nextInt(RandomSource.create(), -180, 180));
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.getEntityData().set(VongXuyenChiMonEntity.DATA_pitch, Mth.nextInt(RandomSource.create(), 45, 90));
							}
						}
					}
				}
			}
			// Ending at 5100 leaves 600 calls after the last wave. The reset to 0 lets the idle
			// counter resume on the next call.
			if (entity.getPersistentData().getDouble("vong_xuyen_chi_mon") >= 5100) {
				{
					double _setval = 0;
					entity.getPersistentData().putDouble("vong_xuyen_chi_mon", _setval);
				}
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A76\u00A7lAnnouncement: \u00A7fThe intrusion has subsided, but know this \u2014 more shall come."), false);
			}
		}
	}
}
