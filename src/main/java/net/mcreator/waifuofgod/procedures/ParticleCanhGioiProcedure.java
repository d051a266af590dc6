/*
 * Each call spawns one frame of particles around an entity on the server, showing its canh_gioi
 * count in a style chosen by cultivate_level; both values are read from the player variables
 * capability. When cultivate_level is in the ring band, up to nine colored points are placed
 * evenly on a circle of radius 1.25, one block above the entity. The circle's phase is kept in the
 * entity's persistent data under "rad" and advanced once per call, so calling this repeatedly
 * makes the ring turn. Outside that band, particle types are stacked at one spot above the head or
 * at the feet, and "rad" is left untouched.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state of its own; the ring phase lives on each entity, so separate entities keep
 * separate phases.
 */
public class ParticleCanhGioiProcedure {
	/**
	 * The caller sets the call rate, and the ring's visible speed is that rate times the per-call
	 * step. Only a ServerLevel world produces particles. With any other LevelAccessor every spawn
	 * is skipped, but in ring mode "rad" is still advanced or reset.
	 */
	public static void execute(final LevelAccessor world, final Entity entity) {
		// A null entity returns before any capability or persistent-data access, so no particles
		// are spawned and no phase is stored.
		if (entity == null)
			return;
		// The ring band is inclusive at both ends: 100001 and 1.000001E6 both qualify, while
		// 100000 falls to the else branch. If the capability is absent, each read in this method
		// builds a fresh PlayerVariables instead of reusing one.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 100001
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1.000001E6)) {
			// one particle per realm, spaced evenly on a circle that rotates around the entity
			if (entity.getPersistentData().m_128459_("rad") <= 2 * Math.PI) {
				// The first point has offset 0, at angle rad itself: x gets 1.25·sin(rad) and z
				// gets 1.25·cos(rad). For example, rad 0 gives (x, y+1, z+1.25) and rad π/2 gives
				// (x+1.25, y+1, z). Every ring point reuses the same trailing arguments 3, 0.05,
				// 0.05, 0.05, 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), (entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad"))), (entity.m_20186_() + 1.0),
							(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad"))), 3, 0.05, 0.05, 0.05, 0);
				// Level k of the nesting adds a point at rad + k·2π/canh_gioi. With canh_gioi 3
				// the points are 120° apart, at rad, rad+2π/3 and rad+4π/3. Point k is reached
				// only when every lower test passed.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(),
								(entity.m_20185_() + 1.25
										* Math.sin(entity.getPersistentData().m_128459_("rad") + 1 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
								(entity.m_20186_() + 1.0),
								(entity.m_20189_() + 1.25
										* Math.cos(entity.getPersistentData().m_128459_("rad") + 1 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
								3, 0.05, 0.05, 0.05, 0);
					// Point 2 sits at rad + 2·2π/canh_gioi; for canh_gioi 4 this is half a turn,
					// π, ahead of the first point.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 2) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(),
									(entity.m_20185_() + 1.25
											* Math.sin(entity.getPersistentData().m_128459_("rad") + 2 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
									(entity.m_20186_() + 1.0),
									(entity.m_20189_() + 1.25
											* Math.cos(entity.getPersistentData().m_128459_("rad") + 2 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
									3, 0.05, 0.05, 0.05, 0);
						// Point 3 sits at rad + 3·2π/canh_gioi; for canh_gioi 4 this is 3π/2, the
						// last of four points a quarter turn apart.
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 3) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(),
										(entity.m_20185_() + 1.25
												* Math.sin(entity.getPersistentData().m_128459_("rad") + 3 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
										(entity.m_20186_() + 1.0),
										(entity.m_20189_() + 1.25
												* Math.cos(entity.getPersistentData().m_128459_("rad") + 3 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
										3, 0.05, 0.05, 0.05, 0);
							// Point 4 appears only when canh_gioi exceeds 4; with canh_gioi 5 the
							// offsets are multiples of 2π/5, 72° apart.
							if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 4) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(),
											(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
													+ 4 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
											(entity.m_20186_() + 1.0), (entity.m_20189_() + 1.25
													* Math.cos(entity.getPersistentData().m_128459_("rad") + 4 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
											3, 0.05, 0.05, 0.05, 0);
								if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 5) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
												(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
														+ 5 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
												(entity.m_20186_() + 1.0), (entity.m_20189_() + 1.25 * Math
														.cos(entity.getPersistentData().m_128459_("rad") + 5 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
												3, 0.05, 0.05, 0.05, 0);
									// Point 6 adds CANH_GIOI_DO; with canh_gioi 7 its offset is
									// 6·2π/7, one seventh of a turn behind the first point.
									if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 6) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(),
													(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
															+ 6 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
													(entity.m_20186_() + 1.0), (entity.m_20189_() + 1.25 * Math
															.cos(entity.getPersistentData().m_128459_("rad") + 6 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
													3, 0.05, 0.05, 0.05, 0);
										if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 7) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(),
														(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																+ 7 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
														(entity.m_20186_() + 1.0), (entity.m_20189_() + 1.25 * Math
																.cos(entity.getPersistentData().m_128459_("rad") + 7 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
														3, 0.05, 0.05, 0.05, 0);
											// This is the deepest test, so the chain draws at most
											// nine points, indices 0 through 8. For canh_gioi
											// above 8, point 8 adds CANH_GIOI_VANG at rad +
											// 8·2π/canh_gioi.
											if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 8) {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(),
															(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																	+ 8 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
															(entity.m_20186_() + 1.0), (entity.m_20189_() + 1.25 * Math
																	.cos(entity.getPersistentData().m_128459_("rad") + 8 * (2 * Math.PI / (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))),
															3, 0.05, 0.05, 0.05, 0);
												// The step is π/(12·canh_gioi), so a full turn takes
												// 24·canh_gioi calls. Canh_gioi 4 gives π/48 per
												// call and 96 calls per turn; canh_gioi 9 gives 216,
												// so rings with more points turn more slowly. The
												// same increment appears in each else branch below,
												// so the phase advances exactly once per call at
												// whatever depth the nesting stopped.
												entity.getPersistentData().m_128347_("rad",
														(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
											} else {
												// Reached when canh_gioi is above 7 but not above 8:
												// eight points were drawn, and the step is
												// π/(12·canh_gioi).
												entity.getPersistentData().m_128347_("rad",
														(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
											}
										} else {
											// Reached when canh_gioi is above 6 but not above 7;
											// the step formula matches every other branch, so
											// spacing and speed stay tied to the same canh_gioi
											// value.
											entity.getPersistentData().m_128347_("rad",
													(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
										}
									} else {
										entity.getPersistentData().m_128347_("rad",
												(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
									}
								} else {
									entity.getPersistentData().m_128347_("rad",
											(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
								}
							} else {
								entity.getPersistentData().m_128347_("rad",
										(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
							}
						} else {
							// Reached when canh_gioi is above 2 but not above 3; with canh_gioi 3
							// the three points were drawn and the step is π/36, a turn every 72
							// calls.
							entity.getPersistentData().m_128347_("rad",
									(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
						}
					} else {
						entity.getPersistentData().m_128347_("rad",
								(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
					}
				} else {
					// Reached when canh_gioi is 1 or less, with only the first point drawn. With
					// canh_gioi 1 the step is π/12, so the lone point circles once every 24 calls.
					entity.getPersistentData().m_128347_("rad",
							(entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi))));
				}
			} else {
				// Setting 0 rather than subtracting 2π discards any overshoot past 2π. This call
				// draws nothing, and the next call starts the new turn from angle 0.
				entity.getPersistentData().m_128347_("rad", 0);
			}
		} else {
			// This branch covers cultivate_level below 100001 or above 1.000001E6. It never reads
			// or writes "rad", so re-entering the ring band resumes from the last stored phase.
			// The 10001 test picks the style: level 5000 takes the first branch, while 50000 or
			// 2,000,000 take the second.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
				// Head-height style: FIRE_GREEN and the base CANH_GIOI_DEN share the point (x,
				// y+2.125, z), each with 2 particles, spread 0.1 and speed 0.02.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
			} else {
				// FIRE_1 stays at head height. The base CANH_GIOI_DEN moves down to y+0.25 with 4
				// particles and a wider 0.25 horizontal spread, and every later color in this
				// branch uses the same foot placement.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25, 0.02);
			}
			// Uses the same canh_gioi thresholds as the ring, but each level adds one more
			// particle type at the same spot instead of a new angle. For example, canh_gioi 3 at
			// level 5000 puts FIRE_GREEN, CANH_GIOI_DEN, CANH_GIOI_XAM and CANH_GIOI_TRANG all at
			// head height.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 1) {
				// Nothing in this method changes cultivate_level, so repeating the 10001 test at
				// every level gives the same head-or-feet choice as the test above.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
				} else {
					// The foot placement mirrors the base particle: y+0.25, 4 particles, spread
					// 0.25/0.1/0.25, so all colors for a high-level entity gather in one ground
					// cloud.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25, 0.02);
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 2) {
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25, 0.02);
					}
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 3) {
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.02);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25, 0.02);
						}
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 4) {
							if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1,
											0.02);
							} else {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25,
											0.02);
							}
							if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 5) {
								if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1,
												0.02);
								} else {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25,
												0.02);
								}
								if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 6) {
									if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1, 0.1,
													0.02);
									} else {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25,
													0.02);
									}
									if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 7) {
										if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2, 0.1, 0.1,
														0.1, 0.02);
										} else {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25, 0.1, 0.25,
														0.02);
										}
										// This is the deepest check: canh_gioi above 8 adds
										// CANH_GIOI_VANG, and higher values add no further types,
										// matching the ring's nine-point limit.
										if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi > 8) {
											if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10001) {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), (entity.m_20185_()), (entity.m_20186_() + 2.125), (entity.m_20189_()), 2,
															0.1, 0.1, 0.1, 0.02);
											} else {
												// This is the last foot-level spawn; after it the
												// method returns without touching persistent data.
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), (entity.m_20185_()), (entity.m_20186_() + 0.25), (entity.m_20189_()), 4, 0.25,
															0.1, 0.25, 0.02);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
