/*
 * Returns true only when the item in slot 3 is HOA_HAN_SONG_CUC_KIEM, looked up through the
 * player's f_36096_ when it is a Supplier returning a Map of Slot objects; non-players and any
 * other shape give false.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HoahanSongCucKiemSkillProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		boolean logic1 = false;
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(3)).getItem() : ItemStack.EMPTY)
				.getItem() == WaifuOfGodModItems.HOA_HAN_SONG_CUC_KIEM.get()) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
