/*
 * Runs one step of a timed special attack for a mob. The step is chosen by a counter in the
 * entity's persistent data that rises by one on each call. Calls one to three play the attack
 * animation, aim at the current target and store an anchor spot for the attacker and a pinned spot
 * for the target. Later calls hold both at those spots while slashes land on calls 12 and 23, a
 * backstep runs on calls 28 to 33, and a dash is set up on call 40 and carried out in full on call
 * 41. The sequence resets on call 58, or on call 26 if the mob has no target. All state between
 * calls lives in persistent-data doubles, so the method must be called repeatedly on the same
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no fields, so every value that must last from one
 * call to the next is written to the entity's persistent data.
 */
public class Spec2HuyenAmProcedure {
	/**
	 * The x, y and z arguments centre the wind-up, pinning and slash searches and the slash
	 * sounds, while the dash uses the entity's own position; sounds need world to be a Level and
	 * particles need a ServerLevel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values for aiming and the backstep; i2 is the dash step counter and starts at
		// zero on every call.
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double i2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double distCenter = 0;
		// Added only on the server, with duration 11, amplifier 11 and no particles or icon, and
		// renewed on every call, so the effect lasts as long as the sequence keeps calling this.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 11, 11, false, false));
		// Rewritten to 3 on every call, whatever the phase.
		entity.getPersistentData().m_128347_("time_attack_fixed", 3);
		// Phase counter: a missing key reads as 0, so the first call makes it 1, and every branch
		// below compares against this new value.
		entity.getPersistentData().m_128347_("huyen_am_melee", (entity.getPersistentData().m_128459_("huyen_am_melee") + 1));
		// Wind-up phase, calls 1 to 3; values stored here are overwritten on each of these calls,
		// so the ones from call 3 count.
		if (entity.getPersistentData().m_128459_("huyen_am_melee") <= 3) {
			if (entity instanceof HuyenAmThanhNuEntity animatable)
				animatable.setAnimation("sword_spec");
			// Aim at the live target when there is one.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Offsets point from the target to the attacker; the 0.5 * 3.5 added to both
				// heights cancels, so y1 is a plain height difference.
				x1 = entity.m_20185_() - (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20185_();
				y1 = (entity.m_20186_() + 0.5 * 3.5) - ((entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20186_() + 0.5 * 3.5);
				z1 = entity.m_20189_() - (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20189_();
				theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
				// Adding 90 degrees to atan2 of the reversed offset gives a yaw, in radians, that
				// faces the target. Example: a target 5 blocks along +x gives x1 = -5, z1 = 0,
				// atan2 = 180 degrees, yaw 270, the same as -90, which faces +x. Pitch is positive
				// when the attacker is above the target.
				entity.getPersistentData().m_128347_("yaw_fixed", (Math.atan2(z1, x1) + Math.toRadians(90)));
				entity.getPersistentData().m_128347_("pitch_fixed", (Math.atan2(y1, theta1)));
				// size keeps the larger of the target's bounding width and height, and the dash
				// length on call 40 adds 1.25 times it.
				if ((entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20205_() <= (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20206_()) {
					entity.getPersistentData().m_128347_("size", (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20206_());
				} else {
					entity.getPersistentData().m_128347_("size", (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20205_());
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// The target's spot is pinned only if its box reaches into a box 3.5 blocks
					// around the centre; sorting does not matter here because the match is by
					// identity.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// accept_posi stays 1 until a reset clears it, so a spot pinned on an
						// earlier wind-up call is kept if the target later leaves the box.
						if ((entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null) == entityiterator) {
							entity.getPersistentData().m_128347_("x_target_fixed", entityiterator.m_20185_());
							entity.getPersistentData().m_128347_("y_target_fixed", entityiterator.m_20186_());
							entity.getPersistentData().m_128347_("z_target_fixed", entityiterator.m_20189_());
							entity.getPersistentData().m_128347_("accept_posi", 1);
						}
					}
				}
			} else {
				// With no target, the attacker keeps its current yaw, pitch is level and the
				// pinned spot is simply its own position.
				entity.getPersistentData().m_128347_("yaw_fixed", (Math.toRadians(entity.m_146908_())));
				entity.getPersistentData().m_128347_("pitch_fixed", (Math.toRadians(0)));
				entity.getPersistentData().m_128347_("x_target_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_target_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_target_fixed", entity.m_20189_());
			}
			{
				Entity _ent = entity;
				// Snaps yaw to the stored direction and pitch to level, then copies the values
				// into the previous-rotation, body and head fields so the turn shows at once
				// instead of being interpolated.
				_ent.m_146922_((float) (Math.toDegrees(entity.getPersistentData().m_128459_("yaw_fixed"))));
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
			// Anchor: the attacker's position at the latest wind-up call, which later phases
			// teleport it back to.
			entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
			entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
			entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			// Target missing or out of range: pin the spot 3 blocks along the stored look vector
			// from the anchor. That vector is written only on call 40, so before any dash it reads
			// as 0 and the spot equals the anchor. The plus and minus 0.5 * 3.5 in the height
			// cancel.
			if (entity.getPersistentData().m_128459_("accept_posi") == 0) {
				entity.getPersistentData().m_128347_("x_target_fixed", (entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * 3));
				entity.getPersistentData().m_128347_("y_target_fixed",
						(entity.getPersistentData().m_128459_("y_fixed") + 0.5 * 3.5 + entity.getPersistentData().m_128459_("y1_look") * 3 - 0.5 * 3.5));
				entity.getPersistentData().m_128347_("z_target_fixed", (entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * 3));
			}
		}
		// Active phase, on every call after the third until a reset sets the counter back to 0.
		if (entity.getPersistentData().m_128459_("huyen_am_melee") > 3) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// On every active call, pins the current target to the stored spot while its box
				// is within 20 blocks of the centre.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null) == entityiterator) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entity.getPersistentData().m_128459_("x_target_fixed")), (entity.getPersistentData().m_128459_("y_target_fixed")),
									(entity.getPersistentData().m_128459_("z_target_fixed")));
							// Players also get a teleport through their network connection so
							// their client matches the forced position.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_target_fixed"), entity.getPersistentData().m_128459_("y_target_fixed"),
										entity.getPersistentData().m_128459_("z_target_fixed"), _ent.m_146908_(), _ent.m_146909_());
						}
					}
				}
			}
			// Holds the attacker at the anchor on every active call except 28 to 33, when the
			// backstep moves it, and 37 and 38, when it is not teleported at all.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") < 28
					|| entity.getPersistentData().m_128459_("huyen_am_melee") > 33 && entity.getPersistentData().m_128459_("huyen_am_melee") < 37
					|| entity.getPersistentData().m_128459_("huyen_am_melee") > 38) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_fixed"), entity.getPersistentData().m_128459_("y_fixed"),
								entity.getPersistentData().m_128459_("z_fixed"), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			{
				// Rotation is snapped again on every active call, so any turn since the last call
				// is undone.
				Entity _ent = entity;
				_ent.m_146922_((float) (Math.toDegrees(entity.getPersistentData().m_128459_("yaw_fixed"))));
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
			// First slash: a sound, then hits around the centre.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 12) {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 4, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 4, 1, false);
						}
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Searches a box 4.5 blocks around the centre; results are sorted nearest
					// first, so hits land in that order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mobs are hit, and any whose persistent data has type or waifu equal
						// to 1 are left out.
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1 || entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							{
								// Particle count grows with the victim's height: a height of 1.8
								// gives 3 * 1.8 * 2 = 10.8, cast down to 10; the spread grows with
								// width and height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											(entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.5, 0);
							}
							{
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.65,
											0.25 + entityiterator.m_20206_() * 0.15, 0.25 + entityiterator.m_20205_() * 0.65, 0);
							}
							// Two rounds, each first setting health to current health minus 15% of
							// max health and then dealing 100 damage through a damage source.
							// Example: max health 40 means each round first removes 6.
							for (int index0 = 0; index0 < 2; index0++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							}
						}
					}
				}
			}
			// Second slash, the same as the first but on call 23.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 23) {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 4, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 4, 1, false);
						}
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1 || entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
							{
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											(entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.5, 0);
							}
							{
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
											(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.65,
											0.25 + entityiterator.m_20206_() * 0.15, 0.25 + entityiterator.m_20205_() * 0.65, 0);
							}
							for (int index1 = 0; index1 < 2; index1++) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(
											(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							}
						}
					}
				}
			}
			// Abort if the mob has no target by call 26: clear the attack flags, pick weapon 1 or
			// 2 (both bounds inclusive), clear the animation and set the counter to 0 so the next
			// call starts a fresh wind-up. Later checks in this call see 0 and do nothing.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 26 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null) {
				entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", 0);
				entity.getPersistentData().m_128347_("fixed_time", 1);
				entity.getPersistentData().m_128347_("huyen_am_choose_weapon", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
				entity.getPersistentData().m_128347_("accept_posi", 0);
				if (entity instanceof HuyenAmThanhNuEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
			// Backstep, calls 28 to 33.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") >= 28 && entity.getPersistentData().m_128459_("huyen_am_melee") <= 33) {
				// Horizontal direction from the pinned target spot to the anchor; it stays fixed
				// through the backstep because the anchor is not moved until call 33.
				CenterX = (entity.getPersistentData().m_128459_("x_fixed") - entity.getPersistentData().m_128459_("x_target_fixed"));
				CenterZ = (entity.getPersistentData().m_128459_("z_fixed") - entity.getPersistentData().m_128459_("z_target_fixed"));
				distCenter = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterZ, 2));
				// Skipped when the anchor and the pinned spot share x and z, since that would
				// divide by zero. Otherwise each call moves the attacker 1/0.75, about 1.33
				// blocks, away from the target at anchor height. Example: offset (3, -4) gives
				// distCenter 5 and a step of (0.8, -1.07), and six calls cover about 8 blocks.
				if (distCenter > 0) {
					Entity _ent = entity;
					_ent.m_6021_((entity.m_20185_() + CenterX / (distCenter * (0.75))), (entity.getPersistentData().m_128459_("y_fixed")), (entity.m_20189_() + CenterZ / (distCenter * (0.75))));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + CenterX / (distCenter * (0.75))), entity.getPersistentData().m_128459_("y_fixed"),
								(entity.m_20189_() + CenterZ / (distCenter * (0.75))), _ent.m_146908_(), _ent.m_146909_());
				}
				// Moves the anchor's x and z to where the backstep ended, so calls 34 to 36 hold
				// the attacker there; y_fixed stays the same.
				if (entity.getPersistentData().m_128459_("huyen_am_melee") == 33) {
					entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
					entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				}
			}
			// Dash setup, only when a live target exists; otherwise the length and look vector
			// keep whatever was stored before.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 40 && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				// Dash length is the 3D distance from the anchor to the pinned spot (the +1.7
				// terms cancel) plus 1.25 times size, so the dash passes beyond the target.
				// Example: 8 blocks away with size 1.8 gives 8 + 2.25 = 10.25.
				entity.getPersistentData().m_128347_("loop_dist_target",
						(Math.sqrt(Math.pow((entity.getPersistentData().m_128459_("x_fixed") - entity.getPersistentData().m_128459_("x_target_fixed")), 2)
								+ Math.pow(((entity.getPersistentData().m_128459_("y_fixed") + 1.7) - (entity.getPersistentData().m_128459_("y_target_fixed") + 1.7)), 2)
								+ Math.pow((entity.getPersistentData().m_128459_("z_fixed") - entity.getPersistentData().m_128459_("z_target_fixed")), 2))
								+ entity.getPersistentData().m_128459_("size") * 1.25));
				// Re-aims at the live target the same way as the wind-up.
				x1 = entity.m_20185_() - (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20185_();
				y1 = (entity.m_20186_() + 1.7) - ((entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20186_() + 1.7);
				z1 = entity.m_20189_() - (entity instanceof Mob _entcontext ? _entcontext.m_5448_() : null).m_20189_();
				theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
				entity.getPersistentData().m_128347_("yaw_fixed", (Math.atan2(z1, x1) + Math.toRadians(90)));
				entity.getPersistentData().m_128347_("pitch_fixed", (Math.atan2(y1, theta1)));
				// Unit look vector from the stored yaw and pitch: x = -sin(yaw)cos(pitch), y =
				// -sin(pitch), z = cos(yaw)cos(pitch). When the attacker is above the target, the
				// pitch is positive and the vector points down.
				entity.getPersistentData().m_128347_("x1_look", (-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entity.getPersistentData().m_128459_("pitch_fixed"))));
				entity.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_fixed"))));
				entity.getPersistentData().m_128347_("z1_look", (Math.cos(entity.getPersistentData().m_128459_("yaw_fixed")) * Math.cos(entity.getPersistentData().m_128459_("pitch_fixed"))));
			}
			// The whole dash happens inside this one call, with the attacker teleported one block
			// at a time along the look vector.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 41) {
				// i2 takes 0, 1, 2 and so on up to loop_dist_target inclusive, so 10.25 gives 11
				// positions, 0 through 10.
				for (; i2 <= entity.getPersistentData().m_128459_("loop_dist_target"); i2 += 1) {
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * i2),
								(entity.getPersistentData().m_128459_("y_fixed") + 0.5 * 3.5 + entity.getPersistentData().m_128459_("y1_look") * i2 - 0.5 * 3.5),
								(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * i2));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * i2),
									(entity.getPersistentData().m_128459_("y_fixed") + 0.5 * 3.5 + entity.getPersistentData().m_128459_("y1_look") * i2 - 0.5 * 3.5),
									(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * i2), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						Entity _ent = entity;
						// Rotation is snapped again after each teleport.
						_ent.m_146922_((float) (Math.toDegrees(entity.getPersistentData().m_128459_("yaw_fixed"))));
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
					// Sounds play at step 0 and every fifth step after it; i2 only holds whole
					// numbers, so the remainder test is exact.
					if (i2 % 5 == 0) {
						{
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luc_dao_huyen_am_attack")), SoundSource.NEUTRAL, 3, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:luc_dao_huyen_am_attack")), SoundSource.NEUTRAL, 3, 1, false);
								}
							}
						}
						{
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
											SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
					}
					{
						// Trail particles one block above each step.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 3, 0.2, 0.2,
									0.2, 0.02);
					}
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 3, 0.5, 0.5, 0.5,
									0.02);
					}
					{
						// Hits use a 2.5-block box around a point one block above the current
						// step, so a mob near several steps in a row is hit once for each of them.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob) && !(entityiterator.getPersistentData().m_128459_("type") == 1 || entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
								{
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
												2, 0.5, 0.5, 0.5, 0);
								}
								{
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()),
												4, 0.25, 0.25, 0.25, 0.2);
								}
								// Each hit adds the mod's anti-regen effect for 400 at amplifier 1
								// and sets the victim's thanh_khi and antiregen values, then runs
								// two rounds of removing 5% of max health followed by 200 damage.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 400, 1, false, false));
								entityiterator.getPersistentData().m_128347_("thanh_khi", 3);
								entityiterator.getPersistentData().m_128347_("antiregen", 3060);
								for (int index3 = 0; index3 < 2; index3++) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_(
												(float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200);
								}
							}
						}
					}
					// stop the dash when the next step would enter a solid block
					if (world.m_8055_(BlockPos.m_274561_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * (i2 + 1)),
							(entity.getPersistentData().m_128459_("y_fixed") + 0.5 * 3.5 + entity.getPersistentData().m_128459_("y1_look") * (i2 + 1)),
							(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * (i2 + 1)))).m_60815_()) {
						// The block test samples 1.75 above the next path point, because that term
						// does not cancel here; stopping leaves the attacker at the last step it
						// reached.
						break;
					}
				}
				// Re-anchor at the dash end, whether the full length was reached or a block
				// stopped it, so the holds on calls 42 to 57 keep the attacker there.
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
			}
			// End of the sequence: reset the attack flags, pick weapon 1 to 4 inclusive and set
			// the counter to 0 so the next call begins a new wind-up.
			if (entity.getPersistentData().m_128459_("huyen_am_melee") == 58) {
				entity.getPersistentData().m_128347_("fixed_time", 1);
				entity.getPersistentData().m_128347_("huyen_am_choose_weapon", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", 0);
				entity.getPersistentData().m_128347_("accept_posi", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("huyen_am_can_spec_attack", 0);
				// Counts one more finished sequence toward can_ulti; a missing key reads as 0, so
				// the first finish makes it 1.
				entity.getPersistentData().m_128347_("can_ulti", (entity.getPersistentData().m_128459_("can_ulti") + 1));
				if (entity instanceof HuyenAmThanhNuEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("huyen_am_melee", 0);
			}
		}
	}
}
