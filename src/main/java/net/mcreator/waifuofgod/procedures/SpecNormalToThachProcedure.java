/*
 * Drives one attack of a ToThachThanhNuEntity through a per-call counter in persistent data,
 * active while its synced type_attack is 6, and hands type 7 to SideAttackProcedure. The counter
 * "tick_normal" plays "spec_2" for its first three values, fires a burst at 17 and ends the attack
 * at 37. The burst samples blocks in a cube around the entity. On exposed faces it spawns
 * ProjectileMagic4Entity projectiles and fills their persistent data with source block id, owner
 * UUID, speed, direction and damage.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ProjectileMagic4Entity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecNormalToThachProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Center values hold the unit offset from a chosen block to its open neighbour.
		double CenterZ = 0;
		double i = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double rand = 0;
		double B = 0;
		double j = 0;
		double k = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double tar_x = 0;
		double tar_y = 0;
		double tar_z = 0;
		double d = 0;
		double yaw = 0;
		if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 6) {
			entity.getPersistentData().m_128347_("fixed_tick", 3);
			// Advances once per call, so all timings here count calls: 1 to 3 animate, 17 fires,
			// 37 ends.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof ToThachThanhNuEntity _toSetAnim)
					_toSetAnim.setAnimation("spec_2");
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 17) {
				x2 = entity.m_20185_();
				y2 = entity.m_20186_() + 1;
				z2 = entity.m_20189_();
				// Visits a 21x21x21 cube of offsets from -10 to 10 around the point one block
				// above the entity, 9261 cells in all.
				for (i = -10; i <= 10; i++) {
					for (j = -10; j <= 10; j++) {
						for (k = -10; k <= 10; k++) {
							// Both bounds are included (0 to 7), so rand == 1 keeps about one cell
							// in eight, roughly 1158 per burst.
							rand = Mth.m_216271_(RandomSource.m_216327_(), 0, 7);
							if (rand == 1) {
								// solid block with at least one non-solid neighbour
								if (((!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j + 1, z2 + k)).m_60815_() || !world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j - 1, z2 + k)).m_60815_())
										|| (!world.m_8055_(BlockPos.m_274561_(x2 + i + 1, y2 + j, z2 + k)).m_60815_() || !world.m_8055_(BlockPos.m_274561_(x2 + i - 1, y2 + j, z2 + k)).m_60815_())
										|| (!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k + 1)).m_60815_() || !world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k - 1)).m_60815_()))
												&& world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k)).m_60815_()) {
									// Takes the first open neighbour in the order up, down, +x,
									// -x, +z, -z. The guard above ensures one of them matches, so
									// the offset is always set for this block.
									if (!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j + 1, z2 + k)).m_60815_()) {
										CenterX = 0;
										CenterY = 1;
										CenterZ = 0;
									} else if (!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j - 1, z2 + k)).m_60815_()) {
										CenterX = 0;
										CenterY = -1;
										CenterZ = 0;
									} else if (!world.m_8055_(BlockPos.m_274561_(x2 + i + 1, y2 + j, z2 + k)).m_60815_()) {
										CenterX = 1;
										CenterY = 0;
										CenterZ = 0;
									} else if (!world.m_8055_(BlockPos.m_274561_(x2 + i - 1, y2 + j, z2 + k)).m_60815_()) {
										CenterX = -1;
										CenterY = 0;
										CenterZ = 0;
									} else if (!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k + 1)).m_60815_()) {
										CenterX = 0;
										CenterY = 0;
										CenterZ = 1;
									} else if (!world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k - 1)).m_60815_()) {
										CenterX = 0;
										CenterY = 0;
										CenterZ = -1;
									}
									// Spawns the projectile in the open cell next to the block, on
									// the server side only.
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = ((EntityType<?>) WaifuOfGodModEntities.PROJECTILE_MAGIC_4.get())
												.m_262496_(_level, BlockPos.m_274561_(x2 + i + CenterX, y2 + j + CenterY, z2 + k + CenterZ), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
										}
									}
									{
										Vec3 _center = new Vec3(x2 + i + CenterX, y2 + j + CenterY, z2 + k + CenterZ);
										// Sets up each ProjectileMagic4Entity within 0.75 of that
										// cell whose "live" is still 0, so projectiles already
										// given a live value are left alone.
										List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
												.sorted(new Object() {
													Comparator<Entity> compareDistOf(double x, double y, double z) {
														return Comparator.comparingDouble(entcnd -> entcnd.m_20238_(new Vec3(x, y, z)));
													}
												}.compareDistOf(x2 + i + CenterX, y2 + j + CenterY, z2 + k + CenterZ)).toList();
										for (Entity entityiterator : _entfound) {
											if (entityiterator instanceof ProjectileMagic4Entity && entityiterator.getPersistentData().m_128459_("live") == 0) {
												entityiterator.getPersistentData().m_128347_("live", 3);
												entityiterator.getPersistentData().m_128347_("accept", 10);
												// Records the registry name of the source block, not
												// of the open cell.
												entityiterator.getPersistentData().m_128359_("id_block",
														ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k)).m_60734_()).toString());
												entityiterator.getPersistentData().m_128359_("uuid_source", entity.m_20149_());
												entityiterator.getPersistentData().m_128347_("speed", Mth.m_216263_(RandomSource.m_216327_(), 0.1, 0.3));
												// The target offset reduces to (CenterX, CenterY,
												// CenterZ), pointing from the source block to its
												// open neighbour.
												tar_x = x2 + i + CenterX - (x2 + i);
												tar_y = y2 + j + CenterY - (y2 + j);
												tar_z = z2 + k + CenterZ - (z2 + k);
												d = Math.sqrt(Math.pow(tar_x, 2) + Math.pow(tar_z, 2));
												// For a +x face: tar = (1, 0, 0), d = 1, yaw =
												// atan2(0, 1) + π/2 = π/2, and pitch = atan2(0, 1) =
												// 0.
												entityiterator.getPersistentData().m_128347_("yaw", Math.atan2(tar_z, tar_x) + Math.PI / 2);
												entityiterator.getPersistentData().m_128347_("pitch", Math.atan2(tar_y, d));
												{
													// With that +x example, the look vector comes to
													// (-1, 0, about 0). For an upward face, d is 0 and
													// yaw and pitch are both π/2, giving (about 0, -1,
													// about 0).
													double _setval = -1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw"))
															* Math.cos(entityiterator.getPersistentData().m_128459_("pitch"));
													entityiterator.getPersistentData().m_128347_("x_look", _setval);
												}
												{
													double _setval = -1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch"));
													entityiterator.getPersistentData().m_128347_("y_look", _setval);
												}
												{
													double _setval = Math.cos(entityiterator.getPersistentData().m_128459_("yaw"))
															* Math.cos(entityiterator.getPersistentData().m_128459_("pitch"));
													entityiterator.getPersistentData().m_128347_("z_look", _setval);
												}
												// Damage equals the source block's hardness when
												// that is positive; a hardness of zero or below
												// gives 10.
												if (world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k)).m_60800_(world, BlockPos.m_274561_(x2 + i, y2 + j, z2 + k)) > 0) {
													{
														double _setval = world.m_8055_(BlockPos.m_274561_(x2 + i, y2 + j, z2 + k)).m_60800_(world,
																BlockPos.m_274561_(x2 + i, y2 + j, z2 + k));
														entityiterator.getPersistentData().m_128347_("dmg", _setval);
													}
												} else {
													entityiterator.getPersistentData().m_128347_("dmg", 10);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Using >= still wraps an overshooting counter to 0, but the end-of-attack resets run
			// only on exactly 37.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 37) {
				// Clearing type_attack ends this branch on later calls and also keeps the type-7
				// check below from firing on this same call.
				if (entity.getPersistentData().m_128459_("tick_normal") == 37) {
					if (entity instanceof ToThachThanhNuEntity _datSetI)
						_datSetI.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_type_attack, 0);
					entity.getPersistentData().m_128347_("no_dmg", 0);
					entity.getPersistentData().m_128347_("accept_spec", 0);
					if (entity instanceof ToThachThanhNuEntity _toSetAnim)
						_toSetAnim.setAnimation("empty");
					// accept_spec_spec counts finished attacks of this kind.
					entity.getPersistentData().m_128347_("accept_spec_spec", (entity.getPersistentData().m_128459_("accept_spec_spec") + 1));
				}
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		if ((entity instanceof ToThachThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhNuEntity.DATA_type_attack) : 0) == 7) {
			SideAttackProcedure.execute(world, x, y, z, entity);
		}
	}
}
