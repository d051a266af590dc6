/*
 * Stamps level_pill = 3 into the item stack's tag, then hands the entity and stack to
 * LevelDanDuocProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class CaoPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null) return;
		itemstack.m_41784_().m_128347_("level_pill", 3);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
