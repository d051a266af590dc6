/*
 * Runs one tick of a timed spell on an entity, driven by a "fly" counter in its persistent data
 * that each call raises by one. The same data holds a start point (x1, y1, z1), an end point (x2,
 * y2, z2), a "size", a "dis" offset and an owner "uuid". Ticks 1–2 play a cast sound. Ticks 7–49
 * move the entity vertically toward the end point. From 50 it hurts nearby mobs every tick, bursts
 * once at 51, sinks from 95, and at 100 it is removed and scatters BatDietHuyenAmThuongEntity
 * spikes over exposed surfaces within five blocks.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.BatDietHuyenAmThuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyenThuong3Procedure {
	/**
	 * The position (x, y, z) passed in is the centre for the owner search, the damage area and the
	 * burst sounds. The entity's own position is used for its particles and movement. A null
	 * entity returns before any state changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double select_block = 0;
		double z1 = 0;
		double z2 = 0;
		double i1 = 0;
		double y1 = 0;
		double y2 = 0;
		double x1 = 0;
		double x2 = 0;
		double theta = 0;
		double delta_y = 0;
		double tick_count = 0;
		{
			// Any spike standing within half a block of the end point whose own counter is from 4
			// to 49 is jumped straight to 50, so it starts its damage phase at once. Spikes below
			// 4 or already at 50 and above are left as they are.
			Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof BatDietHuyenAmThuongEntity) && entityiterator.getPersistentData().m_128459_("fly") < 50 && entityiterator.getPersistentData().m_128459_("fly") >= 4) {
					entityiterator.getPersistentData().m_128347_("fly", 50);
				}
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The search radius is 2.5 * size / 2, so a size of 4 gives 5 blocks. Only a mob whose
			// UUID string equals the stored "uuid" counts, and every tick its current target is
			// pulled to the end point.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5 * entity.getPersistentData().m_128459_("size") / 2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof Mob) && entity.getPersistentData().m_128461_("uuid").equals(entityiterator.m_20149_())) {
					// A mob may have no target, and this check keeps the teleport from running on
					// null.
					if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
						(entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
								.m_6021_(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"));
						// A server player also needs the teleport sent through its connection, or
						// its client would keep the old position.
						if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x2"), entity.getPersistentData().m_128459_("y2"), entity.getPersistentData().m_128459_("z2"),
									(entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_146908_(), (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_146909_());
					}
				}
			}
		}
		// The increment comes before every phase check, so the first call sees 1 and each branch
		// below reads the updated value.
		entity.getPersistentData().m_128347_("fly", (entity.getPersistentData().m_128459_("fly") + 1));
		// Limited to counter values 1 and 2, so the cast sound plays on two ticks.
		if (entity.getPersistentData().m_128459_("fly") <= 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound goes to nearby players; on the client it plays only
					// locally.
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER, 3, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.MASTER,
							3, 1, false);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("fly") > 2) {
			// Every tick after 2 sends particles three blocks above the entity, on top of whatever
			// phase runs.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()), 6, 2, 3, 2, 0.02);
			// Covers counter values 7 through 49, which is 43 ticks.
			if (entity.getPersistentData().m_128459_("fly") < 50 && entity.getPersistentData().m_128459_("fly") > 6) {
				// Example: y1 = 80 and y2 = 70 give delta_y = 10, so each tick moves the entity
				// down by 10 / 10 = 1 block from its current height. If y2 is above y1, the step
				// is negative and the entity rises.
				delta_y = (entity.getPersistentData().m_128459_("y1") - entity.getPersistentData().m_128459_("y2"));
				tick_count = 10;
				// X and Z are set to the start point each tick, so only the height changes.
				entity.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.m_20186_() - (delta_y) / tick_count), (entity.getPersistentData().m_128459_("z1")));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.m_20186_() - (delta_y) / tick_count), (entity.getPersistentData().m_128459_("z1")),
							entity.m_146908_(), entity.m_146909_());
			}
			if (entity.getPersistentData().m_128459_("fly") >= 50) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Covers a 5-block box around the passed position, and runs on every tick from
					// 50 on.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The empty branch skips anything that is not a Mob, and mobs tagged with
						// "type" or "waifu" equal to 1.
						if (!(entityiterator instanceof Mob) || (entityiterator.getPersistentData().m_128459_("type") == 1) || (entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						} else {
							// Health drops by 2% of max health each tick; for example, a mob with
							// 20 max health loses 0.4. This happens apart from the hit below.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.02)));
							// The damage type comes from the world's registry access; the hit
							// amount is 100.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							// Slows the mob by the factors 0.25, 0.05 and 0.25 in X, Y and Z,
							// applied through the air block state.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							// Both effects last 11 ticks at amplifier 11, hide their particles,
							// and are added only on the logical server.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 11, (false), (false)));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, (false), (false)));
						}
					}
				}
				// Exact equality makes the burst (sound, particle command and the
				// RungChan2Procedure call) happen once.
				if (entity.getPersistentData().m_128459_("fly") == 51) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1, false);
						}
					}
					// The particle command runs at the entity's position with permission level 4,
					// and its output is suppressed.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("particle minecraft:explosion ~ ~ ~ 3 2 3 0.02 15 force @a"));
					RungChan2Procedure.execute(world, 5, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				}
				// For counter values 95–99 the entity is placed at y2 minus "dis", and "dis" grows
				// by 0.25 each time. Starting from dis = 0, it goes to y2, then y2 − 0.25, and on
				// down to y2 − 1.0.
				if (entity.getPersistentData().m_128459_("fly") >= 95 && entity.getPersistentData().m_128459_("fly") < 100) {
					entity.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y2") - entity.getPersistentData().m_128459_("dis")),
							(entity.getPersistentData().m_128459_("z1")));
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y2") - entity.getPersistentData().m_128459_("dis")),
								(entity.getPersistentData().m_128459_("z1")), entity.m_146908_(), entity.m_146909_());
					entity.getPersistentData().m_128347_("dis", (entity.getPersistentData().m_128459_("dis") + 0.25));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 5, 1, 1, 1, 0.1);
				}
				// From 100 on, the entity is discarded on the server, with a particle burst and an
				// explosion sound.
				if (entity.getPersistentData().m_128459_("fly") >= 100) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 2.5), (entity.m_20189_()), 50, 3, 3, 3, 0.2);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 3, 1, false);
						}
					}
					// Exact equality means the spike scatter runs once, on the same tick as
					// removal, using the entity's last position.
					if (entity.getPersistentData().m_128459_("fly") == 100) {
						// The sphere centre sits 2.5 blocks above the entity's feet.
						x2 = entity.m_20185_();
						y2 = entity.m_20186_() + 2.5;
						z2 = entity.m_20189_();
						i1 = 5;
						// walk a sphere of radius i1 and spawn spikes on exposed block faces at random
						for (x1 = -1 * i1; x1 <= i1; x1 = x1 + 1) {
							for (y1 = -1 * i1; y1 <= i1; y1 = y1 + 1) {
								for (z1 = -1 * i1; z1 <= i1; z1 = z1 + 1) {
									// theta is the offset's distance from the centre. For example,
									// (3, 4, 0) gives 5 and is kept; (4, 4, 0) gives about 5.66
									// and is skipped.
									theta = Math.sqrt(Math.pow(x1, 2) + Math.pow(y1, 2) + Math.pow(z1, 2));
									if (theta <= i1) {
										// The random value falls from 1 to 3 inclusive, and 2 is
										// skipped, so about two thirds of the cells in range are
										// tried.
										select_block = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
										if (select_block != 2) {
											// Skips a cell when a spike already sits in the small
											// box around it. This keeps spikes from stacking and
											// stops one cell from taking two spikes.
											if (world.m_6443_(BatDietHuyenAmThuongEntity.class, AABB.m_165882_(new Vec3(x2 + x1 - 0.5, y2 + y1, z2 + z1 - 0.5), 1.25, 1.25, 1.25), e -> true).isEmpty()) {
												// Floor case: the cell's block occludes and the
												// block above does not. The ceiling case below is
												// tried only when this one fails.
												if (!world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1 + 1, z2 + z1)).m_60815_()
														&& world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1, z2 + z1)).m_60815_()) {
													if (world instanceof ServerLevel _level) {
														// A floor spike is spawned half a block above the
														// cell's block. Spawning can return null, which the
														// check below handles.
														Entity entityToSpawn = WaifuOfGodModEntities.BAT_DIET_HUYEN_AM_THUONG.get().m_262496_(_level,
																BlockPos.m_274561_(x2 + x1 - 0.5, y2 + y1 + 0.5, z2 + z1 - 0.5), MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															// This random yaw is replaced by the small random
															// angle below once the spike is picked up as
															// uninitialised.
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
													{
														Vec3 _center = new Vec3(x2 + x1, y2 + y1, z2 + z1);
														List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
														for (Entity entityiterator : _entfound) {
															// "live" equal to 0 marks a spike not yet set up.
															// Setting it to 3 means each spike is set up only
															// once, even when later cells' searches reach it
															// within 2.5 blocks.
															if (entityiterator instanceof BatDietHuyenAmThuongEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
																entityiterator.getPersistentData().m_128347_("live", 3);
																// The name shows "1" or "2", picked at random.
																entityiterator.m_6593_(Component
																		.m_237113_((new DecimalFormat("##.##")).format(Mth.m_216271_(RandomSource.m_216327_(), 1, 2))));
																// Yaw and pitch are each drawn from -15 to 15
																// inclusive.
																entityiterator.m_146922_((0 + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
																entityiterator.m_146926_((0 + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
																// Body, head and previous-tick rotations are copied
																// from the new yaw and pitch, so the spike does not
																// turn from its old angles on the next frame.
																entityiterator.m_5618_(entityiterator.m_146908_());
																entityiterator.m_5616_(entityiterator.m_146908_());
																entityiterator.f_19859_ = entityiterator.m_146908_();
																entityiterator.f_19860_ = entityiterator.m_146909_();
																if (entityiterator instanceof LivingEntity _entity) {
																	_entity.f_20884_ = _entity.m_146908_();
																	_entity.f_20886_ = _entity.m_146908_();
																}
																// Type 4 marks a spike on a floor; the ceiling
																// branch uses 5.
																entityiterator.getPersistentData().m_128347_("type_attack", 4);
																// The spike's spawn position is stored as its own
																// start point.
																entityiterator.getPersistentData().m_128347_("x1", entityiterator.m_20185_());
																entityiterator.getPersistentData().m_128347_("y1", entityiterator.m_20186_());
																entityiterator.getPersistentData().m_128347_("z1", entityiterator.m_20189_());
															}
														}
													}
												} else if (!world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1 - 1, z2 + z1)).m_60815_()
														&& world.m_8055_(BlockPos.m_274561_(x2 + x1, y2 + y1, z2 + z1)).m_60815_()) {
													if (world instanceof ServerLevel _level) {
														Entity entityToSpawn = WaifuOfGodModEntities.BAT_DIET_HUYEN_AM_THUONG.get().m_262496_(_level,
																BlockPos.m_274561_(x2 + x1 - 0.5, y2 + y1 - 0.5, z2 + z1 - 0.5), MobSpawnType.MOB_SUMMONED);
														if (entityToSpawn != null) {
															entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
														}
													}
													{
														Vec3 _center = new Vec3(x2 + x1, y2 + y1, z2 + z1);
														List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
																.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
														for (Entity entityiterator : _entfound) {
															if (entityiterator instanceof BatDietHuyenAmThuongEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
																entityiterator.getPersistentData().m_128347_("live", 3);
																entityiterator.m_6593_(Component
																		.m_237113_((new DecimalFormat("##.##")).format(Mth.m_216271_(RandomSource.m_216327_(), 1, 2))));
																entityiterator.m_146922_((0 + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
																entityiterator.m_146926_((0 + Mth.m_216271_(RandomSource.m_216327_(), -15, 15)));
																entityiterator.m_5618_(entityiterator.m_146908_());
																entityiterator.m_5616_(entityiterator.m_146908_());
																entityiterator.f_19859_ = entityiterator.m_146908_();
																entityiterator.f_19860_ = entityiterator.m_146909_();
																if (entityiterator instanceof LivingEntity _entity) {
																	_entity.f_20884_ = _entity.m_146908_();
																	_entity.f_20886_ = _entity.m_146908_();
																}
																// Type 5 marks a spike hanging from a ceiling.
																entityiterator.getPersistentData().m_128347_("type_attack", 5);
																entityiterator.getPersistentData().m_128347_("x1", entityiterator.m_20185_());
																entityiterator.getPersistentData().m_128347_("y1", entityiterator.m_20186_());
																entityiterator.getPersistentData().m_128347_("z1", entityiterator.m_20189_());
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
					}
				}
			}
		}
	}
}
