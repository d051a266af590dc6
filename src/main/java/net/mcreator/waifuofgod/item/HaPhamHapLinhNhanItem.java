/*
 * Defines a single-stack ring that also works as a Curios accessory. While it is worn, a per-tick
 * procedure receives the wearer, and unequipping hands the wearer to a second procedure. Any
 * inventory tick also pins the stack's canh_gioi tag value to 2.7, and the tooltip describes the
 * absorb rules.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.LinhHapHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.LinhHapHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HaPhamHapLinhNhanItem extends Item implements ICurioItem {
	public HaPhamHapLinhNhanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("- Used to absorb the §6Cultivate Levels §fof other entities"));
		// Empty literals add blank spacer lines between the tooltip sections.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§f§o-{ This only applies to enemies of realm §a§oHạ Đài [3] §f§oor lower, and you must be of realm §8§oKhai Mạch [1] §f§oor higher within a 5 block radius }-"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§a§oHạ Phẩm Nhẫn"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The value is compared before writing, so a stack already holding 2.7 is left untouched,
		// and any other reading, including a stack that lacked the value, is overwritten.
		if (itemstack.m_41784_().m_128459_("canh_gioi") != 2.7) {
			itemstack.m_41784_().m_128347_("canh_gioi", 2.7);
		}
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Runs every tick while the ring sits in a curio slot, passing the wearer.
		LinhHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Called when the ring leaves a curio slot; only the wearer is passed on, and neither
		// stack is.
		LinhHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
