package net.mcreator.waifuofgod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

// /0 <player>: switches the player's "coomand" flag, which unlocks the command rows of the mod's settings
// screen (AllowCoomandProcedure), and tells the player its new state.
public class CoomandProProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity target;
		// An unresolvable argument prints the trace and ends with no change and no message.
		try {
			target = EntityArgument.m_91474_(arguments, "player");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		if (target == null)
			return;
		// An absent flag reads false, so the first use enables commands.
		boolean allow = !target.getPersistentData().m_128471_("coomand");
		target.getPersistentData().m_128379_("coomand", allow);
		// The false argument keeps the message out of the operator broadcast.
		arguments.getSource().m_288197_(() -> Component.m_237113_((allow ? "Commands enabled for " : "Commands disabled for ") + target.m_5446_().getString()), false);
	}
}
