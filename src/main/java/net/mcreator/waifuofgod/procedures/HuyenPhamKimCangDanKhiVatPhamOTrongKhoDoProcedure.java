/*
 * Sets the stack's level_pill tag to 5, then passes the entity and stack to LevelDanDuocProcedure;
 * a null entity skips both.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class HuyenPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.getOrCreateTag().putDouble("level_pill", 5);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
