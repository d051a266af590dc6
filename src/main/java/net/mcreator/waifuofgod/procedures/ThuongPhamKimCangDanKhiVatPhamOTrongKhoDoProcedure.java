/*
 * Sets level_pill to 4 in the given stack's tag, then hands the entity and stack to
 * LevelDanDuocProcedure; a null entity skips both steps.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ThuongPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.getOrCreateTag().putDouble("level_pill", 4);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
