/*
 * Handles accepting an invitation: sets accept_click to 2 on the entity and, for a player, calls a
 * player method before giving one THU_THAM_GIA_TONG_MON item.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class NhanThuGiaNhapProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("accept_click", 2);
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player _player) {
			// giveItemToPlayer places the single item in the player's inventory or drops it near
			// the player when there is no room.
			ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.THU_THAM_GIA_TONG_MON.get())).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
