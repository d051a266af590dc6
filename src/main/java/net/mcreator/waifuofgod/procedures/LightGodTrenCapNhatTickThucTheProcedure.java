/*
 * Drives the Light God boss every tick. It heals the boss by a phase-dependent amount and runs a
 * timed full-heal window tracked in the synced DATA_miss_death counter. An intro then holds the
 * boss at its stored start position until DATA_start jumps past 50. After that it hands each tick
 * to the control, general and attack procedures, and it clears combat state when the boss stops
 * fighting. Synced LightGodEntity values and persistent-data doubles such as accept_tick_attack
 * and cancel_ani are the shared state, and the later steps read values the earlier steps wrote in
 * the same tick.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LightGodTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_target = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double y_target = 0;
		double z_target = 0;
		double CenterY = 0;
		double theta = 0;
		double O = 0;
		double total_segment = 0;
		double max_hp = 0;
		double current_hp = 0;
		double current_segment = 0;
		LimitThienLoiProcedure.execute(entity);
		// Below attack type 12 the boss gets realm value 13 and 70 health per tick, otherwise 14
		// and 200; healing only happens while alive and damaged, and setting health clamps to max,
		// so 950/1000 plus 70 gives 1000.
		if ((entity instanceof LightGodEntity _datEntL1 ? _datEntL1.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) < 12) {
			entity.getPersistentData().m_128347_("canh_gioi", 13);
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 70));
			}
		} else {
			entity.getPersistentData().m_128347_("canh_gioi", 14);
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 200));
			}
		}
		entity.getPersistentData().m_128347_("boss", 1);
		// Applied only server-side for 20 ticks at amplifier 3 with no particles, and renewed
		// every tick so it never lapses.
		if (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.m_9236_().m_5776_() == false)
			_livingEntity33.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, false, false));
		HealthCanhGioiMobsProcedure.execute(entity);
		// Once armed, the counter rises by one each tick; after the first increment it holds
		// values 2 to 60, giving 59 ticks of full health with all effects cleared, then it keeps
		// counting until it is reset at 1000, so it can only be armed again about 1000 ticks
		// later.
		if ((entity instanceof LightGodEntity _datEntL1 ? _datEntL1.m_20088_().m_135370_(LightGodEntity.DATA_miss_death) : 0) >= 1) {
			if (entity instanceof LightGodEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_miss_death,
						((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_miss_death) : 0) + 1));
			if ((entity instanceof LightGodEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(LightGodEntity.DATA_miss_death) : 0) <= 60) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
			if ((entity instanceof LightGodEntity _datEntL3 ? _datEntL3.m_20088_().m_135370_(LightGodEntity.DATA_miss_death) : 0) >= 1000) {
				if (entity instanceof LightGodEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LightGodEntity.DATA_miss_death, 0);
				entity.getPersistentData().m_128347_("miss_death", 0);
			}
		}
		// effect_tick cycles 0 to 19 and every 20th tick removes all effects, including the one
		// added above, which returns next tick; a negative value stops the cycle, while a missing
		// key reads as 0 and starts it.
		if (entity.getPersistentData().m_128459_("effect_tick") >= 0) {
			entity.getPersistentData().m_128347_("effect_tick", (entity.getPersistentData().m_128459_("effect_tick") + 1));
			if (entity.getPersistentData().m_128459_("effect_tick") >= 20) {
				entity.getPersistentData().m_128347_("effect_tick", 0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21219_();
			}
		}
		// Re-applies the current display name as a literal custom name each tick.
		entity.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 1, 0.5, 0.5, 0.5, 0.01);
		// During the intro the target is cleared every tick; for entities that are not
		// LightGodEntity every data read here returns 0, so they stay in this branch.
		if ((entity instanceof LightGodEntity _datEntL5 ? _datEntL5.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) <= 40) {
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			if (entity instanceof LightGodEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(LightGodEntity.DATA_start,
						((entity instanceof LightGodEntity _datEntI ? _datEntI.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) + 1));
			// Counting from 0, the counter is 1 to 3 after the increment, so the start animation
			// and sound fire on the first three ticks; the server broadcasts the sound with no
			// excluded player, the client plays it locally.
			if ((entity instanceof LightGodEntity _datEntL7 ? _datEntL7.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) <= 3) {
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("start");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")), SoundSource.NEUTRAL, 2,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_quang_kiep_1")),
								SoundSource.NEUTRAL, 2, 1, false);
					}
				}
			}
			// Pins the boss to the x_start, y_start and z_start values every intro tick; the
			// player packet only applies if the entity is a ServerPlayer.
			entity.m_6021_(entity.getPersistentData().m_128459_("x_start"), entity.getPersistentData().m_128459_("y_start"),
					entity.getPersistentData().m_128459_("z_start"));
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x_start"), entity.getPersistentData().m_128459_("y_start"),
						entity.getPersistentData().m_128459_("z_start"), entity.m_146908_(), entity.m_146909_());
			// At 38 the counter jumps straight to 70, which ends the intro and passes the
			// threshold of 50 below in this same tick.
			if ((entity instanceof LightGodEntity _datEntL8 ? _datEntL8.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) >= 38) {
				if (entity instanceof LightGodEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LightGodEntity.DATA_start, 70);
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("empty");
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 5, 1, 1, 1, 0.02);
		}
		// Arms the full-heal window at 20% health, for example 200 of 1000, only while attacking
		// below type 12 with the window not already running, and also sets can_ulti to 6.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2
				&& (((entity instanceof LightGodEntity _datEntL11 ? _datEntL11.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) < 12)
						&& (entity.getPersistentData().m_128459_("accept_tick_attack") == 1)) && ((entity instanceof LightGodEntity _datEntL13 ? _datEntL13.m_20088_().m_135370_(LightGodEntity.DATA_miss_death) : 0) == 0)) {
			if (entity instanceof LightGodEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(LightGodEntity.DATA_miss_death, 1);
			entity.getPersistentData().m_128347_("can_ulti", 6);
		}
		// death_tick counts consecutive ticks at zero health; non-living entities read -1 and
		// count too.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) {
			entity.getPersistentData().m_128347_("death_tick", (entity.getPersistentData().m_128459_("death_tick") + 1));
		} else {
			entity.getPersistentData().m_128347_("death_tick", 0);
		}
		if ((entity instanceof LightGodEntity _datEntL14 ? _datEntL14.m_20088_().m_135370_(LightGodEntity.DATA_start) : 0) >= 50) {
			ControlLightGodTickProcedure.execute(world, x, y, z, entity);
			GeneralLightGodTickProcedure.execute(entity);
			// Attack procedures run only while accept_tick_attack is 1; otherwise a cancel_ani
			// value of 1 counts up to 21 and forces the empty animation for 20 ticks, then returns
			// to 0 on the next tick.
			if (entity.getPersistentData().m_128459_("accept_tick_attack") == 1) {
				ShieldDemigodProcedure.execute(world, x, y, z, entity);
				LoiHoangAttackMeleeProcedure.execute(world, x, y, z, entity);
				LoiHoangSpecAttackProcedure.execute(world, x, y, z, entity);
				LoiHoangSpecialProcedure.execute(world, x, y, z, entity);
				UltiLoiHoangProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("cancel_ani") > 20) {
				entity.getPersistentData().m_128347_("cancel_ani", 0);
			} else if (entity.getPersistentData().m_128459_("cancel_ani") >= 1) {
				entity.getPersistentData().m_128347_("cancel_ani", (entity.getPersistentData().m_128459_("cancel_ani") + 1));
				if (entity instanceof LightGodEntity) {
					((LightGodEntity) entity).setAnimation("empty");
				}
			}
			// Disengages once allow_target drops below 1 with no normal or shield tick pending;
			// because it needs accept_tick_attack 1 and sets it to 0, it runs once per engagement,
			// restoring full health and starting the cancel_ani countdown.
			if (entity.getPersistentData().m_128459_("allow_target") < 1 && (entity.getPersistentData().m_128459_("accept_tick_attack") == 1)
					&& (entity.getPersistentData().m_128459_("tick_normal") == 0 && entity.getPersistentData().m_128459_("tick_shield") == 0)) {
				if (entity instanceof LightGodEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LightGodEntity.DATA_type_attack, 0);
				entity.getPersistentData().m_128347_("accept_tick_attack", 0);
				entity.getPersistentData().m_128347_("type_normal_attack", 0);
				entity.getPersistentData().m_128347_("accpet_spec", 0);
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("can_spec_spec", 0);
				entity.getPersistentData().m_128347_("can_spec_attack", 0);
				entity.getPersistentData().m_128347_("can_ulti", 0);
				entity.getPersistentData().m_128347_("tick_block", 0);
				entity.getPersistentData().m_128347_("loop", 0);
				if (entity instanceof LightGodEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(LightGodEntity.DATA_miss_death, 0);
				entity.getPersistentData().m_128347_("miss_death", 0);
				entity.m_6858_(false);
				entity.m_20260_(false);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 30, 0.5, 0.5, 0.5, 0.05);
				if (entity instanceof ToThachThanhNuEntity) {
					((ToThachThanhNuEntity) entity).setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("cancel_ani", 1);
			}
		}
		// While accept_melee exceeds 1 in mid-air, it applies a 10-tick effect at amplifier 11 and
		// zeroes vertical velocity, keeping horizontal motion, so the boss hovers.
		if (entity.getPersistentData().m_128459_("accept_melee") > 1 && entity.m_20096_() == false) {
			if (entity instanceof LivingEntity _livingEntity135 && _livingEntity135.m_9236_().m_5776_() == false)
				_livingEntity135.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0, entity.m_20184_().m_7094_()));
		}
	}
}
