/*
 * Wearable Curios item that holds no state. It hands the wearer to
 * LinhHapHoanWhileBaubleIsEquippedTickProcedure on every tick while worn and to
 * LinhHapHoanBaubleIsUnequippedProcedure when removed. There is no equip override, so nothing in
 * this class runs at the moment the item is put on.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.LinhHapHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.LinhHapHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HapLinhHoanItem extends Item implements ICurioItem {
	public HapLinhHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The 800 health and 10 block figures are display text only; no code in this class
		// compares against them.
		list.add(Component.m_237113_("Only applies to opponents with health below 800 within a 10 block radius."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		list.add(Component.m_237113_("§b§oTrung Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The procedure receives just the wearer, not the stack or the slot.
		LinhHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		LinhHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
