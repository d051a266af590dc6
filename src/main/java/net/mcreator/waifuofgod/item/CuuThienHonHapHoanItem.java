/*
 * Defines a wearable Curios accessory that adds fixed tooltip text and hands its wearer to two
 * procedures. Curios calls curioTick repeatedly while the item is worn and onUnequip when it
 * leaves its slot, so any effect the tick procedure sets up has a matching place to be undone.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.CuuThienHonHapHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.CuuThienHonHapHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuuThienHonHapHoanItem extends Item implements ICurioItem {
	public CuuThienHonHapHoanItem() {
		// Builds the item's base properties and gives it Rarity.EPIC.
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent's tooltip lines go first and the three literal lines below are appended after
		// them, untranslated.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Only applies to opponents with health below 20000 within a radius of 160 blocks."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		// The leading section-sign codes set the style of the rest of this line.
		list.add(Component.m_237113_("\u00A7e\u00A7oTh\u00E1nh Ph\u1EA9m Kh\u00ED"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Only the wearer is passed on, taken from the slot context, so the procedure works on the
		// entity and not on the stack.
		CuuThienHonHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Passes the same wearer entity to the cleanup procedure when the item is taken off.
		CuuThienHonHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
