/*
 * Handles living-entity deaths from the Forge event bus in two steps. First, an entity whose
 * persistent type is 1 without waifu 1, whose earth is 2, or whose KIM_CANG amplifier is at least
 * 61 is restored to max health and its death event cancelled. Second, when a player kills an
 * animal, villager or ageable mob that the victim was not targeting, and the player's start_mod is
 * at least 0, the player's tam_ma rises by 2 or 5 and is synced.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// getSource().getEntity() is null for deaths with no causing entity, which later fails the
		// Player test and skips the reward.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Without an event the health is still reset, but nothing is cancelled, since both event
	 * branches test for null.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Deaths with no entity are ignored. Deaths with no causing entity, such as falls or the
		// void, still reach the death-prevention check below.
		if (entity == null)
			return;
		double percent_level = 0;
		double percent_item = 0;
		double random_select = 0;
		double count1 = 0;
		double hp1 = 0;
		double i1 = 0;
		double zd = 0;
		double yd = 0;
		double xd = 0;
		double x_source = 0;
		double y_source = 0;
		double z_source = 0;
		double dis = 0;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		if (entity instanceof LivingEntity) {
			if ((entity.getPersistentData().getDouble("type") == 1 && !(entity.getPersistentData().getDouble("waifu") == 1)) || entity.getPersistentData().getDouble("earth") == 2
					|| ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()) ? _livEnt.getEffect(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).getAmplifier() : 0) >= 61)) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
				// LivingDeathEvent is cancelable, so a call from the handler cancels the death.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else {
					if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
			// Killing a Mob's current target earns nothing, while a non-Mob victim compares null
			// against the player and passes. This reward step runs even when the death was
			// prevented above.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) != sourceentity && sourceentity instanceof Player
					&& (sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
				// Animal must be tested first because it is itself an AgeableMob. Every animal,
				// tamable ones included, earns 2, and only villagers and other ageable mobs earn
				// 5.
				if (entity instanceof Animal || entity instanceof TamableAnimal) {
					{
						// The sum is read through orElse, but ifPresent writes and syncs it only
						// when the capability exists.
						final double _setval = (sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma + 2;
						sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tam_ma = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (entity instanceof Villager || entity instanceof AgeableMob) {
					{
						final double _setval = (sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).tam_ma + 5;
						sourceentity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.tam_ma = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
	}
}
