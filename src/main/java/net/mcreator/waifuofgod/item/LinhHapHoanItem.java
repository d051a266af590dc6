/*
 * Defines a wearable Curios accessory with the same shape as its stronger sibling, but with its
 * own pair of procedures and a lower rarity. While the item is worn Curios keeps calling
 * curioTick, which forwards the wearer to the tick procedure. Removing the item calls onUnequip,
 * which forwards the wearer to the cleanup procedure.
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

public class LinhHapHoanItem extends Item implements ICurioItem {
	public LinhHapHoanItem() {
		// Builds the item's base properties with Rarity.RARE, without the extra property call its
		// sibling makes.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The parent's tooltip lines come first, then three untranslated literal lines.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Only applies to opponents with health below 400 within a 10 block radius."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		// The leading section-sign codes style the rest of this line.
		list.add(Component.m_237113_("\u00A7b\u00A7oTrung Ph\u1EA9m Kh\u00ED"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack itemstack) {
		// Each tick while worn, the wearer from the slot context goes to the tick procedure.
		LinhHapHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		// Runs the cleanup procedure on the wearer once the item leaves its slot.
		LinhHapHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
