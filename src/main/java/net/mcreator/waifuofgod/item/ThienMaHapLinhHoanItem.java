/*
 * Defines a single worn accessory whose effects are carried out entirely by two outside
 * procedures. While the item sits in a Curios slot, every curio tick passes the wearing entity to
 * the tick procedure. Taking it out passes that same entity to the unequip procedure. No equip
 * hook is overridden, so nothing runs at the moment it is put on.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.ThienMaHapLinhHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.ThienMaHapLinhHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ThienMaHapLinhHoanItem extends Item implements ICurioItem {
	public ThienMaHapLinhHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The base tooltip lines are added first, so the three lines below always follow them.
		super.m_7373_(itemstack, level, list, flag);
		// The health limit of 20000 and radius of 50 are tooltip text only; no code in this class
		// reads or enforces them.
		list.add(Component.m_237113_("Only applies to opponents with health below 20000 within a radius of 50 blocks."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		list.add(Component.m_237113_("§4§oHuyền Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		ThienMaHapLinhHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack itemstack) {
		ThienMaHapLinhHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
