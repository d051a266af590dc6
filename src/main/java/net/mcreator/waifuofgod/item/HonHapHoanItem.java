/*
 * Wearable Curios item with no fields that forwards two hooks: each tick while worn runs
 * HonHapHoanWhileBaubleIsEquippedTickProcedure on the wearer, and removal runs
 * HonHapHoanBaubleIsUnequippedProcedure. With no equip override, putting the item on triggers
 * nothing from this class.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HonHapHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.HonHapHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HonHapHoanItem extends Item implements ICurioItem {
	public HonHapHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The figures here are text for the player; this class applies no health or distance check
		// itself.
		list.add(Component.m_237113_("Only applies to opponents with health below 8000 within a radius of 35 blocks."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		list.add(Component.m_237113_("§6§oThượng Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The stack argument is ignored, so every worn copy ticks the procedure the same way.
		HonHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		HonHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
