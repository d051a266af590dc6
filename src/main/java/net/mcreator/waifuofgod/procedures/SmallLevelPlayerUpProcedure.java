/*
 * Works out a player's cultivation tier from the cultivate_level value in the player-variables
 * capability and plays particle effects when that tier changes. It runs at the END phase of every
 * player tick, and other procedures can also call it directly. First it picks a base step, level5,
 * from the band that cultivate_level falls into. Then nine separate checks compare cultivate_level
 * with multiples of that step and write the matching tier, 1 to 9, into canh_gioi. level4 holds
 * the tier last acted on, so a mismatch fires a one-off burst, restarts a 30-step "dd" countdown
 * in persistent data and, from tier 2 upward, calls SmalllevelProcedure; while the countdown is
 * positive, lighter particles follow on later calls.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SmallLevelPlayerUpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts PlayerTickEvent in both START and END phases; handling only END makes the
		// logic run once per player tick, after the player's own update.
		if (event.phase == TickEvent.Phase.END) {
			// The results of m_9236_, m_20185_, m_20186_ and m_20189_ on the player fill the
			// world, x, y and z parameters of the private execute, and the player is also the
			// entity whose capability is read and written.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for other procedures, which passes null as the event. The coordinates only place
	 * particles; every tier decision reads the entity's capability, so any position may be given.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The steps must stay in this order: base step, the ParticleCanhGioiProcedure call, then tiers
	 * 1 to 9. Each tier check rereads level5 after the first step has written it, so running the
	 * tier checks first would measure cultivate_level against the previous call's step.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability access, so no field, persistent value or
		// particle is touched.
		if (entity == null)
			return;
		double phi1 = 0;
		double z1 = 0;
		double x1 = 0;
		String text_infor = "";
		// Base step (level5) of the current cultivation range
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
			// Bands are inclusive at the top and each lower bound is the previous upper bound:
			// (1001, 10000] gives 1000, (10000, 100000] gives 10000, and so on up to (100000001,
			// 1050000000]. At or below 1001, or above 1050000000, no band matches and level5 keeps
			// the value it already had.
			double _setval = 1000;
			// ifPresent writes only when the capability exists. When it is absent the write is
			// skipped, and every later read in this method falls back to a fresh PlayerVariables
			// from orElse, so nothing set here is seen again.
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				// syncPlayerVariables is called inside the lambda right after the field write,
				// once for each write in this method.
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000) {
			// Example: cultivate_level 25000 lands in this band, so level5 becomes 10000 and the
			// tier checks below measure in steps of 10000, giving tier 2 because 20000 < 25000 ≤
			// 30000.
			double _setval = 10000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000) {
			// This band ends at 1000001 instead of 1000000, so cultivate_level 1000001 still gets
			// step 100000; the next band starts only above it.
			double _setval = 100000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Only in this band: when canh_gioi is already positive and the "rad" value in
			// persistent data is greater than 2π, "rad" is set back to 0. The canh_gioi read here
			// is the one left by the previous call, because this call has not yet reached the tier
			// checks.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 0
					&& entity.getPersistentData().m_128459_("rad") > Math.PI * 2) {
				entity.getPersistentData().m_128347_("rad", 0);
			}
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001) {
			// Example: cultivate_level 5000000 gives level5 1000000, and below it tier 4, since
			// 4000000 < 5000000 ≤ 5000000.
			double _setval = 1000000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000000) {
			// Step 10000000 covers (10000000, 100000001]; the top value 100000001 still belongs
			// here, mirroring the 1000001 edge of the band two above.
			double _setval = 10000000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1050000000
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000001) {
			// With step 100000000 the highest tier check accepts at most 10 × 100000000 + 1 =
			// 1000000001. A value such as 1020000000 therefore sets level5 but matches no tier,
			// which leaves canh_gioi and level4 unchanged and pauses the "dd" countdown.
			double _setval = 100000000;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
			// Runs on every call while cultivate_level is in (1001, 1000001], the same span as the
			// first three step bands, whatever the tier and whether or not it just changed.
			ParticleCanhGioiProcedure.execute(world, entity);
		}
		// Tier 1 accepts cultivate_level in (level5 + 1, 2 × level5]. The +1 makes its lower bound
		// stricter than the other tiers' bounds: with level5 10000, 10001 fails here and matches
		// no tier at all, while 10002 to 20000 give tier 1. For positive level5 the nine intervals
		// do not overlap, so at most one of these separate if blocks runs per call.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 2
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5 + 1) {
			// canh_gioi is written and synced on every call that lands in this tier, not only when
			// its value changes.
			double _setval = 1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// A level4 different from 1 means the player has just entered tier 1 from whatever
			// level4 held, either up or down, so this block runs once for each change of tier, not
			// once per tick.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 1) {
				double _setval1 = 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Writing level4 before anything else makes the next call find a match, so the
					// burst and countdown restart are not repeated while the player stays in tier
					// 1.
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				// The dd > 0 check further down runs in this same call, so the lingering particles
				// start on the change call itself. dd steps 30, 29, down to 1 across 30 calls in
				// total, and then reaches 0.
				entity.getPersistentData().m_128347_("dd", 30);
				// The one-off burst has two bands, [1001, 1000000] and [1000001, 1000000000]. A
				// value outside both, such as 1000000001 in tier 9, still gets its tier and
				// countdown but no burst.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The instanceof ServerLevel test lets the particle call run only on a
					// server-side world; for any other world it is skipped, and the capability and
					// persistent-data writes above still happen.
					if (world instanceof ServerLevel _level) {
						// All particle calls here place the effect one block above the given y and
						// end with 0.015. This lower band uses FIRE_DARK with 50 and 1.5 on each
						// axis.
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), x, (y + 1), z, 50, 1.5, 1.5, 1.5, 0.015);
					}
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band uses the same FIRE_DARK type with 120 and 3 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), x, (y + 1), z, 120, 3, 3, 3, 0.015);
				}
			}
			// Runs on every tier 1 call while dd is positive, whether or not the tier changed in
			// this call. dd is decremented only inside a tier block, and at most one such block
			// runs per call, so it drops by at most one per call and stays where it is while no
			// tier matches.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				// Decrementing before emitting means a dd of 1 still emits once more and leaves 0,
				// which stops the effect on the next call.
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				// The lingering effect has three bands, each emitting CANH_GIOI_DEN: [1001,
				// 1000000] with 25 and 1.5, [1000001, 100000000] with 55 and 3, and (100000000,
				// 1000000000] with 120 and 4.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), x, (y + 1), z, 25, 1.5, 1.5, 1.5, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 2 accepts (2 × level5, 3 × level5]; with level5 1000, 2500 lands here. There is no
		// +1 on this lower bound, so 2000 stays in tier 1 and 2001 is tier 2.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 3
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 2
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 2;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Entering tier 2 sets level4 to 2 and restarts dd at 30, even if a countdown started
			// in another tier was still running, because every tier shares the one "dd" key.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 2) {
				double _setval1 = 2;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				// The lower band emits the vanilla ParticleTypes.f_123777_ alone with 50 and 2.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, (y + 1), z, 50, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band uses f_123777_ with 120 and 3, then adds f_123762_ with the
					// same arguments.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, x, (y + 1), z, 120, 3, 3, 3, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 120, 3, 3, 3, 0.015);
				}
				// From tier 2 upward a tier change also calls SmalllevelProcedure with the same
				// world, position and entity; tier 1 does not. It runs after level4 and dd are
				// updated, so any reading it does of them sees the new values.
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown phase for tier 2 uses CANH_GIOI_XAM, with the same decrement-then-emit
			// order as tier 1.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 3 accepts (3 × level5, 4 × level5]; for example, 35000 with level5 10000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 4
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 3
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 3;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// level4 becomes 3 only on entry, so the burst, the countdown restart and
			// SmalllevelProcedure happen once per arrival in tier 3.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 3) {
				double _setval1 = 3;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The lower band emits FIRE_WHITE and then vanilla f_175821_, both with 50 and
					// 1, 2, 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), x, (y + 1), z, 50, 1, 2, 1, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175821_, x, (y + 1), z, 50, 1, 2, 1, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band raises both to 120 and 2, 3, 2 and adds CANH_GIOI_TRANG with
					// 120 and 1.5, 3, 1.5, the same type the countdown below keeps emitting.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), x, (y + 1), z, 120, 2, 3, 2, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175821_, x, (y + 1), z, 120, 2, 3, 2, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), x, (y + 1), z, 120, 1.5, 3, 1.5, 0.015);
				}
				// Called for a tier 3 change after its burst, as in tiers 2 and 4 to 9.
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 3 emits CANH_GIOI_TRANG in the same three bands as tier 1: 25
			// and 2 at most 1000000, 55 and 3 up to 100000000, 120 and 4 above that.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 4 accepts (4 × level5, 5 × level5]; for example, 450000 with level5 100000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 5
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 4
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 4;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// A change into tier 4 is detected through level4 in the same way, whichever tier the
			// player came from.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 4) {
				double _setval1 = 4;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The lower band emits PARTICLEGOD with 55 and 1, 2, 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, (y + 1), z, 55, 1, 2, 1, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band emits PARTICLEGOD with 120 and 3, 2, 3, then SMALLGOD with
					// 120 and 3 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, (y + 1), z, 120, 3, 2, 3, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, (y + 1), z, 120, 3, 3, 3, 0.015);
				}
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 4 emits CANH_GIOI_HONG with the standard three bands.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 5 accepts (5 × level5, 6 × level5]; for example, 5500 with level5 1000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 6
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 5
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 5;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// level4 set to 5 marks the change as handled, so staying in tier 5 only runs the
			// countdown below.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 5) {
				double _setval1 = 5;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// Tier 5 uses one vanilla type, f_123745_, in both bands: 55 and 1, 2, 1 below
					// 1000001, and 120 and 3, 4, 3 from 1000001 up to 1000000000.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, (y + 1), z, 55, 1, 2, 1, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123745_, x, (y + 1), z, 120, 3, 4, 3, 0.015);
				}
				// Runs once per entry into tier 5, after its burst.
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 5 emits CANH_GIOI_XANH_BIEN in the standard bands.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 6 accepts (6 × level5, 7 × level5]; for example, 65000000 gets level5 10000000
		// above, and 60000000 < 65000000 ≤ 70000000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 7
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 6
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 6;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 6) {
				double _setval1 = 6;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// Both bands pair FIRE_BLUE with SMALLLIGHT. Below 1000001 they use 50 with 1,
					// 2, 1 and with 2 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (y + 1), z, 50, 1, 2, 1, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 50, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band uses 120 for both, with 2, 3, 2 for FIRE_BLUE and 2, 5, 2 for
					// SMALLLIGHT.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, (y + 1), z, 120, 2, 3, 2, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), x, (y + 1), z, 120, 2, 5, 2, 0.015);
				}
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 6 emits CANH_GIOI_LAM in the standard bands.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 7 accepts (7 × level5, 8 × level5]; for example, 750000000 gets level5 100000000,
		// so it falls in the upper burst band and the top countdown band.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 8
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 7
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 7;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 7) {
				double _setval1 = 7;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The lower band emits SMALLGOD_2 with 50 and 1, 2, 1, then vanilla f_123744_
					// with 50 and 1 on each axis. The same vanilla type returns in the tier 9
					// burst.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), x, (y + 1), z, 50, 1, 2, 1, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 50, 1, 1, 1, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band emits SMALLGOD_2 with 120 and 3, 4, 3, and f_123744_ with 120
					// and 2 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(), x, (y + 1), z, 120, 3, 4, 3, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 120, 2, 2, 2, 0.015);
				}
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 7 emits CANH_GIOI_DO in the standard bands.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 8 accepts (8 × level5, 9 × level5]; for example, 8500 with level5 1000.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 9
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 8
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 8;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 8) {
				double _setval1 = 8;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The lower band emits FIRE_GREEN alone with 50 and 1, 2, 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, (y + 1), z, 50, 1, 2, 1, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band emits FIRE_GREEN with 120 and 2, 3, 2, then vanilla f_175827_
					// with 120 and 3 on each axis.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, (y + 1), z, 120, 2, 3, 2, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175827_, x, (y + 1), z, 120, 3, 3, 3, 0.015);
				}
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 8 emits CANH_GIOI_LUC in the standard bands.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
		// Tier 9 accepts (9 × level5, 10 × level5 + 1]. The +1 lets the top of a step band reach
		// tier 9: 1000001 gets level5 100000, and 1000001 ≤ 10 × 100000 + 1, so it counts as tier
		// 9. No check sets a tier above 9, so canh_gioi and level4 never exceed 9 here.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10
				* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5 + 1
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 9
						* (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level5) {
			double _setval = 9;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.canh_gioi = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Entering tier 9 from any other tier runs the block once and sets level4 to 9.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 9) {
				double _setval1 = 9;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level4 = _setval1;
					capability.syncPlayerVariables(entity);
				});
				entity.getPersistentData().m_128347_("dd", 30);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					// The lower band emits FIRE_YELLOW and vanilla f_123744_, both with 50 and 2,
					// 1, 2.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, (y + 1), z, 50, 2, 1, 2, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 50, 2, 1, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					// The upper band emits FIRE_YELLOW with 120 and 4, 3, 4, and f_123744_ with
					// 120 and 2, 3, 2.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, (y + 1), z, 120, 4, 3, 4, 0.015);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, x, (y + 1), z, 120, 2, 3, 2, 0.015);
				}
				// The final SmalllevelProcedure call, made once per entry into tier 9.
				SmalllevelProcedure.execute(world, x, y, z, entity);
			}
			// The countdown for tier 9 emits CANH_GIOI_VANG in the standard three bands. Like
			// every tier's countdown, it keeps running only while later calls still land in tier
			// 9.
			if (entity.getPersistentData().m_128459_("dd") > 0) {
				entity.getPersistentData().m_128347_("dd", (entity.getPersistentData().m_128459_("dd") - 1));
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), x, (y + 1), z, 25, 2, 2, 2, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), x, (y + 1), z, 55, 3, 3, 3, 0.015);
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), x, (y + 1), z, 120, 4, 4, 4, 0.015);
				}
			}
		}
	}
}
