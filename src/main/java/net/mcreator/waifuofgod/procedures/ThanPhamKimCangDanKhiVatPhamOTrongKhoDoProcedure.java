/*
 * Tags the stack with level_pill 8, then passes the entity and stack to LevelDanDuocProcedure, and
 * does nothing for a null entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ThanPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.getOrCreateTag().putDouble("level_pill", 8);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
