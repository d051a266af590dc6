/*
 * Sets the entity's open_bi_ky to 4 while the player's open container menu is a TrucBiKyGUIMenu,
 * which is above the 1 to 2 window in which the inventory procedure clears the animation.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.world.inventory.TrucBiKyGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TrucBiKyKhiVatPhamOTrenTayProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plrCldCheck3 && _plrCldCheck3.f_36096_ instanceof TrucBiKyGUIMenu) {
			entity.getPersistentData().m_128347_("open_bi_ky", 4);
		}
	}
}
