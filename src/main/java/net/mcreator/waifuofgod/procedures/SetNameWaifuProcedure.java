package net.mcreator.waifuofgod.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// The companion screens' "set" button beside the NameWaifu and Colors boxes ("name needs to be changed", "the number
// gives the color of the name"): names the companion the screen was opened on (EntityModelProcedure) with the text of
// NameWaifu in the colour code of Colors; an empty colour box falls back to "f", as CreateTongMonProcedure does.
public class SetNameWaifuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		Entity waifu = EntityModelProcedure.execute(world, x, y, z, entity);
		String name = guistate.containsKey("text:NameWaifu") ? ((EditBox) guistate.get("text:NameWaifu")).m_94155_() : "";
		String color = guistate.containsKey("text:Colors") ? ((EditBox) guistate.get("text:Colors")).m_94155_() : "";
		// An empty name, or no NameWaifu box at all, leaves the current name. Nothing happens when
		// no companion is found.
		if (waifu == null || "".equals(name))
			return;
		// The Colors text is used as it stands after the "§" sign. For example, Colors "a" and
		// name "Rin" give "§aRin".
		waifu.m_6593_(Component.m_237113_(("\u00A7" + ("".equals(color) ? "f" : color)) + name));
		waifu.m_20340_(true);
	}
}
