/*
 * While tu_luyen_ticks_accept is positive and tu_luyen_ticks_linh_thach is in 600..603, which is
 * the start of the window the 600-tier right-click sets, this calls the player's
 * m_36335_().m_41524_ with the held item.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LinhThachThanhPhamKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			if ((entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") <= 603) && (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 600)) {
				// The amount passed is 80 minus the stored cooldown, cast to int. A cooldown of 30
				// gives 50, and 30.5 gives 49.
				if ((entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79)) {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (80 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach")));
				}
			}
		}
	}
}
