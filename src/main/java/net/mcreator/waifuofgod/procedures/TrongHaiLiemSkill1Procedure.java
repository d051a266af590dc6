/*
 * Returns true only when slot key 3 in the player's f_36096_ map holds the TRONG_LUC_HAI item.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class TrongHaiLiemSkill1Procedure
{
	public static boolean execute(Entity entity)
	{
		if (entity == null)
			return false;
		boolean logic1 = false;
		// For non-players, or when f_36096_ is not a Supplier giving a Map, ItemStack.f_41583_ is
		// compared instead of reading slot 3.
		if ((((entity instanceof Player _plr ? _plr.f_36096_ : null) instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_()
				: ItemStack.f_41583_)).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get())
		{
			logic1 = true;
		}
		else
		{
			logic1 = false;
		}
		return logic1;
	}
}
