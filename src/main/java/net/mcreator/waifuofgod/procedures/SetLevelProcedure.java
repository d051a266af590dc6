package net.mcreator.waifuofgod.procedures;

import java.util.HashMap;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;

// The settings screen's "set" button, shown to players whose commands are on (AllowCoomandProcedure): the cultivation
// level becomes the number typed in the SetLevel box, as /setcultivatelevel does (LevelCommandProcedure).
public class SetLevelProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (!AllowCoomandProcedure.execute(entity))
			return;
		// Blank, missing or non-numeric text, such as "abc", parses to 0 and sets the level to 0
		// rather than leaving it unchanged. Spaces around the number are trimmed, and "1e5" gives
		// 100000.
		double _setval = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return 0;
			}
		}.convert(guistate.containsKey("text:SetLevel") ? ((EditBox) guistate.get("text:SetLevel")).m_94155_() : "");
		entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.cultivate_level = _setval;
			// Without the sync the client keeps showing the old level.
			capability.syncPlayerVariables(entity);
		});
	}
}
