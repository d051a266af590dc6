/*
 * Music-disc item that plays the sound registered as waifu_of_god:huyet_the_tu_tien, adds one
 * extra tooltip line, and returns true from m_5812_ for every stack.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

public class HuyetTheTuTienItem extends RecordItem {
	public HuyetTheTuTienItem() {
		// The supplier reads the sound registry only when the disc is used, not when the item is
		// constructed; 5100 ticks is 255 seconds at 20 ticks per second.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:huyet_the_tu_tien")), new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 5100);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// This runs after the superclass call, so the fixed text comes after any lines the
		// superclass added.
		list.add(Component.m_237113_("- No Copyright -"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
