/*
 * Sets "level_pill" to 7 in the item's tag, creating the tag if absent, then passes the entity and
 * item to LevelDanDuocProcedure; a null entity skips both.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class ThanhPhamKimCangDanKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			CompoundTag _compTag = itemstack.getOrCreateTag();
			_compTag.putDouble("level_pill", 7);
		}
		LevelDanDuocProcedure.execute(entity, itemstack);
	}
}
