/*
 * Adds custom lines to item tooltips on the client. The Forge tooltip event routes into a private
 * method, and a public overload can call the same method without an event. Item checks run in a
 * fixed order and only the first match writes anything. Some cases hand off to
 * TextTrucBiKyProcedure or TextDanDuocProcedure. The remaining cases insert their lines directly
 * from index 1, just below the name line.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnToollipRenderProcedure {
	/**
	 * Tooltip events only occur on the client, so this handler is restricted to the client
	 * distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers with no event. It passes null as the event, which the private method
	 * never reads.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Without a player or a tooltip list there is nowhere to write, so the method returns. The
		// itemstack is not checked.
		if (entity == null || tooltip == null)
			return;
		String canh_gioi = "";
		String tex1 = "";
		double leve = 0;
		double count1 = 0;
		double count2 = 0;
		double canh_gioi_player = 0;
		double hu_ao_level = 0;
		double level_effect = 0;
		double level_1 = 0;
		double level_2 = 0;
		// Every insert uses add(index, …), which needs the tooltip to already hold at least one
		// line at index 0.
		if (itemstack.m_41720_() == WaifuOfGodModItems.THU_THAM_GIA_TONG_MON.get()) {
			// getOrCreateTag returns an empty string for a missing key, so an unsaved letter shows
			// usage hints and a saved one shows the open prompt.
			if (itemstack.m_41784_().m_128461_("uuid_player").equals("")) {
				tooltip.add(1, Component.m_237113_("§b- §fRight-click to save your personal information."));
				tooltip.add(2, Component.m_237113_("§b- §fAfter saving, give the letter to the sect recruiter or sect leader to receive approval for joining."));
				tooltip.add(3, Component.m_237113_(" "));
				tooltip.add(4, Component.m_237113_("§b- §fThe recruiter should right-click to open the letter and view the recorded information."));
			} else {
				tooltip.add(1, Component.m_237113_("§b- §fInformation has been saved."));
				tooltip.add(2, Component.m_237113_(" "));
				tooltip.add(3, Component.m_237113_("§b- §fRight-click to open the letter."));
			}
		} else if (itemstack.m_41720_() == WaifuOfGodModItems.TRUC_BI_KY.get()) {
			TextTrucBiKyProcedure.execute(entity, itemstack, tooltip);
		} else if (itemstack.m_41784_().m_128459_("chien_ky") == 1.0) {
			// The ##.# pattern keeps one decimal and no forced integer digit. For example, 12.34
			// prints as 12.3 and 0.5 prints as .5.
			tooltip.add(1, Component.m_237113_("- Energy: " + new DecimalFormat("##.#").format(itemstack.m_41784_().m_128459_("energy"))));
			tooltip.add(2, Component.m_237113_(" "));
		} else if (itemstack.m_41784_().m_128459_("level") >= 1.0) {
			TextDanDuocProcedure.execute(entity, itemstack, tooltip);
		} else if (itemstack.m_41720_() == WaifuOfGodModItems.SON_HA_DO.get()) {
			if (itemstack.m_41784_().m_128471_("change_dimen")) {
				tooltip.add(1, Component.m_237113_("§4§l-- §cThis item is used to open the small world §4§l--"));
			} else {
				// Without the change_dimen flag, only a blank line is inserted at index 1.
				tooltip.add(1, Component.m_237113_(""));
			}
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:linh_thach")))) {
			tooltip.add(1, Component.m_237113_("§7§o--Spiritual Item Energy--"));
			tooltip.add(2, Component.m_237113_(" +" + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("cul_level")) + " §6Cultivate Level"));
			tooltip.add(3, Component.m_237113_(" +" + new DecimalFormat("##.##").format(itemstack.m_41784_().m_128459_("SIE")) + " §eS-I-E energy"));
			tooltip.add(4, Component.m_237113_(""));
			tooltip.add(5, Component.m_237113_("§f§o-{ §7§oRight-Click §f§oon the item and when using “Đệm Ngồi Tu Luyện” block to use it for cultivation }-"));
			tooltip.add(6, Component.m_237113_(""));
		}
	}
}
