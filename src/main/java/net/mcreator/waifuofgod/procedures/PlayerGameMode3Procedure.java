/*
 * Runs once per player per tick and advances a set of skill timers kept as numbers in the player's
 * persistent data. For each active timer it adds one per tick, fires spawns, sounds and helper
 * procedures at fixed tick values, and zeroes the timer (plus its linked "ulti" flag) at the end
 * of the window its starting value placed it in. It also hands ticking to other procedures while
 * their own keys are positive. It converts changes in vanilla experience level into cultivation
 * stored in the mod's player capability. It also calls an invasion procedure outside one
 * dimension.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.entity.ThienLinhQuangAnhTramEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so the static handler below is found and invoked for every
 * player tick event on both logical sides.
 */
@Mod.EventBusSubscriber
public class PlayerGameMode3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each tick's work runs once rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			// The event object is passed to the private overload, and the player's own position
			// becomes x, y, z; the sounds below are played at that position.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it behaves the same as the tick path.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double CX = 0;
		double CY = 0;
		double Z = 0;
		double Y = 0;
		double X = 0;
		double R = 0;
		double DINHY6 = 0;
		double DINHY5 = 0;
		double DINHY4 = 0;
		double z10 = 0;
		double y10 = 0;
		double x10 = 0;
		double select_block = 0;
		double type = 0;
		double dis = 0;
		double exp1 = 0;
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
			// Gathers every entity in a box reaching 1 block from a point one block above the
			// player's feet, sorted nearest first; only the type of each entity matters here.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof FallingBlockEntity) {
					// A falling block near the player's head applies a 3-tick SHOCK_SCREEN effect
					// at amplifier 1 with particles and icon hidden, and only on the server. It is
					// renewed each tick while the block stays close.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.SHOCK_SCREEN.get()), 3, 1, false, false));
				}
			}
		}
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") > 0) {
			// The timer counts up by one per tick once a caller has set it positive. Its starting
			// value picks the window below, for example 1 lands in the first window and 130 in the
			// third.
			entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") + 1));
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") < 60 && entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") >= 0) {
				// Starting from 1, tick 7 is reached six ticks later. The "thon_dia_hoa_pitch"
				// value then chooses between a ground blast at the feet (1) and one two blocks
				// higher (2); any other value does nothing.
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") == 7) {
					if (entity.getPersistentData().m_128459_("thon_dia_hoa_pitch") == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.PHA_THIEN_CHAN_DIA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 0), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							Level _level = world instanceof Level ? (Level) world : null;
							if (_level != null) {
								if (!_level.m_5776_()) {
									// On the server the sound is broadcast to nearby players with
									// no excluded source. On the client it is only played locally,
									// so each side gets the explosion once.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1, false);
								}
							}
						}
						// Passes the player's position one block below the feet; the meaning of
						// the 2 and -1.5 arguments lies in RungChan6Procedure.
						RungChan6Procedure.execute(world, 2, -1.5, entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_());
					} else {
						if (entity.getPersistentData().m_128459_("thon_dia_hoa_pitch") == 2) {
							{
								Level _level = world instanceof Level ? (Level) world : null;
								if (_level != null) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, (entity.m_20186_() + 2), z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1);
									} else {
										_level.m_7785_(x, (entity.m_20186_() + 2), z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.MASTER, 2, 1, false);
									}
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = WaifuOfGodModEntities.PHA_THIEN_CHAN_DIA.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							RungChan6Procedure.execute(world, 2, -1.5, entity.m_20185_(), entity.m_20186_() + 3, entity.m_20189_());
						}
					}
				}
				// Ending the first window at 51 clears both the ulti flag and the timer, so the
				// key is no longer positive and counting stops next tick.
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") > 50) {
					entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 0);
					entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 0);
				}
			}
			// The second window only ends the skill: a timer started at 60 is cleared once it
			// passes 100, about 41 ticks later.
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") >= 60 && entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") < 120) {
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") > 100) {
					entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 0);
					entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 0);
				}
			}
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") >= 130 && entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") < 190) {
				// At tick 137 the 11×11×11 cube centred on the stored
				// "x_dia_chan"/"y_dia_chan"/"z_dia_chan" point is scanned in x, then y, then z
				// order.
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") == 137) {
					// search around the stored point for a solid block with free space above to spawn the guardian
					x10 = -5;
					while (x10 <= 5) {
						y10 = -5;
						while (y10 <= 5) {
							z10 = -5;
							while (z10 <= 5) {
								X = entity.getPersistentData().m_128459_("x_dia_chan") + x10;
								Y = entity.getPersistentData().m_128459_("y_dia_chan") + y10;
								Z = entity.getPersistentData().m_128459_("z_dia_chan") + z10;
								if ((world.m_8055_(BlockPos.m_274561_(X, Y, Z))).m_60815_()
										&& !(world.m_8055_(BlockPos.m_274561_(X, Y + 1, Z))).m_60815_()) {
									// The "thon_dia_hoa_golem" flag limits the cast to one spawn.
									// Later matches in the scan still hit the check but find the
									// flag already set.
									if (entity.getPersistentData().m_128459_("thon_dia_hoa_golem") == 0) {
										entity.getPersistentData().m_128347_("thon_dia_hoa_golem", 1);
										if (world instanceof ServerLevel _level) {
											Entity entityToSpawn = WaifuOfGodModEntities.NU_TRAN_LINH_CHIEN_VE.get().m_262496_(_level, BlockPos.m_274561_(X, Y + 1, Z),
													MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null) {
												entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
											}
										}
										{
											Vec3 _center = new Vec3(X, Y + 1, Z);
											List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
													.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
											for (Entity entityiterator : _entfound) {
												if (entityiterator instanceof NuTranLinhChienVeEntity) {
													// Only a guardian with "live" still 0 is claimed. It
													// gets "live" 4 and the caster's UUID string, so a
													// guardian already claimed nearby is left untouched.
													if (entityiterator.getPersistentData().m_128459_("live") == 0) {
														entityiterator.getPersistentData().m_128347_("live", 4);
														entityiterator.getPersistentData().m_128359_("uuid_source", (entity.m_20149_()));
													}
												}
											}
										}
									}
									// This break leaves only the innermost z loop. The x and y
									// loops keep scanning, which is why the flag above is needed
									// to prevent extra spawns.
									break;
								}
								z10 = z10 + 1;
							}
							y10 = y10 + 1;
						}
						x10 = x10 + 1;
					}
				}
				// After tick 180 the golem flag is cleared along with the timer, so the next cast
				// can spawn again.
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") > 180) {
					entity.getPersistentData().m_128347_("thon_dia_hoa_golem", 0);
					entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 0);
					entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 0);
				}
			}
			// The fourth window, for starts of 200 and up, is cleared after tick 270. A value
			// outside every window, such as 125 or 285, keeps counting with no reset.
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") >= 200 && entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") < 280) {
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") > 270) {
					entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 0);
					entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 0);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") > 0) {
			entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") + 1));
			if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") < 60 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") >= 0) {
				// Same scheme with two windows: a start of 1 clears after tick 40, and a start of
				// 60 clears after tick 140.
				if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") > 40) {
					entity.getPersistentData().m_128347_("thien_linh_quang_cuc_ulti", 0);
					entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", 0);
				}
			}
			if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") >= 60 && entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") < 150) {
				if (entity.getPersistentData().m_128459_("thien_linh_quang_cuc_cdr") > 140) {
					entity.getPersistentData().m_128347_("thien_linh_quang_cuc_ulti", 0);
					entity.getPersistentData().m_128347_("thien_linh_quang_cuc_cdr", 0);
				}
			}
		}
		if (entity.getPersistentData().m_128459_("start_spec_tlqck") > 0) {
			{
				// While the spell runs, the player's current yaw and pitch are written back into
				// the body, head and previous-tick rotation fields, so old and new rotation match
				// each tick.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			entity.getPersistentData().m_128347_("start_spec_tlqck", (entity.getPersistentData().m_128459_("start_spec_tlqck") + 1));
			// A start of 1 reaches 3 two ticks later. At that point one light-blade entity is
			// spawned one block above the feet and the sword sound plays.
			if (entity.getPersistentData().m_128459_("start_spec_tlqck") == 3) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LINH_QUANG_ANH_TRAM.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()));
					// The freshly spawned blade is found again by searching 1.5 blocks around its
					// spawn point, since the spawn result is only used for its random yaw.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ThienLinhQuangAnhTramEntity) {
							if (entityiterator.getPersistentData().m_128459_("live") == 0) {
								entityiterator.getPersistentData().m_128347_("live", 4);
								{
									Entity _ent = entityiterator;
									// Yaw and pitch are truncated to whole degrees when stored, so
									// a yaw of 45.9 becomes 45.
									if (_ent instanceof ThienLinhQuangAnhTramEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_yaw, (int) entity.m_146908_());
								}
								{
									Entity _ent = entityiterator;
									if (_ent instanceof ThienLinhQuangAnhTramEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_pitch, (int) entity.m_146909_());
								}
								// "type_tlqck" 0 gives a blade type of 1 or 2; any other value
								// gives 6 or 7, both bounds inclusive.
								if (entity.getPersistentData().m_128459_("type_tlqck") == 0) {
									{
										Entity _ent = entityiterator;
										if (_ent instanceof ThienLinhQuangAnhTramEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_type, Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
									}
								} else {
									{
										Entity _ent = entityiterator;
										if (_ent instanceof ThienLinhQuangAnhTramEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(ThienLinhQuangAnhTramEntity.DATA_type, Mth.m_216271_(RandomSource.m_216327_(), 6, 7));
									}
								}
							}
						}
					}
				}
				{
					Level _level = world instanceof Level ? (Level) world : null;
					if (_level != null) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL,
									1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:light_sword")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			}
			// The spell timer is cleared after tick 10, so with a start of 1 it stays active for
			// ten ticks.
			if (entity.getPersistentData().m_128459_("start_spec_tlqck") > 10) {
				entity.getPersistentData().m_128347_("start_spec_tlqck", 0);
			}
		}
		// These skills manage their own per-tick state; this handler only calls them while their
		// tick key is positive.
		if (entity.getPersistentData().m_128459_("han_linh_kiem_tick") > 0) {
			UltiHanLinhKiemTickProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("hoa_linh_kiem_tick") > 0) {
			UltiHoaLinhKiemTickProcedure.execute(world, entity);
		}
		// Cultivation is only updated while it lies within 0 to 1,000,000. Above the cap nothing
		// here changes it or the stored experience level. When the capability is missing, a blank
		// PlayerVariables is read and every write is skipped.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000
				&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level >= 0) {
			// A non-player entity counts as experience level 0. A difference from the stored level
			// raises "accep_level", which the next block consumes in the same tick.
			if ((entity instanceof Player _plrCldCheck2 ? _plrCldCheck2.f_36078_ : 0) != entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables()).exp_level) {
				entity.getPersistentData().m_128347_("accep_level", 1);
			}
			if (entity.getPersistentData().m_128459_("accep_level") == 1) {
				entity.getPersistentData().m_128347_("accep_level", 0);
				{
					// Each level gained adds half a cultivation point: going from 10 to 14 adds
					// 0.5 × 4 = 2. Losing levels subtracts the same way, for example 14 to 0
					// removes 7.
					double _setval = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level
							+ (0.5 * ((entity instanceof Player _plrCldCheck4 ? _plrCldCheck4.f_36078_ : 0)
									- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new WaifuOfGodModVariables.PlayerVariables()).exp_level)));
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cultivate_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity instanceof Player _plrCldCheck6 ? _plrCldCheck6.f_36078_ : 0);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// The stored level is brought up to date after the gain is computed, so
						// the same difference is never counted twice.
						capability.exp_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Without a pending change the stored level is rewritten anyway, which keeps
					// it matching the player each tick.
					double _setval = (entity instanceof Player _plrCldCheck8 ? _plrCldCheck8.f_36078_ : 0);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.exp_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// A negative result from lost levels is clamped back to 0 on the next tick; values
			// above the cap are left alone.
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level < 0) {
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cultivate_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if (entity.getPersistentData().m_128459_("thunder_lance_tick_ulti") > 0) {
			ThienLoiDietTheUltiProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("thunder_lance_accept_ulti") > 0) {
			// This acceptance window drains by 0.5 per tick, so a value of 10 reaches 0 after 20
			// ticks. A value that is not a multiple of 0.5 ends slightly below zero and then
			// stops.
			entity.getPersistentData().m_128347_("thunder_lance_accept_ulti", (entity.getPersistentData().m_128459_("thunder_lance_accept_ulti") - 0.5));
		}
		// The invasion procedure runs every tick while the player is outside
		// "waifu_of_god:u_minh_gioi", the difficulty is not peaceful and the capability's event
		// flag is false.
		if (!(entity.m_9236_().m_46472_().m_135782_().toString()).equals("waifu_of_god:u_minh_gioi") && world.m_46791_() != Difficulty.PEACEFUL
				&& !entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).event) {
			UMinhXamLangProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") > 0) {
			entity.getPersistentData().m_128347_("hoa_han_song_cuc_cdr", (entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") + 1));
			// A timer started at 1 is cleared when it reaches 41, after 40 ticks. A start of 50 or
			// more never enters this window and keeps counting.
			if (entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") < 50 && entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") > 0) {
				if (entity.getPersistentData().m_128459_("hoa_han_song_cuc_cdr") > 40) {
					entity.getPersistentData().m_128347_("hoa_han_song_cuc_cdr", 0);
				}
			}
		}
	}
}
