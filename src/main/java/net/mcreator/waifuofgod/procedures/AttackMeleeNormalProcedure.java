/*
 * Drives a four-variant melee combo as a state machine that advances one step per call, keyed on
 * the caster's persistent data. huyen_am_melee_attack picks the variant (1 to 4), and
 * huyen_am_melee counts calls within it; the counter is incremented once per call before any step
 * is checked. Each variant fires its steps on exact counter values or counter windows: an
 * animation on counts 1 to 3, area strikes on Mob targets not flagged with type or waifu 1,
 * position and rotation pinning, a push vector or a summon. Geometry captured on one count
 * (x_fixed, yaw_fixed, x2_fixed and so on) is read back on later counts. Each variant ends on a
 * final count that zeroes the mode and counter and adds 0.75 to huyen_am_can_spec_attack.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmLuanEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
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

/**
 * Holds only the static execute entry point and no fields, so all state between calls lives in the
 * persistent data of the caster and its targets.
 */
public class AttackMeleeNormalProcedure {
	/**
	 * Advances the active combo by one step. x, y, z center the sounds and most area strikes,
	 * while other strikes use the caster's stored or current readings. Returns at once for a null
	 * caster. With mode 0, or any value other than 1 to 4, nothing else happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values used only by variant 3 on count 34 to build the caster's push vector.
		// They carry nothing between calls.
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		// Variant 1 runs 80 counts: animation on counts 1 to 3, strikes at x, y, z on counts 10,
		// 22 and 62, a capture on count 36, a pinned forward strike on each of counts 37 to 51,
		// and the reset on count 80.
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 1) {
			// The increment comes before every check, so the first call of a combo sees count 1.
			// The counter must start at a whole number, or the exact-equality checks below,
			// including the reset, never match.
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			// The animation is set on each of counts 1 to 3 rather than once, so the request
			// repeats over the opening calls.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("ring1");
			}
			// Three single-count strikes. Because they test exact equality, each fires once per
			// combo.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 10 || entity.getPersistentData().m_128459_("huyen_am_melee") == 22 || entity.getPersistentData().m_128459_("huyen_am_melee") == 62) {
				// Only one of the two sound calls runs, chosen by the level's m_5776_ flag. Both
				// use the light_sword event at volume 1 and pitch 1 at x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Gathers every entity in the box built around x, y, z with size 3.5 and
					// orders them by m_20238_ against the center, ascending. The order matters
					// only where a later target overwrites an earlier result.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are struck, and any carrying type 1 or waifu 1 in
						// their persistent data are passed over.
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Subtracts a dmg_hp share of the second reading from the first
								// and writes the result back. For readings 100 and 200 with dmg_hp
								// 0.05, the stored value becomes 100 - 10 = 90. The -1 fallbacks
								// are never reached, because the pattern already guarantees a
								// LivingEntity.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * entity.getPersistentData().m_128459_("dmg_hp")));
								// Makes two separate damage calls. The first uses a source with no
								// entity and the caster's dmg amount; the second attaches the
								// caster and uses a fixed 30.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								// Particles spawn only on a ServerLevel. The count is (int)(4
								// times the m_20206_ reading), so 1.8 gives 7, and the spread
								// grows with both size readings.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5),
											(0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								// ANTI_REGEN lasts (int) tick_antihp ticks with fractions dropped,
								// uses amplifier 1, and is added only when the target's level has
								// a false m_5776_ flag.
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
							}
						}
					}
				}
			}
			// Count 36 snapshots the caster's position and m_146908_ reading and derives a point
			// two units ahead. Counts 37 to 51 read these values back, so this step must come
			// first.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 36) {
				entity.getPersistentData().m_128347_("x_fixed", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_fixed", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_fixed", (entity.m_20189_()));
				entity.getPersistentData().m_128347_("yaw_fixed", (entity.m_146908_()));
				// Pitch is forced to 0, which makes y1_look 0 and keeps the strike point level
				// with the caster.
				entity.getPersistentData().m_128347_("pitch_fixed", 0);
				// Converts the angle in degrees to a direction. Yaw 0 gives x1 0 and z1 1; yaw 90
				// gives x1 -1 and z1 about 0. With pitch 0 the cosine factor is 1.
				entity.getPersistentData().m_128347_("x1_look", (-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("yaw_fixed")))
						* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("pitch_fixed")))));
				entity.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("pitch_fixed")))));
				entity.getPersistentData().m_128347_("z1_look", (Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("yaw_fixed")))
						* Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("pitch_fixed")))));
				// The strike point is two units along that direction and 1.8 above y_fixed. From
				// (10, 64, 10) at yaw 90 it is (8, 65.8, 10).
				entity.getPersistentData().m_128347_("x2_fixed",
						(entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * 2));
				entity.getPersistentData().m_128347_("y2_fixed",
						(entity.getPersistentData().m_128459_("y_fixed") + 1.8 + entity.getPersistentData().m_128459_("y1_look") * 2));
				entity.getPersistentData().m_128347_("z2_fixed",
						(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * 2));
			}
			// Covers counts 37 through 51 inclusive, 15 calls in all, each striking the fixed
			// forward point and pinning the caster.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 51 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 37) {
				// The caster gets the same m_7601_ call, with air and (0.25, 0.05, 0.25), that
				// struck targets get below.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				// Rewritten to 3 on every call of the window rather than set once.
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				// Uses a quieter 0.25 volume sound, placed at the stored forward point instead of
				// x, y, z.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("x2_fixed"), entity.getPersistentData().m_128459_("y2_fixed"),
										entity.getPersistentData().m_128459_("z2_fixed")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(entity.getPersistentData().m_128459_("x2_fixed"), entity.getPersistentData().m_128459_("y2_fixed"),
								entity.getPersistentData().m_128459_("z2_fixed"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
				{
					// The center comes from the count-36 snapshot, so the strike point stays put
					// even if the caster is displaced.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x2_fixed"), entity.getPersistentData().m_128459_("y2_fixed"),
							entity.getPersistentData().m_128459_("z2_fixed"));
					// Uses a smaller 2.5 box than the strikes centered on x, y, z.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Uses a fixed 0.025 share instead of dmg_hp, so readings 100 and
								// 200 give 95.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								// Spawns custom SMALLGOD particles at half the count of the other
								// strikes: (int)(2 times the m_20206_ reading).
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), (int) (1 * entityiterator.m_20206_() * 2),
											(0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.35),
											(0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								// Unlike the strikes at x, y, z, this window applies no ANTI_REGEN
								// but does give each target the m_7601_ call.
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							}
						}
					}
				}
				{
					// Moves the caster back to the stored x_fixed, y_fixed, z_fixed on every call.
					// A ServerPlayer also gets the same coordinates through f_8906_.m_9774_,
					// together with its current two rotation readings.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					// Writes yaw_fixed and pitch_fixed (0), then copies the same angles into
					// m_5618_, m_5616_, f_19859_, f_19860_ and, for a LivingEntity, f_20884_ and
					// f_20886_. Every rotation slot touched here then agrees with the stored
					// facing.
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
					_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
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
			// Ends variant 1 by clearing the mode and no_dmg and adding 0.75 to
			// huyen_am_can_spec_attack, so four finished combos add 3.0. The counter is zeroed
			// last, and because the mode is now 0, the later variant checks in this call are
			// skipped.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 80) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		// Variant 2 runs 50 counts: animation ring2 on counts 1 to 3, strikes at x, y, z on counts
		// 9, 26 and 37, and the reset on count 50. It never moves or pins the caster.
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 2) {
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("ring2");
			}
			// Exact counts 9, 26 and 37. The health share, damage, particles and ANTI_REGEN are
			// the same as in variant 1's strike at x, y, z.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 9 || entity.getPersistentData().m_128459_("huyen_am_melee") == 26
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 37) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * entity.getPersistentData().m_128459_("dmg_hp")));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5),
											(0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
							}
						}
					}
				}
			}
			// Same reset as the other variants, reached at count 50.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 50) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		// Variant 3 runs 65 counts: a capture on count 11, the caster's m_7601_ call on counts 3
		// to 33, strikes around the caster on counts 12 to 27, and strikes at x, y, z on counts
		// 34, 47 and 53, with a push on 34. It also summons on count 37 and resets on count 65.
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 3) {
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("ring3");
			}
			// Stores only the position and a zero pitch. Unlike variant 1, no yaw is stored, so
			// the window below keeps the caster's current m_146908_ reading.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 11) {
				entity.getPersistentData().m_128347_("x_fixed", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_fixed", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_fixed", (entity.m_20189_()));
				entity.getPersistentData().m_128347_("pitch_fixed", 0);
			}
			// The bounds are strict, so this covers counts 3 through 33.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") < 34 && entity.getPersistentData().m_128459_("huyen_am_melee") > 2) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			}
			// Covers counts 12 through 27 inclusive. The center is the caster's live position, not
			// x, y, z or the snapshot.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 27 && entity.getPersistentData().m_128459_("huyen_am_melee") >= 12) {
				entity.getPersistentData().m_128347_("time_attack_fixed", 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 0.25f, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Uses a box of size 3, and the entity-free damage here is dmg minus 100, so a
					// dmg of 250 passes 150.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// Here the target's m_7601_ call comes before the damage, and the
								// health share is the fixed 0.025.
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("dmg") - 100));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), (int) (1 * entityiterator.m_20206_() * 2),
											(0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.35),
											(0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
							}
						}
					}
				}
				{
					// Pins the caster at the count-11 snapshot on every call of the window.
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
							(entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")),
								(entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					// Rewrites the first angle with its own current value and the second with 0,
					// then mirrors both into the same slots as in variant 1. Facing is kept, but
					// pitch is flattened.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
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
			// Strikes at x, y, z on counts 34, 47 and 53. The particles here sit at 0.35 of the
			// m_20206_ reading with a 0.5 vertical spread, the reverse of the other strikes.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 34 || entity.getPersistentData().m_128459_("huyen_am_melee") == 47
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 53) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * entity.getPersistentData().m_128459_("dmg_hp")));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.35),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5),
											(0.25 + entityiterator.m_20206_() * 0.5), (0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
								// On count 34 only, sets the caster's m_20256_ vector pointing
								// from the target toward the caster, with the second component
								// lifted by 0.6. The vector is the normalized offset times 2
								// horizontally and about 2.35 vertically. For example, a caster at
								// (0, 0, 0) and a target at (-3, 0.6, -4) give differences (3, 0,
								// 4), O = 5 and a vector of (1.2, 0, 1.6). Each later target
								// overwrites the vector, so the last struck target in distance
								// order decides.
								if (entity.getPersistentData().m_128459_("huyen_am_melee") == 34) {
									CenterX = (entity.m_20185_() - entityiterator.m_20185_());
									CenterY = (entity.m_20186_() - (entityiterator.m_20186_() - 0.6));
									CenterZ = (entity.m_20189_() - entityiterator.m_20189_());
									O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
									entity.m_20256_(new Vec3(CenterX / (O * 0.5), CenterY / (O * 0.425), CenterZ / (O * 0.5)));
								}
							}
						}
					}
				}
			}
			// From count 34 until the reset at count 65, this is rewritten to 3 on every call.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") >= 34) {
				entity.getPersistentData().m_128347_("time_attack_fixed_fly", 3);
			}
			// Count 37 summons one HUYEN_AM_LUAN one unit above x, y, z, on a ServerLevel only.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 37) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.HUYEN_AM_LUAN.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					// The spawn call can yield null, in which case no random m_146922_ angle (0 to
					// 360) is set.
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// Tags every HuyenAmLuanEntity in the size-4 box around x, y, z, not only the
					// one just summoned, with the caster's m_20149_ string as uuid and type_attack
					// 1. This search runs even when no summon happened.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof HuyenAmLuanEntity) {
							entityiterator.getPersistentData().m_128359_("uuid", entity.m_20149_());
							entityiterator.getPersistentData().m_128347_("type_attack", 1);
						}
					}
				}
			}
			// Reset at count 65.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 65) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
		// Variant 4 runs 76 counts: animation ring4 on counts 1 to 3, eight strikes at x, y, z,
		// one strike around the caster with a push on count 34, and the reset on count 76.
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 4) {
			entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
			if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("ring4");
			}
			// Eight exact counts, each firing once per combo.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 10 || entity.getPersistentData().m_128459_("huyen_am_melee") == 17
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 23 || entity.getPersistentData().m_128459_("huyen_am_melee") == 43
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 48 || entity.getPersistentData().m_128459_("huyen_am_melee") == 53
					|| entity.getPersistentData().m_128459_("huyen_am_melee") == 59 || entity.getPersistentData().m_128459_("huyen_am_melee") == 63) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								// The health share is dmg_hp minus 0.025, so with dmg_hp 0.05,
								// readings 100 and 200 give 95. The entity-free damage is dmg
								// minus 40.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
													* (entity.getPersistentData().m_128459_("dmg_hp") - 0.025)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (entity.getPersistentData().m_128459_("dmg") - 40));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										30);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5),
											(0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
							}
						}
					}
				}
			}
			// Count 34 plays its sound at x, y, z but centers the hit box on the caster's current
			// position.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 34) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * entity.getPersistentData().m_128459_("dmg_hp")));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) entity.getPersistentData().m_128459_("dmg"));
								// The caster-linked hit here is 1 rather than 30.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity),
										1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 2), (0.25 + entityiterator.m_20205_() * 0.5),
											(0.25 + entityiterator.m_20206_() * 0.35), (0.25 + entityiterator.m_20205_() * 0.5), 0.02);
								if (entityiterator instanceof LivingEntity) {
									if (!((LivingEntity) entityiterator).m_9236_().m_5776_())
										((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(),
												(int) entity.getPersistentData().m_128459_("tick_antihp"), 1, false, false));
								}
								// Sets the caster's m_20256_ vector to 0.8 times the offset from
								// caster to target, so a target 5 units east gives a vector of 4
								// east. Each later target in distance order overwrites it, so the
								// last one decides; with no valid target, the vector is left
								// unchanged.
								entity.m_20256_(new Vec3(0.8 * (entityiterator.m_20185_() - entity.m_20185_()), 0.8 * (entityiterator.m_20186_() - entity.m_20186_()),
										0.8 * (entityiterator.m_20189_() - entity.m_20189_())));
							}
						}
					}
				}
			}
			// Reset at count 76, after the last strike on count 63.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 76) {
				entity.getPersistentData().m_128347_("huyen_am_melee_attack", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") + 0.75));
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetL)
					_datEntSetL.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
	}
}
