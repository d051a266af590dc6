/*
 * Sets the "thon_dia_hoa_spec" value according to which hands hold the THON_DIA_HOA_KIM_QUYEN
 * item. Both hands give 30, the main hand only gives 4, and the off hand only gives 11. Nothing is
 * written while "thon_dia_hoa_ulti" is non-zero.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ThonDiaHoaKimQuyenKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The both-hands case must be tested first; otherwise the main-hand branch would catch it
		// and store 4.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity.getPersistentData().getDouble("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().putDouble("thon_dia_hoa_spec", 30);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity.getPersistentData().getDouble("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().putDouble("thon_dia_hoa_spec", 4);
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			if (entity.getPersistentData().getDouble("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().putDouble("thon_dia_hoa_spec", 11);
			}
		}
	}
}
