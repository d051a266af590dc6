package net.mcreator.waifuofgod.item;

import net.mcreator.waifuofgod.procedures.CuuDeLoiTranWhileBaubleIsEquippedTickProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuuDeLoiTranItem extends Item implements ICurioItem {
	public CuuDeLoiTranItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Runs on every curio tick with the wearing entity. The stack and slot are not passed on
		// to the procedure.
		CuuDeLoiTranWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity());
	}
}
