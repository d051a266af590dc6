/*
 * A music-disc item for the waifu_of_god:loi_dinh_van_dao sound event. It adds three fixed lines
 * to its tooltip below whatever the base class adds.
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

public class LoiDinhVanDaoItem extends RecordItem {

    public LoiDinhVanDaoItem() {
        // The first argument is 0 and the length is 7000 ticks, which is 350 seconds at 20 ticks
        // per second. The sound is wrapped in a supplier, so the registry is only queried when
        // that supplier is called, never while this constructor runs.
        super(0, () ->
                        ForgeRegistries.SOUND_EVENTS.getValue(
                                new ResourceLocation("waifu_of_god:loi_dinh_van_dao")
                        ),
                new Item.Properties()
                        .m_41487_(1)
                        .m_41497_(Rarity.EPIC),
                7000
        );
    }

    @Override
    public void m_7373_(
            ItemStack itemstack,
            Level level,
            List<Component> list,
            TooltipFlag flag
    ) {
        // The base lines are added first, so the three lines below always follow them in order.
        super.m_7373_(itemstack, level, list, flag);

        list.add(Component.m_237113_("- Copyright by ExampleAuthor -"));
        // The empty string gives a blank spacer line between the credit and the note.
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§o-{ However, music is allowed to be played within content related to this mod }-"));
    }
}
