/*
 * Handles a mode key by looking at the held item. With one weapon, and only while
 * "thon_dia_hoa_ulti" is 0, it cycles the synced spec_skill value. With another weapon, it flips
 * the "thien_linh_destroy" flag and reports the new state to a player. The two checks are
 * independent.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SideModeKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are checked against the fallback ItemStack.f_41583_, so they match
		// neither weapon.
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				// Values below 1 are raised by 1 and anything else resets to 0, so 0 becomes 1 and
				// then 0. A value of 0.5 becomes 1.5 before resetting.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill < 1) {
					{
						final double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_skill + 1;
						// If the capability is absent, the read above uses a fresh PlayerVariables
						// and this write does nothing. Each write is followed by
						// syncPlayerVariables so the change is propagated.
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spec_skill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						final double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.spec_skill = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		if ((entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			// The flag is read as a boolean, so a missing key counts as false and the first press
			// turns it on.
			if (entity.getPersistentData().m_128471_("thien_linh_destroy")) {
				{
					entity.getPersistentData().m_128379_("thien_linh_destroy", false);
				}
				// The message goes only to a Player and only where m_5776_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Block Influence Mode: FALSE"), false);
			} else {
				{
					entity.getPersistentData().m_128379_("thien_linh_destroy", true);
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Block Influence Mode: TRUE"), false);
			}
		}
	}
}
