/*
 * Stamps level_pill 1 into the stack's tag, creating the tag if needed, then passes the entity and
 * stack to LevelDanDuocProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class KimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double level = 0;
		double level_effect = 0;
		double canh_gioi = 0;
		itemstack.getOrCreateTag().putDouble("level_pill", 1);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
