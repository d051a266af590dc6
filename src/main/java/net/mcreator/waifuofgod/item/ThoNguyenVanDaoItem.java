/*
 * A music-disc item for the waifu_of_god:tho_nguyen_van_dao sound event. It appends the same three
 * tooltip lines as its sibling disc.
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

public class ThoNguyenVanDaoItem extends RecordItem {

    public ThoNguyenVanDaoItem() {
        // Comparator value 0 and a length of 7000 ticks, or 350 seconds at 20 ticks per second.
        // The registry lookup sits inside the supplier, so this constructor never performs it.
        super(0, () ->
                        ForgeRegistries.SOUND_EVENTS.getValue(
                                new ResourceLocation("waifu_of_god:tho_nguyen_van_dao")
                        ),
                new Item.Properties()
                        .m_41487_(1)
                        .m_41497_(Rarity.EPIC),
                7000
        );
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // The base tooltip lines come first. The empty string on the next lines but one acts as a
        // blank spacer.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("- Copyright by ExampleAuthor -"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§o-{ However, music is allowed to be played within content related to this mod }-"));
    }
}
