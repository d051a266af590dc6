/*
 * Defines a worn accessory with the same structure as ThienMaHapLinhHoanItem, but with its own
 * tick and unequip procedures and larger figures in its tooltip. The wearer is passed to the tick
 * procedure each curio tick and to the unequip procedure on removal. Without an equip override,
 * any setup has to happen inside the tick procedure.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.VanLinhHapCanhHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.VanLinhHapCanhHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class VanLinhHapCanhHoanItem extends Item implements ICurioItem {
	public VanLinhHapCanhHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The limits of 40000 health and 65 blocks appear only in this text; the procedures this
		// class calls get the wearer alone, not these numbers.
		list.add(Component.m_237113_("Only applies to opponents with health below 40000 within a radius of 65 blocks."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		list.add(Component.m_237113_("§c§oTiên Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Only the entity is passed; the procedure must get any world access it needs from that
		// entity.
		VanLinhHapCanhHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack itemstack) {
		// This runs the unequip procedure for this item only, separate from the tick procedure
		// above.
		VanLinhHapCanhHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
