/*
 * Sets the persistent value xuyen_tuong_accept to 1 on a player who has XUYEN_VAN_VAT_HOAN
 * equipped in a curio slot; other entities, and players without that curio, are left unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import top.theillusivec4.curios.api.CuriosApi;

public class ThuanDiThuatKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player living
				&& CuriosApi.getCuriosHelper().findEquippedCurio(WaifuOfGodModItems.XUYEN_VAN_VAT_HOAN.get(), living).isPresent())) {
			entity.getPersistentData().putDouble("xuyen_tuong_accept", 1);
		}
	}
}
