/*
 * Runs one tick of a timed area attack for an entity. The tick count is a "demigod_ticks" counter
 * in the entity's persistent data, which each call raises by one. On the first two calls a
 * LightGodEntity starts its "start_attack" animation, and the caster's position is saved as
 * x_demigod, y_demigod and z_demigod. Calls 3 to 217 hold the caster at that point facing its
 * target, play a sound, draw a particle ring, and strike nearby mobs and the target. The call that
 * reaches 218 resets the counters and the animation, so one full cycle spans 218 calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class StartAttackProcedure {
	/**
	 * x, y and z are used only as the position of the periodic dark_spell sound; every other
	 * position comes from the entity or from the saved start point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These working values are locals, reset on every call, so only the persistent data
		// carries over between ticks; phi and i restart at zero on each call.
		double direct_x = 0;
		double direct_y = 0;
		double direct_z = 0;
		double spawn = 0;
		double phi = 0;
		double r = 0;
		double x2 = 0;
		double z2 = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double counter = 0;
		double i = 0;
		// A missing key reads as 0, so the first call stores 1.
		entity.getPersistentData().m_128347_("demigod_ticks", (entity.getPersistentData().m_128459_("demigod_ticks") + 1));
		if (entity.getPersistentData().m_128459_("demigod_ticks") <= 217) {
			// This is true only for counter values 1 and 2, so the start point is saved before the
			// pinning on call 3 reads it.
			if (entity.getPersistentData().m_128459_("demigod_ticks") <= 2) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.setAnimation("start_attack");
				entity.getPersistentData().m_128347_("x_demigod", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_demigod", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_demigod", (entity.m_20189_()));
			}
			if (entity.getPersistentData().m_128459_("demigod_ticks") <= 217 && entity.getPersistentData().m_128459_("demigod_ticks") > 2) {
				// The multiplier (0.25, 0.05, 0.25) is reapplied through m_7601_ on every tick;
				// struck targets get the same call below.
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				// The effect lasts only 5 ticks at amplifier 7, and it is neither ambient nor
				// visible. Re-adding it each tick keeps it running through tick 217, and it ends
				// within 5 ticks of the last call. It runs only on the server side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 7, (false), (false)));
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) != null) {
					// dx and dz point from the target to the caster. dy compares a point 3 above
					// the caster's feet with a point at 85% of the target's height.
					dx = (entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
					dy = ((entity.m_20186_() + 3) - ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20206_() * 0.85));
					dz = (entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					r = Math.sqrt(Math.pow(dx, 2) + Math.pow(dz, 2));
					// turn the caster toward its target
					{
						Entity _ent = entity;
						// Yaw is atan2(dz, dx) in degrees, plus 90. For example, a target 4 blocks
						// toward +x gives dx = -4 and dz = 0, so atan2 gives 180 and the yaw is
						// 270.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90));
						// Pitch is atan2(dy, r), where r is the horizontal distance. For example,
						// dy = 3 and r = 4 give about 36.9 degrees, which is positive when the
						// caster's aim point is above the target's.
						_ent.m_146926_((float) Math.toDegrees(Math.atan2(dy, r)));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						// The new angles are also copied into f_19859_ and f_19860_, and for
						// living entities into f_20884_ and f_20886_, so all these fields agree
						// after this tick.
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _ent0) {
							_ent0.f_20884_ = _ent0.m_146908_();
							_ent0.f_20886_ = _ent0.m_146908_();
						}
					}
				}
				// keep the caster pinned at its starting position
				{
					Entity _ent = entity;
					// Moving back to the saved coordinates on every tick cancels any movement
					// since the last tick.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_demigod")), (entity.getPersistentData().m_128459_("y_demigod")), (entity.getPersistentData().m_128459_("z_demigod")));
					// A ServerPlayer caster is also moved through f_8906_, keeping its current yaw
					// and pitch.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_demigod")), (entity.getPersistentData().m_128459_("y_demigod")), (entity.getPersistentData().m_128459_("z_demigod")),
								_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The sound plays on counter values 10, 20, ..., 210. The server branch broadcasts
				// it, while the client branch plays it at x, y, z on that side.
				if (entity.getPersistentData().m_128459_("demigod_ticks") % 10 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 3, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 3, 1, false);
						}
					}
				}
				// particle ring around the starting position
				if (entity.getPersistentData().m_128459_("demigod_ticks") > 10) {
					// phi steps by 2π/120, giving about 120 points per call. The radius is 50
					// minus the counter: 39 at tick 11 and 0 at tick 50. Past 50 the radius turns
					// negative, which mirrors each point through the centre, so the ring grows
					// again until it reaches 167 at tick 217.
					for (; phi < 2 * Math.PI; phi += (2 * Math.PI) / 120) {
						dx = (50 - entity.getPersistentData().m_128459_("demigod_ticks")) * Math.sin(phi);
						dz = (50 - entity.getPersistentData().m_128459_("demigod_ticks")) * Math.cos(phi);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), (entity.getPersistentData().m_128459_("x_demigod")) + dx, (entity.getPersistentData().m_128459_("y_demigod") + 0.2), (entity.getPersistentData().m_128459_("z_demigod")) + dz, 2, 0.1, 0.1, 0.1, 0);
					}
				}
				{
					Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_demigod")), (entity.getPersistentData().m_128459_("y_demigod")), (entity.getPersistentData().m_128459_("z_demigod")));
					// The search box is the start point grown by 51 on each axis, so each side is
					// 102 blocks. Results are sorted nearest first by squared distance, which sets
					// the order of the hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(51), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Each mob in range whose type and boss values are not 1 takes 50
						// loi_kiep_damage on every one of ticks 3 to 217, whether or not it is the
						// target.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
										(int) (1f * entityiterator.m_20206_() * 2), entityiterator.m_20205_() * 0.5 + 0.25, entityiterator.m_20206_() * 0.5 + 0.25, entityiterator.m_20205_() * 0.5 + 0.25, 0);
						}
						// The caster's current target is read again for each entity. A target that
						// was already hit by the mob check above can be hit again by one of the
						// branches below.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) == entityiterator) {
							if (entityiterator instanceof Player && (new Object() {
								// A ServerPlayer is judged by its game mode. On the client side,
								// the player is looked up through m_104949_ by profile id, and a
								// null result counts as not survival.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
									else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
									// Any other entity yields false, and so does any mode other
									// than survival, including adventure.
									return false;
								}
							}.checkGamemode(entityiterator)) && (((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0)) <= 300)) {
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
											(int) (2f * entityiterator.m_20206_() * 2), entityiterator.m_20205_() * 0.5 + 0.25, entityiterator.m_20206_() * 0.5 + 0.25, entityiterator.m_20205_() * 0.5 + 0.25, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// On ticks that are multiples of 10, an f_20465_ entity is spawned
								// at the target's block position with a random yaw from 0 to 360.
								if (entity.getPersistentData().m_128459_("demigod_ticks") % 10 == 0) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
								// Every fourth tick, health is lowered directly by 5% of maximum
								// health, separate from damage. For example, a target with 20
								// maximum health loses 1 each time.
								if (entity.getPersistentData().m_128459_("demigod_ticks") % 4 == 0) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
									// i runs from 0 to 1 in steps of 0.01, giving about 101
									// particles on a straight line from the target's mid-height to
									// the caster's mid-height. i is not reset, but only the single
									// target entity can reach either loop, and it cannot be both a
									// Player and a Mob, so at most one loop runs per call.
									for (; i <= 1; i += 0.01) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(),
													(entityiterator.m_20185_() + (i * (entity.m_20185_() - entityiterator.m_20185_()))), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5)
															+ (i * ((entity.m_20186_() + entity.m_20206_() * 0.5) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5))),
													(entityiterator.m_20189_() + (i * (entity.m_20189_() - entityiterator.m_20189_()))), 1, 0, 0, 0, 0.02);
									}
								}
							}
							// A mob target takes 100 more damage only if its maximum health is at
							// most 400, even if it has the type or boss tag. An untagged target of
							// this kind therefore loses 150 per tick in total; targets above 400
							// maximum health get nothing from this branch.
							if (entityiterator instanceof Mob && ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 400)) {
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(),
											(int) (2f * entityiterator.m_20206_() * 2), entityiterator.m_20205_() * 0.5 + 0.25, entityiterator.m_20206_() * 0.5 + 0.25, entityiterator.m_20205_() * 0.5 + 0.25, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// This is the same 10-tick spawn as for player targets.
								if (entity.getPersistentData().m_128459_("demigod_ticks") % 10 == 0) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
								// This is the same 5% health drain and particle line as for player
								// targets.
								if (entity.getPersistentData().m_128459_("demigod_ticks") % 4 == 0) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
									for (; i <= 1; i += 0.01) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(),
													(entityiterator.m_20185_() + (i * (entity.m_20185_() - entityiterator.m_20185_()))), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5)
															+ (i * ((entity.m_20186_() + entity.m_20206_() * 0.5) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5))),
													(entityiterator.m_20189_() + (i * (entity.m_20189_() - entityiterator.m_20189_()))), 1, 0, 0, 0, 0.02);
									}
								}
							}
						}
					}
				}
			}
		}
		// This is reached on the 218th call. Resetting demigod_ticks to 0 makes the next call
		// start a new cycle at 1. demigod_ticks_accept is cleared as well, although this procedure
		// never reads it.
		if (entity.getPersistentData().m_128459_("demigod_ticks") >= 218) {
			entity.getPersistentData().m_128347_("demigod_ticks", 0);
			entity.getPersistentData().m_128347_("demigod_ticks_accept", 0);
			if (entity instanceof LightGodEntity _datEntSetS)
				_datEntSetS.setAnimation("empty");
		}
	}
}
