/*
 * Sets the stack's level_pill tag to 6, creating the tag if needed, then passes entity and stack
 * to LevelDanDuocProcedure; a null entity does nothing.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TienPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.getOrCreateTag().putDouble("level_pill", 6);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
