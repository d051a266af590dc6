package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.TickArmorSetProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Stacks up to 64 with COMMON rarity, unlike the single-stack EPIC items.
 */
public class KhongVuGiapSetItem extends Item {
	public KhongVuGiapSetItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		TickArmorSetProcedure.execute(entity, itemstack);
	}
}
