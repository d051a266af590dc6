/*
 * Driven by the END phase of each player tick, and also callable directly, this code runs a
 * cultivation progression stored in the PLAYER_VARIABLES_CAPABILITY and in the entity's persistent
 * data. The level2 and rad_level fields decide which LevelUP procedure runs and which particles
 * spawn at the stored x_level/y_level/z_level. The cultivate_level value decides which effects
 * apply, drives the "can_fly" countdown and starts a phase by seeding the persistent
 * "time_dot_pha" counter, and that counter then picks an UpCanhGioi procedure. The "tienhuyet1"
 * and "tele_1" counters are lowered here, and "tele_1" and "tele_2" hand off to the teleport
 * procedures. The capability field time_dot_pha works as a latch, so a phase is not seeded again
 * while the latch stays at 1.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick handler is
 * found without being registered by hand.
 */
@Mod.EventBusSubscriber
public class PlayerCanhGioiControlProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases. Keeping only END stops the
		// method from running twice per tick, which would double every countdown step below. The
		// event also fires on the client as well as the server, so this logic runs on both sides.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's level and position. In this method the position is used only by
			// UpCanhGioi1 and UpCanhGioi2; the particles use the capability's stored
			// x_level/y_level/z_level instead.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every capability read below falls back to a new PlayerVariables when the capability is
		// absent. In that case all reads see default field values, and every ifPresent write is
		// skipped.
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double yaw1 = 0;
		double pitch1 = 0;
		double X1 = 0;
		double Y1 = 0;
		double Z1 = 0;
		// The level2 checks are separate ifs, not an else-if chain, so if a LevelUP procedure
		// changes level2, the next check sees the new value in the same tick. Each branch runs
		// only while its rad_level field is at or below the cap written in its own condition.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 11
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_1 <= 6) {
			// Runs before the particle calls, so any change it makes to x_level/y_level/z_level is
			// what those calls read.
			LevelUP1Procedure.execute(world, entity);
			// Only a ServerLevel takes this branch, so the client-side run of the tick spawns
			// nothing here. The point used is the stored x_level, y_level + 1, z_level, not the
			// player's current position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 0.5, 2, 0.5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 5, 3, 3, 3, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175826_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 7, 2,
						2, 2, 0.015);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 12
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_2 <= 8) {
			LevelUP2Procedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 15, 2, 2,
						2, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level + 1,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 5, 2, 2, 2, 0.02);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 13
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_3 <= 10) {
			LevelUP3Procedure.execute(world, entity);
			// From the level2 13 branch onward, the particle point uses y_level with no +1 offset.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 0.5, 4, 0.5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.LIGHTPARTICAL.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 4, 2, 4, 0.02);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 14
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 12) {
			LevelUP4Procedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 0.5, 7, 0.5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 2, 0.5, 2, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 4, 2, 4, 0.02);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 15
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_4 <= 20) {
			LevelUP5Procedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 0.5, 7, 0.5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175826_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 20, 6,
						3, 6, 0.015);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 16
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20) {
			LevelUP6Procedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 10, 0.5, 7, 0.5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 20, 6,
						3, 6, 0.015);
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level2 == 17
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).rad_level_5 <= 20) {
			LevelUP7Procedure.execute(world, entity);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THIEN_QUANG_KIEP_ELEC.get(),
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 30, 5, 3, 5, 0.015);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x_level,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y_level, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z_level, 30, 0.5,
						20, 0.5, 0.01);
		}
		// The cultivate_level range above 400 and up to 1050000000 gates the effects, the
		// canh_gioi reset and the flight handling. For example, 500 gets no effect but can have
		// canh_gioi cleared, 750 gets the first effect, and 900 gets both.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 400) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 700) {
				// Builds a 15-tick effect at amplifier 0 with the ambient and visible flags false.
				// It is added again on every tick while cultivate_level stays above 700, so it
				// lapses within 15 ticks after the value leaves the range.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 15, 0, false, false));
			}
			// Uses the same refresh pattern for a second effect above 800. Any value above 800
			// also passes the 700 check, so both effects are active together.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 800) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 15, 0, false, false));
			}
			// For values above 400 and below 1001, a non-zero canh_gioi is set back to 0 and
			// synced. The != 0 test avoids a write and sync on every tick once the field is
			// already 0.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level < 1001
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi != 0) {
				{
					double _setval = 0;
					// The write goes through ifPresent, so nothing changes when the capability is
					// absent. syncPlayerVariables is called inside the lambda, after the field is
					// assigned.
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Flight handling runs only when this check returns true. Any other result skips both
			// the refresh and the countdown, so "can_fly" stays at its last value until the check
			// passes again.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					// A ServerPlayer has its game mode read directly. On the client side, a Player
					// looks up its entry by the id from m_36316_(), and that entry must be
					// non-null before its mode is compared. Every other entity returns false.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000) {
					// Above 1000, the counter is set back to 3 on every tick, which keeps it ahead
					// of the 0.5-per-tick decrement below.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000) {
						{
							entity.getPersistentData().m_128347_("can_fly", 3);
						}
					}
				}
				// flight stays granted while "can_fly" is refreshed and wears off a few ticks after it stops
				if ((entity.getPersistentData().m_128459_("can_fly")) > 0) {
					{
						// Traced from a refresh to 3, the counter drops to 2.5 and passes the 1.5
						// test. Once refreshing stops, it goes to 2.0 and then 1.5, both still at
						// or above 1.5. It then goes to 1.0, 0.5 and 0.0, all below 1.5, after
						// which the outer > 0 test skips the block. So two more ticks take the
						// first branch and three take the second.
						entity.getPersistentData().m_128347_("can_fly", (entity.getPersistentData().m_128459_("can_fly")) - 0.5);
					}
					// The decrement happens before both tests, so they see the already-lowered
					// value. The two conditions are complementary, so exactly one branch runs each
					// time the block is entered.
					if (1.5 <= (entity.getPersistentData().m_128459_("can_fly"))) {
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35936_ = true;
							_player.m_6885_();
						}
					}
					// This branch keeps running while the counter is above 0 and below 1.5, so it
					// assigns false on each of those ticks rather than once.
					if (1.5 > (entity.getPersistentData().m_128459_("can_fly"))) {
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35936_ = false;
							_player.m_6885_();
						}
					}
				}
			}
		}
		// Because && binds tighter than ||, this means: below 1001, or above 2000 and below
		// 1000001, or above 2000000 and below 100000001, or above 200000000. Any value outside the
		// three windows 1001–2000, 1000001–2000000 and 100000001–200000000 clears the latch. For
		// example, 5000 clears it and 1500 does not.
		if (1001 > (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				|| 2000 < (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
						&& 1000001 > (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				|| 2000000 < (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
						&& 100000001 > (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				|| 200000000 < (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) {
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_dot_pha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Entering the first window with the latch at 0 seeds the persistent counter at 1, zeroes
		// "y2_dot_pha" and sets the latch to 1. While the latch stays at 1, this block does not
		// fire again. For example, a cultivate_level of 1500 seeds 1.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 2000
				&& 1001 <= (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_dot_pha == 0) {
			{
				// The seed 1 falls inside the 1–300 range tested below, so UpCanhGioi1 is called
				// in this same tick.
				entity.getPersistentData().m_128347_("time_dot_pha", 1);
			}
			{
				entity.getPersistentData().m_128347_("y2_dot_pha", 0);
			}
			{
				double _setval = 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_dot_pha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The persistent-counter ranges 1–300, 401–700 and 801–1100 do not overlap. Each begins at
		// the seed of one window (1, 401 or 801). The latch is not consulted here, only the
		// persistent value.
		if (1 <= (entity.getPersistentData().m_128459_("time_dot_pha")) && 300 >= (entity.getPersistentData().m_128459_("time_dot_pha"))) {
			UpCanhGioi1Procedure.execute(world, x, y, z, entity);
		}
		// The second window, 1000001–2000000, seeds 401. For example, 1500000 seeds 401, and the
		// next check sends that to UpCanhGioi2.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 2000000
				&& 1000001 <= (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_dot_pha == 0) {
			{
				entity.getPersistentData().m_128347_("time_dot_pha", 401);
			}
			{
				entity.getPersistentData().m_128347_("y2_dot_pha", 0);
			}
			{
				double _setval = 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_dot_pha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (401 <= (entity.getPersistentData().m_128459_("time_dot_pha")) && 700 >= (entity.getPersistentData().m_128459_("time_dot_pha"))) {
			UpCanhGioi2Procedure.execute(world, x, y, z, entity);
		}
		// The third window, 100000001–200000000, seeds 801 for UpCanhGioi3. Unlike the first two,
		// that procedure is not passed the position.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 200000000
				&& 100000001 <= (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_dot_pha == 0) {
			{
				entity.getPersistentData().m_128347_("time_dot_pha", 801);
			}
			{
				entity.getPersistentData().m_128347_("y2_dot_pha", 0);
			}
			{
				double _setval = 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.time_dot_pha = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (801 <= (entity.getPersistentData().m_128459_("time_dot_pha")) && 1100 >= (entity.getPersistentData().m_128459_("time_dot_pha"))) {
			UpCanhGioi3Procedure.execute(world, entity);
		}
		// When the latch is 1 but the persistent counter reads 0, the latch, nap_linh_thach and
		// cultivate_level are all set to 0. On the next tick, a cultivate_level of 0 falls in the
		// below-1001 case of the window check, which keeps the latch at 0.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_dot_pha == 1) {
			if ((entity.getPersistentData().m_128459_("time_dot_pha")) == 0) {
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.time_dot_pha = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nap_linh_thach = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cultivate_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// "tienhuyet1" is lowered by 0.5 per tick while it is positive, and nothing else here
		// reads it. For example, 10 reaches 0 after 20 ticks. A value that is not a multiple of
		// 0.5 ends below 0: 0.2 becomes -0.3, which stops the countdown.
		if ((entity.getPersistentData().m_128459_("tienhuyet1")) > 0) {
			{
				entity.getPersistentData().m_128347_("tienhuyet1", (entity.getPersistentData().m_128459_("tienhuyet1")) - 0.5);
			}
		}
		// Above 100000, XPTeleProcedure is called on every tick, before the "tele_1" handling
		// below in the same tick.
		if (100000 < (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level) {
			XPTeleProcedure.execute(entity);
		}
		if (1 <= (entity.getPersistentData().m_128459_("tele_1"))) {
			// At exactly 40, the selection procedure is called on each tick that "dist" is below
			// "max_dist". This method does not lower 40, because the decrement below acts only on
			// values above 0 and up to 30.
			if ((entity.getPersistentData().m_128459_("tele_1")) == 40) {
				if ((entity.getPersistentData().m_128459_("dist")) < (entity.getPersistentData().m_128459_("max_dist"))) {
					XPSelectTeleProcedure.execute(world, entity);
				}
			}
			// For example, starting at 30, the counter reaches 1 after 29 ticks. The == 1 test
			// right after catches it in that same tick.
			if (0 < (entity.getPersistentData().m_128459_("tele_1")) && 30 >= (entity.getPersistentData().m_128459_("tele_1"))) {
				{
					entity.getPersistentData().m_128347_("tele_1", (entity.getPersistentData().m_128459_("tele_1")) - 1);
				}
			}
			// Reaching 1 ends the countdown: "dist" and the counter are reset to 0, so the outer
			// >= 1 test fails from the next tick. The player is then sent the "Canceled Tele" text
			// with the boolean argument true.
			if ((entity.getPersistentData().m_128459_("tele_1")) == 1) {
				{
					entity.getPersistentData().m_128347_("dist", 0);
				}
				{
					entity.getPersistentData().m_128347_("tele_1", 0);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Canceled Tele"), (true));
			}
		}
		// While "tele_2" is between 1 and 60, each tick is handed to TeleingProcedure. This method
		// never changes "tele_2" itself.
		if (1 <= (entity.getPersistentData().m_128459_("tele_2")) && 60 >= (entity.getPersistentData().m_128459_("tele_2"))) {
			TeleingProcedure.execute(world, entity);
		}
	}
}
