/*
 * Draws a ring of coloured markers that circles each qualifying player, one marker per unit of the
 * world-wide canh_gioi count up to nine, and keeps the ring turning from tick to tick.
 * onPlayerTick forwards each end-of-tick player event into execute. execute reads the per-entity
 * angle "rad" from persistent data and places marker i at rad + i·(2π / canh_gioi) on a circle of
 * radius 1.25. It then adds π / (12·canh_gioi) to rad and wraps it to 0 once it passes 2π. The
 * player's f_36078_ value gates the whole effect and picks between a dense burst and a single
 * point per marker.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SmallCanhGioiParticleProcedure {
	/**
	 * Forge raises player tick events in both the START and END phases; filtering on END makes the
	 * ring advance once per player per tick instead of twice, which would double its angular
	 * speed.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the level from m_9236_ and the player itself; the event is handed through,
			// but execute never reads it.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It applies all of the same gating, so an entity
	 * that is not a Player has no effect: its f_36078_ reads as 0 and fails the lower bound.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Runs one animation step: it draws up to nine markers at the current angle, then moves the
	 * angle forward. The event may be null and is not read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity is ignored before any world variables or persistent data are touched.
		if (entity == null)
			return;
		double phi1 = 0;
		double z1 = 0;
		double x1 = 0;
		String text_infor = "";
		// Non-players read as 0 here, so only players whose f_36078_ lies between 10000010 and
		// 1050000000 inclusive get any effect. Requiring canh_gioi > 0 also keeps every later
		// division by canh_gioi away from zero. When this gate fails, rad is neither advanced nor
		// wrapped, so the ring later resumes from its old angle.
		if ((entity instanceof Player _plrCldm100 ? _plrCldm100.f_36078_ : 0) >= 10000010
				&& (entity instanceof Player _plrCldm101 ? _plrCldm101.f_36078_ : 0) <= 1050000000
				&& WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 0) {
			// Spawns one particle per realm colour, evenly spaced on a circle around the entity, and advances the angle
			if (entity.getPersistentData().m_128459_("rad") <= Math.PI * 2) {
				// Inside the outer range only the lower bound matters here. An f_36078_ of
				// 100000000 or more takes the first call, with arguments 10, 0.1, 0.1, 0.1, 0.
				// Values from 10000010 up to 99999999 take the second, with 1, 0, 0, 0, 0. Every
				// later marker repeats this same split.
				if ((entity instanceof Player _plrCldm200 ? _plrCldm200.f_36078_ : 0) >= 100000000
						&& (entity instanceof Player _plrCldm201 ? _plrCldm201.f_36078_ : 0) <= 1050000000) {
					// Marker 0 sits at angle rad itself: 1.25·sin(rad) is added to m_20185_ and
					// 1.25·cos(rad) to m_20189_, while m_20186_ is raised by 1. At rad = 0 that
					// gives the offset (0, +1, 1.25).
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(),
								(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad"))), entity.m_20186_() + 1,
								(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad"))), 10, 0.1, 0.1, 0.1, 0);
				} else {
					// When world is not a ServerLevel nothing is drawn here, but the angle is
					// still stepped further down.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(),
								(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad"))), entity.m_20186_() + 1,
								(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad"))), 1, 0, 0, 0, 0);
				}
				// Each further marker sits one nesting level deeper and needs canh_gioi above its
				// index. With canh_gioi = 3, markers 0, 1 and 2 are drawn, and the angle is then
				// stepped in the else branch of the fourth level.
				if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 1) {
					if ((entity instanceof Player _plrCldm300 ? _plrCldm300.f_36078_ : 0) >= 100000000
							&& (entity instanceof Player _plrCldm301 ? _plrCldm301.f_36078_ : 0) <= 1050000000) {
						// Marker 1 is offset by one spacing of 2π / canh_gioi. With canh_gioi = 3
						// that is 120° past marker 0, so the three markers split the circle
						// evenly.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(),
									(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
											+ 1 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
									entity.m_20186_() + 1,
									(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
											+ 1 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
									10, 0.1, 0.1, 0.1, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(),
									(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
											+ 1 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
									entity.m_20186_() + 1,
									(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
											+ 1 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
									1, 0, 0, 0, 0);
					}
					if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 2) {
						if ((entity instanceof Player _plrCldm400 ? _plrCldm400.f_36078_ : 0) >= 100000000
								&& (entity instanceof Player _plrCldm401 ? _plrCldm401.f_36078_ : 0) <= 1050000000) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(),
										(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
												+ 2 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
										entity.m_20186_() + 1,
										(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
												+ 2 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
										10, 0.1, 0.1, 0.1, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(),
										(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
												+ 2 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
										entity.m_20186_() + 1,
										(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
												+ 2 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
										1, 0, 0, 0, 0);
						}
						// Markers 3 through 8 follow the same pattern, each with its own particle
						// type from WaifuOfGodModParticleTypes and an offset of its index times 2π
						// / canh_gioi.
						if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 3) {
							if ((entity instanceof Player _plrCldm500 ? _plrCldm500.f_36078_ : 0) >= 100000000
									&& (entity instanceof Player _plrCldm501 ? _plrCldm501.f_36078_ : 0) <= 1050000000) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(),
											(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
													+ 3 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
											entity.m_20186_() + 1,
											(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
													+ 3 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
											10, 0.1, 0.1, 0.1, 0);
							} else {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(),
											(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
													+ 3 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
											entity.m_20186_() + 1,
											(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
													+ 3 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
											1, 0, 0, 0, 0);
							}
							if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 4) {
								if ((entity instanceof Player _plrCldm600 ? _plrCldm600.f_36078_ : 0) >= 100000000
										&& (entity instanceof Player _plrCldm601 ? _plrCldm601.f_36078_ : 0) <= 1050000000) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(),
												(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
														+ 4 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
												entity.m_20186_() + 1,
												(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
														+ 4 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
												10, 0.1, 0.1, 0.1, 0);
								} else {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XANH_BIEN.get(),
												(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
														+ 4 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
												entity.m_20186_() + 1,
												(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
														+ 4 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
												1, 0, 0, 0, 0);
								}
								// canh_gioi is reread from WorldVariables.get(world) at every use,
								// so each expression sees whatever that object holds at that
								// moment.
								if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 5) {
									if ((entity instanceof Player _plrCldm700 ? _plrCldm700.f_36078_ : 0) >= 100000000
											&& (entity instanceof Player _plrCldm701 ? _plrCldm701.f_36078_ : 0) <= 1050000000) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
													(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
															+ 5 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
													entity.m_20186_() + 1,
													(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
															+ 5 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
													10, 0.1, 0.1, 0.1, 0);
									} else {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(),
													(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
															+ 5 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
													entity.m_20186_() + 1,
													(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
															+ 5 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
													1, 0, 0, 0, 0);
									}
									if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 6) {
										if ((entity instanceof Player _plrCldm800 ? _plrCldm800.f_36078_ : 0) >= 100000000
												&& (entity instanceof Player _plrCldm801 ? _plrCldm801.f_36078_ : 0) <= 1050000000) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(),
														(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																+ 6 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
														entity.m_20186_() + 1,
														(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
																+ 6 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
														10, 0.1, 0.1, 0.1, 0);
										} else {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(),
														(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																+ 6 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
														entity.m_20186_() + 1,
														(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
																+ 6 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
														1, 0, 0, 0, 0);
										}
										// Only indices 0 to 8 exist, while the spacing still
										// divides by the full canh_gioi. With canh_gioi = 12, the
										// nine markers occupy offsets 0° to 240° in 30° steps, and
										// the rest of the circle stays empty.
										if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 7) {
											if ((entity instanceof Player _plrCldm900 ? _plrCldm900.f_36078_ : 0) >= 100000000
													&& (entity instanceof Player _plrCldm901 ? _plrCldm901.f_36078_ : 0) <= 1050000000) {
												if (world instanceof ServerLevel _level)
													_level
															.m_8767_(
																	WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(),
																	(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData()
																			.m_128459_("rad") + 7 * (Math.PI * 2
																					/ WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																	entity.m_20186_() + 1, (entity.m_20189_() + 1.25 * Math
																			.cos(entity.getPersistentData().m_128459_("rad") + 7 * (Math.PI * 2
																					/ WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																	10, 0.1, 0.1, 0.1, 0);
											} else {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(),
															(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																	+ 7 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
															entity.m_20186_() + 1,
															(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
																	+ 7 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
															1, 0, 0, 0, 0);
											}
											// This deepest level is reached only when canh_gioi
											// exceeds 8, and it is the only path that draws all
											// nine colours.
											if (WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi > 8) {
												if ((entity instanceof Player _plrCldm1000 ? _plrCldm1000.f_36078_ : 0) >= 100000000
														&& (entity instanceof Player _plrCldm1001 ? _plrCldm1001.f_36078_ : 0) <= 1050000000) {
													if (world instanceof ServerLevel _level)
														_level
																.m_8767_(
																		WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(),
																		(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData()
																				.m_128459_("rad") + 8 * (Math.PI * 2
																						/ WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																		entity.m_20186_() + 1, (entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData()
																				.m_128459_("rad") + 8 * (Math.PI * 2
																						/ WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																		10, 0.1, 0.1, 0.1, 0);
												} else {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(),
																(entity.m_20185_() + 1.25 * Math.sin(entity.getPersistentData().m_128459_("rad")
																		+ 8 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																entity.m_20186_() + 1,
																(entity.m_20189_() + 1.25 * Math.cos(entity.getPersistentData().m_128459_("rad")
																		+ 8 * (Math.PI * 2 / WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi))),
																1, 0, 0, 0, 0);
												}
												// The angle step is π / (12·canh_gioi). With
												// canh_gioi = 1 it is 15° per call, a full turn in
												// 24 calls; with canh_gioi = 3 it is 5°, taking 72
												// calls. Since the gap between neighbours is 2π /
												// canh_gioi, each step always moves a marker exactly
												// 1/24 of that gap.
												entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
														+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
											} else {
												// Every else branch down the chain repeats the same
												// step, so the angle advances exactly once per call,
												// whichever marker count ended the chain.
												entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
														+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
											}
										} else {
											entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
													+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
										}
									} else {
										entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
												+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
									}
								} else {
									entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
											+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
								}
							} else {
								entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
										+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
							}
						} else {
							entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
									+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
						}
					} else {
						entity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("rad")
								+ (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
					}
				} else {
					// Reached when canh_gioi is exactly 1: only marker 0 is drawn, and the angle
					// then moves by π/12.
					entity.getPersistentData().m_128347_("rad",
							entity.getPersistentData().m_128459_("rad") + (Math.PI / (12 * WaifuOfGodModVariables.WorldVariables.get(world).canh_gioi)));
				}
			}
			// Wrapping drops the overshoot, so 2π + π/36 becomes 0 rather than π/36, and each turn
			// restarts exactly at angle 0. This check runs on every gated call, including ones
			// where rad was already above 2π and the drawing block was skipped.
			if (entity.getPersistentData().m_128459_("rad") > Math.PI * 2)
				entity.getPersistentData().m_128347_("rad", 0);
		}
	}
}
