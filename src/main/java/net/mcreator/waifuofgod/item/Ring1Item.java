/*
 * Defines a wearable Curios ring whose tooltip text is fixed and whose effect lives entirely in a
 * tick procedure. No onUnequip override exists, so Curios' default unequip behaviour applies.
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

public class Ring1Item extends Item implements ICurioItem {
	public Ring1Item() {
		// Builds the item's base properties and gives it Rarity.EPIC.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent's tooltip lines come first, then two literal lines that each start with
		// section-sign style codes.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("\u00A7aEquip and press SHIFT to go through walls."));
		list.add(Component.m_237113_("\u00A7d\u00A7oCao Ph\u1EA9m Kh\u00ED"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Unlike its sibling accessories, this ring passes the wearer's own level together with
		// the wearer.
		Ring1WhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
