/*
 * Runs one step of a timed beam skill driven by doubles in the caster's persistent data: an anchor
 * point (x/y/z_thien_loi_ulti), a per-step direction (x/y/z_dis_thien_loi_ulti), a phase counter
 * (thien_loi_ulti) and a countdown (accep_ulti). Each call pins the caster at the anchor, facing
 * along the direction. It then branches on the counter: at 48 or below, mobs along the beam are
 * dragged to a point just ahead of the caster; from 49 to 53 they are struck; at 60 or above the
 * counter wraps to 0. The counter is only read and reset here, so the phases progress only if it
 * is raised between calls. When the countdown falls to 1.5 or below, the counter is reset and the
 * held weapon's animation tag is cleared.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThienLoiSkill1Procedure {
	/**
	 * x, y and z are used only as the position where sounds play; all geometry comes from
	 * persistent data. Missing keys read as 0.0. An entity without the setup data is therefore
	 * treated as anchored at the origin with a zero direction, and its countdown of 0 resets the
	 * counter on every call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Step index along the beam; both sampling loops set it back to 0 before use.
		double dis = 0.0;
		double z_dis = 0.0;
		double y_dis = 0.0;
		double x_dis = 0.0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), (entity.getPersistentData().m_128459_("x_thien_loi_ulti")),
					(entity.getPersistentData().m_128459_("y_thien_loi_ulti") - 0.5), (entity.getPersistentData().m_128459_("z_thien_loi_ulti")), 2, 0.25, 0.45, 0.25, 0.01);
		// The countdown loses 0.5 per call and stops once it is no longer positive. A value of 2.0
		// becomes 1.5 in this same call, which already triggers the reset at the end of the
		// method.
		if ((entity.getPersistentData().m_128459_("accep_ulti")) > 0) {
			entity.getPersistentData().m_128347_("accep_ulti", ((entity.getPersistentData().m_128459_("accep_ulti"))-0.5));
		}
		{
			// Offset from the caster to the point six direction-steps past the anchor; only the x
			// and z offsets feed the yaw below.
			double _setval = ((entity.m_20185_()) - ((entity.getPersistentData().m_128459_("x_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 6)));
			x_dis = _setval;
		}
		{
			double _setval = (((entity.m_20186_()) + 1.5) - ((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * 6)));
			y_dis = _setval;
		}
		{
			double _setval = ((entity.m_20189_()) - ((entity.getPersistentData().m_128459_("z_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 6)));
			z_dis = _setval;
		}
		// Turn the caster horizontally toward the point six steps along the beam
		{
			Entity _ent = entity;
			// Yaw is atan2(z_dis, x_dis) in degrees plus 90. Example: caster at the anchor with
			// direction (1, 0, 0) gives x_dis = -6, z_dis = 0, so atan2 = 180° and yaw = 270, the
			// same heading as -90, facing +X. Body, head and previous-tick rotations are all
			// copied, so the turn shows without interpolating from the old facing.
			_ent.m_146922_((float) ((Math.atan2(z_dis, x_dis) * (180 / Math.PI)) + 90));
			_ent.m_146926_(0);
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
			// Moves the caster to the anchor, 1.5 blocks lower, on every call; a server player is
			// also moved through its connection with the new rotation so its client follows. This
			// runs after the offsets above, so the yaw uses where the caster stood before this
			// call's move.
			Entity _ent = entity;
			_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_loi_ulti")), ((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) - 1.5), (entity.getPersistentData().m_128459_("z_thien_loi_ulti")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_loi_ulti")), ((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) - 1.5), (entity.getPersistentData().m_128459_("z_thien_loi_ulti")),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// Both effects last only 5 ticks at amplifier 10 and are applied server-side only, so they
		// persist only while the procedure keeps being called within that span.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 10, false, false));
		// Charge phase: pull mobs along the beam toward the strike point
		if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) <= 48) {
			dis = 0.0;
			// Sixteen samples at steps 0 to 15 along the direction. Each sample searches a cube 8
			// blocks wide (4 each way), so neighbouring cubes overlap heavily and one mob can be
			// handled several times in one call.
			for (int index0 = 0; index0 < 16; index0++) {
				{
					final Vec3 _center = new Vec3(((entity.getPersistentData().m_128459_("x_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * (dis))),
							((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * (dis))),
							((entity.getPersistentData().m_128459_("z_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * (dis))));
					// Found entities are sorted by squared distance to the sample centre, nearest
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are affected, and any with persistent type == 1 or
						// waifu == 1 are spared.
						if ((entityiterator instanceof Mob) && !((entityiterator.getPersistentData().m_128459_("type")) == 1)
								&& !((entityiterator.getPersistentData().m_128459_("waifu")) == 1)) {
							{
								// Pulled mobs land 2.25 direction-steps from the anchor and 1.5
								// blocks lower, the same height offset the caster uses, so they
								// gather just in front of it.
								Entity _ent = entityiterator;
								_ent.m_6021_(((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
										+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 2.25)),
										(((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) - 1.5)
												+ ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * 2.25)),
										((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
												+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 2.25)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
											+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 2.25)),
											(((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) - 1.5)
													+ ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * 2.25)),
											((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
													+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 2.25)),
											_ent.m_146908_(), _ent.m_146909_());
							}
							// Particle count is int(2 × height × 2): a 1.8-block-tall mob gives
							// 7.2, truncated to 7. The spread grows with the mob's width and
							// height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entityiterator.m_20185_()),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2),
										(0.25 + (entityiterator.m_20205_() * 0.5)), (0.25 + (entityiterator.m_20206_() * 0.5)), (0.25 + (entityiterator.m_20205_() * 0.5)), 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), (entityiterator.m_20185_()),
										(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2),
										(0.25 + (entityiterator.m_20205_() * 0.5)), (0.25 + (entityiterator.m_20206_() * 0.5)), (0.25 + (entityiterator.m_20205_() * 0.5)), 0);
						}
					}
				}
				// Steps by 1, so the last sample sits 15 direction-steps from the anchor.
				dis = dis + 1;
			}
			// The charge sound plays only while the counter is below 20 and divisible by 9, which
			// for whole-number counters means 0, 9 and 18. On the server it is broadcast to nearby
			// players; the client branch plays it locally.
			if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) < 20) {
				if (((entity.getPersistentData().m_128459_("thien_loi_ulti")) % 9) == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2"))), SoundSource.MASTER, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell_2"))), SoundSource.MASTER, 1, 1,
									false);
						}
					}
				}
			}
		}
		// Strike phase
		if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) >= 49) {
			// The strike window is counter 49 through 53, which is five calls if the counter rises
			// by 1 each time; values 54 to 59 trigger nothing in either phase.
			if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) < 54) {
				// Single heavy hit at exactly 49: a loud sound, then one 4-block cube centred two
				// steps from the anchor.
				if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) == 49) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1"))), SoundSource.MASTER, 4, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1"))), SoundSource.MASTER, 4, 1,
									false);
						}
					}
					{
						final Vec3 _center = new Vec3(((entity.getPersistentData().m_128459_("x_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 2)),
								((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * 2)),
								((entity.getPersistentData().m_128459_("z_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 2)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && !((entityiterator.getPersistentData().m_128459_("type")) == 1)
									&& !((entityiterator.getPersistentData().m_128459_("waifu")) == 1)) {
								{
									// Hit mobs are thrown horizontally to seven steps from the
									// anchor and keep their own height.
									Entity _ent = entityiterator;
									_ent.m_6021_(((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
											+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 7)),
											(entityiterator.m_20186_()), ((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
													+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 7)));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(
												((entity.getPersistentData().m_128459_("x_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 7)),
												(entityiterator.m_20186_()), ((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
														+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 7)),
												_ent.m_146908_(), _ent.m_146909_());
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(),
											((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
													+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * 2)),
											((entity.getPersistentData().m_128459_("y_thien_loi_ulti"))
													+ ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * 2)),
											((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
													+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * 2)),
											5, 0.75, 0.75, 0.75, 0.02);
								{
									double _setval = 3;
									entityiterator.getPersistentData().m_128347_("thanh_khi", _setval);
								}
								{
									double _setval = 3040;
									entityiterator.getPersistentData().m_128347_("antiregen", _setval);
								}
								// Five rounds, each first cutting health directly by a fraction of
								// max health and then dealing loi_kiep_damage. Mobs with canh_gioi
								// 13 or more lose 5% and take 70 per round; all others lose 35%
								// and take 300.
								for (int index1 = 0; index1 < 5; index1++) {
									// With 5% per round, a mob with max health 100 loses 25 health
									// in total from the direct cuts across the five rounds.
									if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 13) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 70);
									} else {
										// At 35% per round, the direct cut alone empties a mob:
										// with max 100 at full health it goes 100 → 65 → 30 → -5,
										// clamped to 0, on the third round, before the 300-point
										// hits are counted.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.35));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 300);
										// Below canh_gioi 9 the mob is also killed by running kill
										// @s as itself at permission level 4, then removed from
										// the world; this happens inside each of the five rounds.
										if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) < 9) {
											if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
												// The command source is built from the mob's own
												// position, rotation, level, name and display name,
												// so @s resolves to that mob.
												entityiterator.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
																entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
																entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
														"kill @s");
											}
											if (!entityiterator.m_9236_().m_5776_())
												entityiterator.m_146870_();
										}
									}
								}
							}
						}
					}
				}
				// Every strike call from 49 to 53 plays the rail_gun sound at x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun"))),
								SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:rail_gun"))), SoundSource.MASTER, 1, 1, false);
					}
				}
				dis = 0.0;
				// Sixteen samples at steps 0, 2, …, 30, each searching a 4-block-wide cube. With a
				// unit-length direction, consecutive cubes overlap by half along the beam, so a
				// mob in an overlap is hit by both samples.
				for (int index2 = 0; index2 < 16; index2++) {
					{
						final Vec3 _center = new Vec3(((entity.getPersistentData().m_128459_("x_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * (dis))),
								((entity.getPersistentData().m_128459_("y_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * (dis))),
								((entity.getPersistentData().m_128459_("z_thien_loi_ulti")) + ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * (dis))));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && !((entityiterator.getPersistentData().m_128459_("type")) == 1)
									&& !((entityiterator.getPersistentData().m_128459_("waifu")) == 1)) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entityiterator.m_20185_()),
											(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2),
											(0.25 + (entityiterator.m_20205_() * 0.35)), (0.25 + (entityiterator.m_20206_() * 0.35)), (0.25 + (entityiterator.m_20205_() * 0.35)), 0);
								// 50-tick effect at amplifier 1, applied server-side only.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 50, 1, false, false));
								// Five rounds of a 1% max-health cut plus 70 loi_kiep_damage,
								// applied to every qualifying mob regardless of canh_gioi.
								for (int index3 = 0; index3 < 5; index3++) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.01));
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))),
											70);
								}
							}
						}
					}
					// Particles mark each sample point along the beam, whether or not a mob was
					// found there.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), ((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
								+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * (dis))), ((entity.getPersistentData().m_128459_("y_thien_loi_ulti"))
										+ ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * (dis))), ((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
												+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * (dis))),
							1, 0.75, 0.75, 0.75, 0.02);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), ((entity.getPersistentData().m_128459_("x_thien_loi_ulti"))
								+ ((entity.getPersistentData().m_128459_("x_dis_thien_loi_ulti")) * (dis))), ((entity.getPersistentData().m_128459_("y_thien_loi_ulti"))
										+ ((entity.getPersistentData().m_128459_("y_dis_thien_loi_ulti")) * (dis))), ((entity.getPersistentData().m_128459_("z_thien_loi_ulti"))
												+ ((entity.getPersistentData().m_128459_("z_dis_thien_loi_ulti")) * (dis))),
							1, 0.75, 0.75, 0.75, 0.01);
					// Steps by 2, ending at dis = 32 after the last sample at 30.
					dis = dis + 2;
				}
			}
		}
		// Wraps the counter so the next cycle starts again in the charge phase.
		if ((entity.getPersistentData().m_128459_("thien_loi_ulti")) >= 60) {
			entity.getPersistentData().m_128347_("thien_loi_ulti", 0);
		}
		// Runs after both phase branches, so this call's phase work has already happened. Once the
		// countdown is 1.5 or less, the counter is forced to 0 on every call. With half-step
		// values, the animation tag is cleared on the calls where the countdown reads 1.5, 1.0 and
		// 0.5, and no longer once it reaches 0.
		if ((entity.getPersistentData().m_128459_("accep_ulti")) <= 1.5) {
			entity.getPersistentData().m_128347_("thien_loi_ulti", 0);
			if ((entity.getPersistentData().m_128459_("accep_ulti")) >= 0.5) {
				// The geckoAnim tag is set to "empty" only when the main-hand item is a
				// ThienLoiBaVuongQuyenItem. A non-living caster reads the empty stack instead and
				// is skipped.
				if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
				}
			}
		}
	}
}
