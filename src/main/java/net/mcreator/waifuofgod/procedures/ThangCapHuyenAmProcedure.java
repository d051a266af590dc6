/*
 * Runs once per call for one entity and carries its state forward between calls. It turns the
 * entity's synced level value into a tier, stores tier-based limits in persistent data, heals by a
 * tier amount, and applies any queued level gain. A low-health counter, kept in synced data, moves
 * the entity between an empowered phase and a normal phase. In the empowered phase it may mark an
 * aura entity on its target, pick attack types on a timer, restore full health and switch textures
 * and layers. Each call reads what the previous call left in those keys and counters.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThangCapHuyenAmProcedure {
	/**
	 * A null entity returns at once; an entity that is not a HuyenAmThanhNuEntity reads every
	 * synced value here as 0 or false.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double recovery_hp = 0;
		double tick_antihp = 0;
		double canh_gioi = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double tick_anti_regen = 0;
		double cul_level = 0;
		double miss_death = 0;
		// The level is read before the zero check below, so on the call that seeds 900502 this
		// call still works with 0, which maps to tier 13.5.
		cul_level = entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_level_canh_gioi) : 0;
		if (cul_level == 0 && entity instanceof HuyenAmThanhNuEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_level_canh_gioi, 900502);
		// The tier grows by 0.5 per band; for example a level of 7,000,000 falls in the third band
		// and gives 14.5.
		if (cul_level <= 1000001) {
			canh_gioi = 13.5;
		} else if (cul_level > 1000001 && cul_level <= 5000000) {
			canh_gioi = 14;
		} else if (cul_level > 5000000 && cul_level <= 10000001) {
			canh_gioi = 14.5;
		} else if (cul_level > 10000001 && cul_level <= 50000000) {
			canh_gioi = 15;
		} else if (cul_level > 50000000 && cul_level <= 100000001) {
			canh_gioi = 15.5;
		} else if (cul_level > 100000001 && cul_level <= 500000000) {
			canh_gioi = 16;
		} else if (cul_level > 500000000) {
			canh_gioi = 16.5;
		}
		entity.getPersistentData().m_128347_("canh_gioi", canh_gioi);
		// Only tiers 13.5, 14, 15 and 16 have a branch. At 14.5, 15.5 or 16.5 the three locals
		// stay 0 and both limit keys keep whatever an earlier call stored.
		if (entity.getPersistentData().m_128459_("canh_gioi") == 13.5) {
			tick_antihp = 15;
			recovery_hp = 20;
			entity.getPersistentData().m_128347_("total_segments_limit", 12);
			entity.getPersistentData().m_128347_("total_tick_limit", 10);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 14) {
			tick_antihp = 60;
			recovery_hp = 45;
			entity.getPersistentData().m_128347_("total_segments_limit", 16);
			entity.getPersistentData().m_128347_("total_tick_limit", 15);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 15) {
			tick_antihp = 120;
			recovery_hp = 90;
			tick_anti_regen = 3120;
			entity.getPersistentData().m_128347_("total_segments_limit", 22);
			entity.getPersistentData().m_128347_("total_tick_limit", 20);
		} else if (entity.getPersistentData().m_128459_("canh_gioi") == 16) {
			tick_anti_regen = 3070;
			recovery_hp = 140;
			entity.getPersistentData().m_128347_("total_segments_limit", 26);
			entity.getPersistentData().m_128347_("total_tick_limit", 30);
		}
		// Heals only a living entity that is above zero and below its maximum, adding recovery_hp;
		// at tier 16 that is 140 per call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + recovery_hp));
		}
		// The mirrored level is copied before add_level is applied, so it trails the synced value
		// by one call whenever a gain is pending.
		entity.getPersistentData().m_128347_("level_canh_gioi", (double) (entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_level_canh_gioi) : 0));
		// A pending gain is added once and the key is then cleared. The cast to int drops any
		// fractional part of the sum.
		if (entity.getPersistentData().m_128459_("add_level") != 0) {
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_level_canh_gioi,
						(int) ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_level_canh_gioi) : 0) + (entity.getPersistentData().m_128459_("add_level"))));
			entity.getPersistentData().m_128347_("add_level", 0);
		}
		entity.getPersistentData().m_128347_("tick_antihp", tick_antihp);
		entity.getPersistentData().m_128347_("tick_anti_regen _normal", tick_anti_regen);
		// The spec value is always 60 below the normal one. At tier 15 that gives 3060, and at
		// tiers without anti-regen it gives -60.
		entity.getPersistentData().m_128347_("tick_anti_regen_spec", tick_anti_regen - 60);
		// At 20% health or lower, start the miss_death counter; it counts up each call and resets at 1600
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2 && (entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) == 0) {
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death, 1);
		}
		// Because the start above sets the counter to 1 and this step adds 1 in the same call, the
		// first value seen below is 2. When 1599 steps to 1600 it is cleared to 0, which lets a
		// new low-health start happen.
		if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1) {
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death,
						((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) + 1));
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1600) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death, 0);
			}
		}
		// With the counter in 1..1000 the empowered branch runs. Values 1001..1599, and 0, fall to
		// the normal branch, so each low-health start gives about 1000 empowered calls and then
		// about 600 normal ones before it can start again.
		miss_death = (double) (entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0);
		if (miss_death >= 1 && miss_death <= 1000) {
			entity.getPersistentData().m_128347_("buff_canh_gioi", 1);
			// The part after the target check depends only on Waifu_Mode, so attacks run only when
			// a target exists and that mode is off.
			if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null
					&& !((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false)
							|| (entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false)
									&& (entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false))) {
				// This flag makes the setup below run once per empowered phase; the normal branch
				// clears it.
				if (entity.getPersistentData().m_128459_("lasst_attack") == 0) {
					entity.getPersistentData().m_128347_("lasst_attack", 1);
					entity.getPersistentData().m_128347_("type_rand_god_attack", 3);
					TypeRandGodProcedure.execute(world, entity);
					if (world instanceof ServerLevel _level) {
						// The aura is placed at the target's mid-height and given a random yaw
						// from 0 to 360.
						Entity entityToSpawn = WaifuOfGodModEntities.AURA_ENTITIES.get().m_262496_(_level, BlockPos.m_274561_(
								(entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					{
						// The search box extends 1.5 around the same spawn point and results are
						// sorted nearest first. Only auras whose tex value is still 0 get set up,
						// and tex is then set to 1 so later searches skip them.
						final Vec3 _center = new Vec3((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20206_() * 0.5,
								(entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((((entityiterator instanceof AuraEntitiesEntity) && (entityiterator instanceof AuraEntitiesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex) : 0) == 0))) {
								entityiterator.m_6593_(
										Component.m_237113_((entity.getPersistentData().m_128461_("name_tong_mon"))));
								if (entityiterator instanceof AuraEntitiesEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(AuraEntitiesEntity.DATA_tex, 1);
								// The aura receives the target's mid-height position, this
								// entity's UUID and its sect name, linking it to both sides.
								entityiterator.getPersistentData().m_128347_("accept", 3);
								entityiterator.getPersistentData().m_128347_("tick", 1);
								entityiterator.getPersistentData().m_128347_("x1", (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20185_());
								entityiterator.getPersistentData().m_128347_("y1", (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20186_()
										+ (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20206_() * 0.5);
								entityiterator.getPersistentData().m_128347_("z1", (entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20189_());
								entityiterator.getPersistentData().m_128359_("uuid_source", (entity.m_20149_()));
								entityiterator.getPersistentData().m_128359_("set_name_tong_mon", (entity.getPersistentData().m_128461_("name_tong_mon")));
								if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null) {
									entityiterator.getPersistentData().m_128359_("uuid_target", (((entity instanceof Mob _mobA ? _mobA.m_5448_() : null)).m_20149_()));
								}
							}
						}
					}
				}
				// Counts calls while a target is held. Every 300th call it resets and picks a new
				// attack type.
				entity.getPersistentData().m_128347_("tick_god_attack", entity.getPersistentData().m_128459_("tick_god_attack") + 1);
				if (entity.getPersistentData().m_128459_("tick_god_attack") >= 300) {
					entity.getPersistentData().m_128347_("tick_god_attack", 0);
					// A target with no tier key reads 0 and counts as weaker. For example, at own
					// tier 15 a target at 13 passes 13 <= 13 and gets the wider 1..5 range.
					if (((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).getPersistentData().m_128459_("canh_gioi")) <= (entity.getPersistentData().m_128459_("canh_gioi")) - 2) {
						entity.getPersistentData().m_128347_("type_rand_god_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					} else {
						entity.getPersistentData().m_128347_("type_rand_god_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					}
					// Only at tier 13.5 is the new attack type run right away.
					if (entity.getPersistentData().m_128459_("canh_gioi") == 13.5) {
						TypeRandGodProcedure.execute(world, entity);
					}
				}
			}
			// For counter values 2..100 the entity is set to full health, its effects are cleared
			// and a health limit is stored each call.
			if (miss_death <= 100) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				entity.getPersistentData().m_128347_("tick_limit_hp", 3);
				entity.getPersistentData().m_128347_("limit_hp", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
			// Layers below 2 mark the entry into this phase. After this call they are 2 or 5, so
			// the burst of particles and the sound happen once per phase.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0) < 2) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), x, (y + 0.9), z, 40, 0.5, 0.5, 0.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_AM.get(), x, (y + 0.9), z, 30, 0.5, 0.5, 0.5, 0.025);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// On the server the sound goes to nearby players; on the client it plays
						// locally.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			// Waifu_Mode picks the bikini texture variant and layer 5; otherwise the plain variant
			// and layer 2 are used.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setTexture("huyen_am_thanh_nu_bikini_2");
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 5);
			} else {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setTexture("huyen_am_thanh_nu_2");
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
			}
			// One flame particle is emitted on every empowered call.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x, (y + 0.9), z, 1, 0.3, 0.45, 0.3, 0.01);
		} else if (miss_death == 0 || miss_death > 1000) {
			// Clearing these keys lets the next empowered phase run its one-time aura setup again
			// and restart its attack timer from zero.
			entity.getPersistentData().m_128347_("lasst_attack", 0);
			entity.getPersistentData().m_128347_("tick_god_attack", 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.9), z, 2, 0.3, 0.45, 0.3, 0);
			// Layers of 2 or more mean the entity just left the empowered phase. Resetting them to
			// 0 makes this burst run once.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0) >= 2) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, (y + 0.9), z, 20, 0.5, 0.5, 0.5, 0.05);
			}
			// The texture goes back to the base variant that matches Waifu_Mode.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setTexture("huyen_am_thanh_nu_bikini");
			} else {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetS)
					_datEntSetS.setTexture("huyen_am_thanh_nu");
			}
		}
	}
}
