/*
 * Runs once per call for one entity and keeps a set of persistent-data numbers that act as state
 * machines for its fight behaviour. Each call refreshes its display name and flags, trims loose
 * entities and marks nearby entities through "phi_kiem_target". It then splits on whether the
 * Mob's m_5448_ entity is present: present means cooldown counters are stepped and "lilith_ticks"
 * is set to 1, absent means all "lilith_*" state is reset once. While "lilith_ticks" is 1, it
 * picks and runs melee, spec and ulti procedures, steers or flies toward the m_5448_ entity, and
 * steps a shield phase keyed by "block_shield" and "lilith_shield_block". Counters are doubles, so
 * the 0.5 decrements and the exact equality tests below depend on those steps landing on whole or
 * half values.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; all memory between calls lives in the entity's persistent data and in
 * LilithEntity's synced data.
 */
public class LilithTrenCapNhatTickThucTheProcedure {
	/**
	 * Returns at once for a null entity. x, y and z are used as the centre for some searches and
	 * effects, while other searches use the entity's own coordinates, so callers are expected to
	 * pass a point at the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double spawn = 0;
		double phi1 = 0;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double z2 = 0;
		double x1 = 0;
		double x2 = 0;
		double counter = 0;
		double phi2 = 0;
		// Both numbers go through DecimalFormat("##"), so they show with no decimals. For example,
		// 37.6 of 120 shows as "38/120", and an entity that is not a LivingEntity shows "-1/-1".
		entity.m_6593_(Component.m_237113_("\u00A7e\u00A7l" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))
				+ "/" + new DecimalFormat("##").format((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1))));
		// A negative "effect_tick" is never incremented, so it switches this timer off. From 0 the
		// counter reaches 60 on the 60th call, is reset to 0 and m_21219_ runs, giving one run
		// every 60 calls.
		if (entity.getPersistentData().m_128459_("effect_tick") >= 0) {
			entity.getPersistentData().m_128347_("effect_tick", (entity.getPersistentData().m_128459_("effect_tick") + 1));
			if (entity.getPersistentData().m_128459_("effect_tick") >= 60) {
				entity.getPersistentData().m_128347_("effect_tick", 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y + 1, z, 1, 0.25, 0.45, 0.25, 0.01);
		{
			// Every entity in the m_82400_(5) box around (x, y+1, z) that is not an item, living,
			// falling-block or lightning entity is passed to m_146870_. This is only done where
			// the entity's level reports false for m_5776_.
			Vec3 _center = new Vec3(x, y + 1, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity)
						&& !(entityiterator instanceof LightningBolt) && !entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		}
		// Rewritten on every call. The "boss" flag equal to 1 is what lets this entity skip its
		// own shield drain further down, and "canh_gioi" is set before HealthCanhGioiMobsProcedure
		// runs.
		entity.getPersistentData().m_128347_("boss", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 11.5);
		// The effect lasts only 20 ticks, so it holds only as long as these calls keep reapplying
		// it.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 2, false, false));
		// Adds 20 only when the current value is above 0 and below the max value. For example, 90
		// of 100 is passed 110, while 0 or 100 is left alone.
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
			if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + 20));
			}
		}
		{
			// Within the 128 box, any Player or Mob marked 0.5 or more is set to 3 if it is this
			// entity's m_5448_ entity and to 0 otherwise. This leaves at most this entity's
			// m_5448_ entity marked 3.
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player || entityiterator instanceof Mob) {
					if ((entityiterator.getPersistentData().m_128459_("phi_kiem_target") >= 0.5)) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							entityiterator.getPersistentData().m_128347_("phi_kiem_target", 3);
						} else {
							entityiterator.getPersistentData().m_128347_("phi_kiem_target", 0);
						}
					}
				}
			}
		}
		HealthCanhGioiMobsProcedure.execute(entity);
		// Active branch. It sets "lilith_ticks" to 1, which the large block below tests, and
		// re-marks the m_5448_ entity with 3.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			entity.getPersistentData().m_128347_("lilith_ticks", 1);
			(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).getPersistentData().m_128347_("phi_kiem_target", 3);
			// Each of these counters drops by 0.5 per call while it is positive. accept_melee and
			// accept_ranger are only stepped while at most 2, so a value of 7 set by the spec
			// triggers below stays frozen. For example, 2 becomes 1.5, then 1, then 0.5, then 0,
			// and then stops.
			if (entity.getPersistentData().m_128459_("lilith_accept_melee") > 0 && entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2)
				entity.getPersistentData().m_128347_("lilith_accept_melee", (entity.getPersistentData().m_128459_("lilith_accept_melee") - 0.5));
			if (entity.getPersistentData().m_128459_("lilith_accept_ranger") > 0 && entity.getPersistentData().m_128459_("lilith_accept_ranger") <= 2)
				entity.getPersistentData().m_128347_("lilith_accept_ranger", (entity.getPersistentData().m_128459_("lilith_accept_ranger") - 0.5));
			if (entity.getPersistentData().m_128459_("lilith_accept_fly2") > 0)
				entity.getPersistentData().m_128347_("lilith_accept_fly2", (entity.getPersistentData().m_128459_("lilith_accept_fly2") - 0.5));
			if (entity.getPersistentData().m_128459_("lilith_vecto1") > 0)
				entity.getPersistentData().m_128347_("lilith_vecto1", (entity.getPersistentData().m_128459_("lilith_vecto1") - 0.5));
			// Skipped while "lilith_ulti_attack" is 1 to 5. Otherwise the m_5448_ entity inside
			// the m_82400_(2) box resets "lilith_follow" to 3, which delays navigation further
			// down.
			if (!(entity.getPersistentData().m_128459_("lilith_ulti_attack") >= 1 && entity.getPersistentData().m_128459_("lilith_ulti_attack") <= 5)) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							entity.getPersistentData().m_128347_("lilith_follow", 3);
						}
					}
				}
			}
			{
				// When the m_5448_ entity is inside the 0.5 box at chest height and
				// "lilith_vecto1" is below 1, the horizontal velocity becomes -0.25 times the
				// offset to it, and the vertical part is kept. For example, an entity 0.4 east
				// gives x velocity -0.1.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						if (entity.getPersistentData().m_128459_("lilith_vecto1") < 1) {
							entity.m_20256_(new Vec3(-0.25 * (entityiterator.m_20185_() - entity.m_20185_()), entity.m_20184_().m_7098_(),
									-0.25 * (entityiterator.m_20189_() - entity.m_20189_())));
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("lilith_ticks") == 1
				&& entity.getPersistentData().m_128459_("lilith_melee_attack") == 0
				&& (entity.getPersistentData().m_128459_("lilith_spec_attack") == 0
						&& (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 0 || entity.getPersistentData().m_128459_("lilith_ulti_attack") == 7))) {
			if (entity instanceof LilithEntity) {
				((LilithEntity) entity).setAnimation("empty");
			}
			// Resets the shield phase to 1 and every counter to its starting value, so that a new
			// fight starts clean.
			entity.getPersistentData().m_128347_("block_shield", 1);
			entity.getPersistentData().m_128347_("lilith_ranger", 0);
			entity.getPersistentData().m_128347_("ulti_lilith", 0);
			entity.getPersistentData().m_128347_("lilith_jump", 0);
			entity.getPersistentData().m_128347_("lilith_accept_melee", 1);
			entity.getPersistentData().m_128347_("lilith_accept_ranger", 1);
			entity.getPersistentData().m_128347_("lilith_can_spec", 0);
			entity.getPersistentData().m_128347_("lilith_can_ulti", 0);
			entity.getPersistentData().m_128347_("lilith_ulti_attack", 0);
			entity.getPersistentData().m_128347_("lilith_spec_attack", 0);
			entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
			entity.getPersistentData().m_128347_("lilith_shield", 0);
			entity.getPersistentData().m_128347_("lilith_ticks", 0);
			if (entity instanceof LilithEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LilithEntity.DATA_jump, 0);
			// Undoes the m_20260_(true) set by the flight step below.
			entity.m_20260_(false);
			{
				// Clears every mark of 1 or more on living entities within 128, including the 3
				// given to the old m_5448_ entity.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						if ((entityiterator.getPersistentData().m_128459_("phi_kiem_target") >= 1)) {
							entityiterator.getPersistentData().m_128347_("phi_kiem_target", 0);
						}
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_ticks") == 1) {
			// During ulti steps 1 to 5 the facing and follow logic is skipped entirely.
			if ((entity.getPersistentData().m_128459_("lilith_ulti_attack") >= 1) && (entity.getPersistentData().m_128459_("lilith_ulti_attack") <= 5)) {
			} else {
				if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) != null) {
					// The offsets point from the m_5448_ entity to this entity. The two 1.7 terms
					// cancel, so y1 is the plain Y difference. theta1 is the horizontal distance
					// used for the pitch.
					x1 = entity.m_20185_() - (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20185_();
					y1 = entity.m_20186_() + 1.7 - ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20186_() + 1.7);
					z1 = entity.m_20189_() - (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_20189_();
					theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
					{
						Entity _ent = entity;
						// Yaw is atan2(z1, x1) in degrees plus 90. For example, with the m_5448_
						// entity due +x, x1 is negative and z1 is 0, so atan2 gives 180 and the
						// yaw becomes 270. The same value is copied to the body and head setters
						// and the rotation fields below.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90));
						_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, theta1)));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _ent.m_146908_();
							_entity.f_20886_ = _ent.m_146908_();
						}
					}
					// The follow delay is traced as follows. A call with the m_5448_ entity within
					// 2 sets the value to 3 and this line makes it 2.5. The next two calls without
					// it make it 2.0 and then 1.5, and only then does navigation with speed 1.1
					// start. A value of 0 navigates at once.
					if ((entity.getPersistentData().m_128459_("lilith_follow") > 0 && entity.getPersistentData().m_128459_("lilith_follow") <= 3))
						entity.getPersistentData().m_128347_("lilith_follow", (entity.getPersistentData().m_128459_("lilith_follow") - 0.5));
					if (entity.getPersistentData().m_128459_("lilith_follow") <= 1.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, x, y + 1, z, 1, 0.25, 0.45, 0.25, 0.01);
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20189_(), 1.1);
					}
				}
			}
			// A nonzero "lilith_shield_block" means the shield phase is in progress, so all attack
			// choice and movement in this block pauses until that phase ends.
			if (entity.getPersistentData().m_128459_("lilith_shield_block") == 0) {
				UltiProcedureLilithProcedure.execute(world, x, y, z, entity);
				if ((entity.getPersistentData().m_128459_("lilith_accept_melee") > 1 && entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2)
						&& (!(entity.getPersistentData().m_128459_("lilith_can_spec") >= 12)
								&& (!(entity.getPersistentData().m_128459_("lilith_can_ulti") >= 3) && entity.getPersistentData().m_128459_("lilith_melee_attack") == 0))) {
					entity.getPersistentData().m_128347_("lilith_melee_attack", (Mth.m_216271_(RandomSource.m_216327_(), 1, 5)));
					// Tries up to 10 times for a text number from 1 to 14 that differs from the
					// previous one. If all 10 tries repeat it, the repeated number is kept.
					for (int index0 = 0; index0 < 10; index0++) {
						entity.getPersistentData().m_128347_("lilith_melee_text_1", (Mth.m_216271_(RandomSource.m_216327_(), 1, 14)));
						if (!(entity.getPersistentData().m_128459_("lilith_melee_text_1") == entity.getPersistentData().m_128459_("lilith_melee_text_1_rand"))) {
							break;
						}
					}
					entity.getPersistentData().m_128347_("lilith_melee_text_1_rand", entity.getPersistentData().m_128459_("lilith_melee_text_1"));
					Text1LoiVuProcedure.execute(world, x, y, z, entity);
				}
				// The value 7 written by the spec triggers falls outside 1 to 5. It blocks this
				// call, the new roll above and the idle reset, so it marks melee as occupied.
				if ((entity.getPersistentData().m_128459_("lilith_melee_attack") > 0 && entity.getPersistentData().m_128459_("lilith_melee_attack") < 6)) {
					MeleeLilithProcedure.execute(world, x, y, z, entity);
				}
				if (entity.getPersistentData().m_128459_("lilith_spec_attack") > 0) {
					SpecLilithProcedure.execute(world, x, y, z, entity);
				}
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					{
						// Within the m_82400_(4) box, the m_5448_ entity refreshes both accept
						// counters to 2 unless they are frozen at 7. It also ends flight and may
						// start a spec attack.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) == entityiterator) {
								if ((entity.getPersistentData().m_128459_("lilith_accept_melee") <= 2))
									entity.getPersistentData().m_128347_("lilith_accept_melee", 2);
								if ((entity.getPersistentData().m_128459_("lilith_accept_ranger") <= 2))
									entity.getPersistentData().m_128347_("lilith_accept_ranger", 2);
								// A "lilith_can_spec" value of 8 to 10 fires a spec attack of 3 or
								// 4. Setting the value to 20 lifts it above the window, so this
								// trigger does not repeat.
								if (((entity.getPersistentData().m_128459_("lilith_can_spec") >= 8 && entity.getPersistentData().m_128459_("lilith_can_spec") <= 10)
										&& entity.getPersistentData().m_128459_("lilith_spec_attack") == 0)) {
									entity.getPersistentData().m_128347_("lilith_can_spec", 20);
									entity.getPersistentData().m_128347_("lilith_melee_attack", 7);
									entity.getPersistentData().m_128347_("lilith_accept_melee", 7);
									entity.getPersistentData().m_128347_("lilith_spec_attack", (Mth.m_216271_(RandomSource.m_216327_(), 3, 4)));
								}
								if (!(entity.getPersistentData().m_128459_("lilith_accept_fly1") == 0)) {
									entity.getPersistentData().m_128347_("lilith_accept_fly1", 0);
									entity.m_20260_(false);
								}
							}
						}
					}
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						// Within the 40 box, "lilith_accept_fly2" is held at 3. "lilith_ranger"
						// grows only after accept_ranger has decayed below 1, which takes three
						// calls out of range 4 (2 to 1.5 to 1 to 0.5).
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) == entityiterator) {
								if (entity.getPersistentData().m_128459_("lilith_accept_ranger") < 1) {
									// The counter rises by 1 up to 170, so from 0 it reaches the
									// [165, 180) window after 165 such calls. Setting it to 200
									// puts it above both limits, so this trigger stays off until a
									// reset writes 0.
									if (entity.getPersistentData().m_128459_("lilith_ranger") < 170)
										entity.getPersistentData().m_128347_("lilith_ranger", (entity.getPersistentData().m_128459_("lilith_ranger") + 1));
									if (((entity.getPersistentData().m_128459_("lilith_ranger") < 180 && entity.getPersistentData().m_128459_("lilith_ranger") >= 165)
											&& entity.getPersistentData().m_128459_("lilith_spec_attack") == 0)) {
										entity.getPersistentData().m_128347_("lilith_ranger", 200);
										entity.getPersistentData().m_128347_("lilith_melee_attack", 7);
										entity.getPersistentData().m_128347_("lilith_accept_melee", 7);
										// Returns 1 or 2 when m_20096_ is true, and always 2
										// otherwise.
										if (entity.m_20096_()) {
											entity.getPersistentData().m_128347_("lilith_spec_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
										} else {
											entity.getPersistentData().m_128347_("lilith_spec_attack", 2);
										}
									}
								}
								entity.getPersistentData().m_128347_("lilith_accept_fly2", 3);
							}
						}
					}
					// accept_fly2 is set back to 3 after its decrement on every call in range 40.
					// After the m_5448_ entity leaves, it steps 2.5, 2.0, 1.5, 1.0 and 0.5, so
					// flight starts on the fifth call out of range.
					if (entity.getPersistentData().m_128459_("lilith_accept_fly2") < 1)
						entity.getPersistentData().m_128347_("lilith_accept_fly1", 3);
					// "lilith_accept_fly1" is cleared only inside range 4 or by the reset
					// branches, so flight continues across calls until the entity is close again.
					if (!(entity.getPersistentData().m_128459_("lilith_accept_fly1") == 0)) {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) == entityiterator) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 1, false, false));
									direct_x1 = entityiterator.m_20185_() - entity.m_20185_();
									direct_y1 = entityiterator.m_20186_() - entity.m_20186_();
									direct_z1 = entityiterator.m_20189_() - entity.m_20189_();
									phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_y1, 2) + Math.pow(direct_z1, 2));
									// Dividing the offset by half its length gives a velocity of
									// length 2 toward the m_5448_ entity. For example, an entity
									// 10 blocks east gives (2, 0, 0).
									entity.m_20256_(new Vec3(direct_x1 / (phi1 * 0.5), direct_y1 / (phi1 * 0.5), direct_z1 / (phi1 * 0.5)));
									entity.m_20260_(true);
								}
							}
						}
					}
				}
			}
			// Shield phase, entered only when "block_shield" equals 6 and no attack is running.
			// Each call adds 1 to "lilith_shield_block"; the sound and animation play on values 1
			// and 2, and the hold effects apply through 26.
			if (entity.getPersistentData().m_128459_("block_shield") == 6) {
				if ((entity.getPersistentData().m_128459_("lilith_melee_attack") == 0 && entity.getPersistentData().m_128459_("lilith_spec_attack") == 0)
						&& (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 0 || entity.getPersistentData().m_128459_("lilith_ulti_attack") == 7)) {
					entity.getPersistentData().m_128347_("lilith_shield_block", (entity.getPersistentData().m_128459_("lilith_shield_block") + 1));
					if (entity.getPersistentData().m_128459_("lilith_shield_block") <= 2) {
						if (entity instanceof LilithEntity) {
							((LilithEntity) entity).setAnimation("shield2");
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_shield_block")), SoundSource.MASTER, 2, 1);
							} else {
								// On the server the sound goes through m_5594_ with a null player;
								// otherwise it is played locally through m_7785_.
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_shield_block")), SoundSource.MASTER, 2, 1,
										false);
							}
						}
					}
					if (entity.getPersistentData().m_128459_("lilith_shield_block") < 27) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 5, false, false));
						{
							Entity _ent = entity;
							_ent.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(), entity.m_20186_() + 0.25,
									entity.m_20189_(), 5, 1.25, 0.25, 1.25, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5,
									0.5, 0.5, 0.5, 0);
					}
					// On the 27th call the phase hands over to the drain stage by setting
					// "block_shield" to 10. It also zeroes "lilith_shield_block", which re-enables
					// the attack block.
					if (entity.getPersistentData().m_128459_("lilith_shield_block") >= 27) {
						entity.getPersistentData().m_128347_("block_shield", 10);
						entity.getPersistentData().m_128347_("lilith_shield_block", 0);
					}
				}
			}
			// Drain stage, which runs at 9 and above. Living entities in the 4 box, except those
			// with "type" 1 or "boss" 1 (which excludes this entity), lose 0.25% of their max
			// value. This entity gains 0.25% of its own max for each of them. For example, a max
			// of 1000 gains 2.5 per victim per call.
			if ((entity.getPersistentData().m_128459_("block_shield") >= 9)) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity) {
							if (!(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21219_();
								if (entity instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1)
											+ (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1) * 0.0025));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1) * 0.0025));
								{
									Entity _ent = entityiterator;
									_ent.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 13, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 13, 10, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 13, 10, false, false));
							}
						}
					}
				}
				// Counted per call from 10, so the value 99 becomes 100 and is reset to 1. The
				// drain therefore runs for 90 calls and then returns to the idle shield value.
				entity.getPersistentData().m_128347_("block_shield", (entity.getPersistentData().m_128459_("block_shield") + 1));
				// Places particle commands every π/36 radians on a radius-4 circle around the
				// entity at foot height. Each command runs from its own point with permission
				// level 4 and is forced to "@a".
				for (; phi1 <= 2 * Math.PI; phi1 += Math.PI / 36) {
					x2 = 4 * Math.cos(phi1);
					z2 = 4 * Math.sin(phi1);
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + x2, entity.m_20186_() + 0.25, entity.m_20189_() + z2), Vec2.f_82462_,
										_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:canh_gioi_vang ~ ~ ~ 0.1 0.1 0.1 0 2 force @a");
				}
				if (entity.getPersistentData().m_128459_("block_shield") >= 100) {
					entity.getPersistentData().m_128347_("block_shield", 1);
				}
			}
			// ulti
			if (entity.getPersistentData().m_128459_("lilith_ulti_attack") == 6) {
				entity.getPersistentData().m_128347_("lilith_ulti_attack", 7);
				entity.getPersistentData().m_128347_("ulti_lilith", 0);
				entity.getPersistentData().m_128347_("lilith_ranger", 0);
				entity.getPersistentData().m_128347_("lilith_can_ulti", 0);
				entity.getPersistentData().m_128347_("lilith_accept_ranger", 1);
				entity.getPersistentData().m_128347_("lilith_accept_melee", 1);
			}
		}
		// Driven by LilithEntity's synced DATA_shock rather than persistent data. Each call it
		// stays 1, one more EntityType.f_20465_ spawns at (x, y, z) with a random yaw.
		if ((entity instanceof LilithEntity _datEntI ? _datEntI.m_20088_().m_135370_(LilithEntity.DATA_shock) : 0) == 1) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			// Places 360 smoke particles, one per degree, on a 0.5 circle. Each one's speed is
			// half its offset negated, pointing toward the centre: at angle 0 the speed is (-0.25,
			// 0, 0).
			for (; phi2 < 2 * Math.PI; phi2 += Math.PI / 180) {
				x1 = 0.5 * Math.cos(phi2);
				z1 = 0.5 * Math.sin(phi2);
				world.m_7106_(WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), entity.m_20185_() + x1, entity.m_20186_() + 0.25,
						entity.m_20189_() + z1, 0.5 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0, 0.5 * (entity.m_20189_() - (entity.m_20189_() + z1)));
			}
		}
	}
}
