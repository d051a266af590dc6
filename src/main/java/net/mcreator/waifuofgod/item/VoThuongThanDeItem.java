/*
 * Registers a music disc item that plays a sound looked up by id, stacks to one, has epic rarity
 * and adds a credit note to its tooltip.
 */
package net.mcreator.waifuofgod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class VoThuongThanDeItem extends RecordItem {
	public VoThuongThanDeItem() {
		// The sound is fetched through a supplier, so the registry lookup happens when the sound
		// is needed, not at construction. 6000 is the length in ticks, 300 s at 20 ticks per
		// second, and 0 is the comparator output.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:disc_vo_thuong_than_de")), new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 6000);
	}
	
	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		// The default disc lines come first, followed by the credit, a blank line and an italic
		// note.
		super.m_7373_(itemstack, level, list, flag);
		
		list.add(Component.m_237113_("- Copyright by SongMaker42 -"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§o-{ However, music is allowed to be played within content related to this mod }-"));
	}
}
