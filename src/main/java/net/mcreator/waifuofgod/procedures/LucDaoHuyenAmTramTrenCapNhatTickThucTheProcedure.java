/*
 * Runs each tick for a spell entity that is held in place and tied by a stored UUID string to a
 * HuyenAmThanhNuEntity. All state between ticks lives in persistent-data keys. "accept_magic" is a
 * countdown that is refreshed while the owner is found. "huyen_am_luan_tick" drives a timeline:
 * capture a target point, turn toward it, hold the owner's target there, draw particle beams,
 * damage along the look line, then burst and discard the spell. The numeric display name scales
 * every distance, particle count and damage radius.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LucDaoHuyenAmTramTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double t = 0;
		double angle = 0;
		double rad1 = 0;
		double x1 = 0;
		double z1 = 0;
		double y1 = 0;
		double rx1 = 0;
		double CenterZ = 0;
		double ry1 = 0;
		double pitch = 0;
		double CenterY = 0;
		double CenterX = 0;
		double yaw = 0;
		// These tags are rewritten every tick. Because "type" is 1, the damage step below also
		// skips this spell and any other mob marked the same way.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		// Strips the living entity's effects every tick.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		{
			Entity _entity = (entity);
			// Moves the entity back to the stored anchor each tick so it cannot drift. A server
			// player also gets the move through its connection, because a player's position is
			// driven by its client.
			_entity.m_6021_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"), entity.getPersistentData().m_128459_("z_am_luat"));
			if (_entity instanceof ServerPlayer _ServerPlayer)
				_ServerPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_am_luat"), entity.getPersistentData().m_128459_("y_am_luat"), entity.getPersistentData().m_128459_("z_am_luat"), _entity.m_146908_(),
						_entity.m_146909_());
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Scans a box reaching 80 blocks each way around the given position, looking for the
			// owner.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The owner is recognised by comparing its UUID string with the stored "uuid". A
				// match resets the countdown to 3.
				if ((entityiterator instanceof HuyenAmThanhNuEntity) && (entity.getPersistentData().m_128461_("uuid")).equals((entityiterator.m_20149_()))) {
					entity.getPersistentData().m_128347_("accept_magic", 3);
					// An owner with no target ends the spell at once, and only the server removes
					// it.
					if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) && !entity.m_9236_().m_5776_()) {
						entity.m_146870_();
					}
				}
			}
		}
		// Worked countdown: on a tick where the owner is present the value becomes 3 - 0.5 = 2.5.
		// Ticks without the owner then give 2.0, 1.5 and 1.0, so the third missed tick discards
		// the spell. A value of 0, as before the owner is ever found, skips the whole timeline.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			} else {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This body runs for each HuyenAmThanhNuEntity in range, whether or not it
						// matched the stored UUID.
						if (entityiterator instanceof HuyenAmThanhNuEntity) {
							// On tick 1 the end point is captured once. It is the owner's target
							// position if there is a target, otherwise a point straight below the
							// spell. Later ticks reuse these stored values.
							if (entity.getPersistentData().m_128459_("huyen_am_luan_tick") == 1) {
								if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
									entity.getPersistentData().m_128347_("2x_huyen_am", (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
									entity.getPersistentData().m_128347_("2y_huyen_am", (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_());
									entity.getPersistentData().m_128347_("2z_huyen_am", (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
								} else {
									// the display name holds the numeric size of the effect
									entity.getPersistentData().m_128347_("2x_huyen_am", entity.m_20185_());
									// Example: a display name of "3" puts the point 6 blocks
									// below. A name that is not a number parses to 0, and the
									// point is then the spell's own position.
									entity.getPersistentData().m_128347_("2y_huyen_am", entity.m_20186_() - new Object() {
										public double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert((entity.m_5446_().getString())) * 2);
									entity.getPersistentData().m_128347_("2z_huyen_am", entity.m_20189_());
								}
								// The stored offsets and horizontal distance feed the rotation
								// step below. With the fallback point dx and dz are 0, so the
								// horizontal distance is 0 and the spell later faces straight
								// down.
								entity.getPersistentData().m_128347_("1x_huyen_am", (entity.getPersistentData().m_128459_("2x_huyen_am") - entity.m_20185_()));
								entity.getPersistentData().m_128347_("1y_huyen_am", (entity.getPersistentData().m_128459_("2y_huyen_am") - entity.m_20186_()));
								entity.getPersistentData().m_128347_("1z_huyen_am", (entity.getPersistentData().m_128459_("2z_huyen_am") - entity.m_20189_()));
								entity.getPersistentData().m_128347_("phi_huyen_am", Math.sqrt(Math.pow(entity.getPersistentData().m_128459_("1x_huyen_am"), 2) + Math.pow(entity.getPersistentData().m_128459_("1z_huyen_am"), 2)));
							}
							// Ticks 2 to 318 aim the spell and hold the target. The spell sound
							// plays on ticks 25, 50, 75 and so on.
							if (entity.getPersistentData().m_128459_("huyen_am_luan_tick") <= 318 && entity.getPersistentData().m_128459_("huyen_am_luan_tick") > 1) {
								if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick") % 25 == 0)) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 2, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2")), SoundSource.MASTER, 2, 1, false);
										}
									}
								}
								// turn to face the stored target point
								{
									Entity _ent = entity;
									// The +90 yaw and -180 pitch offsets cancel against the look
									// formula below. With θ = atan2(dz, dx) and α = atan2(dy,
									// horizontal distance), the look vector becomes (cos θ cos α,
									// sin α, sin θ cos α), which is the unit direction to the
									// stored point.
									_ent.m_146922_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1z_huyen_am"), entity.getPersistentData().m_128459_("1x_huyen_am"))) + 90));
									_ent.m_146926_((float) (Math.toDegrees(Math.atan2(entity.getPersistentData().m_128459_("1y_huyen_am"), entity.getPersistentData().m_128459_("phi_huyen_am"))) - 180));
									// The new yaw is copied into the body, head and previous-tick
									// rotations, so the turn shows at once instead of being
									// interpolated.
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
								// This look vector places the beam origins behind the spell.
								entity.getPersistentData().m_128347_("yaw_look", Math.toRadians(entity.m_146908_()));
								entity.getPersistentData().m_128347_("pitch_look", Math.toRadians(entity.m_146909_()));
								entity.getPersistentData().m_128347_("x_look", (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_look")) * Math.cos(entity.getPersistentData().m_128459_("pitch_look"))));
								entity.getPersistentData().m_128347_("y_look", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_look"))));
								entity.getPersistentData().m_128347_("z_look", (Math.cos(entity.getPersistentData().m_128459_("yaw_look")) * Math.cos(entity.getPersistentData().m_128459_("pitch_look"))));
								// Every tick, the owner's current target is moved to the point
								// captured on tick 1. The target is read again each time, so a new
								// target is pulled there too.
								if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
									{
										Entity _ent = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
										_ent.m_6021_(entity.getPersistentData().m_128459_("2x_huyen_am"), entity.getPersistentData().m_128459_("2y_huyen_am"), entity.getPersistentData().m_128459_("2z_huyen_am"));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("2x_huyen_am"), entity.getPersistentData().m_128459_("2y_huyen_am"), entity.getPersistentData().m_128459_("2z_huyen_am"), _ent.m_146908_(),
													_ent.m_146909_());
									}
									if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick") <= 240)) {
										// Plays the attack sound every 10 ticks from 110 to 240.
										// It sounds at the spell's x and z, but 2 × size blocks
										// below the spell.
										if ((entity.getPersistentData().m_128459_("huyen_am_luan_tick") <= 240 && entity.getPersistentData().m_128459_("huyen_am_luan_tick") > 100
												&& entity.getPersistentData().m_128459_("huyen_am_luan_tick") % 10 == 0)) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(x, (entity.m_20186_() - new Object() {
														public double convert(String s) {
															try {
																return Double.parseDouble(s.trim());
															} catch (Exception e) {
															}
															return 0;
														}
													}.convert((entity.m_5446_().getString())) * 2), z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luc_dao_huyen_am_attack")), SoundSource.NEUTRAL, 2, 1);
												} else {
													_level.m_7785_(x, (entity.m_20186_() - new Object() {
														public double convert(String s) {
															try {
																return Double.parseDouble(s.trim());
															} catch (Exception e) {
															}
															return 0;
														}
													}.convert((entity.m_5446_().getString())) * 2), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luc_dao_huyen_am_attack")),
															SoundSource.NEUTRAL, 2, 1, false);
												}
											}
										}
										// six particle beams from a ring behind the caster to a ring around the target
										angle = 0;
										// Six steps of 60 degrees. Each beam runs from a point on
										// a ring behind the spell to the target-ring point one
										// step further round, which twists the beams.
										for (; angle < 2 * Math.PI; angle = angle + (2 * Math.PI) / 6) {
											// The ring has radius 1.65 × size along one axis and
											// 1.5 × size along the other. It is tilted by yaw and
											// pitch and sits 0.25 blocks behind the spell along
											// the look vector. Example: size 2 gives radii 3.3 and
											// 3.0.
											CenterX = entity.m_20185_() + entity.getPersistentData().m_128459_("x_look") * (-0.25) + new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1.65 * Math.cos(angle) * Math.cos(entity.getPersistentData().m_128459_("yaw_look")) - new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1.5 * Math.sin(angle) * Math.sin(entity.getPersistentData().m_128459_("yaw_look"))
													* Math.sin(entity.getPersistentData().m_128459_("pitch_look"));
											CenterY = (entity.m_20186_() + entity.getPersistentData().m_128459_("y_look") * (-0.25) + new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1.65 * Math.sin(angle) * Math.cos(entity.getPersistentData().m_128459_("pitch_look")));
											CenterZ = entity.m_20189_() + entity.getPersistentData().m_128459_("z_look") * (-0.25) + new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1.65 * Math.cos(angle) * Math.sin(entity.getPersistentData().m_128459_("yaw_look"))
													+ new Object() {
														public double convert(String s) {
															try {
																return Double.parseDouble(s.trim());
															} catch (Exception e) {
															}
															return 0;
														}
													}.convert((entity.m_5446_().getString())) * 1.5 * Math.sin(angle) * Math.cos(entity.getPersistentData().m_128459_("yaw_look"))
															* Math.sin(entity.getPersistentData().m_128459_("pitch_look"));
											// Target end points lie on a horizontal circle of
											// radius 1.5 × the target's width, at half the
											// target's height.
											x1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.5 * Math.cos(angle + 2 * Math.PI / 6);
											y1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.5;
											z1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.5 * Math.sin(angle + 2 * Math.PI / 6);
											// The step is 0.25 divided by the beam length, so
											// particles sit about 0.25 blocks apart at any
											// distance; a 10-block beam has steps of 0.025 and 41
											// points. When this loop ends, t is just above 1, and
											// that value carries into the damage ray below.
											for (t = 0; t <= 1; t += 0.25 / Math.sqrt(((CenterX - x1) * (CenterX - x1)) + ((CenterY - y1) * (CenterY - y1)) + ((CenterZ - z1) * (CenterZ - z1)))) {
												// Each particle comes from a particle command run by
												// the server at that point with force for all
												// players, so every player sees it.
												if (world instanceof ServerLevel _level)
													_level.m_7654_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, new Vec3(CenterX + t * (x1 - CenterX), CenterY + t * (y1 - CenterY), CenterZ + t * (z1 - CenterZ)),
																	Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
															("particle waifu_of_god:smallgod ~ ~ ~ 0 0 0 0 1 force @a"));
											}
										}
										// particle ring around the target
										for (angle = 0; angle < 2 * Math.PI; angle = angle + Math.PI / ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 20)) {
											// The ring's angular step is π / (width × 20), so a
											// 0.6-wide target gets 24 points. A zero width makes
											// the step infinite and yields a single point.
											x1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.5 * Math.cos(angle);
											y1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20206_() * 0.5;
											z1 = (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()
													+ (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20205_() * 1.5 * Math.sin(angle);
											if (world instanceof ServerLevel _level)
												_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
														.m_81324_(), ("particle waifu_of_god:smallgod ~ ~ ~ 0 0 0 0 1 force @a"));
										}
									}
								}
							}
							// From tick 270 the spell bursts into size × 20 particles spread by
							// size on each axis, then the server discards it.
							if (entity.getPersistentData().m_128459_("huyen_am_luan_tick") >= 270) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y, z,
											(int) (new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 20), new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1, new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1, new Object() {
												public double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.m_5446_().getString())) * 1, 0);
								if (!entity.m_9236_().m_5776_()) {
									entity.m_146870_();
								}
							}
							// Advanced once per HuyenAmThanhNuEntity found in range, so two such
							// entities nearby move the timeline two steps per tick.
							entity.getPersistentData().m_128347_("huyen_am_luan_tick", (entity.getPersistentData().m_128459_("huyen_am_luan_tick") + 1));
						}
					}
				}
			}
		}
		// damage everything along the look direction; the step counter continues from the beam loop
		if (entity.getPersistentData().m_128459_("huyen_am_luan_tick") <= 245 && entity.getPersistentData().m_128459_("huyen_am_luan_tick") > 100) {
			// Yaw and pitch come from the rotation set above, so the ray runs in the same
			// direction as the beams.
			entity.getPersistentData().m_128347_("yaw", Math.toRadians(entity.m_146908_()));
			entity.getPersistentData().m_128347_("pitch", Math.toRadians(entity.m_146909_()));
			// Steps 1 block at a time out to 2 × size. t starts just above 1 after a beam tick, or
			// at 0 when no beams ran this tick. Example: size 3 starting near 1.02 samples about
			// 1.02, 2.02, 3.02, 4.02 and 5.02.
			for (; t <= new Object() {
				public double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert((entity.m_5446_().getString())) * 2; t += 1) {
				{
					Vec3 _center = new Vec3(entity.m_20185_() + (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")) * t),
							entity.m_20186_() + (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch")) * t),
							entity.m_20189_() + (Math.cos(entity.getPersistentData().m_128459_("yaw")) * Math.cos(entity.getPersistentData().m_128459_("pitch")) * t));
					// Each sample searches a box reaching size blocks each way, so neighbouring
					// samples overlap and one mob can be hit several times in a tick.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(new Object() {
						public double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.m_5446_().getString())) * 2 / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only Mobs are hurt; those tagged "type" 1 or "waifu" 1 are spared.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.002));
							// Before this 75-point hit, health is cut directly by 0.2% of max
							// health, and that loss stands even if the hit itself is blocked.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
							// Two particle bursts, scaled to the mob's height and width, mark each
							// hit.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123789_, (entityiterator.m_20185_()),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 1), 0.25 + entityiterator.m_20205_() * 0.5,
										0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.5, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, (entityiterator.m_20185_()),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 1), 0.25 + entityiterator.m_20205_() * 0.5,
										0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.5, 0);
						}
					}
				}
			}
		}
	}
}
