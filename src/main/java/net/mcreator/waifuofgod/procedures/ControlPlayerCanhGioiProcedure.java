/*
 * Applies cultivation upkeep to each player at the end of every player tick. When start_mod is at
 * least zero, it first runs the level procedures. Above cultivate_level 10, it then lifts
 * attributes to buff values kept in the entity's persistent data, refills absorption on a counter,
 * adds regeneration and enforces a health floor, before handing off to LimitHpEntityProcedure. All
 * of the per-tick state lives in persistent data keys.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ControlPlayerCanhGioiProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on the END phase limits the procedure to one run per player tick instead of
		// two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double total_tick = 0;
		double total_segments = 0;
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).start_mod >= 0) {
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
				// Only one of the up and down procedures runs per tick, split at cultivate_level
				// 1001. Both CanhGioi procedures below run regardless of which one ran.
				SmallLevelPlayerUpProcedure.execute(world, x, y, z, entity);
			} else {
				SmallLevelPlayerDownProcedure.execute(world, x, y, z, entity);
			}
			CanhGioiDuoi1000Procedure.execute(world, x, y, z, entity);
			CanhGioiTren1000Procedure.execute(world, x, y, z, entity);
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10) {
				// Each buff only raises the attribute: it is set to the stored buff when it is
				// lower and is never reduced here, so a higher value from elsewhere is kept.
				if (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() < entity.getPersistentData().m_128459_("attack_damage_buff"))
					((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(entity.getPersistentData().m_128459_("attack_damage_buff"));
				if (((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() < entity.getPersistentData().m_128459_("move_speed_buff"))
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(entity.getPersistentData().m_128459_("move_speed_buff"));
				if (((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22115_() < entity.getPersistentData().m_128459_("attack_knock_buff"))
					((LivingEntity) entity).m_21051_(Attributes.f_22282_).m_22100_(entity.getPersistentData().m_128459_("attack_knock_buff"));
				if (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() < entity.getPersistentData().m_128459_("armor_buff"))
					((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(entity.getPersistentData().m_128459_("armor_buff"));
				// The target maximum is max_hp plus the square of the KIM_CANG effect amplifier,
				// or plus zero without the effect. For example, max_hp 40 with amplifier 3 gives
				// 49.
				if (((LivingEntity) entity).m_21051_(Attributes.f_22276_)
						.m_22115_() < entity.getPersistentData().m_128459_("max_hp") + Math
								.pow((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()))
										? _livEnt.m_21124_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).m_19564_()
										: 0,
										2)) {
					((LivingEntity) entity).m_21051_(Attributes.f_22276_)
							.m_22100_(entity.getPersistentData().m_128459_("max_hp")
									+ Math.pow((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()))
											? _livEnt.m_21124_(WaifuOfGodModMobEffects.KIM_CANG_EFFECT.get()).m_19564_()
											: 0,
											2));
				}
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 300
						&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1.0000001E07) {
					// The refill check runs before the counter step. When ab_health reaches
					// tick_ab_hp, the counter resets to zero and absorption is set to ab_hp.
					if (entity.getPersistentData().m_128459_("ab_health") >= entity.getPersistentData().m_128459_("tick_ab_hp")) {
						entity.getPersistentData().m_128347_("ab_health", 0);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7911_((float) entity.getPersistentData().m_128459_("ab_hp"));
					}
					// The counter only advances while absorption is at or below 40% of ab_hp. For
					// example, with ab_hp 10 and tick_ab_hp 100, it takes 100 low ticks before a
					// refill to 10. A non-player reads as 0 absorption and always counts.
					if ((entity instanceof Player _plrAbsorption ? _plrAbsorption.m_6103_() : 0) <= entity.getPersistentData().m_128459_("ab_hp") * 0.4) {
						entity.getPersistentData().m_128347_("ab_health", entity.getPersistentData().m_128459_("ab_health") + 1);
					}
				}
				// Health gains health_hp each tick while the entity is above zero health and below
				// its maximum; an entity at zero health is skipped.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _ent ? _ent.m_21223_() : -1) + entity.getPersistentData().m_128459_("health_hp")));
					}
				}
				// While tick_limit_hp is positive, health below limit_hp is raised to limit_hp,
				// which acts as a floor.
				if (entity.getPersistentData().m_128459_("tick_limit_hp") > 0) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < entity.getPersistentData().m_128459_("limit_hp")) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) entity.getPersistentData().m_128459_("limit_hp"));
					}
				}
				LimitHpEntityProcedure.execute(entity);
			}
		}
	}
}
