/*
 * Each call advances a beam-type skill entity by one step. The entity is held at a stored origin
 * and follows a timeline counted in its synched DATA_type value. A keep-alive value in persistent
 * data decides whether the timeline advances or the entity is removed. Up to step 21 it marks
 * weaker mobs in a corridor along its yaw and pitch. Step 21 drags or pushes mobs along that
 * corridor, step 22 pulls marked mobs to the far end to damage and knock them back, and later
 * steps shrink the synched render length until step 115 removes the entity. Origin, sample points
 * and marks pass between steps and entities through persistent-data keys.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.HuVoThanhChuongEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; every value that must survive between calls lives in the entity's persistent
 * data or its synched entity data.
 */
public class HuVoThanhChuongTrenCapNhatTickThucTheProcedure {
	/**
	 * Returns at once for a null entity; otherwise every call performs exactly one timeline step,
	 * so calling it more than once per game tick runs the whole sequence faster.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dis = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double dis2 = 0;
		double x_target = 0;
		double y_target = 0;
		double z_target = 0;
		// Rewritten on every call; type 1 matches the type != 1 exclusions used for targets below,
		// so entities running this code never mark, drag or damage one another.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// All effects on the beam entity are removed every call, so nothing applied to it lasts
		// beyond one step.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		// Keep the entity pinned at its stored origin
		Entity _ent = entity;
		// Teleporting back to the stored x1, y1, z1 on every call keeps pushes or gravity from
		// moving the origin that every beam sample is measured from; a player is also moved
		// through its connection.
		_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
					_ent.m_146908_(), _ent.m_146909_());
		if (entity instanceof HuVoThanhChuongEntity _datEntSetS)
			_datEntSetS.setTexture("hu_vo_thanh_chuong");
		// While "live" is nonzero the keep-alive is reset to 3 before the decrement below; after
		// that it reads 2.5, then 2.0 and 1.5 on the next two steps without "live", which still
		// advance, and the third such step drops it to 1.0 and discards the entity.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// With a keep-alive of zero or below and "live" unset, nothing below runs: the entity
		// stays pinned and idle and this method never removes it.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// DATA_type serves as the tick counter of the skill
				if (entity instanceof HuVoThanhChuongEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuVoThanhChuongEntity.DATA_type, (entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) + 1);
				// The counter is incremented before any test, so all thresholds compare against
				// the new value; at 115 or more the closing sound and particle burst replace every
				// other stage and the entity is discarded.
				if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) >= 115) {
					if (world instanceof Level _level) {
						// On the server the sound is broadcast from the block position; on a
						// client it only plays locally, so the same call works on either side.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL,
									3, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL,
									3, 1, false);
						}
					}
					// Particles come from a command run at the entity position with permission
					// level 4 and suppressed output; force mode with @a sends them to every player
					// even beyond the normal viewing range.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("particle waifu_of_god:smallgod ~ ~ ~ 3 3 3 0.025 60 force @a"));
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				} else {
					// Step 2 only plays the launch sound; no entity is touched on that step.
					if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) == 2) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL,
										3, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL,
										3, 1, false);
							}
						}
					}
					// From step 3 the rotation is overwritten with synched DATA_yaw and
					// DATA_pitch. Body, head and previous-tick rotations are set to match so no
					// turn is interpolated. Steps 1 and 2 skip this, so marking on those steps
					// uses whatever rotation the entity already had.
					if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) > 2) {
						Entity _ent1 = entity;
						_ent1.m_146922_((float) (entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_yaw) : 0));
						_ent1.m_146926_((float) (entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_pitch) : 0));
						_ent1.m_5618_(_ent1.m_146908_());
						_ent1.m_5616_(_ent1.m_146908_());
						_ent1.f_19859_ = _ent1.m_146908_();
						_ent1.f_19860_ = _ent1.m_146909_();
						if (_ent1 instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					// Mark weaker mobs along the beam
					if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) <= 21) {
						dis2 = 0;
						// Samples the beam every 0.25 blocks from the origin up to and including
						// "length": length 20 gives 81 points, length 0 gives only the origin and
						// a negative length gives none.
						while (dis2 <= entity.getPersistentData().m_128459_("length")) {
							// Unit vector from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1),
							// yaw 90 gives (-1, 0, 0), pitch 90 gives (0, -1, 0).
							x2 = -1 * Math.sin(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
							y2 = -1 * Math.sin(Math.toRadians((double) entity.m_146909_()));
							z2 = Math.cos(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
							entity.getPersistentData().m_128347_("x1_look", entity.getPersistentData().m_128459_("x1") + x2 * dis2);
							entity.getPersistentData().m_128347_("y1_look", entity.getPersistentData().m_128459_("y1") + y2 * dis2);
							entity.getPersistentData().m_128347_("z1_look", entity.getPersistentData().m_128459_("z1") + z2 * dis2);
							// Each sample queries a zero-size box inflated by 5, a 10-block cube
							// around the point. Adjacent cubes overlap heavily, so one mob is
							// visited at many samples; that is harmless here because marking only
							// sets a flag.
							for (Entity entityiterator : world.m_6443_(Entity.class,
									new AABB(new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
											entity.getPersistentData().m_128459_("z1_look")), new Vec3(entity.getPersistentData().m_128459_("x1_look"),
													entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look"))).m_82400_(5),
									e -> true).stream().sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
													entity.getPersistentData().m_128459_("z1_look")))))
									.toList()) {
								if (entityiterator instanceof Mob) {
									// Only mobs not flagged type 1 or waifu 1 qualify, and only
									// those with canh_gioi below 13 get the hu_vo_thanh_chuong
									// mark that step 22 pulls on; this method never clears the
									// mark.
									if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
										if (entityiterator.getPersistentData().m_128459_("canh_gioi") < 13) {
											entityiterator.getPersistentData().m_128347_("hu_vo_thanh_chuong", 1);
										}
									}
								}
							}
							dis2 = dis2 + 0.25;
						}
					}
					if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) > 20) {
						if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) == 21) {
							// The synched render length becomes 80 percent of "length", truncated
							// to an int: length 30 gives 24. Marking above has already run on this
							// same step 21, so mobs marked now are included.
							if (entity instanceof HuVoThanhChuongEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(HuVoThanhChuongEntity.DATA_length, (int) (0.8 * entity.getPersistentData().m_128459_("length")));
							dis2 = 0;
							while (dis2 <= entity.getPersistentData().m_128459_("length")) {
								x2 = -1 * Math.sin(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
								y2 = -1 * Math.sin(Math.toRadians((double) entity.m_146909_()));
								z2 = Math.cos(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
								entity.getPersistentData().m_128347_("x1_look", entity.getPersistentData().m_128459_("x1") + x2 * dis2);
								entity.getPersistentData().m_128347_("y1_look", entity.getPersistentData().m_128459_("y1") + y2 * dis2);
								entity.getPersistentData().m_128347_("z1_look", entity.getPersistentData().m_128459_("z1") + z2 * dis2);
								for (Entity entityiterator : world.m_6443_(Entity.class,
										new AABB(new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
												entity.getPersistentData().m_128459_("z1_look")), new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look"))).m_82400_(5),
										e -> true).stream().sorted(Comparator
												.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look")))))
										.toList()) {
									if (entityiterator instanceof Mob) {
										if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
											if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
												// Mobs with canh_gioi 13 or more gain a quarter of
												// the look vector in velocity at every sample whose
												// cube contains them. A mob near the middle of a
												// long beam therefore collects many pushes.
												entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 0.25,
														entityiterator.m_20184_().m_7098_() + entity.m_20154_().f_82480_ * 0.25, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 0.25));
											} else {
												// Weaker mobs are teleported so their vertical
												// centre sits on the beam axis. The next sample is
												// only 0.25 further, so the moved mob lies in the
												// next cube and is moved again, which carries it
												// outward to the last sample.
												Entity _ent1 = entityiterator;
												_ent1.m_6021_(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look") - entityiterator.m_20206_() * 0.5,
														entity.getPersistentData().m_128459_("z1_look"));
												if (_ent1 instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1_look"),
															entity.getPersistentData().m_128459_("y1_look") - entityiterator.m_20206_() * 0.5, entity.getPersistentData().m_128459_("z1_look"),
															_ent1.m_146908_(), _ent1.m_146909_());
											}
										}
									}
									// Any other entity found that is not living, a falling block,
									// an item or block display, or a dropped item is discarded on
									// the server, for example an arrow inside the corridor.
									if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity) && !(entityiterator instanceof Display.ItemDisplay)
											&& !(entityiterator instanceof Display.BlockDisplay) && !(entityiterator instanceof ItemEntity) && !entityiterator.m_9236_().m_5776_()) {
										entityiterator.m_146870_();
									}
								}
								dis2 = dis2 + 0.25;
							}
						}
						if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) == 22) {
							// Step 22 visits 17 points from length - 2 to length + 2 in 0.25
							// steps. 0.25 is exact in binary, so dis reaches 0 exactly and the
							// centre sound below fires once.
							dis = -2;
							while (dis <= 2) {
								x2 = -1 * Math.sin(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
								y2 = -1 * Math.sin(Math.toRadians((double) entity.m_146909_()));
								z2 = Math.cos(Math.toRadians((double) entity.m_146908_())) * Math.cos(Math.toRadians((double) entity.m_146909_()));
								entity.getPersistentData().m_128347_("x1_look",
										entity.getPersistentData().m_128459_("x1") + x2 * (entity.getPersistentData().m_128459_("length") + dis));
								entity.getPersistentData().m_128347_("y1_look",
										entity.getPersistentData().m_128459_("y1") + y2 * (entity.getPersistentData().m_128459_("length") + dis));
								entity.getPersistentData().m_128347_("z1_look",
										entity.getPersistentData().m_128459_("z1") + z2 * (entity.getPersistentData().m_128459_("length") + dis));
								// These locals equal the look point just stored and serve only as
								// the position passed to RungChan6Procedure.
								x1 = entity.getPersistentData().m_128459_("x1") + x2 * (entity.getPersistentData().m_128459_("length") * 1 + dis);
								y1 = entity.getPersistentData().m_128459_("y1") + y2 * (entity.getPersistentData().m_128459_("length") * 1 + dis);
								z1 = entity.getPersistentData().m_128459_("z1") + z2 * (entity.getPersistentData().m_128459_("length") * 1 + dis);
								RungChan6Procedure.execute(world, 3.5, -1.5, x1, y1, z1);
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_()
											.m_230957_(
													new CommandSourceStack(
															CommandSource.f_80164_, new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
																	entity.getPersistentData().m_128459_("z1_look")),
															Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
													("particle waifu_of_god:smallgod ~ ~ ~ 0.75 0.75 0.75 0.1 20 force @a"));
								// Pull marked mobs to the impact point
								for (Entity entityiterator : world.m_6443_(Entity.class,
										new AABB(new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
												entity.getPersistentData().m_128459_("z1_look")), new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look"))).m_82400_(100),
										e -> true).stream().sorted(Comparator
												.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look")))))
										.toList()) {
									// Every marked mob within a 200-block cube (inflate 100) is
									// moved to the current point before damage. The mark persists,
									// so such a mob is pulled back at each of the 17 points even
									// after the knockback below moved it away.
									if (entityiterator instanceof Mob) {
										if (entityiterator.getPersistentData().m_128459_("hu_vo_thanh_chuong") >= 1) {
											Entity _ent1 = entityiterator;
											_ent1.m_6021_(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
													entity.getPersistentData().m_128459_("z1_look"));
											if (_ent1 instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
														entity.getPersistentData().m_128459_("z1_look"), _ent1.m_146908_(), _ent1.m_146909_());
										}
									}
								}
								// Damage uses a separate 10-block cube around the point, so it
								// reaches the pulled marked mobs and any other qualifying mob near
								// the beam's end.
								for (Entity entityiterator : world.m_6443_(Entity.class,
										new AABB(new Vec3(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
												entity.getPersistentData().m_128459_("z1_look")), new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look"))).m_82400_(5),
										e -> true).stream().sorted(Comparator
												.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(entity.getPersistentData().m_128459_("x1_look"),
														entity.getPersistentData().m_128459_("y1_look"), entity.getPersistentData().m_128459_("z1_look")))))
										.toList()) {
									if (entityiterator instanceof Mob) {
										if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
											// Each hit applies ANTI_REGEN for 30 ticks at
											// amplifier 1 with no ambient flag or particles. It
											// also sets thanh_khi to 3 and antiregen to 3030 in
											// the target's persistent data.
											if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
												_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 30, 1, false, false));
											entityiterator.getPersistentData().m_128347_("thanh_khi", 3);
											entityiterator.getPersistentData().m_128347_("antiregen", 3030);
											// Strong targets lose 5 percent of max health directly
											// and then take 200 of the u_minh_than damage type: a
											// mob at 1000 of 1000 health is set to 950 before the
											// hurt call.
											if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
															- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
												entityiterator
														.m_6469_(
																new DamageSource(world.m_9598_()
																		.m_175515_(Registries.f_268580_)
																		.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
																(float) 200.0);
											} else {
												// Weaker targets get seven rounds of losing 20
												// percent of max health plus a 400 hurt. setHealth
												// does not go below zero, so with max 20 five rounds
												// already go 16, 12, 8, 4, 0.
												for (int index0 = 0; index0 < 7; index0++) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
																- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
													entityiterator
															.m_6469_(
																	new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
																			ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
																	(float) 400.0);
												}
												// Knock the target step by step until it hits a solid block
												for (int index1 = 0; index1 < 50; index1++) {
													// Knockback takes up to 50 half-block steps, at most
													// 25 blocks, along the beam direction still held in
													// x2, y2, z2. Each step tests the block at the next
													// position before moving there.
													x_target = entityiterator.m_20185_() + x2 * 0.5;
													y_target = entityiterator.m_20186_() + y2 * 0.5;
													z_target = entityiterator.m_20189_() + z2 * 0.5;
													// When the block at the next position fails the
													// m_60815_ check, the target leaves a smoke trail
													// and is moved there. Otherwise an explosion sound
													// plays, RungChan6Procedure runs one block ahead,
													// and break ends the knockback.
													if (!world.m_8055_(BlockPos.m_274561_(x_target, y_target, z_target)).m_60815_()) {
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_()
																	.m_230957_(
																			new CommandSourceStack(
																					CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()),
																					Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																					.m_81324_(),
																			("particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.15 0.15 0.15 0.035 10 force @a"));
														Entity _ent1 = entityiterator;
														_ent1.m_6021_(x_target, y_target, z_target);
														if (_ent1 instanceof ServerPlayer _serverPlayer)
															_serverPlayer.f_8906_.m_9774_(x_target, y_target, z_target, _ent1.m_146908_(), _ent1.m_146909_());
													} else {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("entity.generic.explode")),
																		SoundSource.NEUTRAL, 2, 1);
															} else {
																_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(),
																		ForgeRegistries.SOUND_EVENTS
																				.getValue(new ResourceLocation("entity.generic.explode")),
																		SoundSource.NEUTRAL, 2, 1, false);
															}
														}
														RungChan6Procedure.execute(world, 4, -1.5, entityiterator.m_20185_() + x2 * 1,
																entityiterator.m_20186_() + y2 * 1,
																entityiterator.m_20189_() + z2 * 1);
														break;
													}
												}
												// Targets at canh_gioi 6 or below are additionally
												// killed by a kill @s command run as the target
												// itself at permission 4, then discarded on the
												// server.
												if (entityiterator.getPersistentData().m_128459_("canh_gioi") <= 6) {
													Entity _entity = entityiterator;
													if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null)
														_entity.m_20194_().m_129892_().m_230957_(
																new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
																		_entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _entity.m_7755_().getString(),
																		_entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
																"kill @s");
													if (!entityiterator.m_9236_().m_5776_())
														entityiterator.m_146870_();
												}
											}
										}
									}
								}
								// Plays the larger explosion sound only at the point where dis is
								// exactly 0, the beam's nominal end, so it sounds once per step
								// 22.
								if (dis == 0 && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
												entity.getPersistentData().m_128459_("z1_look")),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.NEUTRAL, 3, 1);
									} else {
										_level.m_7785_(entity.getPersistentData().m_128459_("x1_look"), entity.getPersistentData().m_128459_("y1_look"),
												entity.getPersistentData().m_128459_("z1_look"),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
												SoundSource.NEUTRAL, 3, 1, false);
									}
								}
								dis = dis + 0.25;
							}
						}
						// Steps 21 to 99 pass true and steps 100 to 114 pass false to m_20260_;
						// steps 20 and below never reach this block.
						if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) < 100) {
							entity.m_20260_(true);
							// Shrink the rendered length near the end
							if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_type) : 0) >= 93) {
								// From step 93 the synched length drops by 10 percent of "length"
								// per step while positive, truncated each time. With length 30 it
								// goes 24, 21, 18, 15, 12, 9, 6, 3 over steps 93 to 99 and stays
								// at 3 from step 100.
								if ((entity instanceof HuVoThanhChuongEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_length) : 0) > 0) {
									if (entity instanceof HuVoThanhChuongEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(HuVoThanhChuongEntity.DATA_length, (int) ((entity instanceof HuVoThanhChuongEntity _datEntI
												? _datEntI.m_20088_().m_135370_(HuVoThanhChuongEntity.DATA_length)
												: 0) - 0.1 * entity.getPersistentData().m_128459_("length")));
								}
							}
						} else {
							entity.m_20260_(false);
						}
					}
				}
			}
		}
	}
}
