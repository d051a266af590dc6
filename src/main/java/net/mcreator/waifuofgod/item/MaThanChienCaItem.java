/*
 * Defines a music disc whose sound is fetched from the Forge sound registry by resource id only
 * when the supplier is called, with comparator output 0 and a length of 6000 ticks.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class MaThanChienCaItem extends RecordItem {
	public MaThanChienCaItem() {
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:disc_ma_than_chien_ca")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 6000);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Three fixed lines follow the parent's tooltip, the middle one an empty spacer.
		list.add(Component.m_237113_("- Copyright by SongWriter07 -"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§o-{ However, music is allowed to be played within content related to this mod }-"));

	}
}
