/*
 * Listens for Forge living-death events and decides whether each dying entity is spared. For
 * players, persistent-data flags are checked in a fixed priority order. The protective flags spare
 * the player at no cost. The ban_than, thanh_khi and tien_khi flags spare the player for a tiered
 * share of cultivate_level. With no flag, a steeper tier table applies, and values outside its
 * ranges go to PlayerHoiSinhProcedure. Mobs flagged type 1 (unless waifu is 1) or earth 1 are
 * spared on every death, and three boss classes are spared once, recorded through miss_death.
 * Sparing means cancelling the event, or denying its result if it cannot be cancelled, and then
 * calling m_21153_ with the entity's m_21233_ value.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards the dispatch so execute is never given a null entity from the event path; the
		// private overload also checks entity itself.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * Entry point without an event. Here there is nothing to cancel or deny, so the death itself
	 * is not stopped by this method. Each branch below still changes cultivate_level, persistent
	 * data and the m_21153_ value as usual.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each check below is a separate if, run in order on the same entity. An entity that matches
	 * several of them goes through each block, and the repeated setCanceled(true) calls simply
	 * leave the event cancelled.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double valueMemberE = 0;
		double value_distance = 0;
		double value_delta_y = 0;
		double cons_angle_y = 0;
		double cons_angle_z = 0;
		double cons_angle_x = 0;
		double cons_radius = 0;
		double value_j = 0;
		double size_v = 0;
		double cons_angle_z_t = 0;
		double cons_distance_angle = 0;
		double cons_arc_start = 0;
		// Only players take this tiered path, and within it only the first matching flag group
		// applies. The protective group wins over ban_than, ban_than over thanh_khi, thanh_khi
		// over tien_khi, and no flag falls to the final else.
		if (entity instanceof Player) {
			// Active protective states cancel death outright; otherwise death is cancelled at the cost of cultivation
			if ((entity.getPersistentData().m_128459_("hop_the_de_than_tick")) > 0 || (entity.getPersistentData().m_128459_("than_khi")) > 0
					|| (entity.getPersistentData().m_128459_("than_trang")) > 0
					|| (entity.getPersistentData().m_128459_("de_than_giap_1")) == 1) {
				// LivingDeathEvent is cancelable in Forge, so the first branch is the one taken
				// when called from onEntityDeath. The DENY fallback only matters for an event that
				// cannot be cancelled, and a null event skips both.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				// Passes the entity's own m_21233_ result to m_21153_ right after the cancel.
				// Nothing in this branch reads or changes cultivate_level, so the protective flags
				// cost the player nothing.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			} else if (entity.getPersistentData().m_128459_("ban_than") >0) {
				// Each getCapability(...).orElse(new PlayerVariables()) reads the attached value
				// if present, or a fresh default instance otherwise. Both bounds are inclusive at
				// the top and exclusive at the bottom, so the three ranges do not overlap.
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// New level is level minus level × 0.025, keeping 97.5%. For example,
						// 20,000,000 − 500,000 = 19,500,000. _setval sits in its own block so it
						// is effectively final for the lambda below, and each branch can reuse the
						// name.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.025);
						// The write and the sync happen only when the capability is attached. If
						// it is missing, the death is still cancelled above but no level is lost.
						// syncPlayerVariables runs after the assignment, so it carries the reduced
						// value.
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000000) {
					// Middle ban_than tier, losing 9%. For example, 1,000,000 − 90,000 = 910,000.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.09);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000) {
					// Lowest ban_than tier, losing 20%. For example, 50,000 − 10,000 = 40,000.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.2);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (entity.getPersistentData().m_128459_("thanh_khi") >0) {
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Top thanh_khi tier, losing 5%. For example, 20,000,000 − 1,000,000 =
						// 19,000,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.05);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Middle thanh_khi tier, losing 15%. For example, 1,000,000 − 150,000 =
						// 850,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.15);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Lowest thanh_khi tier, losing 30%. For example, 2,000 − 600 = 1,400.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.3);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (entity.getPersistentData().m_128459_("tien_khi") >0) {
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Top tien_khi tier, losing 15%. For example, 20,000,000 − 3,000,000 =
						// 17,000,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.15);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Middle tien_khi tier, losing 35%. For example, 1,000,000 − 350,000 =
						// 650,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.35);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Lowest tien_khi tier, losing 55%. For example, 10,000 − 5,500 = 4,500.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.55);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1050000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Top unflagged tier, losing 25%. For example, 200,000,000 − 50,000,000 =
						// 150,000,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.25);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Loses 55%. For example, 50,000,000 − 27,500,000 = 22,500,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.55);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Loses 75%. For example, 2,000,000 − 1,500,000 = 500,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.75);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Loses 85%. For example, 500,000 − 425,000 = 75,000.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.85);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// Loses 95%. For example, 50,000 − 47,500 = 2,500.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level)
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level) * 0.95);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000
						&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10000) {
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
					{
						// In the lowest sparing tier the level is not scaled but set straight to
						// 0. So 5,000 becomes 0, and the next death falls into the final else.
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Reached when the level is 1,000 or less, or above 1,050,000,000, with no
					// flag set. This branch neither cancels the event nor calls m_21153_ itself;
					// what follows is left to PlayerHoiSinhProcedure.
					PlayerHoiSinhProcedure.execute(entity);
				}
			}
		}
		// A Player is not a Mob, so this and the earth check below never apply to players. The mob
		// is spared on every death while its type is 1 and waifu is not 1, with no counter or
		// cost.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("type")) == 1
				&& (entity.getPersistentData().m_128459_("waifu")) != 1) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		}
		// These bosses survive their first death once
		if (entity instanceof HuyenAmThanhNuEntity && (entity.getPersistentData().m_128459_("miss_death")) == 0) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			{
				// Writes the persistent value that the check above reads. This write is what
				// limits the sparing to one time.
				entity.getPersistentData().m_128347_("miss_death", 1);
			}
			{
				// Mirrors the same value into the entity's synced data field DATA_miss_death, so
				// both stores hold 1 after the first sparing.
				if (entity instanceof HuyenAmThanhNuEntity _datEntSetD)
					_datEntSetD.m_20088_().m_135381_(HuyenAmThanhNuEntity.DATA_miss_death, 1);
			}
		}
		// Same one-time sparing as above for this class, using its own DATA_miss_death field.
		if (entity instanceof ToThachThanhNuEntity && (entity.getPersistentData().m_128459_("miss_death")) == 0) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			{
				// Persistent flag read by the == 0 test above, so the next death of this entity is
				// not cancelled here.
				entity.getPersistentData().m_128347_("miss_death", 1);
			}
			{
				if (entity instanceof ToThachThanhNuEntity _datEntSetD)
					_datEntSetD.m_20088_().m_135381_(ToThachThanhNuEntity.DATA_miss_death, 1);
			}
		}
		// Same one-time sparing for LightGodEntity, again gated only by the persistent miss_death
		// value.
		if (entity instanceof LightGodEntity && (entity.getPersistentData().m_128459_("miss_death")) == 0) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			{
				// Sets the gate that makes this a single sparing; the DATA_miss_death write below
				// only mirrors it.
				entity.getPersistentData().m_128347_("miss_death", 1);
			}
			{
				if (entity instanceof LightGodEntity _datEntSetD)
					_datEntSetD.m_20088_().m_135381_(LightGodEntity.DATA_miss_death, 1);
			}
		}
		// Mobs with earth set to 1 are spared on every death, and nothing here clears the flag. A
		// boss that also has earth 1 is still spared after miss_death is used up.
		if (entity instanceof Mob && (entity.getPersistentData().m_128459_("earth")) == 1) {
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		}
	}
}
