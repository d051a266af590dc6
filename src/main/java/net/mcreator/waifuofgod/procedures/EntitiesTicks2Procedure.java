/*
 * Runs on every living-entity tick and drives several timed effects through numbers kept in each
 * entity's persistent data and in two world-wide variables, ulti_dark and earth_spell, which this
 * code only reads. Mobs tagged "4g" = 1 search up and down for a surface, spawn an
 * ULTI_DARK_SPELLS entity there and are re-tagged 3 or 4. Each UltiDarkSpellsEntity then reads
 * those tags, stores an anchor under x1, y1 and z1 in its own data, and pulls, damages and drags
 * tagged mobs as ulti_dark rises. Separate counters on mobs handle "eagod" position holding, the
 * EarthGodEntity "yui" flag and the "tho_hoang_kiem" spawn-and-drain cycle.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.mcreator.waifuofgod.entity.UltiDarkSpellsEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus through the annotation, so onEntityTick receives every
 * LivingTickEvent.
 */
@Mod.EventBusSubscriber
public class EntitiesTicks2Procedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The level passed on is the one the ticking entity belongs to.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the body never reads the event argument, so the
	 * result is the same as for a tick.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// beam progress, shared by all pulled targets within one tick
		double beamStep = 0;
		// Only mobs whose "4g" is exactly 1 search. Samples run from 0 to 40 in steps of 0.5 (81
		// distances), testing below before above at each distance, and the first hit ends the
		// search.
		if ((entity instanceof Mob _mobEnt5 && (entity instanceof Mob _nbtEnt5 && _nbtEnt5.getPersistentData().m_128459_("4g") == 1))) {
			for (double index1 = 0; index1 <= 40; index1 += 0.5) {
				// Downward hit: the block at the sample passes the block test and the two above it
				// fail. Example: entity at y 70 with index1 3 checks 67, 68 and 69, spawns the
				// spell at 68 and sets 4g to 4.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - index1, entity.m_20189_())).m_60815_()
						&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - index1 + 1, entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - index1 + 2, entity.m_20189_())).m_60815_())) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.ULTI_DARK_SPELLS.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - index1 + 1, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (entity instanceof Mob _entity)
						_entity.getPersistentData().m_128347_("4g", 4);
					// Leaving the loop keeps it to one spell per mob, and the changed tag stops a
					// new search on later ticks.
					break;
				}
				// Upward hit mirrors the downward case: the sampled block passes and the two below
				// it fail; the spell spawns one block under it and 4g becomes 3.
				if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + index1, entity.m_20189_())).m_60815_()
						&& (!world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + index1 - 1, entity.m_20189_())).m_60815_()
								&& !world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + index1 - 2, entity.m_20189_())).m_60815_())) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.ULTI_DARK_SPELLS.get().m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + index1 - 1, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (entity instanceof Mob _entity)
						_entity.getPersistentData().m_128347_("4g", 3);
					break;
				}
			}
			// Fallback when neither direction hit within 40 (4g still 1) and ulti_dark is exactly
			// 2: the spell spawns at y - 0.25 plus half of m_20206_ and 4g still becomes 4. With
			// any other ulti_dark the mob keeps 1 and searches again next tick.
			if (WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark == 2
					&& (entity instanceof Mob _mobEnt11 && (entity instanceof Mob _nbtEnt11 && _nbtEnt11.getPersistentData().m_128459_("4g") == 1))) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.ULTI_DARK_SPELLS.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 0.25 + entity.m_20206_() * 0.5), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (entity instanceof Mob _entity)
					_entity.getPersistentData().m_128347_("4g", 4);
			}
		}
		// Spell stages keyed on ulti_dark: 1 and up gives the two particle bursts, 3 records the
		// anchor, 4 to 79 pulls and damages, 81 and up drags and crushes, 85 and up calls
		// m_146870_. At 80 and at 1 or 2 only the particles run.
		if (entity instanceof UltiDarkSpellsEntity && WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark >= 1) {
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(ParticleTypes.f_123789_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 2, 0.5, 0.25, 0.5, 0.01);
			if (world instanceof ServerLevel _serverLevel)
				_serverLevel.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(),
						1, 0.35, 0.25, 0.35, 0.01);
			if (WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark == 3) {
				// 41 sample centers from 10 below to 10 above y + 0.5; each queries the entities
				// in a box around its center, sorted by m_20238_ to that center.
				for (double index2 = -10; index2 <= 10; index2 += 0.5) {
					{
						Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5 + index2, entity.m_20189_());
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd1 -> _entcnd1.m_20238_(_center1))).toList();
						for (Entity entityiterator1 : _entfound1) {
							if (entityiterator1 instanceof Mob) {
								if ((entityiterator1 instanceof Mob _mobEnt24 && (entityiterator1 instanceof Mob _nbtEnt24 && _nbtEnt24.getPersistentData().m_128459_("4g") == 4))) {
									// 4g 4 marks a mob whose spell came from the downward search,
									// so the anchor goes 6 above the spell with ui 3; the keys are
									// written into the spell's own data for the pull stage.
									entity.getPersistentData().m_128347_("ui", 3);
									entity.getPersistentData().m_128347_("x1", entity.m_20185_());
									entity.getPersistentData().m_128347_("y1", entity.m_20186_() + 6);
									entity.getPersistentData().m_128347_("z1", entity.m_20189_());
									// This break leaves only the entity list of the current
									// sample; later samples can still match and overwrite the same
									// keys, so the last matching sample decides.
									break;
								}
								if ((entityiterator1 instanceof Mob _mobEnt33 && (entityiterator1 instanceof Mob _nbtEnt33 && _nbtEnt33.getPersistentData().m_128459_("4g") == 3))) {
									// 4g 3 marks the upward search, so the anchor goes 6 below the
									// spell and ui becomes 2.
									entity.getPersistentData().m_128347_("ui", 2);
									entity.getPersistentData().m_128347_("x1", entity.m_20185_());
									entity.getPersistentData().m_128347_("y1", entity.m_20186_() - 6);
									entity.getPersistentData().m_128347_("z1", entity.m_20189_());
									break;
								}
							}
						}
					}
				}
			}
			// Pull stage for ulti_dark 4 through 79 over 161 sample centers from 40 below to 40
			// above the spell. Boxes of neighbouring samples overlap, so a mob found in several of
			// them is moved and damaged once per sample it appears in.
			if (WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark > 3 && WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark < 80) {
				for (double index3 = -40; index3 <= 40; index3 += 0.5) {
					{
						Vec3 _center2 = new Vec3(entity.m_20185_(), entity.m_20186_() + index3, entity.m_20189_());
						List<Entity> _entfound2 = world.m_6443_(Entity.class, new AABB(_center2, _center2).m_82400_(2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd2 -> _entcnd2.m_20238_(_center2))).toList();
						for (Entity entityiterator2 : _entfound2) {
							if (entityiterator2 instanceof Mob) {
								if ((entityiterator2 instanceof Mob _mobEnt53 && (entityiterator2 instanceof Mob _nbtEnt53 && _nbtEnt53.getPersistentData().m_128459_("4g") == 3))) {
									// A 4g 3 mob is placed at the anchor with y set to y1 minus
									// half its m_20206_; y1 64 and m_20206_ 2 give 63.
									entityiterator2.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1") - (entityiterator2.m_20206_() * 0.5),
											entity.getPersistentData().m_128459_("z1"));
									// Server players also receive the same coordinates through
									// their connection, keeping their own m_146908_ and m_146909_
									// values.
									if (entityiterator2 instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"),
												(entity.getPersistentData().m_128459_("y1") - (entityiterator2.m_20206_() * 0.5)), entity.getPersistentData().m_128459_("z1"),
												entityiterator2.m_146908_(), entityiterator2.m_146909_());
									// 60 damage of the waifu_of_god:u_minh_than_damage type,
									// looked up from the level's registry on every hit.
									entityiterator2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 60);
									// Beam from y + 0.5 on the spell toward the anchor. beamStep
									// resumes where the last loop stopped, so after one target
									// draws it the value is past 1 and later targets in this tick
									// draw none.
									for (; beamStep <= 1; beamStep += 0.05) {
										if (world instanceof ServerLevel _serverLevel)
											_serverLevel.m_8767_(ParticleTypes.f_123789_,
													(entity.m_20185_() + (beamStep * (entity.getPersistentData().m_128459_("x1") - entity.m_20185_()))),
													(entity.m_20186_() + 0.5 + (beamStep * ((entity.getPersistentData().m_128459_("y1") + (entityiterator2.m_20206_() * 0.5))
															- (entity.m_20186_() + 0.5)))),
													(entity.m_20189_() + (beamStep * (entity.getPersistentData().m_128459_("z1") - entity.m_20189_()))), 1, 0.1, 0.1, 0.1, 0);
									}
								}
								// 4g 4 mobs are placed above the anchor at y1 plus half their
								// m_20206_, and their beam uses a different particle.
								if ((entityiterator2 instanceof Mob _mobEnt90 && (entityiterator2 instanceof Mob _nbtEnt90 && _nbtEnt90.getPersistentData().m_128459_("4g") == 4))) {
									entityiterator2.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1") + (entityiterator2.m_20206_() * 0.5),
											entity.getPersistentData().m_128459_("z1"));
									if (entityiterator2 instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"),
												(entity.getPersistentData().m_128459_("y1") + (entityiterator2.m_20206_() * 0.5)), entity.getPersistentData().m_128459_("z1"),
												entityiterator2.m_146908_(), entityiterator2.m_146909_());
									entityiterator2.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 60);
									for (; beamStep <= 1; beamStep += 0.05) {
										if (world instanceof ServerLevel _serverLevel)
											_serverLevel.m_8767_(ParticleTypes.f_123760_,
													(entity.m_20185_() + (beamStep * (entity.getPersistentData().m_128459_("x1") - entity.m_20185_()))),
													(entity.m_20186_() + 0.5 + (beamStep * ((entity.getPersistentData().m_128459_("y1") + (entityiterator2.m_20206_() * 0.5))
															- (entity.m_20186_() + 0.5)))),
													(entity.m_20189_() + (beamStep * (entity.getPersistentData().m_128459_("z1") - entity.m_20189_()))), 1, 0.1, 0.1, 0.1, 0);
									}
								}
							}
						}
					}
				}
			}
			if (WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark >= 81) {
				for (double index6 = -10; index6 <= 10; index6 += 0.5) {
					{
						Vec3 _center3 = new Vec3(entity.m_20185_(), entity.m_20186_() + index6, entity.m_20189_());
						List<Entity> _entfound3 = world.m_6443_(Entity.class, new AABB(_center3, _center3).m_82400_(2.0), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd3 -> _entcnd3.m_20238_(_center3))).toList();
						for (Entity entityiterator3 : _entfound3) {
							// Final stage for ulti_dark 81 and up: mobs tagged 3 or 4 within 10 of
							// the spell are moved to its position plus 0.5 and take 100 damage.
							if (entityiterator3 instanceof Mob && ((entityiterator3 instanceof Mob _mobEnt112 && (entityiterator3 instanceof Mob _nbtEnt112
									&& _nbtEnt112.getPersistentData().m_128459_("4g") == 3))
									|| (entityiterator3 instanceof Mob _mobEnt117 && (entityiterator3 instanceof Mob _nbtEnt117 && _nbtEnt117.getPersistentData().m_128459_("4g") == 4)))) {
								entityiterator3.m_6021_(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
								if (entityiterator3 instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), entityiterator3.m_146908_(), entityiterator3.m_146909_());
								// Targets whose m_21233_ is 150 or more first lose a quarter of it
								// from m_21223_ through m_21153_; with 200 the value drops by 50
								// before the 100 damage. Below 150 only the damage applies.
								if ((entityiterator3 instanceof LivingEntity _livEntItem124 ? _livEntItem124.m_21233_() : -1) >= 150) {
									if (entityiterator3 instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator3 instanceof LivingEntity _livEntItem128 ? _livEntItem128.m_21223_() : -1)
												- ((entityiterator3 instanceof LivingEntity _livEntItem131 ? _livEntItem131.m_21233_() : -1) * 0.25)));
								}
								entityiterator3.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 100);
								if (world instanceof ServerLevel _serverLevel)
									_serverLevel.m_8767_(ParticleTypes.f_123799_, entityiterator3.m_20185_(), (entityiterator3.m_20186_() + (entityiterator3.m_20206_() * 0.5)),
											entityiterator3.m_20189_(), 10, 1, 1, 1, 0.02);
								if (world instanceof ServerLevel _serverLevel)
									_serverLevel.m_8767_(ParticleTypes.f_123789_, entityiterator3.m_20185_(), (entityiterator3.m_20186_() + (entityiterator3.m_20206_() * 0.5)),
											entityiterator3.m_20189_(), 10, 1, 1, 1, 0.02);
							}
						}
					}
				}
			}
			// From 85 the spell calls m_146870_ on itself, only when m_5776_ reports false; the
			// 81-and-up stage has already run earlier in this tick.
			if (WaifuOfGodModVariables.WorldVariables.get(world).ulti_dark >= 85) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// eagod 1 records the mob's coordinates under 1x, 1y and 1z and moves to 2; the 2 check
		// reads the new value, so recording and the first hold happen in the same tick.
		if (entity instanceof Mob && entity.getPersistentData().m_128459_("eagod") >= 1) {
			if (entity.getPersistentData().m_128459_("eagod") == 1) {
				if (entity instanceof Mob _entity)
					_entity.getPersistentData().m_128347_("1x", entity.m_20185_());
				if (entity instanceof Mob _entity)
					_entity.getPersistentData().m_128347_("1y", entity.m_20186_());
				if (entity instanceof Mob _entity)
					_entity.getPersistentData().m_128347_("1z", entity.m_20189_());
				if (entity instanceof Mob _entity)
					_entity.getPersistentData().m_128347_("eagod", 2);
			}
			if (entity.getPersistentData().m_128459_("eagod") == 2) {
				// While eagod stays 2, every tick passes the recorded point to m_6021_, holding
				// the mob there until eagod changes.
				entity.m_6021_(entity.getPersistentData().m_128459_("1x"), entity.getPersistentData().m_128459_("1y"), entity.getPersistentData().m_128459_("1z"));
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("1x"), entity.getPersistentData().m_128459_("1y"),
							entity.getPersistentData().m_128459_("1z"), entity.m_146908_(), entity.m_146909_());
			}
		}
		// earth_spell above 0 and up to 3 sets yui to 1 on EarthGodEntity; nothing in this method
		// clears it.
		if (entity instanceof EarthGodEntity && (WaifuOfGodModVariables.WorldVariables.get(world).earth_spell <= 3 && WaifuOfGodModVariables.WorldVariables.get(world).earth_spell > 0)) {
			entity.getPersistentData().m_128347_("yui", 1);
		}
		// Runs only for mobs whose "type" is not 1 and whose tho_hoang_kiem is at least 1; the
		// counter rises by 1 before any check, so a stored 1 is seen as 2.
		if ((entity instanceof Mob _mobEnt210 && (entity instanceof Mob _nbtEnt210 && _nbtEnt210.getPersistentData().m_128459_("type") != 1))
				&& entity.getPersistentData().m_128459_("tho_hoang_kiem") >= 1) {
			if (entity instanceof Mob _entity)
				_entity.getPersistentData().m_128347_("tho_hoang_kiem", (entity.getPersistentData().m_128459_("tho_hoang_kiem") + 1));
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") <= 30) {
				// At 2, the first tick after the counter is set to 1, a DAI_THACH_LAM_THO is
				// spawned at the mob's position.
				if (entity.getPersistentData().m_128459_("tho_hoang_kiem") == 2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = WaifuOfGodModEntities.DAI_THACH_LAM_THO.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				// Reaching 25 resets the counter to 0, which also stops it because 0 fails the
				// entry test, and takes 2.5% of m_21233_ from m_21223_. From 1 this takes 24
				// ticks; a stored 24 to 29 lands here on the next tick.
				if (entity.getPersistentData().m_128459_("tho_hoang_kiem") >= 25) {
					if (entity instanceof Mob _entity)
						_entity.getPersistentData().m_128347_("tho_hoang_kiem", 0);
					if (world instanceof ServerLevel _serverLevel)
						_serverLevel.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entity.m_20185_(),
								(entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(), 35, (0.25 + (entity.m_20205_() * 0.5)),
								(0.25 + (entity.m_20206_() * 0.5)), (0.25 + (entity.m_20205_() * 0.5)), 0);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt241 ? _livEnt241.m_21223_() : -1)
								- ((entity instanceof LivingEntity _livEnt244 ? _livEnt244.m_21233_() : -1) * 0.025)));
				}
			}
			// Values above 30 after the increment need a stored 30 or more. They give 25 damage
			// each tick, an extra 3% cut at multiples of 5, and a reset at 60. From a stored 30
			// that is 30 ticks (31 to 60) with cuts at 35, 40, 45, 50, 55 and 60.
			if (entity.getPersistentData().m_128459_("tho_hoang_kiem") > 30) {
				// The particle count is 5 times m_20206_ truncated to an int; 1.8 gives 9.
				if (world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8767_(ParticleTypes.f_123755_, entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() * 0.5)), entity.m_20189_(),
							(int) (5 * entity.m_20206_() * 1), (0.25 + (entity.m_20205_() * 0.5)), (0.25 + (entity.m_20206_() * 0.5)),
							(0.25 + (entity.m_20205_() * 0.5)), 0.01);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
				if ((entity.getPersistentData().m_128459_("tho_hoang_kiem") % 5) == 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt260 ? _livEnt260.m_21223_() : -1)
								- ((entity instanceof LivingEntity _livEnt263 ? _livEnt263.m_21233_() : -1) * 0.03)));
				}
				// The reset at 60 stops the counter just as the 25 reset does.
				if (entity.getPersistentData().m_128459_("tho_hoang_kiem") >= 60) {
					if (entity instanceof Mob _entity)
						_entity.getPersistentData().m_128347_("tho_hoang_kiem", 0);
				}
			}
		}
	}
}
