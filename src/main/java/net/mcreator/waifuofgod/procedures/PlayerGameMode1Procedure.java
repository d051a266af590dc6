/*
 * Runs once per player at the end of every player tick and drives timed ability states kept in the
 * player's persistent data and mod capability. The tick handler hands the player's own level and
 * position to execute. Execute counts down several tick counters, calls the matching ability
 * procedures while their flags are active and clears related keys when they expire. It then runs a
 * day-cycle countdown on the capability's cultivation lockout fields. Every capability write also
 * calls syncPlayerVariables.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerGameMode1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is processed once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		double day_tick = 0;
		ItemStack linh_thach = ItemStack.f_41583_;
		boolean accept = false;
		// Everything below runs only when start_mod is at least 0. If the capability is absent, a
		// fresh default PlayerVariables is read, and writes made through ifPresent are then
		// dropped.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
			if (entity.getPersistentData().m_128459_("de_than_kiem_spec") >= 1) {
				GodMagicSwordProcedure.execute(world, entity);
			}
			// This counter drops by 0.5 per tick and keeps the dark-god flag at 1 while it is
			// positive. For example, a value of 3 reaches 0 after six ticks.
			if (entity.getPersistentData().m_128459_("u_minh_nu_de_tick") > 0) {
				entity.getPersistentData().m_128347_("u_minh_nu_de_tick", (entity.getPersistentData().m_128459_("u_minh_nu_de_tick") - 0.5));
				entity.getPersistentData().m_128347_("entity_wife_dark_god", 1);
			} else {
				entity.getPersistentData().m_128347_("entity_wife_dark_god", 0);
			}
			// Because the counter was just decremented, this fires on the tick it reaches exactly
			// 0. It then also clears the accumulated point sum.
			if (entity.getPersistentData().m_128459_("point_sum_dark_god") >= 1 && entity.getPersistentData().m_128459_("u_minh_nu_de_tick") == 0) {
				entity.getPersistentData().m_128347_("entity_wife_dark_god", 0);
				entity.getPersistentData().m_128347_("point_sum_dark_god", 0);
			}
			// While the flag is 1, the controller runs every tick. Otherwise both dark-god attack
			// keys are zeroed each tick.
			if (entity.getPersistentData().m_128459_("entity_wife_dark_god") == 1) {
				ControlWifeDarkGodProcedure.execute(world, entity);
			} else {
				entity.getPersistentData().m_128347_("ulti_dark_god", 0);
				entity.getPersistentData().m_128347_("dark_god_sword", 0);
			}
			if (entity.getPersistentData().m_128459_("dark_target") >= 1) {
				WifeDarkGodTargetProcedure.execute(world, entity);
			}
			if (entity.getPersistentData().m_128459_("ground_light_sword") >= 2) {
				GroundThunderSwordProcedure.execute(world, entity);
			}
			// The spec ability runs only while the value left after the 0.5 decrement is at least
			// 1. For example, 1.5 becomes 1.0 and the spec runs; the next tick 1.0 becomes 0.5 and
			// both dis_am_duong keys are cleared instead.
			if (entity.getPersistentData().m_128459_("am_duong") > 0) {
				entity.getPersistentData().m_128347_("am_duong", (entity.getPersistentData().m_128459_("am_duong") - 0.5));
				if (entity.getPersistentData().m_128459_("am_duong") >= 1) {
					AmDuongSongDaoSpecProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity.getPersistentData().m_128459_("dis_am_duong_1") > 0) {
						entity.getPersistentData().m_128347_("dis_am_duong_1", 0);
					}
					if (entity.getPersistentData().m_128459_("dis_am_duong_2") > 0) {
						entity.getPersistentData().m_128347_("dis_am_duong_2", 0);
					}
				}
			}
			// Spell cooldown goes down by 1 per tick. The recovery sound and message trigger only
			// on the tick it lands exactly on 0.
			if (entity.getPersistentData().m_128459_("tick_normal_spell") > 0) {
				entity.getPersistentData().m_128347_("tick_normal_spell", (entity.getPersistentData().m_128459_("tick_normal_spell") - 1));
				if (entity.getPersistentData().m_128459_("tick_normal_spell") == 0) {
					// On the server, playSound with a null player sends the sound to nearby
					// clients. On the client side, the sound is played locally only.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, (float) 0.5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
						}
					}
					// The chat message (overlay false) is sent only from the server side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76Spell Recovered"), false);
				}
			}
			// Cultivation with spirit stones proceeds only while no lockout time remains.
			// Otherwise a non-air stored stone is replaced with air and its three counters are
			// reset.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0 && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_stop_cultivate <= 0) {
				TuLuyenLinhThachProcedure.execute(world, entity);
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).linh_thach.m_41720_() != Blocks.f_50016_.m_5456_()) {
				{
					ItemStack _setval = new ItemStack(Blocks.f_50016_);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.linh_thach = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				entity.getPersistentData().m_128347_("cdr_replace_linh_thach", 0);
				entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 0);
				entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
			}
			// Day time modulo 24000 gives the position within the current day, 0 to 23999 for
			// non-negative times.
			day_tick = (double) (world.m_8044_() % 24000);
			// During the first 10 ticks of each day, a running lockout is cancelled and its
			// maximum is cleared.
			if (day_tick >= 0 && day_tick < 10) {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_stop_cultivate != 0) {
					{
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.time_stop_cultivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.max_stop_cultivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_stop_cultivate > 0) {
					// Lockout time is measured in game ticks but reduced in steps of 20 once every
					// 20 game ticks. A value of 600 therefore lasts about 600 ticks.
					if (world.m_6106_().m_6793_() % 20 == 0) {
						{
							double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_stop_cultivate - 20;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.time_stop_cultivate = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Clamp at zero so a step that overshoots does not leave a negative remainder,
					// and clear the maximum alongside it.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_stop_cultivate <= 0) {
						{
							double _setval = 0;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.time_stop_cultivate = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.max_stop_cultivate = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).max_stop_cultivate <= 0) {
					{
						// The maximum lockout is three times the cultivation level, e.g. level 150
						// gives 450. This branch runs on the tick after a lockout ends, because
						// both fields are then 0, so the maximum is recomputed at once for players
						// above level 100.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level * 3;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.max_stop_cultivate = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
