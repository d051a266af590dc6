package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.DeThanKhienKhiVatPhamOTrenTayProcedure;
import net.mcreator.waifuofgod.procedures.DeThanKhienKhiVatPhamOTrongKhoDoProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class DeThanKhienItem extends Item {
	public DeThanKhienItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The hand procedure runs only for the selected slot.
		if (selected)
			DeThanKhienKhiVatPhamOTrenTayProcedure.execute(entity);
		// Runs on every call for any slot, so a selected shield triggers both procedures in the
		// same tick.
		DeThanKhienKhiVatPhamOTrongKhoDoProcedure.execute(entity);
	}
}
