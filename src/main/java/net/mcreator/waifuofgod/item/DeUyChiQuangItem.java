/*
 * Wearable Curios item that keeps no state and sends every hook to a procedure class. Its
 * inventory hook and its ThienLoiLinhVu equip and unequip pair are the same ones the other halo
 * items here call. What sets it apart is DeUyChiQuangWhileBaubleIsEquippedTickProcedure, which
 * runs on each tick while the item is worn.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.DeUyChiQuangWhileBaubleIsEquippedTickProcedure;
import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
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

public class DeUyChiQuangItem extends Item implements ICurioItem {
	public DeUyChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The parent's lines are added first, so this styled line comes last. The § prefixes are
		// formatting codes and are not shown as text.
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§c§o§lThần Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The slot index and the selected flag are not passed on, so the procedure sees only the
		// holder and the stack.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Both arguments come from the wearer.
		DeUyChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		ThienLoiLinhVuBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		ThienLoiLinhVuBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
