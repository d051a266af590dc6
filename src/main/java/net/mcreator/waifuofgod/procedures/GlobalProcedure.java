/*
 * Empties the stack of any of eight listed items as soon as a player throws it out. It listens for
 * Forge's ItemTossEvent and sets the count of the tossed entity's stack to zero.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GlobalProcedure {
	@SubscribeEvent
	public static void onGemDropped(ItemTossEvent event) {
		// The stack is the one held by the tossed item entity, so the change applies to what was
		// dropped.
		execute(event, event.getEntity().m_32055_());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		// Items are matched by type only, and count or tags play no part; any other item passes
		// through unchanged.
		if ((itemstack).m_41720_() == WaifuOfGodModItems.VAN_CON_LOAN_VU.get() || (itemstack).m_41720_() == WaifuOfGodModItems.SONG_XUNG_KICH.get() || (itemstack).m_41720_() == WaifuOfGodModItems.THIEN_LOI_THAN_XUYEN.get()
				|| (itemstack).m_41720_() == WaifuOfGodModItems.LOI_XICH_TRAN_HON.get() || (itemstack).m_41720_() == WaifuOfGodModItems.PHA_LIET_QUYEN_PROJECTILE.get() || (itemstack).m_41720_() == WaifuOfGodModItems.LOI_CAU_TAN_DIET.get()
				|| (itemstack).m_41720_() == WaifuOfGodModItems.THIEN_TRU_DIA_TOAI.get() || (itemstack).m_41720_() == WaifuOfGodModItems.VAN_KHI_PHI_DANG.get()) {
			(itemstack).m_41764_(0);
		}
	}
}
