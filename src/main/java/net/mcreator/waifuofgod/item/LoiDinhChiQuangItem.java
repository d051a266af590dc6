/*
 * Wearable Curios item that holds no state and passes each hook to a procedure. Its tooltip line,
 * inventory hook and ThienLoiLinhVu equip and unequip pair match DeUyChiQuangItem exactly. Only
 * the tick procedure that runs while worn, LoiDinhChiQuangWhileBaubleIsEquippedTickProcedure,
 * differs.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.LoiDinhChiQuangWhileBaubleIsEquippedTickProcedure;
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

public class LoiDinhChiQuangItem extends Item implements ICurioItem {
	public LoiDinhChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// This line is added after the parent's lines; the § prefixes style the text and are not
		// displayed.
		list.add(Component.m_237113_("§c§o§lThần Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs with the holder and the stack only; the slot index and the selected flag never
		// reach the procedure.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The level argument is taken from the wearer itself, so the procedure always gets the
		// wearer's own level.
		LoiDinhChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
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
