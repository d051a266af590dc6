/*
 * Runs a per-player tick routine that applies up to nine toggled abilities, whose strengths come
 * from levels kept in the entity's persistent data. Each enabled ability first pulls its synced
 * capability value back within a bound derived from those levels. The larger abilities then act on
 * the world: a field that removes non-living entities, a teleport countdown handed to
 * XPSelectTeleProcedure and TeleingProcedure, a periodic effect clear, a field that stops and
 * slows lower-realm entities, a look-direction probe and a block-reach change. Last, the game mode
 * and cultivate_level set the persistent levels, so the bounds computed early in a tick use the
 * levels written at the end of the previous one.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbilityPlayerProcedure {
	/**
	 * Only the END phase is handled, so each player goes through execute once per tick. The steps
	 * that spawn particles are guarded by a ServerLevel check.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for other callers. It passes a null event, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Every capability read goes through orElse with a fresh PlayerVariables, so an entity without
	 * the capability reads as default values. The ifPresent writes do nothing for such an entity.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean accept = false;
		double canh_gioi_delta = 0;
		double level_1 = 0;
		double count = 0;
		double time_1 = 0;
		double step = 0;
		// These scratch values are declared once per call rather than per target, so in the
		// gravity field tieu_canh keeps its value from one target to the next.
		double tieu_canh = 0;
		double dis = 0;
		double dis1 = 0;
		// All abilities and the level assignment at the end run only while start_mod is at least
		// 0.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1_logic) {
				// Caps the synced strength at ten times the persistent level, e.g. level 3 caps it
				// at 30. A lower value is left alone, and a sync is sent only when the value is
				// actually lowered.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 > entity.getPersistentData().m_128459_("ability_1") * 10) {
					{
						double _setval = entity.getPersistentData().m_128459_("ability_1") * 10;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Destroys nearby non-living entities (projectiles and the like) with a particle burst
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1 > 0) {
					// The centre is one unit above the entity on the y axis, and the box is
					// inflated by half the strength on each side, so strength 30 gives a 30-wide
					// cube. Results are sorted nearest first.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_1) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Everything that passes these exclusions is removed. That means players,
						// living entities (mobs, armor stands), items, orbs, falling blocks,
						// lightning, entities tagged type 1 and the vehicle the player rides
						// are spared. Adding a new entity kind here changes what the field
						// deletes.
						if (!(entityiterator instanceof Player) && !(entityiterator instanceof LivingEntity) && !(entityiterator instanceof LightningBolt) && !(entityiterator instanceof ItemEntity)
								&& !(entityiterator instanceof ExperienceOrb) && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator instanceof FallingBlockEntity)
								&& !entityiterator.m_5446_().getString().equals("Rung_Chan") && !entityiterator.m_20197_().contains(entity)) {
							// The particle type follows persistent level 1 to 7. Any other level
							// spawns no particles, but the entity is still removed below.
							if (entity.getPersistentData().m_128459_("ability_1") == 1) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LUC.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 2) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_HONG.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 3) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 4) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 5) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05,
											0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 6) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05,
											0.01);
							} else if (entity.getPersistentData().m_128459_("ability_1") == 7) {
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 2, 0.05, 0.05, 0.05, 0.01);
							}
							// The removal call is skipped whenever m_5776_ is true for the
							// target's level.
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2_logic) {
				// This cap reads the ability_1 level, not ability_2: it is ten times that level
				// squared, e.g. level 3 gives 90.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_2 > Math.pow(entity.getPersistentData().m_128459_("ability_1"), 2) * 10) {
					{
						double _setval = Math.pow(entity.getPersistentData().m_128459_("ability_1"), 2) * 10;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3_logic) {
				// The cap is the square of the ability_3 level, e.g. level 4 gives 16. Adding 0
				// leaves the value unchanged.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_3 > Math.pow((entity.getPersistentData().m_128459_("ability_3") + 0), 2)) {
					{
						double _setval = Math.pow((entity.getPersistentData().m_128459_("ability_3") + 0), 2);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Levels 1 to 6 map to a maximum distance. Any other level, including 0, leaves
				// dis at 0, so max_dist is stored as 0 and the dist check below passes only for a
				// negative dist.
				if (entity.getPersistentData().m_128459_("ability_3") == 6) {
					dis = 1000;
				} else if (entity.getPersistentData().m_128459_("ability_3") == 5) {
					dis = 700;
				} else if (entity.getPersistentData().m_128459_("ability_3") == 4) {
					dis = 350;
				} else if (entity.getPersistentData().m_128459_("ability_3") == 3) {
					dis = 150;
				} else if (entity.getPersistentData().m_128459_("ability_3") == 2) {
					dis = 50;
				} else if (entity.getPersistentData().m_128459_("ability_3") == 1) {
					dis = 15;
				}
				entity.getPersistentData().m_128347_("max_dist", dis);
				// tele_1 acts as a countdown. At exactly 40 it may start a teleport selection,
				// values from 30 down to 1 drop by one per call, and this method never lowers
				// values from 31 upward.
				if (entity.getPersistentData().m_128459_("tele_1") >= 1) {
					if (entity.getPersistentData().m_128459_("tele_1") == 40) {
						if (entity.getPersistentData().m_128459_("dist") < entity.getPersistentData().m_128459_("max_dist")) {
							XPSelectTeleProcedure.execute(world, entity);
						}
					}
					// The decrement runs before the check for 1, so a value of 2 becomes 1 and
					// cancels in the same tick. A value of 1 drops to 0 without the cancel
					// message.
					if (entity.getPersistentData().m_128459_("tele_1") > 0 && entity.getPersistentData().m_128459_("tele_1") <= 30) {
						entity.getPersistentData().m_128347_("tele_1", (entity.getPersistentData().m_128459_("tele_1") - 1));
					}
					// Resets dist together with tele_1, so the next selection starts from 0. The
					// text is sent only where m_5776_ is false for the player's level.
					if (entity.getPersistentData().m_128459_("tele_1") == 1) {
						entity.getPersistentData().m_128347_("dist", 0);
						entity.getPersistentData().m_128347_("tele_1", 0);
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Canceled Tele"), true);
					}
				}
				// While tele_2 is between 1 and 60 inclusive, TeleingProcedure runs every tick.
				// This method never changes tele_2 itself.
				if (entity.getPersistentData().m_128459_("tele_2") >= 1 && entity.getPersistentData().m_128459_("tele_2") <= 60) {
					TeleingProcedure.execute(world, entity);
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_4_logic) {
				// Caps at half the ability_4 level, e.g. level 12 gives 6.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_4 > entity.getPersistentData().m_128459_("ability_4") * 0.5) {
					{
						double _setval = entity.getPersistentData().m_128459_("ability_4") * 0.5;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_4 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5_logic) {
				// Caps at 0.3 times the ability_5 level, e.g. level 13 gives 3.9.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_5 > entity.getPersistentData().m_128459_("ability_5") * 0.3) {
					{
						double _setval = entity.getPersistentData().m_128459_("ability_5") * 0.3;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_5 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6_logic) {
				// Unlike the other abilities, this is a lower bound: the interval is raised to 640
				// minus 40 per ability_6 level, e.g. level 0 gives 640 and level 16 gives 0. A
				// larger stored value is kept.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6 < 640 - entity.getPersistentData().m_128459_("ability_6") * 40) {
					{
						double _setval = 640 - entity.getPersistentData().m_128459_("ability_6") * 40;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_6 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Clears all effects periodically; ability_6 is the interval in ticks
				entity.getPersistentData().m_128347_("tick_clear_effect", (entity.getPersistentData().m_128459_("tick_clear_effect") + 1));
				// The counter must exceed the interval, so an interval of 640 fires on the 641st
				// increment and an interval of 0 fires on every call. The counter resets only when
				// it fires.
				if (entity.getPersistentData().m_128459_("tick_clear_effect") > (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_6) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					entity.getPersistentData().m_128347_("tick_clear_effect", 0);
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7_logic) {
				// Caps at twenty times the ability_1 level, e.g. level 7 gives 140, which the box
				// below halves to an inflation of 70 on each side.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 > entity.getPersistentData().m_128459_("ability_1") * 20) {
					{
						double _setval = entity.getPersistentData().m_128459_("ability_1") * 20;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_7 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Gravity field: halts and weakens entities of equal or lower realm from other sects
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7 > 0) {
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_7) / 2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A target passes when its canh_gioi is no higher than the caster's, its
						// type is not 1 and its name_tong_mon string differs from the caster's
						// synced one. The caster itself passes only if these checks also hold for
						// it.
						if (!(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && !(entityiterator instanceof FallingBlockEntity)
								&& (entity.getPersistentData().m_128459_("canh_gioi") - entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 0
								&& !(entityiterator.getPersistentData().m_128459_("type") == 1) && !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)) {
							// Non-living targets have their m_20256_ vector set to zero on every
							// tick. Living targets get this only on the timed pulses below.
							if (!(entityiterator instanceof LivingEntity)) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
							canh_gioi_delta = (entity.getPersistentData().m_128459_("canh_gioi") - entityiterator.getPersistentData().m_128459_("canh_gioi"));
							// tieu_canh is set only for player targets. An equal canh_gioi gives
							// the difference of the synced canh_gioi values, which may be zero or
							// negative; otherwise it is 1. A non-player target reuses the value
							// from the last player handled this call, or 0 if there was none.
							if (entityiterator instanceof Player) {
								if (canh_gioi_delta == 0) {
									tieu_canh = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi
											- (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).canh_gioi);
								} else {
									tieu_canh = 1;
								}
							}
							// Tiers by canh_gioi gap: 0 gives level 1 and period 240, up to 1
							// gives 3 and 160, up to 3 gives 6 and 100, up to 7 gives 12 and 60,
							// and above 7 gives 24 and 20. The filter guarantees a gap of 0 or
							// more, so one tier always applies.
							if (canh_gioi_delta == 0) {
								level_1 = 1;
								time_1 = 240;
							} else if (canh_gioi_delta <= 1 && canh_gioi_delta > 0) {
								level_1 = 3;
								time_1 = 160;
							} else if (canh_gioi_delta <= 3 && canh_gioi_delta > 1) {
								level_1 = 6;
								time_1 = 100;
							} else if (canh_gioi_delta <= 7 && canh_gioi_delta > 3) {
								level_1 = 12;
								time_1 = 60;
							} else if (canh_gioi_delta > 7) {
								level_1 = 24;
								time_1 = 20;
							}
							// The period is time_1 divided by twice the ability_1 level plus
							// ceil(tieu_canh^2.5), rounded and at least 1. For example, gap 0,
							// level 7 and tieu_canh 1 give 240 / 15 = 16, so the pulse comes every
							// 16th game tick. A negative tieu_canh makes the power NaN, which
							// rounds to 0 and so becomes a period of 1.
							if (world.m_6106_().m_6793_() % Math.max(1L, Math.round(time_1 / ((entity.getPersistentData().m_128459_("ability_1") * 2) + Math.ceil(Math.pow(tieu_canh, 2.5))))) == 0) {
								entityiterator.m_20256_(new Vec3(0, 0, 0));
							}
							// The particle count grows with the larger of the two size values,
							// e.g. 2 and 1 give ceil(3.0) = 3. The spread also scales with both
							// values.
							count = Math.ceil(Math.max(entityiterator.m_20205_(), entityiterator.m_20206_()) * 1.5);
							if (world instanceof ServerLevel _level) {
								// The particles are sent to each player of the level in turn,
								// centred at half of m_20206_ above the target's y coordinate.
								for (ServerPlayer _player : _level.m_6907_())
									_level.m_8624_(_player, WaifuOfGodModParticleTypes.GRAVITY.get(), true, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5,
											entityiterator.m_20189_(), (int) count, 0.25 + entityiterator.m_20205_() * 0.25, 0.25 + entityiterator.m_20206_() * 0.25, 0.25 + entityiterator.m_20205_() * 0.25, 0);
							}
							// Both effects last 20 ticks and are reapplied on each tick while the
							// target stays in range. Their amplifier is level_1 times tieu_canh,
							// cast to int, so a tieu_canh of 0 gives amplifier 0 and a negative
							// one gives a negative amplifier.
							if ((entityiterator) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, (int) (level_1 * tieu_canh * 1), false, false));
							if ((entityiterator) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, (int) (level_1 * tieu_canh * 1), false, false));
						}
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8_logic) {
				// This cap reads the ability_6 level, not ability_8: it is ten times that level,
				// e.g. 16 gives a probe length of 160.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8 > (entity.getPersistentData().m_128459_("ability_6") + 0) * 10) {
					{
						double _setval = (entity.getPersistentData().m_128459_("ability_6") + 0) * 10;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_8 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Both results are cleared before probing, so check_level_cultivate is 0 whenever
				// nothing is found within range this tick.
				entity.getPersistentData().m_128379_("mess_check_level", false);
				accept = false;
				entity.getPersistentData().m_128347_("check_level_cultivate", 0);
				step = 0;
				// Walk along the look direction and store the realm of the first living entity found
				while (accept == false && step < (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_8) {
					{
						Vec3 _center = new Vec3((entity.m_20185_() + ((entity.m_20154_()).f_82479_) * step), (entity.m_20186_() + 1.625 + ((entity.m_20154_()).f_82480_) * step), (entity.m_20189_() + ((entity.m_20154_()).f_82481_) * step));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Candidates in a box come nearest first, and accept blocks further
							// matches and ends the walk. The stored canh_gioi therefore belongs to
							// the first living entity other than the caster.
							if (entityiterator instanceof LivingEntity && entityiterator != entity && accept == false) {
								accept = true;
								entity.getPersistentData().m_128347_("check_level_cultivate", entityiterator.getPersistentData().m_128459_("canh_gioi"));
							}
						}
					}
					step = step + 0.125;
				}
			}
			// This branch also needs a positive ability_1 level. The cap is three times (level +
			// 1) squared, e.g. level 7 gives 192, and the reach base becomes 6 plus that value on
			// each tick. The casts assume a LivingEntity, which the tick handler always passes.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9_logic && entity.getPersistentData().m_128459_("ability_1") > 0) {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9 > Math.pow((entity.getPersistentData().m_128459_("ability_1") + 1), 2) * 3) {
					{
						double _setval = Math.pow((entity.getPersistentData().m_128459_("ability_1") + 1), 2) * 3;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ability_9 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(6 + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9);
			} else if (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() != 7 && new Object() {
				// Reads the mode from the ServerPlayer on the server and from the client's player
				// info on the client. Any other entity, or a client lookup that finds no entry,
				// counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(7);
			} else if (((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22135_() != 4 && !new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(4);
			}
			// dash and jump return to 0 whenever m_20096_ is true, so they accumulate only while
			// it is false.
			if (entity.m_20096_()) {
				entity.getPersistentData().m_128347_("dash", 0);
				entity.getPersistentData().m_128347_("jump", 0);
			}
			// Any mode other than survival, including a mode that cannot be read, sets the top
			// level for five abilities. These writes come last, so the caps above use the new
			// levels from the next tick on.
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				entity.getPersistentData().m_128347_("ability_1", 7);
				entity.getPersistentData().m_128347_("ability_3", 6);
				entity.getPersistentData().m_128347_("ability_4", 12);
				entity.getPersistentData().m_128347_("ability_5", 13);
				entity.getPersistentData().m_128347_("ability_6", 16);
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100001) {
				entity.getPersistentData().m_128347_("ability_3", 0);
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1001) {
					entity.getPersistentData().m_128347_("ability_1", 0);
					// The synced reach value is zeroed here directly, because the reach branch
					// above skips its cap when the ability_1 level is not positive.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ability_9 > 0) {
						{
							double _setval = 0;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ability_9 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 500) {
						entity.getPersistentData().m_128347_("ability_4", 0);
						if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 400) {
							entity.getPersistentData().m_128347_("ability_5", 0);
							if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100) {
								entity.getPersistentData().m_128347_("ability_6", 0);
							}
						}
					}
				}
			}
		}
	}
}
