/*
 * Defines a music disc item whose sound is looked up by id in the Forge sound registry, and whose
 * tooltip adds fixed notice lines below the parent's lines.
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

public class PhuongDiemNietBanDiscItem extends RecordItem {
    public PhuongDiemNietBanDiscItem() {
        // The first argument is the comparator value. The supplier delays looking up
        // waifu_of_god:disc_phuong_diem_niet_ban until the sound is needed. The last argument,
        // 6000, is the length in ticks, which is 300 seconds at 20 ticks per second.
        super(0,
                () -> ForgeRegistries.SOUND_EVENTS
                        .getValue(new ResourceLocation("waifu_of_god:disc_phuong_diem_niet_ban")),
                new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC), 6000);
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // The parent's lines are added first, so the notices always come after them.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("- Copyright by SampleCreator -"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_(
                "§o-{ However, music is allowed to be played within content related to this mod }-"));
    }
}
