/*
 * Sets the player's synced skill_2 text to the skill name for the weapon in slot 3 of the open
 * container and its current skill_tutorial step. Three weapons are recognized, each with its own
 * color prefix and its own steps. A step without a name leaves nothing after the prefix, and a
 * slot holding none of the weapons writes nothing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class Mini2EX2SkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String skill_1 = "";
		// The slot lookup works as in the energy text: non-players, or menus without a slot map,
		// compare the empty stack and fall through every branch.
		if (((entity instanceof Player _plrCldRem18 && _plrCldRem18.f_36096_ instanceof Supplier _slotSup19 && _slotSup19.get() instanceof Map _slots20)
				? ((Slot) _slots20.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			// Steps 1 and 3 to 6 are named for this weapon; step 2 and other values give an empty
			// name.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Quang Thức Xuyên Hư";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Thiên Quang Tịnh Trần";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill_1 = "Khải Huyền Thiên Sứ";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill_1 = "Vạn Quang Diệt Thế";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill_1 = "Thiên Đạo Kiếm Vũ";
			}
			String _text16 = "§6Skill Name: §r" + skill_1;
			// The lambda can only capture an effectively final variable, hence this copy.
			String finalText_ = _text16;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The name goes into skill_2, so the skill_1 energy text set by the other
				// procedure is left as it is.
				capability.skill_2 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem24 && _plrCldRem24.f_36096_ instanceof Supplier _slotSup25 && _slotSup25.get() instanceof Map _slots26)
				? ((Slot) _slots26.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			// Only steps 1 and 3 are named for this weapon.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Băng Hoa Diệt Sát";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				// The trailing space in this name is carried into the synced text.
				skill_1 = "Hàn Thiên Bạo Liệt ";
			}
			String _text17 = "§bSkill Name: §r" + skill_1;
			String finalText_ = _text17;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_2 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem32 && _plrCldRem32.f_36096_ instanceof Supplier _slotSup33 && _slotSup33.get() instanceof Map _slots34)
				? ((Slot) _slots34.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			// Same two steps as the previous weapon, with the dark red prefix.
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 1) {
				skill_1 = "Diễm Linh Truy Diệt";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "Hỏa Diễm Vô Thiên";
			}
			String _text18 = "§4Skill Name: §r" + skill_1;
			String finalText_ = _text18;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_2 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
