/*
 * Maps a player's cultivate_level, read from the WaifuOfGodModVariables player capability, to a
 * stage number from 0 to 10 and stores it in canh_gioi. Levels above 10 are split first into a
 * base (level_3) and a step width (level_1), then into ten bands of that width above the base; the
 * band index becomes the stage. A second field, level4, records the last stage shown, so the
 * particle call on the ServerLevel runs only when the computed stage differs from it. Every
 * capability write is followed by syncPlayerVariables on the same entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SmallLevelPlayerDownProcedure {
	/**
	 * x, y and z serve only as the particle position; world matters only for the ServerLevel check
	 * before each particle call.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String text_infor = "";
		double phi1 = 0;
		double z1 = 0;
		double x1 = 0;
		double level_3 = 0;
		double level_1 = 0;
		double level_player = 0;
		// If the entity lacks the capability, this reads from a freshly built PlayerVariables, and
		// every ifPresent write below is then skipped.
		level_player = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		// Levels of 10 or less, negatives included, force stage 0 and end there; level4 is left as
		// it was and no particle call is made.
		if (level_player <= 10) {
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.canh_gioi = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (level_player <= 100 && level_player > 10) {
			// For 11 to 100 the base is 0 with width 10, so 11 to 20 lands in band 2, because band
			// 1 would be (0, 10], which this range excludes.
			level_1 = 10;
			level_3 = 0;
		} else if (level_player <= 1001 && level_player > 100) {
			// The base is the hundred just below the level. For example, 345 falls in (300, 400]
			// and gets level_3 = 300, so its bands start at 301.
			level_1 = 10;
			if (level_player <= 200 && level_player > 100) {
				level_3 = 100;
			} else if (level_player <= 300 && level_player > 200) {
				level_3 = 200;
			} else if (level_player <= 400 && level_player > 300) {
				level_3 = 300;
			} else if (level_player <= 500 && level_player > 400) {
				level_3 = 400;
			} else if (level_player <= 600 && level_player > 500) {
				level_3 = 500;
			} else if (level_player <= 700 && level_player > 600) {
				level_3 = 600;
			} else if (level_player <= 800 && level_player > 700) {
				level_3 = 700;
			} else if (level_player <= 900 && level_player > 800) {
				level_3 = 800;
			} else if (level_player <= 1001 && level_player > 900) {
				// The top step reaches 1001, not 1000, so 1001 is still staged, as band 10 over
				// base 900.
				level_3 = 900;
			}
		}
		// Above 1001 no branch matches: canh_gioi and level4 keep their old values and nothing is
		// sent.
		if (level_player <= 1001 && level_player > 10) {
			// Each band is (level_3 + level_1 * (n - 1), level_3 + level_1 * n]. Band 1 here is
			// (level_3, level_3 + 10], for example (100, 110]; with base 0 it cannot be reached
			// because the level is above 10.
			if (level_player <= level_3 * 1 + level_1 * 1 && level_player > level_3 * 1 + level_1 * 0) {
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Comparing with level4 makes the level4 write and the particle call happen once
				// per change of stage, not on every call while the stage is unchanged. If the
				// capability is missing, the comparison uses the default instance, and the
				// particle call can still run even though the writes are skipped.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 1.0) {
					{
						double _setval = 1;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only a ServerLevel gets the particle call; on any other LevelAccessor the
					// stage fields are still updated.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), x, y + 1, z, 10,
								0.5, 0.5, 0.5, 0.015);
				}
			} else if (level_player <= level_3 * 1 + level_1 * 2 && level_player > level_3 * 1 + level_1 * 1) {
				{
					// Example: level 15 with base 0 satisfies 10 < 15 <= 20, so the stage becomes
					// 2.
					double _setval = 2;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 2.0) {
					{
						double _setval = 2;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Levels up to 100 and levels above 100 use different particles for the same
					// stage. At stage n, levels up to 100 use the particle that levels above 100
					// use at stage n - 1. For instance, FIRE_DARK appears at stage 2 up to 100,
					// and at stage 1 above 100.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_DARK.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					} else {
						// Above 100, stage 2 uses ParticleTypes.f_123762_, which is what stage 3
						// uses at or below 100.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 10, 0.5, 0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 3 && level_player > level_3 * 1 + level_1 * 2) {
				{
					// Example: level 125 has base 100, and 120 < 125 <= 130 gives stage 3.
					double _setval = 3;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 3.0) {
					{
						double _setval = 3;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The pairing continues here: f_123762_ at or below 100, and FIRE_WHITE above
					// 100.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 10, 0.5, 0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 4 && level_player > level_3 * 1 + level_1 * 3) {
				{
					double _setval = 4;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 4.0) {
					{
						double _setval = 4;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_WHITE applies at or below 100, and FIRE_1 above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_WHITE.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 5 && level_player > level_3 * 1 + level_1 * 4) {
				{
					// Example: level 345 has base 300, and 340 < 345 <= 350 gives stage 5.
					double _setval = 5;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 5.0) {
					{
						double _setval = 5;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_1 applies at or below 100, and ParticleTypes.f_123745_ above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 10, 0.5, 0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 6 && level_player > level_3 * 1 + level_1 * 5) {
				{
					double _setval = 6;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 6.0) {
					{
						double _setval = 6;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// ParticleTypes.f_123745_ applies at or below 100, and FIRE_BLUE above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123745_, x, y + 1, z, 10, 0.5, 0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 7 && level_player > level_3 * 1 + level_1 * 6) {
				{
					double _setval = 7;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 7.0) {
					{
						double _setval = 7;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_BLUE applies at or below 100, and FIRE_RED above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 8 && level_player > level_3 * 1 + level_1 * 7) {
				{
					double _setval = 8;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 8.0) {
					{
						double _setval = 8;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_RED applies at or below 100, and FIRE_GREEN above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_RED.get(), x, y + 1, z, 10, 0.5,
									0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 9 && level_player > level_3 * 1 + level_1 * 8) {
				{
					double _setval = 9;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 9.0) {
					{
						double _setval = 9;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_GREEN applies at or below 100, and FIRE_YELLOW above it.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					}
				}
			} else if (level_player <= level_3 * 1 + level_1 * 10 + 1 && level_player > level_3 * 1 + level_1 * 9) {
				{
					// Band 10's upper bound is level_3 + 101, one more than the other bands'
					// pattern gives. With base 900 that makes it (990, 1001], matching the 1001
					// cap above; with base 0 the range is (90, 101], although only levels up to
					// 100 arrive with that base.
					double _setval = 10;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.canh_gioi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).level4 != 10.0) {
					{
						double _setval = 10;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.level4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// FIRE_YELLOW, the last particle in the lower series, applies at or below 100.
					if (level_player <= 100) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, y + 1, z, 10,
									0.5, 0.5, 0.5, 0.015);
					} else {
						// This is the only particle call that uses THUONG_PHAM_PARTICLE, and it
						// passes 15 and 1, 1, 1 where every other call passes 10 and 0.5, 0.5,
						// 0.5.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.THUONG_PHAM_PARTICLE.get(), x, y + 1, z,
									15, 1, 1, 1, 0.015);
					}
				}
			}
		}
	}
}
