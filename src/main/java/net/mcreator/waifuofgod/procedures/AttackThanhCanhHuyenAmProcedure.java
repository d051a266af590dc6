/*
 * Drives a boss entity's two-phase behaviour on each call, switching on a synced "miss_death"
 * counter in the entity's data manager. When health falls to 20% of maximum, the counter starts.
 * While it runs, the entity is refilled to full health at first, heals, clears effects
 * periodically, takes damage values scaled to its target's "canh_gioi", and launches random god
 * attacks through TypeRandGodProcedure every 300 calls. At 1000 the counter resets, and the next
 * call takes the normal branch, which restores base stats, textures and "canh_gioi" 13. A one-time
 * opening attack spawns an aura entity and binds it to this entity and its target by UUID strings.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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

public class AttackThanhCanhHuyenAmProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_new = 0;
		double y_new = 0;
		double z_new = 0;
		double dis_new = 0;
		double y2 = 0;
		double x2 = 0;
		double z2 = 0;
		double radius = 0;
		double getX = 0;
		double getZ = 0;
		double theta = 0;
		// The opening attack needs the phase to be active (the synced counter or the persistent
		// flag), a current target, and "lasst_attack" still at 0; setting it to 1 right below
		// keeps this block from running on later calls.
		if ((((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1 || entity.getPersistentData().m_128459_("miss_death") > 0)
				&& (entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null && entity.getPersistentData().m_128459_("lasst_attack") == 0)) {
			entity.getPersistentData().m_128347_("lasst_attack", 1);
			// Forces attack type 3 for the opening, where later attacks use a random pick.
			entity.getPersistentData().m_128347_("type_rand_god_attack", 3);
			TypeRandGodProcedure.execute(world, entity);
			if (world instanceof ServerLevel _level) {
				// The aura spawns one block above the entity's feet with a random yaw from 0 to
				// 360 degrees; on a non-server world nothing spawns, but the search below still
				// runs.
				Entity entityToSpawn = WaifuOfGodModEntities.AURA_ENTITIES.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// Searches a 2-block cube centred on the aura's spawn point, so the aura just spawned
			// is normally among the results.
			for (Entity entityiterator : new java.util.ArrayList<>(world.m_6443_(Entity.class,
					new AABB(new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_())), new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()))).m_82400_(1),
					e -> true)).stream().sorted(Comparator
							.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()))))).toList()) {
				// Only auras whose DATA_tex is still 0 are claimed, and setting it to 1 stops them
				// from being bound again; any other unclaimed aura inside the cube is bound too.
				if ((entityiterator instanceof AuraEntitiesEntity
						&& ((entityiterator instanceof AuraEntitiesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex) : 0) == 0))) {
					if (entityiterator instanceof AuraEntitiesEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(AuraEntitiesEntity.DATA_tex, 1);
					entityiterator.getPersistentData().m_128347_("accept", 3);
					entityiterator.getPersistentData().m_128347_("tick", 1);
					// The aura stores its owner and its victim as UUID strings; the target is read
					// again here and left unset if it is gone.
					entityiterator.getPersistentData().m_128359_("uuid_source", (entity.m_20149_()));
					if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null) {
						entityiterator.getPersistentData().m_128359_("uuid_target", ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).m_20149_()));
					}
				}
			}
		}
		// Health at or below 20% of maximum starts the phase, for example 200 of 1000. The counter
		// is set only when it is 0, so a running phase is never restarted. The check below reads
		// the counter afterwards, so the phase begins in this same call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2) {
			if (((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) == 0)) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death, 1);
			}
		}
		if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1) {
			// The counter moves up once per call, so its value measures how long the phase has
			// run.
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death,
						((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) + 1));
			// Values 2 to 60 cover the first 59 calls of the phase; on each of them health is
			// refilled to maximum and every effect is removed.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) <= 60) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21219_();
			}
			// DATA_layers below 2 marks the first call of the phase, so the particle burst and the
			// sound play only once on entry; the later write keeps it at 2.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0) < 2) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.LAP_PHUONG_NGUC.get(), x, (y + 0.9), z, 40, 0.5, 0.5, 0.5, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.HUYEN_AM.get(), x, (y + 0.9), z, 30, 0.5, 0.5, 0.5, 0.025);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
								SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.NEUTRAL, 2, 1,
								false);
					}
				}
			}
			// The texture follows DATA_Waifu_Mode, and the "_2" variants are used only while the
			// phase runs.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true) {
				if (entity instanceof HuyenAmThanhNuEntity _modEnt)
					_modEnt.setTexture("huyen_am_thanh_nu_bikini_2");
			} else {
				if (entity instanceof HuyenAmThanhNuEntity _modEnt)
					_modEnt.setTexture("huyen_am_thanh_nu_2");
			}
			if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 2);
			entity.getPersistentData().m_128347_("tick_antihp", 60);
			entity.getPersistentData().m_128347_("hp_health", 0.25);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x, (y + 0.9), z, 1, 0.3, 0.45, 0.3, 0.01);
			// Heals 160 per call, but only while the entity is alive and below maximum health.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 160));
			}
			// The counter starts at 0 and rises each call; once it passes 5, effects are cleared
			// and it returns to 0, so clearing happens every sixth call.
			if (entity.getPersistentData().m_128459_("clear_effect") >= 0) {
				entity.getPersistentData().m_128347_("clear_effect", (entity.getPersistentData().m_128459_("clear_effect") + 1));
				if (entity.getPersistentData().m_128459_("clear_effect") > 5) {
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21219_();
					entity.getPersistentData().m_128347_("clear_effect", 0);
				}
			}
			// Weaker targets take harder hits. A target "canh_gioi" above 13 gives "dmg" 400 and
			// "dmg_hp" 0.15. Exactly 13 gives 500 and 0.25. Anything lower, including an unset
			// value read as 0, gives 700 and 0.5.
			if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null) {
				if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).getPersistentData().m_128459_("canh_gioi") > 13) {
					entity.getPersistentData().m_128347_("dmg_hp", 0.15);
					entity.getPersistentData().m_128347_("dmg", 400);
				} else if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).getPersistentData().m_128459_("canh_gioi") == 13) {
					entity.getPersistentData().m_128347_("dmg_hp", 0.25);
					entity.getPersistentData().m_128347_("dmg", 500);
				} else {
					entity.getPersistentData().m_128347_("dmg_hp", 0.5);
					entity.getPersistentData().m_128347_("dmg", 700);
				}
			}
			entity.getPersistentData().m_128347_("canh_gioi", 14);
			if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) != null) {
				// Counts calls made while a target exists. At 300 the counter resets and a random
				// attack type is chosen, from 1 to 5 inclusive for targets at "canh_gioi" 10 or
				// below and from 1 to 3 otherwise, and that attack is then run. Losing the target
				// resets the count.
				entity.getPersistentData().m_128347_("tick_god_attack", (entity.getPersistentData().m_128459_("tick_god_attack") + 1));
				if (entity.getPersistentData().m_128459_("tick_god_attack") >= 300) {
					entity.getPersistentData().m_128347_("tick_god_attack", 0);
					if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null).getPersistentData().m_128459_("canh_gioi") <= 10) {
						entity.getPersistentData().m_128347_("type_rand_god_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
					} else {
						entity.getPersistentData().m_128347_("type_rand_god_attack", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
					}
					TypeRandGodProcedure.execute(world, entity);
				}
			} else {
				entity.getPersistentData().m_128347_("tick_god_attack", 0);
			}
			// Starting from 1, the counter reaches 1000 after 999 increments; both the synced and
			// the persistent flag then clear, so the next call takes the normal branch unless
			// health is again at or below 20%.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death) : 0) >= 1000) {
				entity.getPersistentData().m_128347_("miss_death", 0);
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death, 0);
			}
		} else {
			// Normal-phase stats are written on every call, so nothing set during the phase
			// carries over once it ends.
			entity.getPersistentData().m_128347_("tick_god_attack", 0);
			entity.getPersistentData().m_128347_("canh_gioi", 13);
			entity.getPersistentData().m_128347_("hp_health", 0.1);
			// Heals 50 per call while the entity is alive and below maximum health.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 50));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, (y + 0.9), z, 2, 0.3, 0.45, 0.3, 0);
			// DATA_layers at 2 here means the phase has just ended; resetting it to 0 makes the
			// exit particles play only once.
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_layers) : 0) >= 2) {
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_layers, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, (y + 0.9), z, 20, 0.5, 0.5, 0.5, 0.05);
			}
			entity.getPersistentData().m_128347_("tick_antihp", 0);
			entity.getPersistentData().m_128347_("dmg", 300);
			entity.getPersistentData().m_128347_("dmg_hp", 0.15);
			if ((entity instanceof HuyenAmThanhNuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_Waifu_Mode) : false) == true) {
				if (entity instanceof HuyenAmThanhNuEntity _modEnt)
					_modEnt.setTexture("huyen_am_thanh_nu_bikini");
			} else {
				if (entity instanceof HuyenAmThanhNuEntity _modEnt)
					_modEnt.setTexture("huyen_am_thanh_nu");
			}
		}
	}
}
