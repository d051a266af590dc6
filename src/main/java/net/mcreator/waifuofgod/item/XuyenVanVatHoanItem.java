/*
 * Defines a worn accessory whose only behaviour is one tick procedure. That procedure receives the
 * wearer's level and the wearer each curio tick. No equip or unequip hook is overridden, so
 * removing the item simply stops the ticks.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.Ring1WhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class XuyenVanVatHoanItem extends Item implements ICurioItem {
	public XuyenVanVatHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The shift and wall-phasing behaviour is described here but not checked in this class;
		// any such test would be inside the tick procedure.
		list.add(Component.m_237113_("Hold SHIFT and move to phase through walls"));
		list.add(Component.m_237113_("§d§oCao Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// The procedure is named Ring1 rather than after this item, so any other item that calls
		// it gets the same effect.
		Ring1WhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
