/*
 * Handles use of the THAI_CO_TRAN_LINH_CHUNG item. It casts a ray along the user's view to find
 * the nearest Mob not tagged with type 1, and stores that mob's size, position and UUID in the
 * user's persistent data. It then spawns a projectile entity at that spot. It tags each nearby
 * projectile still at DATA_type 0 with a size, type 1, a live value and the target UUID. The
 * accept_spec flag ties the steps together: 0 means no target yet, and 1 stops the search and
 * enables the spawn.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ThaiCoTranLinhChungProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThaiCoTranLinhChungKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The loop below advances this value, so its final value marks how far the ray went.
		double distance = 0;
		// Non-living entities are checked against ItemStack.f_41583_, so only a living entity
		// holding the item goes on.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAI_CO_TRAN_LINH_CHUNG.get()) {
			{
				double _setval = 0;
				// Reset first, so a target from an earlier use cannot end this search or trigger a
				// spawn.
				entity.getPersistentData().m_128347_("accept_spec", _setval);
			}
			{
				// The yaw and pitch in degrees give a unit direction: yaw 0 and pitch 0 give (0,
				// 0, 1), and yaw 90 gives (-1, 0, 0).
				double _setval = (-1 * Math.sin(Math.toRadians((entity.m_146908_()))) * Math.cos(Math.toRadians((entity.m_146909_()))));
				entity.getPersistentData().m_128347_("x1_tien_huyet", _setval);
			}
			{
				double _setval = (-1 * Math.sin(Math.toRadians((entity.m_146909_()))));
				entity.getPersistentData().m_128347_("y1_tien_huyet", _setval);
			}
			{
				double _setval = (Math.cos(Math.toRadians((entity.m_146908_()))) * Math.cos(Math.toRadians((entity.m_146909_()))));
				entity.getPersistentData().m_128347_("z1_tien_huyet", _setval);
			}
			// step along the look direction until the first untagged mob is found
			for (; distance <= 40; distance += 0.125) {
				// Samples 321 points from 0 to 40 in 0.125 steps, measured from a point 1.625
				// above the entity's base y.
				Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x1_tien_huyet") * distance)), (entity.m_20186_() + 1.625 + (entity.getPersistentData().m_128459_("y1_tien_huyet") * distance)), (entity.m_20189_() + (entity.getPersistentData().m_128459_("z1_tien_huyet") * distance)));
				// Each sample checks a 1x1x1 box around the point, and entities are sorted by
				// squared distance to its center so the closest one is seen first.
				world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.forEach(entityiterator -> {
							// Entities with persistent type 1 are skipped, which is the value the
							// projectile's tick procedure writes on itself. The accept_spec check
							// lets only the first match in the sorted stream be recorded.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entity.getPersistentData().m_128459_("accept_spec") == 0) {
								{
									double _setval = 1;
									entity.getPersistentData().m_128347_("accept_spec", _setval);
								}
								// distance_target takes the larger of width and height, so a mob
								// 0.6 wide and 2.0 high stores 2.0.
								if (entityiterator.m_20205_() <= entityiterator.m_20206_()) {
									{
										double _setval = (entityiterator.m_20206_());
										entity.getPersistentData().m_128347_("distance_target", _setval);
									}
								} else {
									{
										double _setval = (entityiterator.m_20205_());
										entity.getPersistentData().m_128347_("distance_target", _setval);
									}
								}
								{
									double _setval = entityiterator.m_20185_();
									entity.getPersistentData().m_128347_("x2_tien_huyet", _setval);
								}
								{
									double _setval = entityiterator.m_20186_();
									entity.getPersistentData().m_128347_("y2_tien_huyet", _setval);
								}
								{
									double _setval = entityiterator.m_20189_();
									entity.getPersistentData().m_128347_("z2_tien_huyet", _setval);
								}
								// The target's UUID string is stored so it can be copied onto the
								// projectile below.
								entity.getPersistentData().m_128359_("uuid_target", entityiterator.m_20149_());
								// Players get m_36324_-style item handling via m_36335_().m_41524_
								// with the held item and 40.
								if (entity instanceof Player _plr)
									_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
							}
						});
				// Stops at the first sample that found a target, so a nearer mob always wins over
				// a farther one.
				if (entity.getPersistentData().m_128459_("accept_spec") == 1) {
					break;
				}
			}
			// When no mob was found within 40 blocks, nothing is spawned and the user's stored
			// target values are left as they were.
			if (entity.getPersistentData().m_128459_("accept_spec") == 1) {
				if (world instanceof ServerLevel _level) {
					// The spawn uses the block position holding the target's coordinates and
					// happens only on a ServerLevel.
					Entity entityToSpawn = WaifuOfGodModEntities.THAI_CO_TRAN_LINH_CHUNG_PROJECTILE.get().m_262496_(_level, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x2_tien_huyet"), entity.getPersistentData().m_128459_("y2_tien_huyet"), entity.getPersistentData().m_128459_("z2_tien_huyet")), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Gives the new entity a random yaw from 0 up to 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// Searches within 1 block of the exact target position, so it finds the entity
				// spawned at that block position.
				Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x2_tien_huyet")), (entity.getPersistentData().m_128459_("y2_tien_huyet")), (entity.getPersistentData().m_128459_("z2_tien_huyet")));
				world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.forEach(entityiterator -> {
							// Only projectiles still at DATA_type 0 are set up, so ones already
							// set to type 1 or 2 are left alone.
							if (entityiterator instanceof ThaiCoTranLinhChungProjectileEntity && (entityiterator instanceof ThaiCoTranLinhChungProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThaiCoTranLinhChungProjectileEntity.DATA_type) : 0) == 0) {
								if (entityiterator instanceof ThaiCoTranLinhChungProjectileEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThaiCoTranLinhChungProjectileEntity.DATA_size, (int) (Math.round(entity.getPersistentData().m_128459_("distance_target") * 1.5)));
								if (entityiterator instanceof ThaiCoTranLinhChungProjectileEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ThaiCoTranLinhChungProjectileEntity.DATA_type, 1);
								{
									// A non-zero live value keeps the projectile's accept_magic
									// topped up in its tick procedure. The size is
									// round(distance_target * 1.5), so a 2.0 target gives 3.
									double _setval = 4;
									entityiterator.getPersistentData().m_128347_("live", _setval);
								}
								entityiterator.getPersistentData().m_128359_("uuid_target", entity.getPersistentData().m_128461_("uuid_target"));
							}
						});
			}
		}
	}
}
