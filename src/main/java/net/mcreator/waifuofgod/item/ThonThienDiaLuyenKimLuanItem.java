/*
 * Defines an accessory that mirrors ThoNguyenChiQuangItem except for its tooltip label and its
 * per-tick procedure. The halo procedure receives the holder and stack on every inventory tick.
 * While the item is worn, the curio tick forwards the wearer and its level to this item's own tick
 * procedure. Equip and unequip reuse the ThienLoiLinhVu pair, so any effect those procedures apply
 * or remove is the same as for the other items that share them.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsEquippedProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.ThonThienDiaLuyenKimLuanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ThonThienDiaLuyenKimLuanItem extends Item implements ICurioItem {
	public ThonThienDiaLuyenKimLuanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// This is a different styled label from the one the Thần Luân Quang items add; it is the
		// only tooltip text beyond the base lines.
		list.add(Component.m_237113_("§e§oThánh Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// This receives the entity whose inventory holds the stack, which is not necessarily a
		// wearer, since the stack is only in an inventory here.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Only the tick procedure differs from the sibling items; the level and the entity come
		// from the same wearer.
		ThonThienDiaLuyenKimLuanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack itemstack) {
		// Equipping runs the shared ThienLoiLinhVu procedure, not one named for this item.
		ThienLoiLinhVuBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack itemstack) {
		// Paired with the equip call above, so whatever setup that procedure does has its matching
		// teardown here.
		ThienLoiLinhVuBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
