/*
 * Runs once per player at the end of each player tick and applies timed gear effects held as
 * doubles in the entity's persistent data. It first runs the halo tick. When spec_skill is 1,
 * de_than_khien_tick is positive and cultivate_level is above 1050000000, it calls m_21219_ and
 * runs the shield tick. Each timer then counts down by 0.5 per tick, and some timers heal a share
 * of max health on each tick they are active. Last, armor and timer state choose between the Allow
 * and Unallow procedures, and between HopThePhao1 and HopThePhao2.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerGearTicksProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases, so filtering on END keeps each
		// effect to one run per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Public entry for callers that have no event; it forwards a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any capability or persistent-data access.
		if (entity == null)
			return;
		TickHaloCuriosProcedure.execute(entity);
		// orElse substitutes a fresh PlayerVariables when the capability is absent, so a missing
		// capability is compared against that object's field values. This check reads
		// de_than_khien_tick before the decrement further down, so the shield tick still runs on
		// the tick the timer drops to zero.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill == 1
				&& entity.getPersistentData().m_128459_("de_than_khien_tick") > 0
				&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1050000000) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21219_();
			DeThanKhienTicksProcedure.execute(world, entity);
		}
		// Each timer loses 0.5 per tick while positive, so a value of 10 lasts 20 ticks. A value
		// that is not a multiple of 0.5, such as 0.3, steps to -0.2 and then stays there, because
		// the guard requires a value above zero.
		if (entity.getPersistentData().m_128459_("de_than_khien_tick") > 0) {
			entity.getPersistentData().m_128347_("de_than_khien_tick", (entity.getPersistentData().m_128459_("de_than_khien_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("de_than_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("de_than_kiem_tick", (entity.getPersistentData().m_128459_("de_than_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("huyen_thien_tick") > 0) {
			entity.getPersistentData().m_128347_("huyen_thien_tick", (entity.getPersistentData().m_128459_("huyen_thien_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("u_minh_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("u_minh_kiem_tick", (entity.getPersistentData().m_128459_("u_minh_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("than_quang_kiem_tick") > 0) {
			entity.getPersistentData().m_128347_("than_quang_kiem_tick", (entity.getPersistentData().m_128459_("than_quang_kiem_tick") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) {
			entity.getPersistentData().m_128347_("hop_the_de_than_tick", (entity.getPersistentData().m_128459_("hop_the_de_than_tick") - 0.5));
		}
		// than_trang is decremented before the heal check below reads it, so a value of 0.5
		// reaches 0 here and gives no heal on that tick.
		if (entity.getPersistentData().m_128459_("than_trang") > 0) {
			entity.getPersistentData().m_128347_("than_trang", (entity.getPersistentData().m_128459_("than_trang") - 0.5));
		}
		// Heals 7.5% of max health when de_than_giap_1 or than_trang is positive and health is
		// above 0 and below max; for example, max 40 and health 10 gives 13. A non-living entity
		// yields -1 for health, so the check fails.
		if ((entity.getPersistentData().m_128459_("de_than_giap_1") > 0 || entity.getPersistentData().m_128459_("than_trang") > 0)
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
		}
		// Unlike than_trang, the heal here depends on the value seen before the decrement, so a
		// value of 0.5 still heals once on the tick it reaches 0.
		if (entity.getPersistentData().m_128459_("than_khi") > 0) {
			entity.getPersistentData().m_128347_("than_khi", (entity.getPersistentData().m_128459_("than_khi") - 0.5));
			// Each heal block reads health again, so several active timers add their heals
			// together in one tick.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.075));
			}
		}
		// Same pattern as than_khi, with 5% of max health per tick.
		if (entity.getPersistentData().m_128459_("ban_than") > 0) {
			entity.getPersistentData().m_128347_("ban_than", (entity.getPersistentData().m_128459_("ban_than") - 0.5));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
			}
		}
		// 2.5% of max health per tick; with max 20 that adds 0.5.
		if (entity.getPersistentData().m_128459_("thanh_khi") > 0) {
			entity.getPersistentData().m_128347_("thanh_khi", (entity.getPersistentData().m_128459_("thanh_khi") - 0.5));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
			}
		}
		// 0.75% of max health per tick; with max 20 that adds 0.15.
		if (entity.getPersistentData().m_128459_("tien_khi") > 0) {
			entity.getPersistentData().m_128347_("tien_khi", (entity.getPersistentData().m_128459_("tien_khi") - 0.5));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0075));
			}
		}
		// 0.25% of max health per tick, the smallest of these heals.
		if (entity.getPersistentData().m_128459_("huyen_khi") > 0) {
			entity.getPersistentData().m_128347_("huyen_khi", (entity.getPersistentData().m_128459_("huyen_khi") - 0.5));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float)((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0025));
			}
		}
		// item_gecko is only counted down here and triggers no heal.
		if (entity.getPersistentData().m_128459_("item_gecko") > 0) {
			entity.getPersistentData().m_128347_("item_gecko", (entity.getPersistentData().m_128459_("item_gecko") - 0.5));
		}
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).can_creative >= 0) {
			HopThePhaoProcedure.execute(entity);
		}
		// Because && binds tighter than ||, Unallow runs when de_than_giap_1 is below 1 and any of
		// the four slots lacks its set piece, or when none of the kiem, khien or hop_the timers is
		// positive. The chest slot accepts either the TAM_GAN or the TAM_XA chestplate. Allow
		// therefore needs at least one positive timer and, in addition, either de_than_giap_1 of 1
		// or more or the full set.
		if ((!(entity.getPersistentData().m_128459_("de_than_giap_1") >= 1) && (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_HELMET
						.get()
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_CHESTPLATE.get()
								&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
										.m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_XA_CHESTPLATE.get()
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_LEGGINGS
								.get()
						|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_41720_() != WaifuOfGodModItems.HON_NGUYEN_THAN_DE_GIAP_TAM_GAN_BOOTS
								.get()))
				|| (!(entity.getPersistentData().m_128459_("de_than_kiem_tick") > 0) && !(entity.getPersistentData().m_128459_("de_than_khien_tick") > 0)
						&& !(entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0))) {
			UnallowHonNguyenDethanProcedure.execute(entity);
		} else {
			AllowHonNguyenDeThanProcedure.execute(entity);
		}
		// Reads hop_the_de_than_tick after this tick's decrement, so a value of 0.5 already
		// selects HopThePhao2 on the tick it reaches 0.
		if (entity.getPersistentData().m_128459_("hop_the_de_than_tick") > 0) {
			HopThePhao1Procedure.execute(entity);
		} else {
			HopThePhao2Procedure.execute(entity);
		}
	}
}
