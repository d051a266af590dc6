/*
 * Lets an entity absorb a held spirit-stone item. The main-hand item sets a minimum cultivation
 * level. If the stored cultivate_level meets it and the swap cooldown has run out, the held stack
 * replaces the one kept in the player-variables capability. Changing to a different item type also
 * restarts the absorb timers kept in persistent data. Refusals show as chat messages, on the
 * server side only.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RightClickLinhThachProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stays 0 when the main-hand item matches none of the eight items, so the level check then
		// only needs a cultivate_level of at least 0.
		double level = 0;
		// Thresholds rise with the item tier, from 101 up to 100000002, and the first matching
		// item wins.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_HA_PHAM.get()) {
			level = 101;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_TRUNG_PHAM.get()) {
			level = 301;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_CAO_PHAM.get()) {
			level = 701;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()) {
			level = 1002;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()) {
			level = 5001;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_TIEN_PHAM.get()) {
			level = 50001;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_THANH_PHAM.get()) {
			level = 1000002;
		} else if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.LINH_THACH_THAN_PHAM.get()) {
			level = 100000002;
		}
		// When the capability is absent, a fresh default PlayerVariables is read, and the
		// ifPresent write below then does nothing.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= level) {
			if (entity.getPersistentData().m_128459_("cdr_replace_linh_thach") <= 0) {
				// A held stack whose cul_level tag equals the stored one is ignored entirely, even
				// if it is a different item.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).linh_thach.m_41784_().m_128459_("cul_level") != (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cul_level")) {
					// Timers reset only when the item type changes, so a same-item stack with a
					// new cul_level keeps the current ticks and sets no swap delay.
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).linh_thach.m_41720_() != (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()) {
						entity.getPersistentData().m_128347_("tu_luyen_ticks_linh_thach", 80);
						entity.getPersistentData().m_128347_("tu_luyen_cooldown_linh_thach", 0);
						entity.getPersistentData().m_128347_("cdr_replace_linh_thach", 40);
					}
					{
						// The held stack itself is stored, and syncPlayerVariables sends out the
						// change.
						ItemStack _setval = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.linh_thach = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74You are changing cultivation items too quickly"), false);
			}
		} else {
			// Example: holding the 301 item with cultivate_level 300 prints "You must have 301
			// levels", because the ##.## pattern prints whole thresholds without decimals.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You must have \u00A76" + new DecimalFormat("##.##").format(level) + " levels \u00A7for higher to absorb"), false);
		}
	}
}
