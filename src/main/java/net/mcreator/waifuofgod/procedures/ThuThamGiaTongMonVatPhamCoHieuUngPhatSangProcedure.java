/*
 * Returns true once the item's uuid_player tag holds a non-empty string, and false when the tag is
 * empty or absent.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.item.ItemStack;

public class ThuThamGiaTongMonVatPhamCoHieuUngPhatSangProcedure {
	public static boolean execute(ItemStack itemstack) {
		boolean _retval = false;
		if (itemstack.m_41784_().m_128461_("uuid_player").equals("")) {
			_retval = false;
		} else {
			_retval = true;
		}
		return _retval;
	}
}
