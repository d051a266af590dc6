/*
 * Resets a stack's animation by setting its geckoAnim tag to "empty" when the stack's item is one
 * of four item types; stacks of any other item are left unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.item.LoiDinhChanKhienItem;
import net.mcreator.waifuofgod.item.PhanThienKhienItem;
import net.mcreator.waifuofgod.item.TinhHaKiemItem;
import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.minecraft.world.item.ItemStack;

public class TrucBiKyKhiVatPhamDuocLamRoiBoiNguoiChoiProcedure {
	public static void execute(ItemStack itemstack) {
		// If the stack has no tag yet, one is created so the value can be written.
		if (itemstack.m_41720_() instanceof TrucBiKyItem)
			itemstack.m_41784_().m_128359_("geckoAnim", "empty");
		if (itemstack.m_41720_() instanceof PhanThienKhienItem)
			itemstack.m_41784_().m_128359_("geckoAnim", "empty");
		if (itemstack.m_41720_() instanceof LoiDinhChanKhienItem)
			itemstack.m_41784_().m_128359_("geckoAnim", "empty");
		if (itemstack.m_41720_() instanceof TinhHaKiemItem)
			itemstack.m_41784_().m_128359_("geckoAnim", "empty");
	}
}
