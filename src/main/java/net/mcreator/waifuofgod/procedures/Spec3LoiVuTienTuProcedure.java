/*
 * Runs a staged special attack by adding one to the "lilith_spec" counter in the entity's
 * persistent data on each call and acting when the counter reaches set values. Counts 1 to 3 set
 * up the stance, 12 launches a projectile at the mob's target, 23 leaps toward it, and from 44 the
 * entity waits to land, then damages nearby creatures and summons rings of minions. The synced
 * DATA_jump value (1 airborne, 2 landed) and the "lilith_jump" sub-counter drive the landing
 * phase. Reaching 21 on that sub-counter, or 500 on the main counter, clears the shared state.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.entity.ThoHoangKiemProjectileEntity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Spec3LoiVuTienTuProcedure {
	/**
	 * Must be called repeatedly for the same entity. The x, y, z arguments set the landing test,
	 * sounds, damage and spawn centres, while the projectile, particles and knockback use the
	 * entity's own position. A null entity returns without touching any state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double spawn1 = 0;
		double counter2 = 0;
		double z2 = 0;
		double x2 = 0;
		double radius1 = 0;
		double spawn = 0;
		double y2 = 0;
		double counter = 0;
		double radius = 0;
		// The counter goes up before any check, so the first call sees 1 and each stage fires once
		// as the counter passes its value.
		entity.getPersistentData().m_128347_("lilith_spec", ((entity.getPersistentData().m_128459_("lilith_spec")) + 1));
		if (entity.getPersistentData().m_128459_("lilith_spec") == 12) {
			// m_5448_ on a Mob gives its current target. Entities that are not mobs count as
			// having no target and take the abort branch.
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				if (world instanceof ServerLevel _level) {
					// The projectile spawns one block above the entity, the same point the search
					// box below is centred on, so the scan that follows finds it.
					Entity entityToSpawn = WaifuOfGodModEntities.THO_HOANG_KIEM_PROJECTILE.get()
							.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					// Scans every entity within 4 blocks of that point, nearest first. Untagged
					// projectiles get aimed, and the target, if it is inside the box, triggers
					// knockback.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A nonzero "lilith_phi_kiem" marks a projectile as already claimed, so
						// projectiles from earlier casts keep their stored owner and direction.
						if (entityiterator instanceof ThoHoangKiemProjectileEntity && entityiterator.getPersistentData().m_128459_("lilith_phi_kiem") == 0) {
							entityiterator.getPersistentData().m_128359_("uuid", (entity.m_20149_()));
							entityiterator.getPersistentData().m_128347_("lilith_phi_kiem", 1);
							x2 = entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_();
							z2 = entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_();
							// x2 and z2 point from the target to the caster. With θ = atan2(z2,
							// x2), the yaw θ+π/2 and the vector (-sin, 0, cos) give (-cos θ, 0,
							// -sin θ), a unit vector from the caster toward the target. For
							// example, a caster at x=10 and a target at x=0 give θ=0, yaw π/2 and
							// look (-1, 0, 0).
							entityiterator.getPersistentData().m_128347_("yaw_fixed", Math.atan2(z2, x2) + (Math.PI / 2));
							entityiterator.getPersistentData().m_128347_("x1_look",
									(-1 * Math.sin(Math.atan2(z2, x2) + (Math.PI / 2)) * Math.cos(Math.toRadians(0))));
							// Pitch is fixed at zero, so y1_look is always 0 and the stored
							// direction is level.
							entityiterator.getPersistentData().m_128347_("y1_look", (-1 * Math.sin(Math.toRadians(0))));
							entityiterator.getPersistentData().m_128347_("z1_look",
									(Math.cos(Math.atan2(z2, x2) + (Math.PI / 2)) * Math.cos(Math.toRadians(0))));
						}
						// Only a target inside the 4-block box triggers this. Horizontal velocity
						// becomes a quarter of the offset away from the target, and vertical speed
						// is kept. A target 4 blocks east gives 1 block per tick west.
						if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) == entityiterator) {
							entity.m_20256_(new Vec3((0.25 * (entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_())),
									(entity.m_20184_().m_7098_()), (0.25 * (entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()))));
						}
					}
				}
				if (world instanceof Level _level) {
					// The server branch sends the sound to nearby players; the client branch plays
					// it locally only.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0, 0, 0,
							0);
			} else {
				// With no target the attack aborts. At 490 the landing stage is skipped because
				// DATA_jump is still 0 from counts 1 to 3, and ten more calls reach the 500 reset.
				entity.getPersistentData().m_128347_("lilith_spec", 490);
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_spec") == 23) {
			if ((entity instanceof Mob _mob ? _mob.m_5448_() : null) != null) {
				// DATA_jump 1 marks the entity as airborne, which the landing check from 44
				// requires.
				if (entity instanceof LilithEntity _datEntLiv)
					_datEntLiv.m_20088_().m_135381_(LilithEntity.DATA_jump, 1);
				// The negative factor pulls toward the target: 10 blocks apart gives 1.55
				// horizontal speed. The 1.5 is added to the current vertical speed.
				entity.m_20256_(
						new Vec3((-0.155 * (entity.m_20185_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20185_())), ((1.5) + (entity.m_20184_().m_7098_())),
								(-0.155 * (entity.m_20189_() - (entity instanceof Mob _mob ? _mob.m_5448_() : null).m_20189_()))));
			} else {
				entity.getPersistentData().m_128347_("lilith_spec", 490);
			}
		}
		if (entity.getPersistentData().m_128459_("lilith_spec") == 43) {
			if (entity instanceof LilithEntity animatable)
				animatable.setAnimation("spec4_air");
		}
		// Counts 1 to 3 set DATA_jump to 0, so a landing state left by an earlier cast cannot
		// start the ground slam early.
		if (entity.getPersistentData().m_128459_("lilith_spec") <= 3) {
			if (entity instanceof LilithEntity animatable)
				animatable.setAnimation("spec5");
			if (entity instanceof LilithEntity _datEntLiv)
				_datEntLiv.m_20088_().m_135381_(LilithEntity.DATA_jump, 0);
			// The text procedure runs only at count 2, with "lilith_melee_text_1" set to 23 just
			// before the call.
			if (entity.getPersistentData().m_128459_("lilith_spec") == 2) {
				entity.getPersistentData().m_128347_("lilith_melee_text_1", 23);
				Text1LoiVuProcedure.execute(world, x, y, z, entity);
			}
		}
		// Skipped while the entity has the ANTI_REGEN effect or a nonzero "antiregen" tag.
		// Otherwise an effect lasting 13 ticks at amplifier 16, with no ambient flag or particles,
		// is reapplied on the server at every call.
		if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get()))
				|| (entity.getPersistentData().m_128459_("antiregen") != 0))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 13, 16, false, false));
		}
		// From 44 this block runs on every call until one of the resets zeroes the counter.
		if (entity.getPersistentData().m_128459_("lilith_spec") >= 44) {
			// The landing test needs a non-air block half a block below (x, y, z) while DATA_jump
			// is 1. Switching DATA_jump to 2 makes the slam happen only once per cast.
			if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 0.5), z)).m_60734_() == Blocks.f_50016_)
					&& (entity instanceof LilithEntity _datEntI ? _datEntI.m_20088_().m_135370_(LilithEntity.DATA_jump) : 0) == 1) {
				if (entity instanceof LilithEntity _datEntL)
					_datEntL.m_20088_().m_135381_(LilithEntity.DATA_jump, 2);
				if (entity instanceof LilithEntity animatable)
					animatable.setAnimation("empty");
				if (entity instanceof LilithEntity animatable)
					animatable.setAnimation("spec4_block");
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Living entities in the 4-block box are hit unless tagged "type" 1 or
						// "boss" 1. The caster is in range too, and only these same tags exclude
						// it.
						if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator.getPersistentData().m_128459_("boss") == 1)) {
							// Health first drops by 15% of maximum health, then 250 damage follows
							// with the caster as source. For example, a mob at 100 of 100 health
							// goes to 85 before the hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 250);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
								SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				// 25 particles centred on the entity's own position, spread 1, 2 and 1 on x, y and
				// z.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 25, 1, 2, 1, 0);
				// Inner ring: spawn stone minions on free ground around the landing point
				radius = 3;
				// Inner ring: angles step by 60 degrees around a 3-block circle centred on (x, y,
				// z).
				for (counter = 0; counter <= 2 * Math.PI; counter += Math.PI / 3) {
					x2 = radius * Math.cos(counter);
					z2 = radius * Math.sin(counter);
					// Each column is scanned from 3 below to 3 above in eighth-block steps, so
					// each block position is tested up to eight times. A spot qualifies when its
					// block passes m_60815_, the block above is air, and no UltiBaseLilith1 or
					// UltiBaseLilith2 entity is within 1.5 of the spot.
					for (y2 = -3; y2 <= 3; y2 += 0.125) {
						if (world.m_8055_(BlockPos.m_274561_(x + x2, (y + y2), z + z2))
								.m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x2, (y + y2 + 1), z + z2))
										.m_60734_() == Blocks.f_50016_
								&& (world.m_6443_(UltiBaseLilith1Entity.class, AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 3 / 2d,
												3 / 2d, 3 / 2d), e -> true).isEmpty())
								&& (world.m_6443_(UltiBaseLilith2Entity.class,
										AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 3 / 2d, 3 / 2d, 3 / 2d),
										e -> true).isEmpty())) {
							// Both bounds can be drawn, so 0 and 1 pick between the two minion
							// types with equal odds.
							spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
							if (spawn == 0) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get()
											.m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2),
													MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else {
								if (spawn == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level,
												BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
							{
								Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								// Mobs within 2.5 blocks that have a positive "ulti_lilith" tag
								// and an "attack_player" of 0 get it set to 4; nonzero values are
								// left alone.
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Mob
											&& entityiterator.getPersistentData().m_128459_("ulti_lilith") > 0
											&& entityiterator.getPersistentData().m_128459_("attack_player") == 0) {
										entityiterator.getPersistentData().m_128347_("attack_player", 4);
									}
								}
							}
						}
					}
				}
				// Outer ring
				radius1 = 5;
				// Outer ring: the same spawn rule on a 5-block circle, with 30-degree steps and a
				// taller scan from 5 below to 5 above.
				for (counter2 = 0; counter2 <= 2 * Math.PI; counter2 += Math.PI / 6) {
					x2 = radius1 * Math.cos(counter2);
					z2 = radius1 * Math.sin(counter2);
					for (y2 = -5; y2 <= 5; y2 += 0.125) {
						if (world.m_8055_(BlockPos.m_274561_(x + x2, (y + y2), z + z2))
								.m_60815_()
								&& world.m_8055_(BlockPos.m_274561_(x + x2, (y + y2 + 1), z + z2))
										.m_60734_() == Blocks.f_50016_
								&& (world.m_6443_(UltiBaseLilith1Entity.class,
										AABB.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 3 / 2d, 3 / 2d, 3 / 2d), e -> true)
										.isEmpty())
								&& (world.m_6443_(UltiBaseLilith2Entity.class, AABB
										.m_165882_(new Vec3(x + x2, y + y2 + 1, z + z2), 3 / 2d, 3 / 2d, 3 / 2d), e -> true).isEmpty())) {
							spawn = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
							if (spawn == 0) {
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THACH_LAM_THO.get()
											.m_262496_(_level, BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2),
													MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							} else {
								if (spawn == 1) {
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level,
												BlockPos.m_274561_(x + x2, y + y2 + 1, z + z2), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
										}
									}
								}
							}
							{
								Vec3 _center = new Vec3(x + x2, y + y2 + 1, z + z2);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof Mob
											&& entityiterator.getPersistentData().m_128459_("ulti_lilith") > 0
											&& entityiterator.getPersistentData().m_128459_("attack_player") == 0) {
										entityiterator.getPersistentData().m_128347_("attack_player", 4);
									}
								}
							}
						}
					}
				}
			}
			// Landed phase: "lilith_jump" counts the calls since landing, and DATA_shock is 1 only
			// at counts 2 and 3.
			if ((entity instanceof LilithEntity _datEntI ? _datEntI.m_20088_().m_135370_(LilithEntity.DATA_jump) : 0) == 2) {
				entity.getPersistentData().m_128347_("lilith_jump", ((entity.getPersistentData().m_128459_("lilith_jump")) + 1));
				if ((entity.getPersistentData().m_128459_("lilith_jump")) > 1 && (entity.getPersistentData().m_128459_("lilith_jump")) <= 3) {
					if (entity instanceof LilithEntity _datEntL)
						_datEntL.m_20088_().m_135381_(LilithEntity.DATA_shock, 1);
				} else {
					if (entity instanceof LilithEntity _datEntL)
						_datEntL.m_20088_().m_135381_(LilithEntity.DATA_shock, 0);
				}
				// At 21 the attack ends normally. The attack flags and counters are cleared,
				// DATA_jump returns to 0 and "lilith_can_ulti" goes up by one.
				if (entity.getPersistentData().m_128459_("lilith_jump") >= 21) {
					entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
					entity.getPersistentData().m_128347_("lilith_accept_melee", 0);
					entity.getPersistentData().m_128347_("lilith_can_spec", 0);
					if (entity instanceof LilithEntity animatable)
						animatable.setAnimation("empty");
					entity.getPersistentData().m_128347_("lilith_can_ulti", ((entity.getPersistentData().m_128459_("lilith_can_ulti")) + 1));
					entity.getPersistentData().m_128347_("lilith_spec", 0);
					entity.getPersistentData().m_128347_("lilith_jump", 0);
					entity.getPersistentData().m_128347_("lilith_spec_attack", 0);
					if (entity instanceof LilithEntity _datEntL)
						_datEntL.m_20088_().m_135381_(LilithEntity.DATA_jump, 0);
				}
			}
			// Reached after an abort at 490, or when no landing phase finishes first. It clears
			// the same state as a normal finish but does not raise "lilith_can_ulti".
			if (entity.getPersistentData().m_128459_("lilith_spec") >= 500) {
				entity.getPersistentData().m_128347_("lilith_melee_attack", 0);
				entity.getPersistentData().m_128347_("lilith_accept_melee", 0);
				entity.getPersistentData().m_128347_("lilith_can_spec", 0);
				if (entity instanceof LilithEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("lilith_jump", 0);
				entity.getPersistentData().m_128347_("lilith_spec", 0);
				entity.getPersistentData().m_128347_("lilith_spec_attack", 0);
				if (entity instanceof LilithEntity _datEntL)
					_datEntL.m_20088_().m_135381_(LilithEntity.DATA_jump, 0);
			}
		}
	}
}
