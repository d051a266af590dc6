/*
 * Makes a single-stack, epic-rarity music disc that plays the sound registered as
 * "waifu_of_god:disc_u_minh_nu_de" and adds three extra tooltip lines under the default ones.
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

public class UMinhNuDeDiscItem extends RecordItem {
	public UMinhNuDeDiscItem() {
		// Comparator signal 0; the sound is fetched from the registry only when the supplier is
		// called, and 6000 ticks is five minutes at 20 ticks per second.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:disc_u_minh_nu_de")),
				new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 6000);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("- Copyright by ModAuthor42 -"));
		// The empty literal puts a blank line between the two text lines.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§o-{ However, music is allowed to be played within content related to this mod }-"));
	}
}
