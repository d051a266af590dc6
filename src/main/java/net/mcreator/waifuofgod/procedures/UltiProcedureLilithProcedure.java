/*
 * Runs a staged special attack for a mob, one step per call, keeping its step count in the
 * persistent-data key "ulti_lilith" and running only while "lilith_can_ulti" is at least 3. During
 * steps 1 to 29 it picks a ranged mode (ranger flag 4) or a melee mode (melee flag 10) and plays
 * that mode's animation. Step 11 stores the target's position as a lock point, and steps 12 to 60
 * pin the target there. At step 29 the ranged mode jumps to the target and strikes it, while the
 * melee mode spawns a ring of entities at the lock point and turns them to face it. Step 52 picks
 * a follow-up number that hands each later call to Ulti1LilithProcedure while it lies between 0
 * and 6, and step 61 sets both mode flags back to 1.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiProcedureLilithProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Scratch values used only in this call: the direction from a spawned entity to the aim
		// point, the ring offsets, and the ring angle in radians, which starts at 0 on every call.
		double direct_x1 = 0;
		double direct_y1 = 0;
		double direct_z1 = 0;
		double spawn = 0;
		double phi1 = 0;
		double z2 = 0;
		double x2 = 0;
		double counter = 0;
		if (entity.getPersistentData().m_128459_("lilith_can_ulti") >= 3) {
			// The step count rises before any stage check, so the first call runs as step 1 and
			// every stage test below sees the new value.
			entity.getPersistentData().m_128347_("ulti_lilith", (entity.getPersistentData().m_128459_("ulti_lilith") + 1));
			if (entity.getPersistentData().m_128459_("ulti_lilith") < 30) {
				entity.getPersistentData().m_128347_("lilith_ranger", (200));
				entity.getPersistentData().m_128347_("lilith_time_ulti", 0);
				// The two flags are checked on their own. From flags of 1 and 1 the ranger flag
				// becomes 4 and the melee flag stays 1, so only the ranged branch runs. If both
				// flags end up at 4 and 10, both branches run.
				if (entity.getPersistentData().m_128459_("lilith_accept_ranger") < 1.5) {
					entity.getPersistentData().m_128347_("lilith_accept_ranger", (4));
				}
				if (entity.getPersistentData().m_128459_("lilith_accept_melee") >= 1.5) {
					entity.getPersistentData().m_128347_("lilith_accept_melee", (10));
				}
			}
			if (entity.getPersistentData().m_128459_("lilith_accept_ranger") == 4) {
				if (entity.getPersistentData().m_128459_("ulti_lilith") <= 2) {
					if (entity instanceof LilithEntity _datEntAnim)
						_datEntAnim.setAnimation("tele1");
				}
				// The negated test reduces to "the entity is a Mob with a target". Both this and
				// step 29 must hold.
				if (!(entity instanceof Mob _mobT && _mobT.m_5448_() != null) == false && entity.getPersistentData().m_128459_("ulti_lilith") == 29) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 4, 0.1, 0.1, 0.1, 0);
					{
						// The mob is moved onto its target's position first, so the 3-block search
						// box built just below is centred on the target.
						entity.m_6021_((entity instanceof Mob _mobT ? _mobT.m_5448_().m_20185_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20186_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20189_() : 0));
						if (entity instanceof ServerPlayer _player)
							_player.f_8906_.m_9774_((entity instanceof Mob _mobT ? _mobT.m_5448_().m_20185_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20186_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20189_() : 0), _player.m_146908_(),
									_player.m_146909_());
					}
					{
						final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						// The search box reaches 3 blocks each way from the centre, with results
						// sorted nearest first. The filter in the loop still lets only the mob's
						// current target be hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (((entity instanceof Mob _mobT ? _mobT.m_5448_() : null) == entityiterator)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 50);
								if ((entityiterator instanceof LivingEntity _entity)) {
									// Runs after the 50 damage and takes a further tenth of max
									// health straight off. With 20 max health and 15 left after
									// the hit, health is set to 15 - 2 = 13.
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
								}
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3, false, false));
							}
						}
					}
					// The sound plays 2 ticks later at the target's position then; it is skipped if
					// the target is gone by that time.
					WaifuOfGodMod.queueServerWork(2, () -> {
						// The target is read again when the queued work runs, so the sound plays
						// where the target is at that moment.
						if (world instanceof Level _level && entity instanceof Mob _mobTarget && _mobTarget.m_5448_() != null) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobT ? _mobT.m_5448_().m_20185_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20186_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20189_() : 0)),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_((entity instanceof Mob _mobT ? _mobT.m_5448_().m_20185_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20186_() : 0), (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20189_() : 0),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					});
				}
			}
			if (entity.getPersistentData().m_128459_("lilith_accept_melee") == 10) {
				if (entity.getPersistentData().m_128459_("ulti_lilith") <= 2) {
					if (entity instanceof LilithEntity _datEntAnim)
						_datEntAnim.setAnimation("lock1");
				}
				// The ring reads the lock point, so it depends on step 11 having stored it from an
				// earlier call.
				if (!(entity instanceof Mob _mobT && _mobT.m_5448_() != null) == false && entity.getPersistentData().m_128459_("ulti_lilith") == 29) {
					// ring of entities around the locked position, spacing scaled by the target's width
					while (counter < 2 * Math.PI) {
						// The ring radius is twice the target's width, and the angle step below is
						// PI / (4 * width). For width 0.6 the step is about 1.309 rad, so angles 0
						// to about 5.236 give 5 spawns; for width 1 the step is PI/4, giving 8
						// spawns.
						x2 = (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0) * 2 * Math.cos(counter);
						z2 = (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0) * 2 * Math.sin(counter);
						spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
						if (world instanceof ServerLevel _level) {
							// Each ring entity is placed at the lock point's height, offset by the
							// ring position on x and z, and is given a random yaw in [0, 360).
							Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_lock_lilith") + x2, entity.getPersistentData().m_128459_("y_lock_lilith"), entity.getPersistentData().m_128459_("z_lock_lilith") + z2),
									MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						counter = counter + Math.PI / (4 * (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0));
					}
					{
						final Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_lock_lilith")), (entity.getPersistentData().m_128459_("y_lock_lilith")), (entity.getPersistentData().m_128459_("z_lock_lilith")));
						// The box's half-size is 3.5 times the target's width, which for width 0.6
						// is 2.1 and still covers a ring of radius 1.2.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0) * 7 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof UltiBaseLilith1Entity)) {
								direct_x1 = entity.getPersistentData().m_128459_("x_lock_lilith") - (entityiterator.m_20185_());
								// The aim point sits three quarters of the way up the target's
								// height above the lock point, not at its feet.
								direct_y1 = entity.getPersistentData().m_128459_("y_lock_lilith") + (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20206_() : 0) * 0.75 - (entityiterator.m_20186_());
								direct_z1 = entity.getPersistentData().m_128459_("z_lock_lilith") - (entityiterator.m_20189_());
								phi1 = Math.sqrt(Math.pow(direct_x1, 2) + Math.pow(direct_z1, 2));
								// face the spawned entity towards the locked target
								{
									Entity _ent = entityiterator;
									// Yaw is atan2(dz, dx) in degrees plus 90, and pitch is
									// atan2(dy, horizontal distance) minus 90, so an aim point
									// level with the entity gives a pitch of -90. Copying the new
									// yaw and pitch into the previous-rotation and body and head
									// fields keeps the entity from turning in steps toward the new
									// angle.
									_ent.m_146922_((float) (Math.toDegrees(Math.atan2(direct_z1, direct_x1)) + 90));
									_ent.m_146926_((float) (Math.toDegrees(Math.atan2(direct_y1, phi1)) - 90));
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
						}
					}
				}
			}
			// The lock point is only written at step 11. If the mob has no target then, the keys
			// keep whatever values they held before.
			if (entity.getPersistentData().m_128459_("ulti_lilith") == 11) {
				if (!(entity instanceof Mob _mobT && _mobT.m_5448_() != null) == false) {
					entity.getPersistentData().m_128347_("x_lock_lilith", (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20185_() : 0));
					entity.getPersistentData().m_128347_("y_lock_lilith", (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20186_() : 0));
					entity.getPersistentData().m_128347_("z_lock_lilith", (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20189_() : 0));
				}
			}
			// Steps 1 to 50 keep reapplying a 23-tick effect to the mob itself, so the effect
			// lasts until a few ticks after step 50.
			if (entity.getPersistentData().m_128459_("ulti_lilith") < 51) {
				if ((entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()))
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 23, 5, false, false));
			}
			// Pinning covers steps 12 to 60 and needs a current target. It moves that target, not
			// the mob, back to the lock point on each call.
			if ((entity.getPersistentData().m_128459_("ulti_lilith") > 11) && (entity.getPersistentData().m_128459_("ulti_lilith") <= 60) && !(entity instanceof Mob _mobT && _mobT.m_5448_() != null) == false) {
				// hold the target at the locked position
				{
					Entity _ent = entity instanceof Mob _mobT ? _mobT.m_5448_() : null;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_lock_lilith")), (entity.getPersistentData().m_128459_("y_lock_lilith")), (entity.getPersistentData().m_128459_("z_lock_lilith")));
					if (_ent instanceof ServerPlayer _player)
						_player.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_lock_lilith")), (entity.getPersistentData().m_128459_("y_lock_lilith")), (entity.getPersistentData().m_128459_("z_lock_lilith")), _ent.m_146908_(), _ent.m_146909_());
				}
				if (entity.getPersistentData().m_128459_("lilith_accept_ranger") == 4) {
					// The particle spread grows with the target's size: 0.25 plus half its width
					// or half its height on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.getPersistentData().m_128459_("x_lock_lilith"), entity.getPersistentData().m_128459_("y_lock_lilith") + (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20206_() : 0) * 0.5,
								entity.getPersistentData().m_128459_("z_lock_lilith"), 3, 0.25 + (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0) * 0.5, 0.25 + (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20206_() : 0) * 0.5,
								0.25 + (entity instanceof Mob _mobT ? _mobT.m_5448_().m_20205_() : 0) * 0.5, 0.02);
				}
			}
			// Clearing both flags to 1 means the next run starts again at the ranged choice in the
			// step-1 setup.
			if (entity.getPersistentData().m_128459_("ulti_lilith") == 61) {
				entity.getPersistentData().m_128347_("lilith_accept_ranger", 1);
				entity.getPersistentData().m_128347_("lilith_accept_melee", 1);
			}
			if (entity.getPersistentData().m_128459_("ulti_lilith") == 52) {
				if (!(entity instanceof Mob _mobT && _mobT.m_5448_() != null) == false) {
					(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).getPersistentData().m_128347_("rock_lock", 0);
				}
				// A mob at or below 40% of its max health always picks follow-up 2. Otherwise it
				// picks a random value from 1 to 5.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0.4 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
					entity.getPersistentData().m_128347_("lilith_ulti_attack", 2);
				} else {
					entity.getPersistentData().m_128347_("lilith_ulti_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
				}
			}
			// The follow-up number is checked on every call, not only at step 52, so any value
			// between 0 and 6 keeps handing control to Ulti1LilithProcedure with the same
			// arguments.
			if ((entity.getPersistentData().m_128459_("lilith_ulti_attack") > 0) && (entity.getPersistentData().m_128459_("lilith_ulti_attack") < 6)) {
				Ulti1LilithProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
