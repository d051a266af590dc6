/*
 * Music-disc item for the sound registered as waifu_of_god:ma_than_diet_the, with one extra
 * tooltip line and m_5812_ returning true for every stack.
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

public class MaThanDietTheItem extends RecordItem {
	public MaThanDietTheItem() {
		// The sound is looked up through a supplier only when the disc is used; the length 5780
		// ticks works out to 289 seconds at 20 ticks per second.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ma_than_diet_the")), new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 5780);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The superclass call comes first, so this text follows whatever lines the superclass
		// added.
		list.add(Component.m_237113_("- No Copyright -"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
