/*
 * Sets the stack's level_pill tag to 2 and then passes the entity and stack to
 * LevelDanDuocProcedure; a null entity skips both steps.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TrungPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {

	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.m_41784_().m_128347_("level_pill", 2);
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
