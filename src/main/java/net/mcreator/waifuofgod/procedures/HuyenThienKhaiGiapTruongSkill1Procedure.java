/*
 * Returns true when the player's open menu holds HUYEN_THIEN_KHAI_GIAP_TRUONG in the slot stored
 * under key 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class HuyenThienKhaiGiapTruongSkill1Procedure {
	public HuyenThienKhaiGiapTruongSkill1Procedure() {

	}

	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean logic1 = false;
		// The open menu is used only if it is a Supplier whose value is a Map of slots. A
		// non-player, or a menu of any other shape, falls back to the empty stack and yields
		// false.
		if (((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get())) {
			logic1 = true;
		} else {
			logic1 = false;
		}
		return logic1;
	}
}
