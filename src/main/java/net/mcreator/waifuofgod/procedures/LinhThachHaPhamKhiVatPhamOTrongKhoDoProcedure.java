package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LinhThachHaPhamKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			// A counter of 0 means no run is active, so it does not match. Remaining cooldown is 80 minus the
			// stored value, so a stored 79 or more is skipped.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") > 0 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") <= 3 && entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (80 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach")));
			}
		}
	}
}
