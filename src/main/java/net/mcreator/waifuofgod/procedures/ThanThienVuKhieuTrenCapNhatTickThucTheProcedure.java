/*
 * Runs once per tick for a ThanThienVuKhieuEntity, holding it fixed in place and orientation from
 * its synced data, drawing a line of fragment particles through it, and now and then spawning
 * HuKhongNguyenThachEntity stones along that line. Two counters drive its lifetime. The synced
 * DATA_tick only advances while DATA_size is non-zero and ends the entity at 2000. The persistent
 * accept_magic value drains by 0.5 per tick and removes the entity a few ticks after DATA_size
 * drops to zero. Each new stone is found again near its spawn point and its synced fields are
 * filled from this entity's size and angles.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThanThienVuKhieuTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double size = 0;
		double canh_gioi = 0;
		double x_look_1 = 0;
		double x1 = 0;
		double widepart = 0;
		double pitch = 0;
		double radius = 0;
		double z_look_1 = 0;
		double yaw = 0;
		double y_look_1 = 0;
		double horizontalRadius = 0;
		double phi_sweep = 0;
		double y1 = 0;
		double z1 = 0;
		double verticalRadius = 0;
		double rand = 0;
		// Both values are rewritten on every call, so any other change to them lasts at most until
		// the next tick.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// Living entities have all their effects removed each tick.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// accept_magic drains by 0.5 per tick, and the entity is removed once it reaches 1 or
		// less; from 3 that takes four ticks: 2.5, 2.0, 1.5, 1.0. A value of 0 or below skips the
		// drain, so it never triggers removal.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				// Removal happens only on the server side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// While DATA_size is non-zero, accept_magic is set back to 3 after the drain above, so the
		// countdown can only run out once the size has been zero for several ticks.
		if ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
			// DATA_tick only advances inside this branch, so the 20-tick particle cycle, the
			// 15-tick stone delay and the 2000-tick end all count only ticks with a non-zero size.
			if (entity instanceof ThanThienVuKhieuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_tick, ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_tick) : 0) + 1));
			{
				Entity _ent = entity;
				// Yaw and pitch come from the synced data; copying them into the previous-tick and
				// body/head rotation fields keeps the renderer from interpolating from an older
				// angle.
				_ent.m_146922_((float) (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_yaw) : 0));
				_ent.m_146926_((float) (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_pitch) : 0));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			{
				Entity _ent = entity;
				// The entity is snapped back to the synced DATA_x1/y1/z1 anchor every tick,
				// undoing any movement since the last one.
				_ent.m_6021_((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_x1) : 0),
						(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_y1) : 0),
						(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_z1) : 0));
				// For a server player, the move also goes through its network connection.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_x1) : 0),
							(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_y1) : 0),
							(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_z1) : 0), _ent.m_146908_(), _ent.m_146909_());
			}
			// Angles are stored in degrees, and the trigonometry below needs radians.
			yaw = Math.toRadians(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_yaw) : 0);
			pitch = Math.toRadians(entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_pitch) : 0);
			// radius runs from -3*size up to, but not including, 3*size in steps of 1; size 2
			// gives 12 points, -6 through 5. widepart, equal to size, is the particle spread on
			// each axis.
			radius = (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) * -3;
			widepart = (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) * 1;
			// Walk along the rotated line through the entity, emitting fragments and occasionally spawning stones
			while (radius < ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) * 3)) {
				// phi_sweep stays 0, so verticalRadius is 0 and each point is the entity position
				// plus radius*(cos yaw, 0, sin yaw), a horizontal line centred on the entity; yaw
				// 90 degrees and radius 2 give about x+0, z+2.
				horizontalRadius = radius * Math.cos(phi_sweep);
				verticalRadius = radius * Math.sin(phi_sweep);
				x_look_1 = entity.m_20185_() + horizontalRadius * Math.cos(yaw) - verticalRadius * Math.sin(yaw) * Math.sin(pitch);
				y_look_1 = entity.m_20186_() + verticalRadius * Math.cos(pitch);
				z_look_1 = entity.m_20189_() + horizontalRadius * Math.sin(yaw) + verticalRadius * Math.cos(yaw) * Math.sin(pitch);
				// One particle is sent per point on every 20th value of DATA_tick, to each player,
				// with the long-distance flag set.
				if ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_tick) : 0) % 20 == 0) {
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer player : _level.m_6907_())
							_level.m_8624_(player, WaifuOfGodModParticleTypes.THAN_THIEN_VU_KHIEU_FRAGMENTS.get(), true, x_look_1, y_look_1, z_look_1, 1, widepart, widepart, widepart,
									0.025);
					}
				}
				if ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_tick) : 0) >= 15) {
					// Stones are only considered once DATA_tick is at least 15, on one tick in
					// every 450 of world game time, and only for points in the middle span from
					// -2*size to 2*size.
					if (((world.m_6106_().m_6793_() % 450) == 0)) {
						if (radius >= ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) * -2)) {
							if (radius <= ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) * 2)) {
								// A fresh random divisor from 2 to 5 is drawn for each point, so
								// which radii pass changes each time; radius 0, when reached,
								// always passes.
								if ((radius % Mth.m_216271_(RandomSource.m_216327_(), 2, 5)) == 0) {
									// The nextInt bounds are inclusive, so rand is 1 to 5 and a
									// stone spawns at about one in five passing points.
									rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
									if (rand == 3) {
										// Each coordinate gets an integer offset in
										// [(int)(-0.6*size), (int)(0.6*size)]; size 2 gives
										// (int)-1.2 = -1 to (int)1.2 = 1, while size 1 gives 0 to
										// 0.
										x1 = x_look_1 + (Mth.m_216271_(RandomSource.m_216327_(),
												(int) (-0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0)),
												(int) (0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0))));
										y1 = y_look_1 + (Mth.m_216271_(RandomSource.m_216327_(),
												(int) (-0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0)),
												(int) (0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0))));
										z1 = z_look_1 + (Mth.m_216271_(RandomSource.m_216327_(),
												(int) (-0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0)),
												(int) (0.6 * (entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0))));
										if (world instanceof ServerLevel _level) {
											// The stone is spawned at the block containing the
											// point and given a random yaw from 0 to 360.
											Entity entityToSpawn = (WaifuOfGodModEntities.HU_KHONG_NGUYEN_THACH.get())
													.m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
											}
										}
										{
											final Vec3 _center = new Vec3(x1, y1, z1);
											// The new stone is found again by searching a box
											// reaching 1.5 blocks on each side of the raw point,
											// nearest first.
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof HuKhongNguyenThachEntity) {
													// Only stones whose DATA_canh_gioi is still 0 are
													// filled in; those with a non-zero value, such as
													// ones set up by an earlier spawn, keep their
													// values.
													if ((entityiterator instanceof HuKhongNguyenThachEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi) : 0) == 0) {
														// canh_gioi is a random value in [0, 1.4) times
														// size/3, rounded, with a floor of 1; size 6 and a
														// draw of 1.1 give 2.2, stored as 2, while any
														// result below 1 stores 1.
														canh_gioi = Mth.m_216263_(RandomSource.m_216327_(), 0, 1.4) * ((entity instanceof ThanThienVuKhieuEntity _datEntI
																? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) / 3);
														if (canh_gioi >= 1) {
															if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
																_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_canh_gioi, (int) Math.round(canh_gioi));
														} else {
															if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
																_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_canh_gioi, 1);
														}
														// Stone size follows the same rule with a [0, 1)
														// draw; size 6 and a draw of 0.3 give 0.6, which
														// stores the floor of 1.
														size = Mth.m_216263_(RandomSource.m_216327_(), 0, 1) * ((entity instanceof ThanThienVuKhieuEntity _datEntI
																? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) / 3);
														if (size >= 1) {
															if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
																_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_size, (int) Math.round(size));
														} else {
															if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
																_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_size, 1);
														}
														// The stone's yaw and pitch are this entity's
														// angles, each shifted by a random whole number from
														// -15 to 15 degrees.
														if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_yaw, ((entity instanceof ThanThienVuKhieuEntity _datEntI
																	? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_yaw) : 0) + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
														if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_pitch, ((entity instanceof ThanThienVuKhieuEntity _datEntI
																	? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_pitch) : 0) + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
														// The int cast truncates toward zero, so an anchor
														// coordinate of -3.7 is stored as -3, not -4.
														if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_x1, (int) x1);
														if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_y1, (int) y1);
														if (entityiterator instanceof HuKhongNguyenThachEntity _datEntSetI)
															_datEntSetI.m_20088_().m_135381_(HuKhongNguyenThachEntity.DATA_z1, (int) z1);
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
				// The direction vector is horizontal and of unit length, so consecutive points are
				// one block apart.
				radius = radius + 1;
			}
		}
		// Every 80 ticks of world game time, the wither spawn sound plays locally on the client
		// side only, at the given x, y, z, whether or not DATA_size is set.
		if (((world.m_6106_().m_6793_() % 80) == 0)) {
			if (world instanceof Level _level) {
				if (_level.m_5776_()) {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// Once DATA_tick reaches 2000, the entity is flagged through accept_remove and discarded
		// on the server; since the counter rises by one per tick, that means 2000 ticks with a
		// non-zero size.
		if ((entity instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_tick) : 0) >= 2000) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
