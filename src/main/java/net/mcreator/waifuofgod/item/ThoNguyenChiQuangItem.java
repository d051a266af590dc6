/*
 * Defines an accessory that acts from two places: ordinary inventory ticks and a Curios slot. Each
 * inventory tick gives the holder and stack to the halo procedure. Each curio tick gives the
 * wearer's level and the wearer to this item's own tick procedure. Equip and unequip call the pair
 * of procedures named for ThienLoiLinhVu, the same pair used by ThonThienDiaLuyenKimLuanItem and
 * UMinhChiQuangItem, so changing either of those procedures changes all three items.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsEquippedProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.ThoNguyenChiQuangWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ThoNguyenChiQuangItem extends Item implements ICurioItem {
	public ThoNguyenChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The section-sign codes in this literal style the line; the text after them is shown to
		// the player unchanged.
		list.add(Component.m_237113_("§c§o§lThần Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Calling super first keeps the base item's per-tick behaviour before the halo procedure
		// runs on the same entity and stack.
		super.m_6883_(itemstack, world, entity, slot, selected);
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// The level is read from the wearer through m_9236_, so the procedure always gets the
		// world the wearer is currently in.
		ThoNguyenChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack itemstack) {
		// Runs once when the item enters a curio slot; the wearer is the only value passed on.
		ThienLoiLinhVuBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack itemstack) {
		// Runs once when the item leaves its slot, after which curioTick no longer fires for this
		// stack.
		ThienLoiLinhVuBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
