/*
 * Sets the player's synced skill_1 text to the energy cost for the current skill_tutorial step of
 * whichever of three weapons sits in slot 3 of the open container. The weapon picks the color
 * prefix and the step picks the number. A step with no listed cost leaves the number empty, and if
 * no weapon matches, the earlier text stays.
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

public class Mini2EX1SkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String skill_1 = "";
		String _text1 = "";
		// Slot 3 is read only when the entity is a player whose open menu supplies a map of slots;
		// otherwise the empty stack is compared, and it matches none of the weapons.
		if (((entity instanceof Player _plrCldRem18 && _plrCldRem18.f_36096_ instanceof Supplier _slotSup19 && _slotSup19.get() instanceof Map _slots20)
				? ((Slot) _slots20.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LINH_QUANG_CUC_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				skill_1 = "200000";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 4) {
				skill_1 = "200000";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 5) {
				skill_1 = "100000";
			} else if (entity.getPersistentData().m_128459_("skill_tutorial") == 6) {
				skill_1 = "100000";
			}
			// Example: step 5 gives "§6Required Energy: §r100000 S-I-E", where §6 and §r are
			// Minecraft color and reset codes.
			_text1 = "§6Required Energy: §r" + skill_1 + " S-I-E";
			// _text1 is reassigned above, so the lambda needs this effectively final copy.
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_1 = finalText_;
				// Syncing right after the write lets the client copy of skill_1 match on the same
				// call.
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem27 && _plrCldRem27.f_36096_ instanceof Supplier _slotSup28 && _slotSup28.get() instanceof Map _slots29)
				? ((Slot) _slots29.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAN_LINH_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				// Only step 3 has a cost for this weapon; any other step gives "§bRequired Energy:
				// §r S-I-E" with no number.
				skill_1 = "30000";
			}
			_text1 = "§bRequired Energy: §r" + skill_1 + " S-I-E";
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_1 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		} else if (((entity instanceof Player _plrCldRem34 && _plrCldRem34.f_36096_ instanceof Supplier _slotSup35 && _slotSup35.get() instanceof Map _slots36)
				? ((Slot) _slots36.get(3)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HOA_LINH_KIEM.get()) {
			if (entity.getPersistentData().m_128459_("skill_tutorial") == 3) {
				// Same single step as the previous weapon; only the dark red prefix differs.
				skill_1 = "30000";
			}
			_text1 = "§4Required Energy: §r" + skill_1 + " S-I-E";
			String finalText_ = _text1;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_1 = finalText_;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
