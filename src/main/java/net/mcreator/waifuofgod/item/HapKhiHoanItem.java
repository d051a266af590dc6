/*
 * Wearable Curios item with no state of its own. On each Curios tick while worn, it passes the
 * wearer to HapKhiHoanWhileBaubleIsEquippedTickProcedure, and on removal it passes the wearer to
 * HapKhiHoanBaubleIsUnequippedProcedure. This class runs nothing when the item is put on, so its
 * first effect comes from the tick hook.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.mcreator.waifuofgod.procedures.HapKhiHoanBaubleIsUnequippedProcedure;
import net.mcreator.waifuofgod.procedures.HapKhiHoanWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HapKhiHoanItem extends Item implements ICurioItem {
	public HapKhiHoanItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The radius and health figures are plain text, and this class checks neither of them.
		list.add(Component.m_237113_("Only applies to opponents with health below 3000 within a radius of 20 blocks."));
		list.add(Component.m_237113_("Used to absorb the Experience Levels of other entities."));
		list.add(Component.m_237113_("§d§oCao Phẩm Khí"));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Only the wearer is passed, while the halo items also pass the wearer's level.
		HapKhiHoanWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		HapKhiHoanBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
