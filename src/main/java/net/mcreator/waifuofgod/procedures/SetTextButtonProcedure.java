package net.mcreator.waifuofgod.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * SetMessageCustom's "set" buttons: the companion this player opened the screen on (as EntityModelProcedure finds it)
 * takes the field's text as its dialogue line of the same name ("text1" to "text6"), which ReTextButtonProcedure clears,
 * ReTextWaifuProcedure refills when empty and the companion's interaction says.
 */
public class SetTextButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate, String text) {
		if (entity == null || guistate == null)
			return;
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		// The box key is "text:" plus the line name. A missing box stores an empty line, which
		// ReTextWaifuProcedure then refills.
		if (waifu != null)
			waifu.getPersistentData().m_128359_(text, (guistate.containsKey("text:" + text) ? ((EditBox) guistate.get("text:" + text)).m_94155_() : ""));
	}
}
