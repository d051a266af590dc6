/*
 * When a living entity dies, this handler acts only on mobs whose persistent data does not have
 * "type" or "waifu" equal to 1, and it scales everything by the mob's maximum health. First it
 * drops a random number of spirit-stone items of one grade, chosen from seven health bands, with
 * the per-health rate shrinking as the band rises. Then, for mobs up to 100000 max health, it runs
 * nested searches: each tighter health limit adds a smaller search box and a different player
 * persistent-data key. Every player found with that key equal to 3 gains cultivate_level in
 * proportion to the mob's max health and gets a particle line drawn from the mob to them. Both
 * public entry points only gather arguments for the private execute.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DeathHapLInhCanhGioiProcedure {
	/**
	 * Fires for every LivingDeathEvent, players included; the Mob test inside execute is what
	 * restricts the effects to mobs.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The position is read at the moment of death, so the drops and the centre of every
			// search sit where the mob died.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event object; it forwards null as the event and
	 * otherwise behaves identically.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// With a null entity there is no health to scale by, so nothing is dropped or rewarded.
		if (entity == null)
			return;
		// Interpolation parameter shared by every beam loop below; each loop resets it to 0 before
		// stepping it toward 1.
		double start = 0;
		// Number of stone items to spawn for whichever health band matches.
		double randMobKP = 0;
		double randXLGKP = 0;
		double skpstart = 0;
		double maxr = 0;
		double maxhp = 0;
		// CompoundTag.getDouble yields 0 for a missing key, so mobs that were never tagged pass
		// this test and only an explicit value of 1 excludes them.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("type") != 1 && entity.getPersistentData().m_128459_("waifu") != 1)) {
			// spirit stone drops, grade chosen by the mob's max health
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 200) {
				// Mth.nextInt picks 0, 1 or 2 inclusive, and that multiplier scales the rate times
				// max health. For a 20-health mob: 0 gives 0 stones, 1 gives round(0.5) = 1, and 2
				// gives 1.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.025 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				// Each stone becomes its own single-item entity, so a count of 0 spawns nothing
				// and a count of 10 spawns ten separate entities.
				for (int index0 = 0; index0 < randMobKP; index0++) {
					// Spawning happens only on a server level; on a client-side level the loop
					// runs without effect.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()));
						// A pickup delay of 5 ticks stops the items from being collected in the
						// same instant they appear.
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 200 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 600) {
				// Band 200 < health ≤ 600 at rate 0.0125: a 400-health mob gives 0, 5 or 10
				// stones.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.0125 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index1 = 0; index1 < randMobKP; index1++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 600 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 2400) {
				// Band 600 < health ≤ 2400 at rate 0.005: a 1000-health mob gives 0, 5 or 10
				// stones.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.005 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index2 = 0; index2 < randMobKP; index2++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 2400 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 8600) {
				// Band 2400 < health ≤ 8600 at rate 0.0025: a 4000-health mob gives 0, 10 or 20
				// stones.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.0025 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index3 = 0; index3 < randMobKP; index3++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 8600 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 32400) {
				// Band 8600 < health ≤ 32400 at rate 0.00125: a 16000-health mob gives 0, 20 or 40
				// stones.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.00125 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index4 = 0; index4 < randMobKP; index4++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 32400 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 96000) {
				// Band 32400 < health ≤ 96000 at rate 0.0005: a 50000-health mob gives 0, 25 or 50
				// stones.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.0005 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index5 = 0; index5 < randMobKP; index5++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 96000 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 220000) {
				// Band 96000 < health ≤ 220000 at rate 0.00015: a 200000-health mob gives 0, 30 or
				// 60 stones. Above 220000 no band matches, so no stones drop.
				randMobKP = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 0, 2) * 0.00015 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				for (int index6 = 0; index6 < randMobKP; index6++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()));
						entityToSpawn.m_32010_(5);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// nearby absorbing players gain cultivation and get a particle beam from the dead mob
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 100000) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Inflating a point box by 80 gives a cube 160 blocks wide, so corner entities
					// farther than 80 blocks away are also caught. Every entity type is collected
					// and sorted nearest-first, then filtered to players below.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only players whose "hap_thu_canh_gioi_6" value is exactly 3 are rewarded
						// in this outermost band; a missing key reads as 0.
						if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_6") == 3) {
							{
								// Reads the current value, falling back to a fresh PlayerVariables
								// when the capability is absent, and adds six times max health. A
								// 100000-health mob adds 600000.
								double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 6);
								// The new value is written only if the capability exists;
								// syncPlayerVariables then pushes it so the player's side sees the
								// change.
								entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cultivate_level = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// About 400 steps from 0 to 1, each placing a point on the straight
							// line from the mob's mid-height to the player's mid-height. Two
							// particle types are emitted at every point, so the beam mixes both
							// colours.
							for (start = 0; start <= 1; start += 0.0025) {
								// Two particles per point with a 0.05 spread give this beam a
								// slightly thicker look than the inner bands.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), (entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
											(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
											(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
											2, 0.05, 0.05, 0.05, 0);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), (entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
											(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
											(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
											2, 0.05, 0.05, 0.05, 0);
							}
							// A 40-particle burst around the player's mid-height marks the end of
							// the beam, again in both colours.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DEN.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5,
										entityiterator.m_20189_(), 40, 0.45, 0.75, 0.45, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5,
										entityiterator.m_20189_(), 40, 0.45, 0.75, 0.45, 0);
						}
					}
				}
				// The checks are nested, so a mob at or under 40000 has already passed the 100000
				// check. A player holding several keys at 3 within reach is rewarded once per
				// matching band.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 40000) {
					{
						// Search box shrinks to 65 blocks each way for this band.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(65.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_5") == 3) {
								{
									// Four times max health: a 30000-health mob adds 120000 to a
									// player whose "hap_thu_canh_gioi_5" is 3.
									double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 4);
									entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.cultivate_level = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// About 400 points again, but with a single particle type, so this
								// beam shows one colour.
								for (start = 0; start <= 1; start += 0.0025) {
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
												(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
												(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
												2, 0.05, 0.05, 0.05, 0);
								}
								// A 40-particle end burst in the same single colour as the beam.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5,
											entityiterator.m_20189_(), 40, 0.45, 0.75, 0.45, 0);
							}
						}
					}
					// At or under 20000 health: the box shrinks to 50 blocks and the key is
					// "hap_thu_canh_gioi_4".
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 20000) {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_4") == 3) {
									{
										// Twice max health: a 10000-health mob adds 20000.
										double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 2);
										entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.cultivate_level = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// One particle per point with zero spread, so from this band
									// inward the beam is a thin line.
									for (start = 0; start <= 1; start += 0.0025) {
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(),
													(entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
													(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
													(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
													1, 0, 0, 0, 0);
									}
									// The end burst here and in the inner bands uses a tighter
									// 0.25/0.45/0.25 spread than the outer two bands.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entityiterator.m_20185_(),
												entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 40, 0.25, 0.45, 0.25, 0);
								}
							}
						}
						// At or under 8000 health: a 35-block box and the key
						// "hap_thu_canh_gioi_3".
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 8000) {
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world
										.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(35.0), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_3") == 3) {
										{
											// One times max health: a 5000-health mob adds 5000.
											double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 1);
											entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.cultivate_level = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										// A step of 0.005 gives about 200 points, a sparser beam
										// than the outer bands.
										for (start = 0; start <= 1; start += 0.005) {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), (entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
														(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
														(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
														1, 0, 0, 0, 0);
										}
										if (world instanceof ServerLevel _level)
											_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entityiterator.m_20185_(),
													entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 40, 0.25, 0.45, 0.25, 0);
									}
								}
							}
							// At or under 3000 health: a 20-block box and the key
							// "hap_thu_canh_gioi_2".
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 3000) {
								{
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world
											.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.toList();
									for (Entity entityiterator : _entfound) {
										if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_2") == 3) {
											{
												// Half of max health: a 2000-health mob adds 1000.
												double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
														+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.5);
												entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.cultivate_level = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											// A step of 0.0075 gives roughly 134 points along the
											// line.
											for (start = 0; start <= 1; start += 0.0075) {
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(),
															(entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
															(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
															(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
															1, 0, 0, 0, 0);
											}
											if (world instanceof ServerLevel _level)
												_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_VANG.get(), entityiterator.m_20185_(),
														entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 40, 0.25, 0.45, 0.25, 0);
										}
									}
								}
								// Innermost band, at or under 800 health: only a 10-block box and
								// the key "hap_thu_canh_gioi_1".
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) <= 800) {
									{
										Vec3 _center = new Vec3(x, y, z);
										List<Entity> _entfound = world
												.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
												.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
												.toList();
										for (Entity entityiterator : _entfound) {
											if ((entityiterator instanceof Player) && entityiterator.getPersistentData().m_128459_("hap_thu_canh_gioi_1") == 3) {
												{
													// A quarter of max health: a 20-health mob adds 5.
													double _setval = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
															+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25);
													entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.cultivate_level = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												// A step of 0.01 gives about 100 points, the
												// sparsest beam of all the bands.
												for (start = 0; start <= 1; start += 0.01) {
													if (world instanceof ServerLevel _level)
														_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(),
																(entity.m_20185_()) + start * (entityiterator.m_20185_() - entity.m_20185_()),
																(entity.m_20186_() + entity.m_20206_() * 0.5) + start * (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5 - (entity.m_20186_() + entity.m_20206_() * 0.5)),
																(entity.m_20189_()) + start * (entityiterator.m_20189_() - entity.m_20189_()),
																1, 0, 0, 0, 0);
												}
												// The final end burst at the player closes the
												// innermost band's effect.
												if (world instanceof ServerLevel _level)
													_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_XAM.get(), entityiterator.m_20185_(),
															entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 40, 0.25, 0.45, 0.25, 0);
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
