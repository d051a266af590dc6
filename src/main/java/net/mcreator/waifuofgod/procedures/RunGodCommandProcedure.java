package net.mcreator.waifuofgod.procedures;

import java.util.HashMap;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// The settings screen's "run" button, shown to players whose commands are on (AllowCoomandProcedure): runs the command
// typed in the GodCommand box as the player, with the player's own permission level.
public class RunGodCommandProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// A missing box counts as an empty command, and the check below then stops here.
		String command = guistate.containsKey("text:GodCommand") ? ((EditBox) guistate.get("text:GodCommand")).m_94155_() : "";
		// Permission is checked again at run time, not just through the button being visible.
		if (!AllowCoomandProcedure.execute(entity) || command.isEmpty())
			return;
		// The permission level is read from the server for this player's profile, so the command
		// runs at the player's own level, not a fixed one.
		if (entity instanceof ServerPlayer _ent && _ent.m_20194_() != null)
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null,
					_ent.m_20194_().m_129944_(_ent.m_36316_()), _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), command);
	}
}
