/*
 * Runs one step of the attack patterns of a BachVanTongLuyenHuAttackerEntity, chosen by its synced
 * DATA_type_attack value: modes 1–3 share one strike pattern, mode 4 is a leap-and-dash, and mode
 * 5 is a special move that spawns a VanKhiPhiDang entity. Each call adds 1 to the "tick_normal"
 * double in the entity's persistent data and acts on exact counter values. The counter is the
 * state shared across calls. When a pattern's last frame runs, the counter goes back to 0, the
 * animation to "empty" and DATA_type_attack to 0. That frame also updates "accpet_spec", which
 * counts normal patterns since the last special.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.BachVanTongLuyenHuAttackerEntity;
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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

public class LuyenHuBachVanTongProcedure {
	/**
	 * Does nothing for a null entity. Only a BachVanTongLuyenHuAttackerEntity can match any mode,
	 * because every other entity reads as mode 0. The AoE, sound and particles are centred on the
	 * given x, y, z, not on the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the mode-4 launch at counter 42 uses these, to hold the offset from the target to
		// the entity and its length.
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double distance = 0;
		// Because the reset at the end of a pattern writes 0, the later checks for modes 4 and 5
		// in the same call fail, so only one pattern runs per call.
		if ((double) (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack) : 0) == 1
				|| (double) (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack) : 0) == 3
				|| (double) (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack) : 0) == 2) {
			// The increment comes before every check, so the first call of a pattern sees 1 and
			// the attack1 animation is set on calls 1 to 3.
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("attack1");
			}
			// Hit frames are counter 9 and 22, two strikes per pattern.
			if (entity.getPersistentData().m_128459_("tick_normal") == 9 || entity.getPersistentData().m_128459_("tick_normal") == 22) {
				// On the server the sound goes to nearby players with no excluded player. On the
				// client it plays only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Inflating a zero-size box by 3 gives a 6×6×6 cube around the centre. Sorting
					// by squared distance only changes the order in which nearby entities take
					// damage.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only this mob's current target gets the heavy hit. If the entity has no
						// target, null matches nothing in the list.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// Health is written directly before the normal damage call. For
							// example, a target at 150/200 health drops to 150 − 200×0.065 = 137
							// and is then hurt for 125. The −1 fallbacks are never reached because
							// the setter is guarded by the LivingEntity check.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.065));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 125);
						}
						// Any Mob not marked daohuu 2 or type 1 takes 75 damage. The target can
						// take both this and the hit above if it passes the same checks.
						if (entityiterator.getPersistentData().m_128459_("daohuu") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 75);
						}
					}
				}
			}
			// Counter 45 ends the pattern. Clearing DATA_type_attack stops further calls from
			// running it, and zeroing the counter lets the next pattern start from 1.
			if (entity.getPersistentData().m_128459_("tick_normal") == 45) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack, 0);
				// Each finished normal pattern adds one here. Only the mode-5 ending sets it back
				// to 0.
				entity.getPersistentData().m_128347_("accpet_spec", (entity.getPersistentData().m_128459_("accpet_spec") + 1));
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		if ((double) (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack) : 0) == 4) {
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("attack2");
			}
			// Mode 4 repeats the same strike on counter 9, 17 and 28 before the leap.
			if (entity.getPersistentData().m_128459_("tick_normal") == 9 || entity.getPersistentData().m_128459_("tick_normal") == 17 || entity.getPersistentData().m_128459_("tick_normal") == 28) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.065));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 125);
						}
						if (entityiterator.getPersistentData().m_128459_("daohuu") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 75);
						}
					}
				}
			}
			// At counter 33, and only with a target, the entity gets a 60-tick amplifier-4 effect.
			// Its motion is replaced by a purely vertical one: 1 faster upward, with horizontal
			// motion dropped.
			if (entity.getPersistentData().m_128459_("tick_normal") == 33) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 4, false, false));
					}
					entity.m_20256_(new Vec3(0, (entity.m_20184_().m_7098_() + 1), 0));
				}
			}
			// For counter 35 to 41 the entity is treated as stuck in air with a (0.25, 0.05, 0.25)
			// factor, and the effect is renewed each call, so it hangs near the top of the leap.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 35 && entity.getPersistentData().m_128459_("tick_normal") <= 41) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 4, false, false));
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 42) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// launch toward the current target
					CenterX = (entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_());
					CenterY = ((entity.m_20186_() + 1) - ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_() + 1));
					CenterZ = (entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
					distance = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					// Center is the entity minus the target. Dividing by −0.65×distance turns it
					// into a vector toward the target of length about 1.54. For example, a target
					// 10 blocks east gives CenterX = −10, distance 10 and X velocity −10/−6.5 ≈
					// 1.54. The two +1 Y offsets cancel out.
					entity.m_20256_(new Vec3(CenterX / (distance * -0.65), CenterY / (distance * -0.65), CenterZ / (distance * -0.65)));
				}
			}
			// From counter 44 to 51 every call plays a quieter sound and hits the area again, so
			// the dash deals eight ticks of damage.
			if (entity.getPersistentData().m_128459_("tick_normal") >= 44 && entity.getPersistentData().m_128459_("tick_normal") <= 51) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.75, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, (float) 0.75, 1, false);
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Unlike the strikes, this wave skips the target-only hit. Each filtered
						// Mob loses 1.5% of max health (3 of 200) and then takes 50 damage.
						if (entityiterator.getPersistentData().m_128459_("daohuu") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 50);
						}
					}
				}
				// The particles are only sent from a server level, so a client call adds none.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, y + 0.5, z, 8, 1.5, 0.25, 1.5, 0.025);
			}
			// Counter 66 ends mode 4 the same way counter 45 ends modes 1–3.
			if (entity.getPersistentData().m_128459_("tick_normal") == 66) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("accpet_spec", (entity.getPersistentData().m_128459_("accpet_spec") + 1));
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
		if ((double) (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack) : 0) == 5) {
			// Unlike the other modes, this trail particle is sent on every call of the pattern.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, y + 0.9, z, 1, 0.35, 0.5, 0.35, 0.025);
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("attack_spec");
			}
			// Counter 16 is the single active frame of mode 5.
			if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The entity is spawned 0.1 above the centre and given a random yaw in [0,
					// 360). A null result from spawning is tolerated.
					Entity entityToSpawn = WaifuOfGodModEntities.VAN_KHI_PHI_DANG.get().m_262496_(_level, BlockPos.m_274561_(x, y + 0.1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// The area query runs after the spawn, so a VanKhiPhiDang spawned inside the
					// box can be found by the check below in the same pass.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Here each filtered Mob takes the heavy 6.5% of max health plus 125, not
						// just the target.
						if (entityiterator.getPersistentData().m_128459_("daohuu") != 2 && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator instanceof Mob) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.065));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 125);
						}
						// Any VanKhiPhiDang in the box whose DATA_type is still 0 is switched to
						// type 3. Ones already holding another value are left alone, so each is
						// taken over once.
						if ((double) (entityiterator instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 0 && entityiterator instanceof VanKhiPhiDangEntity) {
							if (entityiterator instanceof VanKhiPhiDangEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_type, 3);
							if (entityiterator instanceof VanKhiPhiDangEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_yaw, (int) entity.m_146908_());
						}
					}
				}
			}
			// Counter 35 ends the special move. Here accpet_spec is set to 0 instead of
			// incremented, starting a new count of normal patterns.
			if (entity.getPersistentData().m_128459_("tick_normal") == 35) {
				if (entity instanceof BachVanTongLuyenHuAttackerEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BachVanTongLuyenHuAttackerEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("accpet_spec", 0);
				if (entity instanceof BachVanTongLuyenHuAttackerEntity animatable)
					animatable.setAnimation("empty");
				entity.getPersistentData().m_128347_("tick_normal", 0);
			}
		}
	}
}
