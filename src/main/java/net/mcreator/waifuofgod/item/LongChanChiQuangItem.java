/*
 * Wearable Curios item with no fields, where every hook calls a procedure class. It shares its
 * inventory hook and its ThienLoiLinhVu equip and unequip procedures with the other halo items. It
 * also shares its tooltip line with NhatQuangChiLuanItem, SongHoaHanCucChiLuanItem and
 * ThienLoiLinhVuItem. Its own behaviour is LongChanChiQuangWhileBaubleIsEquippedTickProcedure.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.LongChanChiQuangWhileBaubleIsEquippedTickProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsEquippedProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsUnequippedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class LongChanChiQuangItem extends Item implements ICurioItem {
	public LongChanChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§e§oThánh Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Called with the holding entity and the stack; the slot and the selected flag are
		// ignored.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Runs on each Curios tick while worn, with the wearer's level and the wearer.
		LongChanChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// This procedure is shared by every halo item here, so a change to it alters all of them
		// at once.
		ThienLoiLinhVuBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		ThienLoiLinhVuBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
