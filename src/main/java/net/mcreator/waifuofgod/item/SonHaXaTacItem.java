/*
 * A Curios item that does no work of its own. Inventory updates go to one procedure with the
 * holder and the stack, and each equipped tick goes to another procedure with the wearer and its
 * level.
 */
package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.SonHaXaTacWhileBaubleIsEquippedTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SonHaXaTacItem extends Item implements ICurioItem {
	public SonHaXaTacItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// This runs after the parent update for any entity whose inventory holds the stack,
		// whether or not the stack is worn in a curio slot.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Curios calls this on every tick while the item is in a curio slot, and the wearer is
		// taken from the slot context.
		SonHaXaTacWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
