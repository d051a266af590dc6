/*
 * Defines a curio item with no behaviour of its own beyond two hand-offs: each inventory tick
 * passes the holder and stack to one procedure, and each equipped tick passes the wearer's level
 * and the wearer to another.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.NhanQuaChiQuangWhileBaubleIsEquippedTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NhanQuaChiQuangItem extends Item implements ICurioItem {
	public NhanQuaChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The stack is not forwarded on this equipped path, unlike the inventory tick.
		NhanQuaChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
