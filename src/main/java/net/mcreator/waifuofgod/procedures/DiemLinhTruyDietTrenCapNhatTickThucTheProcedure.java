/*
 * Each call advances one entity through a two-phase state machine kept in its persistent NBT data
 * and in the synced DATA_tex and DATA_type values of DiemLinhTruyDietEntity. In phase 0 it stays
 * at an offset from the player whose UUID is stored under uuid_source and watches for mobs
 * targeting that player. It may lock onto one of those mobs, moves one block toward it per call,
 * and on contact records the mob's position and switches to phase 1. In phase 1 it stays pinned at
 * that position, pulling nearby mobs onto it and damaging them, with its custom name carrying the
 * effect radius. Counters in the persistent data decide when it discards itself: after 300 calls
 * in phase 0, after 140 in phase 1, or shortly after live stops being nonzero.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.DiemLinhTruyDietEntity;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DiemLinhTruyDietTrenCapNhatTickThucTheProcedure {
	/**
	 * Each call is one step; all state lives on the entity, so the method keeps nothing between
	 * calls, and every local below starts at 0 each time.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double phi = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double theta = 0;
		double phi2 = 0;
		double z1 = 0;
		double x1 = 0;
		// These keys are rewritten on every call. A type of 1 also matches the exclusion used by
		// the mob filters below, which skip any entity whose type key is 1.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 12);
		// All effects are cleared at the start of every call, so the effect added in phase 0 lasts
		// only until the next call clears it.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// live is only read here, and a missing key reads as 0. While it is nonzero, accept_magic
		// is held at 3, and the decrement below leaves 2.5.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// Once live is 0, accept_magic falls 2.5, 2.0, 1.5, 1.0 over the following calls. The
		// first value below 1.5 discards the entity on the server, three calls after the last
		// reset.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// The texture frame advances once every three calls: tex_tick counts 1, 2, 3, then resets
		// to 0 and steps DATA_tex through 0, 1, 2, 3 and back to 0.
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 3) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_tex) : 0) < 3) {
				if (entity instanceof DiemLinhTruyDietEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DiemLinhTruyDietEntity.DATA_tex,
							((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_tex) : 0) + 1));
			} else {
				if (entity instanceof DiemLinhTruyDietEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(DiemLinhTruyDietEntity.DATA_tex, 0);
			}
		}
		// The suffix is DATA_tex plus one, so frames run diem_linh_truy_diet_1 to
		// diem_linh_truy_diet_4. The ##.## pattern prints the whole number with no decimal part.
		if (entity instanceof DiemLinhTruyDietEntity animatable)
			animatable.setTexture("diem_linh_truy_diet_" + new DecimalFormat("##.##")
					.format(((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_tex) : 0) + 1)));
		// time_tele is set to 3 on each call that moves the entity toward its locked target. Once
		// those moves stop, it reads 2.5, 2.0, 1.5, 1.0 on the next four calls, and at 1.0 the
		// lock count is cleared so the entity goes back to following its owner.
		if (entity.getPersistentData().m_128459_("time_tele") > 0) {
			entity.getPersistentData().m_128347_("time_tele", (entity.getPersistentData().m_128459_("time_tele") - 0.5));
			if (entity.getPersistentData().m_128459_("time_tele") < 1.5) {
				entity.getPersistentData().m_128347_("number_attack_dltd", 0);
			}
		}
		// Phase 0: follow the owner, pick a target, chase it, and detect contact.
		if ((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_type) : 0) == 0) {
			entity.getPersistentData().m_128347_("tick1", (entity.getPersistentData().m_128459_("tick1") + 1));
			// When the block state test at the entity's position passes, a 5-tick effect at
			// amplifier 1 is applied with ambient and visible both false.
			if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
			}
			// On every 30th phase 0 call, the server broadcasts the sound with no excluded player,
			// while a client plays it locally at volume 0.25 and pitch 1.
			if (entity.getPersistentData().m_128459_("tick1") % 30 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")),
								SoundSource.NEUTRAL, (float) 0.25, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL,
								(float) 0.25, 1, false);
					}
				}
			}
			// The particle command runs through the server dispatcher from a source at the
			// entity's position with permission level 4, and force @a sends the particles to every
			// player.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:fire_red ~ ~ ~ 0.25 0.25 0.25 0.015 3 force @a");
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The search box is inflated by 15 in each direction and sorted nearest first. A
				// mob qualifies only if it lacks waifu or type 1 and has a current target whose
				// UUID string equals uuid_source.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1) {
							if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								// While the count is not 4, each qualifying mob rerolls it
								// uniformly from 1 to 20 inclusive and overwrites uuid_target.
								// That gives a 1-in-20 lock chance per mob per call. Once a roll
								// hits 4, later mobs are skipped and the lock holds.
								if (!(entity.getPersistentData().m_128459_("number_attack_dltd") == 4)) {
									if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()
											.equals(entity.getPersistentData().m_128461_("uuid_source"))) {
										entity.getPersistentData().m_128347_("number_attack_dltd", Mth.m_216271_(RandomSource.m_216327_(), 1, 20));
										entity.getPersistentData().m_128359_("uuid_target", entityiterator.m_20149_());
									}
								}
							}
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// This 100-block pass handles both the chase and following the owner. The two
				// never both act on one call, because one needs the count at 4 and the other needs
				// it not at 4.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (entity.getPersistentData().m_128459_("number_attack_dltd") == 4) {
							if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_target"))) {
								// Refreshing time_tele here keeps the lock alive for as long as
								// the target stays within 100 blocks.
								entity.getPersistentData().m_128347_("time_tele", 3);
								CenterX = (entity.m_20185_() - entityiterator.m_20185_());
								CenterY = (entity.m_20186_() - entityiterator.m_20186_());
								CenterZ = (entity.m_20189_() - entityiterator.m_20189_());
								O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
								{
									Entity _ent = entity;
									// The offset from target to entity, divided by minus its
									// length, is a unit vector toward the target, so each call
									// moves exactly one block closer. From (10, 64, 0) with the
									// target at (4, 64, 0), the offset is (6, 0, 0) with length 6,
									// and the entity lands at (9, 64, 0).
									_ent.m_6021_((entity.m_20185_() + CenterX / (O * -1)), (entity.m_20186_() + CenterY / (O * -1)), (entity.m_20189_() + CenterZ / (O * -1)));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + CenterX / (O * -1)), (entity.m_20186_() + CenterY / (O * -1)), (entity.m_20189_() + CenterZ / (O * -1)), _ent.m_146908_(),
												_ent.m_146909_());
								}
							}
						}
					}
					if (entityiterator instanceof Player) {
						if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_source"))) {
							if (!(entity.getPersistentData().m_128459_("number_attack_dltd") == 4)) {
								{
									Entity _ent = entity;
									// While unlocked, the entity sits at the owner's position plus
									// the stored x2, y2 and z2 offsets and one extra block of
									// height. Those keys are only read here, so if they are
									// missing it sits one block above the owner.
									_ent.m_6021_((entityiterator.m_20185_() + entity.getPersistentData().m_128459_("x2")), (entityiterator.m_20186_() + 1 + entity.getPersistentData().m_128459_("y2")),
											(entityiterator.m_20189_() + entity.getPersistentData().m_128459_("z2")));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + entity.getPersistentData().m_128459_("x2")), (entityiterator.m_20186_() + 1 + entity.getPersistentData().m_128459_("y2")),
												(entityiterator.m_20189_() + entity.getPersistentData().m_128459_("z2")), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The contact test uses a box inflated by 1. When the locked target is inside it,
				// its position is frozen into x1, y1 and z1 and DATA_type becomes 1, so the phase
				// 1 block below already runs later in this same call.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (entity.getPersistentData().m_128459_("number_attack_dltd") == 4) {
							if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_target"))) {
								entity.getPersistentData().m_128347_("x1", (entityiterator.m_20185_()));
								entity.getPersistentData().m_128347_("y1", (entityiterator.m_20186_()));
								entity.getPersistentData().m_128347_("z1", (entityiterator.m_20189_()));
								// The radius is the target's width times 1.5, rounded up: a
								// 0.6-wide mob gives 1 and a 1.4-wide mob gives 3.
								if (entity instanceof DiemLinhTruyDietEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(DiemLinhTruyDietEntity.DATA_type, 1);
								// the name holds the effect radius, read back as a number in the next phase
								entity.m_6593_(Component.m_237113_((new DecimalFormat("##.##").format(Math.ceil((entityiterator.m_20205_() * 1.5))))));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_fire")), SoundSource.NEUTRAL, 2, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shout_fire")),
												SoundSource.NEUTRAL, 2, 1, false);
									}
								}
							}
						}
					}
				}
			}
			// tick1 only grows in phase 0, so after 300 phase 0 calls without contact the entity
			// is discarded on the server.
			if (entity.getPersistentData().m_128459_("tick1") >= 300) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Phase 1: stay anchored at x1, y1, z1 and hit mobs around that point.
		if ((entity instanceof DiemLinhTruyDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(DiemLinhTruyDietEntity.DATA_type) : 0) == 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			// tick2 sets the timeline: calls 1 to 3 add the start animation and burst, calls up to
			// 129 pull and damage mobs, 130 to 139 play the end animation without damage, and 140
			// discards the entity.
			entity.getPersistentData().m_128347_("tick2", (entity.getPersistentData().m_128459_("tick2") + 1));
			if (entity.getPersistentData().m_128459_("tick2") % 30 == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")),
								SoundSource.NEUTRAL, (float) 0.25, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL,
								(float) 0.25, 1, false);
					}
				}
			}
			{
				Entity _ent = entity;
				// The entity is put back on the stored point every call, so nothing can move it
				// off.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(),
							_ent.m_146909_());
			}
			if (entity.getPersistentData().m_128459_("tick2") >= 130) {
				if (entity instanceof DiemLinhTruyDietEntity animatable)
					animatable.setAnimation("end");
				if (entity.getPersistentData().m_128459_("tick2") >= 140) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			} else {
				// R below is the custom name parsed as a number. The inline converter trims the
				// name and returns 0 on any parse failure. Each burst spread is ceil(R × 0.65) and
				// the count is round(R × 25), so R = 3 gives spread 2 and 75 particles.
				if (entity.getPersistentData().m_128459_("tick2") <= 3) {
					if (entity instanceof DiemLinhTruyDietEntity animatable)
						animatable.setAnimation("start");
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:smallgauntlet ~ ~ ~ " + new DecimalFormat("##.##").format(Math.ceil((new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 0.65)) + " "
										+ new DecimalFormat("##.##").format(Math.ceil((new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 0.65)) + " "
										+ new DecimalFormat("##.##").format(Math.ceil((new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 0.65)) + " 0.1 "
										+ new DecimalFormat("##.##").format(Math.round(((new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 25))) + " force @a");
					}
				}
				entity.m_20260_(true);
				// The name text goes straight into the command as the x and z spread, with 0.5 for
				// y. The count is round(R × 3), which is 9 for R = 3.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_2 ~ ~ ~ " + entity.m_5446_().getString() + " 0.5 " + entity.m_5446_().getString() + " 0.02 "
									+ new DecimalFormat("##.##").format(
											Math.round(((new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 3)))
									+ " force @a");
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is inflated by (2 + 2R) / 2 = 1 + R, so R = 3 reaches 4 blocks along
					// each axis, and R = 0 still reaches 1.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(
											(((2 + (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * 2)) / 2)),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1) {
								{
									Entity _ent = entityiterator;
									// Each qualifying mob is moved onto the anchor point, so
									// anything within reach is held there for the rest of the
									// active window.
									_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(),
												_ent.m_146909_());
								}
								// Health is first set directly to current minus 0.1% of max health
								// (0.1 for a mob with 100 max health). Then hurt is called for 40
								// with the chosen damage type, so the direct cut applies even if
								// the hurt call is refused.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.001));
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										40);
								// Two FIRE_RED particles appear at the mob's mid-height, spread
								// 0.25 plus 35% of its width or height on each axis.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2,
											0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35, 0.01);
							}
						}
					}
				}
				// The loop bound is drawn again from 5 to 8 on every check, so the number of
				// passes varies per call. Each pass puts one particle moving up at 0.2R and one
				// moving down at 0.2R, each at a random x and z within R of the entity.
				for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 5, 8); index0++) {
					world.m_7106_(WaifuOfGodModParticleTypes.FIRE_RED.get(),
							entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(),
									-1 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())),
									(new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))),
							entity.m_20186_(),
							entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(),
									-1 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())),
									(new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))),
							0, (0.2 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))), 0);
					world.m_7106_(WaifuOfGodModParticleTypes.FIRE_RED.get(),
							entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(),
									-1 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())),
									(new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))),
							entity.m_20186_(),
							entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(),
									-1 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())),
									(new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))),
							0, (-0.2 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString()))), 0);
				}
			}
			// Every 10th phase 1 call, including during the end window, draws a ring of about 360
			// FIRE_2 particles, one per degree, at radius 0.85R. Each particle moves toward the
			// centre at 0.215 of its offset: R = 3 gives radius 2.55 and an inward speed of about
			// 0.55.
			if (entity.getPersistentData().m_128459_("tick2") % 10 == 0) {
				for (; phi2 < 6.283185307179586; phi2 += 0.017453292519943295) {
					x1 = 0.85 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * Math.cos(phi2);
					z1 = 0.85 * (new Object() { double convert(String s) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return 0; } } }.convert(entity.m_5446_().getString())) * Math.sin(phi2);
					world.m_7106_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_() + x1, (entity.m_20186_() + 0.25), entity.m_20189_() + z1, 0.215 * (entity.m_20185_() - (entity.m_20185_() + x1)),
							0, 0.215 * (entity.m_20189_() - (entity.m_20189_() + z1)));
				}
			}
		}
	}
}
