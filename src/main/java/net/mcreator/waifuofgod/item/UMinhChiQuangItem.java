/*
 * Defines an accessory built the same way as ThoNguyenChiQuangItem and shows the same tooltip
 * label. Only the curio tick procedure sets them apart. Inventory ticks go to the halo procedure
 * with the holder and stack. Curio ticks pass the wearer's level and the wearer to UMinhChiQuang's
 * own procedure. Putting the item on or taking it off calls the ThienLoiLinhVu equip and unequip
 * procedures that the other two halo items share.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HaloKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsEquippedProcedure;
import net.mcreator.waifuofgod.procedures.ThienLoiLinhVuBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.UMinhChiQuangWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UMinhChiQuangItem extends Item implements ICurioItem {
	public UMinhChiQuangItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// This uses the same label and styling as ThoNguyenChiQuangItem, so the two items share
		// identical tooltip text.
		list.add(Component.m_237113_("§c§o§lThần Luân Quang"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Delegating after super means this item adds its halo handling on top of, not in place
		// of, the default inventory tick.
		HaloKhiVatPhamOTrongKhoDoProcedure.execute(entity, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// The wearer is passed twice in effect: once as its level and once as the entity itself.
		UMinhChiQuangWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack itemstack) {
		// Shared with the other halo items, so the equip effect is not specific to this one.
		ThienLoiLinhVuBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack itemstack) {
		// Because unequip reuses the shared procedure too, equip and unequip stay symmetrical
		// across all items that use the pair.
		ThienLoiLinhVuBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
