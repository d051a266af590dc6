/*
 * Runs one step of a boss's special melee attack each time it is called, driven by state kept in
 * the entity's persistent data. The key huyen_am_spec_attack_attack picks the variant: 1, 3 and 4
 * are handled here, and 2 is handed to Spec2HuyenAmProcedure. Each handled variant raises the
 * huyen_am_melee counter on every call. The first three calls set the animation and record an
 * anchor under the *_fixed keys. Later calls hold the entity at that anchor and fire events at set
 * counts. At a final count (56, 75 or 87) the flags are cleared, ChooseWeaponProcedure runs,
 * can_ulti goes up by one and the counter returns to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.HuyenThienThanPhuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackSpecMeleeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the variant 4 branch uses these, at count 29, to aim the spawned
		// HuyenThienThanPhuEntity.
		double dx = 0;
		double dz = 0;
		// The variant checks are separate ifs, not else-ifs. Each ending branch sets the variant
		// to 0, so none of the later checks fire in that same call.
		if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 1) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			// The counter is raised before any test, so the first call of an attack sees 1. Calls
			// 1 to 3 are the setup window, and call 2 also shows HuyenAmText2Procedure.
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 2) {
					HuyenAmText2Procedure.execute(world, entity);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("ring_spec");
				}
				// The anchor is written again on each of the three setup calls, so the values from
				// call 3 are the ones held for the rest of the attack.
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
				// Pitch is stored as 0, so the pinning below levels the entity's pitch rather than
				// keeping its current tilt.
				entity.getPersistentData().m_128347_("pitch_fixed", 0);
			}
			// From call 4 on, time_attack_fixed is set to 3 on every call.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") > 3) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				{
					Entity _ent = entity;
					// Moving the entity back to the anchor on every call undoes any movement made
					// during the attack. A ServerPlayer also gets the same position through its
					// connection.
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					Entity _ent = entity;
					// Applies the stored yaw and pitch, then copies the yaw into the other
					// rotation setters and previous-rotation fields so that all of them agree with
					// the pinned value.
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_fixed"));
					_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch_fixed"));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// At call 37 an AM_LUAT_TRAN is summoned at the passed x and z, half a block above
				// y, with a random yaw scaled to 0–360 degrees. This happens only on a
				// ServerLevel.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 37) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.AM_LUAT_TRAN.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0.5, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
			// This sits outside the count > 3 block, but 56 is past it anyway. Clearing the
			// variant here ends the attack, and zeroing the counter lets the next attack start its
			// setup from 1.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 56) {
				entity.getPersistentData().m_128347_("fixed_time", 1);
				ChooseWeaponProcedure.execute(entity);
				entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		// Variant 2 leaves the counter to Spec2HuyenAmProcedure. The text check runs after that
		// call, so it sees whatever value the procedure left.
		if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 2) {
			Spec2HuyenAmProcedure.execute(world, x, y, z, entity);
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 2) {
				HuyenAmText2Procedure.execute(world, entity);
			}
		}
		// Same setup and pinning as variant 1, with the lance animation and a longer run that ends
		// at 75.
		if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 3) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 2) {
					HuyenAmText2Procedure.execute(world, entity);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("lance_spec");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
				entity.getPersistentData().m_128347_("pitch_fixed", 0);
			}
			if (entity.getPersistentData().m_128459_("huyen_am_melee") > 3) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					Entity _ent = entity;
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_fixed"));
					_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch_fixed"));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// At call 20 comes the ground strike. RungChan5Procedure runs at the entity's
				// position, and then everything in a cube reaching 3 blocks from the passed x, y,
				// z is processed, nearest first.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 20) {
					RungChan5Procedure.execute(world, 6, 4, 4, 2, 2, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only Mobs pass, and not those whose type or waifu data equals 1.
							// Every Mob is a LivingEntity, so the -1 fallbacks below are never
							// used.
							if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								// Health is first cut by a tenth of max health. For example, with
								// max 200 and current 150 it becomes 130. After that, a separate
								// hit of 180 is dealt.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.1));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 180);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y, z, 30, 0.25, 0.25, 0.25, 0.15);
					// On the server the sound is sent to nearby players with no excluded player.
					// On a client it is played locally, at volume 2.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1, false);
						}
					}
				}
				// At call 43 the same particles play with a louder explosion at volume 3, and an
				// AM_ANH_VO_TAN_XOAY is summoned with a random yaw.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 43) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y, z, 30, 0.25, 0.25, 0.25, 0.15);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.AM_ANH_VO_TAN_XOAY.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0.5, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
			}
			// Ends variant 3 the same way as variant 1. Here can_ulti is raised before the
			// animation is reset.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 75) {
				entity.getPersistentData().m_128347_("fixed_time", 1);
				ChooseWeaponProcedure.execute(entity);
				entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
				entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		// In variant 4 the setup stores only the position. Yaw is not captured until call 62, so
		// the entity is held in place but can still turn until then.
		if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 4) {
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 2) {
					HuyenAmText2Procedure.execute(world, entity);
				}
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("axe_spec");
				}
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("huyen_am_melee") > 3) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"), entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
				// At call 62 the current yaw is saved with a level pitch. From call 63 on, the
				// block below holds that rotation.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 62) {
					entity.getPersistentData().m_128347_("yaw_fixed", entity.m_146908_());
					entity.getPersistentData().m_128347_("pitch_fixed", 0);
				}
				if (entity.getPersistentData().m_128459_("huyen_am_melee") > 62) {
					{
						Entity _ent = entity;
						_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_fixed"));
						_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch_fixed"));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
				}
				// At call 29, if the entity is a Mob with a target, that target gets fixed_tick
				// 50. A HUYEN_THIEN_THAN_PHU is then summoned at the target's block position. The
				// target is read again at each use instead of being held in a local.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 29) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("fixed_tick", 50);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_THIEN_THAN_PHU.get().m_262496_(_level,
									BlockPos.m_274561_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
											(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							final Vec3 _center = new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
							// Searches within 2 blocks of the target, so it finds the freshly
							// spawned entity as well as any others of that type nearby.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Setting live_magic to 4 marks an entity as taken, so it is not
								// picked again by a later search of this kind.
								if ((entityiterator instanceof HuyenThienThanPhuEntity) && (entityiterator.getPersistentData().m_128459_("live_magic") == 0)) {
									entityiterator.getPersistentData().m_128347_("live_magic", 4);
									dx = (entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
									dz = (entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
									// angle from the target towards this entity, shifted by a quarter turn
									entityiterator.getPersistentData().m_128347_("yaw_fixed", (Math.atan2(dz, dx) + 1.5707963267948966));
									// The degrees are truncated to an int when written to
									// DATA_yaw, so 45.9 becomes 45.
									if (entityiterator instanceof HuyenThienThanPhuEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(HuyenThienThanPhuEntity.DATA_yaw, (int) Math.toDegrees(entityiterator.getPersistentData().m_128459_("yaw_fixed")));
								}
							}
						}
					}
				}
			}
			// Variant 4 runs the longest and ends at 87, resetting the same flags as the other
			// variants.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 87) {
				entity.getPersistentData().m_128347_("fixed_time", 1);
				ChooseWeaponProcedure.execute(entity);
				entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
				entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
	}
}
