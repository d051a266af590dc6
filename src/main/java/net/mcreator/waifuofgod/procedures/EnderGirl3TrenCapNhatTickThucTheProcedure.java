/*
 * Drives an EnderGirl3 mob's fighting loop each time it is called. It marks the entity with
 * persistent-data flags, regains one health point while hurt, and removes nearby entities that are
 * not living, falling blocks, items or orbs. Two area scans look for the mob's target and open
 * short "accept_melee" and "accept_attack" windows, which lose 0.5 per call. State carries from
 * one call to the next only through persistent doubles and the synced DATA_type_attack value.
 * DATA_type_attack selects the melee (1) or the special (2), and "tick_attack" steps through that
 * attack's timeline until both are reset to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.EnderGirl3Entity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EnderGirl3TrenCapNhatTickThucTheProcedure {
	/**
	 * x, y and z place the particles, the sounds, the strike boxes and the centre of the wide
	 * scan, while the entity's own position places the small scan. A null entity makes the call do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Runs before the scans, so whatever it changes on the entity is already in place when
		// they compare entities against the mob's target.
		TargetDarknessMobProcedure.execute(world, x, y, z, entity);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.015);
		// The damage loops below skip any entity whose "darkness" is 1, so writing it on every
		// call keeps this mob out of its own strikes.
		entity.getPersistentData().m_128347_("darkness", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 6);
		// Health only rises while it is above 0 and below the maximum, so a dead entity is not
		// revived. For example, 39 of 40 becomes 40, and 40 of 40 stays 40. A non-living entity
		// reads as -1 and fails the first check.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) > 0) {
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) + 1));
			}
		}
		// Runs after the regeneration and the "canh_gioi" write, so it sees this call's values.
		HealthCanhGioiMobsProcedure.execute(entity);
		{
			// A 2.5 inflate of a point one block above the feet gives a 5-block cube, and the
			// results are ordered nearest first.
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// If the target is inside the small cube, the melee window opens at 3 and the
					// chase-teleport counter restarts, so a teleport needs another full 60 calls.
					if ((entity instanceof Mob _mobe ? _mobe.m_5448_() : null) == entityiterator) {
						entity.getPersistentData().m_128347_("accept_melee", 3);
						entity.getPersistentData().m_128347_("accept_tick_tele", 0);
					}
				}
				// Every other kind of entity in the cube is removed with particles, and the mob
				// makes one small random jump for each entity removed.
				if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof FallingBlockEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 3, 0.25, 0.25, 0.25, 0);
					// Removal only happens where the removed entity's level is not client side.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
					RandomTeleSmallProcedure.execute(world, x, y, z, entity);
				}
			}
		}
		{
			// The wide scan uses a 32 inflate, giving a 64-block cube centred on the passed x and
			// z but on the entity's own height plus one.
			Vec3 _center = new Vec3(x, (entity.m_20186_() + 1), z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof LivingEntity) {
					// Seeing the target refreshes "accept_attack" to 3, raises the "target" flag,
					// and restarts the "dark_tele" timer. The random teleport below therefore only
					// fires after 210 calls without a sighting.
					if ((entity instanceof Mob _mobe ? _mobe.m_5448_() : null) == entityiterator) {
						entity.getPersistentData().m_128347_("accept_attack", 3);
						entity.getPersistentData().m_128347_("dark_tele", 0);
						entity.getPersistentData().m_128347_("target", 1);
						// "accept_melee" is 3 on the call that sets it and 2.5, 2.0 and 1.5 on the
						// next three calls, so melee range counts for four calls after the last
						// sighting.
						if (entity.getPersistentData().m_128459_("accept_melee") > 1) {
							// "darkness_can_spec" counts finished melee strikes. Counts 0 to 6
							// choose the melee, so the eighth choice, at count 7, is the special.
							// An attack already under way is never switched, because the choice
							// only happens while the type is 0.
							if (entity.getPersistentData().m_128459_("darkness_can_spec") <= 6) {
								if ((entity instanceof EnderGirl3Entity ? (int) (entity.m_20088_().m_135370_(EnderGirl3Entity.DATA_type_attack)) : 0) == 0) {
									if (entity instanceof EnderGirl3Entity) {
										EnderGirl3Entity _datEntSetI = (EnderGirl3Entity) entity;
										_datEntSetI.m_20088_().m_135381_(EnderGirl3Entity.DATA_type_attack, 1);
									}
								}
							} else {
								if ((entity instanceof EnderGirl3Entity ? (int) (entity.m_20088_().m_135370_(EnderGirl3Entity.DATA_type_attack)) : 0) == 0) {
									if (entity instanceof EnderGirl3Entity) {
										EnderGirl3Entity _datEntSetI = (EnderGirl3Entity) entity;
										_datEntSetI.m_20088_().m_135381_(EnderGirl3Entity.DATA_type_attack, 2);
									}
								}
							}
						} else {
							// Out of melee range, the mob walks toward the target at speed 1.25
							// and counts calls. On the 60th it jumps onto the target and the count
							// starts again.
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1.25);
							entity.getPersistentData().m_128347_("accept_tick_tele", (entity.getPersistentData().m_128459_("accept_tick_tele") + 1));
							if (entity.getPersistentData().m_128459_("accept_tick_tele") >= 60) {
								entity.getPersistentData().m_128347_("accept_tick_tele", 0);
								{
									Entity _ent = entity;
									_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
								}
								// Particles appear at the passed coordinates, which are the
								// position before the jump.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 20, 0.5, 0.5, 0.5, 0.015);
							}
						}
					}
				}
			}
		}
		// "dark_tele" starts at 0 and rises by one each call. At 200 the "tele" animation plays,
		// and at 210 the mob teleports randomly and the count restarts.
		if (entity.getPersistentData().m_128459_("dark_tele") >= 0) {
			entity.getPersistentData().m_128347_("dark_tele", (entity.getPersistentData().m_128459_("dark_tele") + 1));
			if (entity.getPersistentData().m_128459_("dark_tele") == 200) {
				if (entity instanceof EnderGirl3Entity _datEntSetS)
					_datEntSetS.setAnimation("tele");
			}
			if (entity.getPersistentData().m_128459_("dark_tele") >= 210) {
				entity.getPersistentData().m_128347_("dark_tele", 0);
				RandomTeleProcedure.execute(world, x, y, z, entity);
			}
		}
		// Both windows decay by 0.5 per call, so a value of 3 reaches 0 after six calls without a
		// refresh.
		if (entity.getPersistentData().m_128459_("accept_melee") > 0)
			entity.getPersistentData().m_128347_("accept_melee", (entity.getPersistentData().m_128459_("accept_melee") - 0.5));
		if (entity.getPersistentData().m_128459_("accept_attack") > 0)
			entity.getPersistentData().m_128347_("accept_attack", (entity.getPersistentData().m_128459_("accept_attack") - 0.5));
		// Without a refresh, "accept_attack" reaches 1 on the third call after the last sighting.
		// The target is then dropped and the counters cleared, but only when "tick_attack" is 0,
		// so an attack in progress always finishes first.
		if (entity.getPersistentData().m_128459_("accept_attack") <= 1) {
			if (entity.getPersistentData().m_128459_("target") == 1) {
				if (entity.getPersistentData().m_128459_("tick_attack") == 0) {
					entity.getPersistentData().m_128347_("target", 0);
					entity.getPersistentData().m_128347_("darkness_can_spec", 0);
					entity.getPersistentData().m_128347_("target_darkkk", 0);
					entity.getPersistentData().m_128347_("accept_tick_tele", 0);
					if (entity instanceof Mob _mobs)
						_mobs.m_6710_(null);
				}
			}
		}
		// Attacks only advance while the "target" flag is set.
		if (entity.getPersistentData().m_128459_("target") == 1) {
			if ((entity instanceof EnderGirl3Entity ? (int) (entity.m_20088_().m_135370_(EnderGirl3Entity.DATA_type_attack)) : 0) == 1) {
				// The melee plays its animation on ticks 1 to 3, strikes on ticks 4 and 14, and
				// ends on tick 22.
				entity.getPersistentData().m_128347_("tick_attack", (entity.getPersistentData().m_128459_("tick_attack") + 1));
				if (entity.getPersistentData().m_128459_("tick_attack") <= 3) {
					if (entity instanceof EnderGirl3Entity _datEntSetS)
						_datEntSetS.setAnimation("attack");
				}
				if (entity.getPersistentData().m_128459_("tick_attack") == 14 || entity.getPersistentData().m_128459_("tick_attack") == 4) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server branch plays the sound for nearby players, while the
							// client branch only plays it locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:punch_darkness"))), SoundSource.NEUTRAL,
									1, 1, false);
						}
					}
					{
						// The strike covers a 5-block cube around the passed coordinates.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The target, if above 5% health, loses 5% of its max health directly,
							// then takes 85 damage; with 40 max health that is 2 health first.
							if ((entity instanceof Mob _mobs ? _mobs.m_5448_() : null) == entityiterator) {
								if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() > _entity.m_21233_() * 0.05)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 85);
							}
							// A Mob target without these flags can be hit twice per strike: once
							// by the block above and once here.
							if (entityiterator.getPersistentData().m_128459_("darkness") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1) {
								if (entityiterator instanceof Mob) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 75);
								}
							}
						}
					}
				}
				// Ending the melee clears the type, counts one more strike toward the special and
				// resets the timeline, so a later call can choose again.
				if (entity.getPersistentData().m_128459_("tick_attack") == 22) {
					if (entity instanceof EnderGirl3Entity) {
						EnderGirl3Entity _datEntSetI = (EnderGirl3Entity) entity;
						_datEntSetI.m_20088_().m_135381_(EnderGirl3Entity.DATA_type_attack, 0);
					}
					entity.getPersistentData().m_128347_("darkness_can_spec", (entity.getPersistentData().m_128459_("darkness_can_spec") + 1));
					if (entity instanceof EnderGirl3Entity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					entity.getPersistentData().m_128347_("tick_attack", 0);
				}
			}
			// The special runs its own timeline: effects on ticks 1 to 3, a jump to the target on
			// tick 7, a blast on tick 14, and the end on tick 27. It cannot start in the same call
			// that a melee ends, because ending the melee sets the type to 0.
			if ((entity instanceof EnderGirl3Entity ? (int) (entity.m_20088_().m_135370_(EnderGirl3Entity.DATA_type_attack)) : 0) == 2) {
				entity.getPersistentData().m_128347_("tick_attack", (entity.getPersistentData().m_128459_("tick_attack") + 1));
				if (entity.getPersistentData().m_128459_("tick_attack") <= 3) {
					if (entity instanceof EnderGirl3Entity _datEntSetS)
						_datEntSetS.setAnimation("spec");
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 35, 1, 1, 1, 0.015);
				}
				if (entity.getPersistentData().m_128459_("tick_attack") == 7) {
					// The jump only happens while a target exists. Particles mark the passed
					// coordinates, and the sound plays at the target.
					if ((entity instanceof Mob _mobe ? _mobe.m_5448_() : null) != null) {
						{
							Entity _ent = entity;
							_ent.m_6021_(((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20185_()), ((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20186_()),
									((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20185_()), ((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20186_()),
										((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 20, 0.5, 0.5, 0.5, 0.015);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20189_()),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_((entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20186_(),
										(entity instanceof Mob _mobe ? _mobe.m_5448_() : null).m_20189_(),
										(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"))), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
				// The blast hits every living entity in a 6-block cube that has neither flag. For
				// example, at 100 of 200 health an entity first drops to 90, then takes 125
				// damage.
				if (entity.getPersistentData().m_128459_("tick_attack") == 14) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("darkness") != 1) {
								if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() > _entity.m_21233_() * 0.05)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 125);
							}
						}
					}
					// These particles use the entity's current position, not the passed
					// coordinates.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 25, 0.25, 0.25, 0.25, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 25, 1, 1, 1, 0.01);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))),
									SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL, 2,
									1, false);
						}
					}
				}
				// Clearing "darkness_can_spec" means seven more melees must finish before the next
				// special.
				if (entity.getPersistentData().m_128459_("tick_attack") == 27) {
					entity.getPersistentData().m_128347_("darkness_can_spec", 0);
					if (entity instanceof EnderGirl3Entity) {
						EnderGirl3Entity _datEntSetI = (EnderGirl3Entity) entity;
						_datEntSetI.m_20088_().m_135381_(EnderGirl3Entity.DATA_type_attack, 0);
					}
					if (entity instanceof EnderGirl3Entity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					entity.getPersistentData().m_128347_("tick_attack", 0);
				}
			}
		}
	}
}
