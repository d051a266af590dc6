/*
 * While "tu_luyen_ticks_accept" is positive and the counter is between 200 and 203 inclusive,
 * passes the stack's item to m_41524_ with 80 minus "tu_luyen_cooldown_linh_thach".
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LinhThachCaoPhamKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("tu_luyen_ticks_accept") > 0) {
			// A stored cooldown of 30 passes 50, and the int cast drops any fraction.
			if (entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") <= 203 && entity.getPersistentData().m_128459_("tu_luyen_ticks_linh_thach") >= 200 && entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach") < 79) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (80 - entity.getPersistentData().m_128459_("tu_luyen_cooldown_linh_thach")));
			}
		}
	}
}
