package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Each inventory tick of a halo item carried outside its Curios slot.
public class HaloKhiVatPhamOTrongKhoDoProcedure {
	/**
	 * Only the server removes the stack, so the client never drops one the server keeps. Shrinking
	 * by the full count empties it.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Halos belong only in the Curios "halo" slot, where TickHaloCuriosProcedure puts the one the player's
		// weapon or realm gives; a halo that turns up in the ordinary inventory (which ticks it) is removed.
		// Creative players, who may take any item from the tabs, keep theirs.
		if (!entity.m_9236_().m_5776_() && !itemstack.m_41619_() && !(entity instanceof Player _player && _player.m_7500_()))
			itemstack.m_41774_(itemstack.m_41613_());
	}
}
