/*
 * Runs once per tick for a beam entity and, while that entity carries a non-empty sect name,
 * renames it to encode its owner's UUID, sect, look vector and rotation. Once its attack flag is
 * set, it sweeps points along its look direction in one pass, pushing and damaging nearby living
 * entities outside its sect, removing stray non-living entities, spawning particles, carving
 * spheres of blocks and triggering explosions, and then discards itself. The shape of the sweep is
 * set by the laser type and by persistent-data keys such as size, push, dis2, vector and
 * explosion. Separately, a countdown in accept_magic discards the entity a few ticks after it
 * starts.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NhatQuyenHuyThienTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y = 0;
		double type = 0;
		double dis = 0;
		double dmg_phong = 0;
		double xz = 0;
		double yy = 0;
		double zy = 0;
		double canh_gioi = 0;
		double hp = 0;
		double dmg = 0;
		double set_dmg = 0;
		double x_v = 0;
		double y_v = 0;
		double v = 0;
		double head_sp = 0;
		double z = 0;
		double y_ = 0;
		// Tags the beam itself with type 1 so that the target filter further down, in this beam
		// and in any other, skips it.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		// All beam behaviour runs only when the synced sect name is non-empty; the name is copied
		// into persistent data where the sect comparisons read it.
		if (!(entity instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_name_tong_mon) : "").equals("")) {
			entity.getPersistentData()
					.m_128359_("name_tong_mon", entity instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_name_tong_mon) : "");
			type = (entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0);
			// Each laser type 1 to 4 gets its own realm value of 5, 9, 11 or 14 and its own
			// animation; any other type changes neither.
			if (type == 1) {
				entity.getPersistentData().m_128347_("canh_gioi", 5);
				if (entity instanceof NhatQuyenHuyThienEntity)
					((NhatQuyenHuyThienEntity) entity).setAnimation("cap1");
			} else if (type == 2) {
				entity.getPersistentData().m_128347_("canh_gioi", 9);
				if (entity instanceof NhatQuyenHuyThienEntity)
					((NhatQuyenHuyThienEntity) entity).setAnimation("cap2");
			} else if (type == 3) {
				entity.getPersistentData().m_128347_("canh_gioi", 11);
				if (entity instanceof NhatQuyenHuyThienEntity)
					((NhatQuyenHuyThienEntity) entity).setAnimation("cap3");
			} else if (type == 4) {
				entity.getPersistentData().m_128347_("canh_gioi", 14);
				if (entity instanceof NhatQuyenHuyThienEntity)
					((NhatQuyenHuyThienEntity) entity).setAnimation("cap4");
			}
			// The owner is found by matching each player's UUID string with the synced owner UUID,
			// iterating over a copy of the player list.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.m_20149_()).equals(entity instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_uuid_player) : "")) {
					// While attacking, the encoded rotation comes from the beam itself; otherwise
					// it follows the owner's yaw and pitch.
					if ((entity instanceof NhatQuyenHuyThienEntity _datEntL && _datEntL.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_attack)) == true) {
						yy = entity.m_146908_();
						zy = entity.m_146909_();
					} else {
						yy = entityiterator.m_146908_();
						zy = entityiterator.m_146909_();
					}
					// Name encodes owner uuid, sect, look vector and rotation, separated by "_"
					entity.m_6593_(Component.m_237113_("2" + "_" + entityiterator.m_20149_() + "_" + entityiterator.getPersistentData().m_128461_("name_tong_mon") + "_"
							+ new DecimalFormat("#0.0#").format((entityiterator.m_20154_().f_82479_) * 1).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(1.3 + (entityiterator.m_20154_().f_82480_) * 1).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format((entityiterator.m_20154_().f_82481_) * 1).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(yy).replace(",", ".") + "_" + new DecimalFormat("#0.0#").format(zy).replace(",", ".")));
				}
			}
			// The whole attack runs within one call, and the entity is discarded at the end of it.
			if ((entity instanceof NhatQuyenHuyThienEntity _datEntL && _datEntL.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_attack)) == true) {
				y_v = entity.getPersistentData().m_128459_("count");
				v = entity.getPersistentData().m_128459_("offset");
				set_dmg = entity.getPersistentData().m_128459_("set_dmg");
				hp = entity.getPersistentData().m_128459_("set_hp");
				// The bound is inclusive, so a tick value of 10 gives 11 sample points, one block
				// apart along the unit look vector starting at the beam's own position.
				for (double index0 = 0; index0 <= (entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_tick) : 0); index0 += 1) {
					xz = entity.m_20185_() + (entity.m_20154_().f_82479_) * (index0);
					y = entity.m_20186_() + (entity.m_20154_().f_82480_) * (index0);
					// zy is reused here as the z coordinate, so the pitch stored in it earlier is
					// overwritten.
					zy = entity.m_20189_() + (entity.m_20154_().f_82481_) * (index0);
					Vec3 center = new Vec3(xz, y, zy);
					// A zero-size box at the point, grown by size/2 on every side, so a size of 4
					// catches entities within a 4×4×4 cube; the results are sorted nearest first.
					List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_((entity.getPersistentData().m_128459_("size")) / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(entityx -> entityx.m_20238_(center))).toList();
					for (Entity entityiterator : found) {
						// Other beams (type 1) and entities whose sect string equals this beam's
						// sect are skipped.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_name_tong_mon) : "")) {
							// Sets, rather than adds to, the target's velocity: look direction
							// times push.
							entityiterator.m_20256_(new Vec3((entity.m_20154_().f_82479_) * (entity.getPersistentData().m_128459_("push")), (entity.m_20154_().f_82480_) * (entity.getPersistentData().m_128459_("push")),
									(entity.m_20154_().f_82481_) * (entity.getPersistentData().m_128459_("push"))));
							// Example: with player realm 10 against target 7, the difference of 3
							// gives dmg_phong = 4·hp and dmg = 4·set_dmg; against target 12,
							// dmg_phong = hp·e^-0.5 ≈ 0.61·hp and dmg stays set_dmg.
							canh_gioi = entity.getPersistentData().m_128459_("canh_gioi_player");
							if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
								dmg_phong = hp + hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
								dmg = set_dmg + set_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
								dmg_phong = hp * (Math.pow(Math.E, -0.25 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi)));
								dmg = set_dmg;
							}
							// Stored before health is changed, using half of set_hp rather than
							// the realm-scaled fraction.
							entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
									((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (hp / 2)));
							// dmg_phong is a fraction of max health, so 0.1 on a 20-health target
							// removes 2 health before the regular damage below is applied.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * (dmg_phong)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (dmg));
						}
						// Non-living entities other than items, experience orbs and falling blocks
						// are discarded, on the server only.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity)
								&& !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// Sends every player the smoke burst at this point, with the particle count
					// from count, the spread from offset and a speed of 0.01.
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer i : _level.m_6907_())
							_level.m_8624_(i, WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), true, xz, y, zy, (int) (y_v), v, v, v, 0.01);
					}
					// The shock-wave particle appears on every dis2-th point; for example, dis2 =
					// 3 gives points 0, 3, 6 and so on.
					if (index0 % (entity.getPersistentData().m_128459_("dis2")) == 0) {
						x_v = (entity.m_20154_().f_82479_) * (entity.getPersistentData().m_128459_("vector"));
						y_ = (entity.m_20154_().f_82480_) * (entity.getPersistentData().m_128459_("vector"));
						z = (entity.m_20154_().f_82481_) * (entity.getPersistentData().m_128459_("vector"));
						if ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 1) {
							world.m_7106_((WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2.get()), xz, y, zy, x_v, y_, z);
						} else if ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 2) {
							world.m_7106_((WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_1.get()), xz, y, zy, x_v, y_, z);
						} else if ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 3) {
							world.m_7106_((WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_2.get()), xz, y, zy, x_v, y_, z);
						} else if ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 4) {
							world.m_7106_((WaifuOfGodModParticleTypes.SHOCK_WAVE_WHITE_2_LARGE_3.get()), xz, y, zy, x_v, y_, z);
						}
					}
					// Block damage starts only past a per-type distance: index above 1, 2, 3 or 5
					// for types 1 to 4.
					if (((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 1 && index0 > 1)
							|| ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 2 && index0 > 2)
							|| ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 3 && index0 > 3)
							|| ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) == 4 && index0 > 5)) {
						// Carving happens every (type·2)-th point, e.g. every 4th point for type
						// 2.
						if (index0 % ((entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) * 2) == 0) {
							// Clear a sphere of blocks around the current beam point
							head_sp = (entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) * 2.5;
							// Offsets step by 1 from -radius, so type 1 (radius 2.5) samples -2.5
							// to 2.5 in six steps, and blocks inside the sphere are replaced with
							// air.
							for (double index1 = -1 * head_sp; index1 <= head_sp; index1 += 1) {
								for (double index2 = -1 * head_sp; index2 <= head_sp; index2 += 1) {
									for (double index3 = -1 * head_sp; index3 <= head_sp; index3 += 1) {
										dis = Math.sqrt(Math.pow(index1, 2) + Math.pow(index2, 2) + Math.pow(index3, 2));
										// The hardness limit is 30^type (30 for type 1, 810000 for
										// type 4); a block that fails the equality test is cleared
										// only at type 4 or above, since a negative hardness would
										// pass the limit test.
										if (dis <= head_sp && (world.m_8055_(BlockPos.m_274561_(xz + index1, y + index2, zy + index3))).m_60800_(world,
												BlockPos.m_274561_(xz + index1, y + index2, zy + index3)) < Math
														.pow(30,
																entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0)
												&& ((world.m_8055_(BlockPos.m_274561_(xz + index1, y + index2, zy + index3))).m_60734_() == Blocks.f_50752_
														&& (entity instanceof NhatQuyenHuyThienEntity _datEntI ? _datEntI.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_type_laser) : 0) >= 4
														|| !((world.m_8055_(BlockPos.m_274561_(xz + index1, y + index2, zy + index3))).m_60734_() == Blocks.f_50752_))) {
											// Flag 3 updates neighbours and notifies clients of
											// each change.
											world.m_7731_(BlockPos.m_274561_(xz + index1, y + index2, zy + index3), Blocks.f_50016_.m_49966_(), 3);
										}
									}
								}
							}
						}
						// Explosions use the explosion key as their power, fire server-side only,
						// and are limited to points up to index 6 once past the type threshold, so
						// type 4 explodes only at index 6.
						if (index0 <= 6) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_254849_(null, xz, y, zy, (float) entity.getPersistentData().m_128459_("explosion"), Level.ExplosionInteraction.BLOCK);
								}
							}
						}
					}
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The counter decrements each tick while above -5; starting from an absent key, read as 0,
		// the third call reaches -3 and discards the entity.
		if (entity.getPersistentData().m_128459_("accept_magic") > -5) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
			if (entity.getPersistentData().m_128459_("accept_magic") <= -3) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
