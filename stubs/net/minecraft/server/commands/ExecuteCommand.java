// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.ExecuteCommand): execute as <targets> run <command>; the
// command runs once for each target, as that entity, at the source's place.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class ExecuteCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only as ... run is offered; Minecraft has many more subcommands.
		dispatcher.register(Commands.m_82127_("execute").requires(s -> s.m_6761_(2)).then(Commands.m_82127_("as").then(Commands.m_82129_("targets", EntityArgument.m_91460_())
				.then(Commands.m_82127_("run").then(Commands.m_82129_("command", StringArgumentType.greedyString()).executes(c -> {
					String command = StringArgumentType.getString(c, "command");
					int result = 0;
					for (Entity e : EntityArgument.m_91467_(c, "targets")) {
						CommandSourceStack as = c.getSource().m_81329_(e);
						result += as.m_81377_().m_129892_().m_242674_(dispatcher.parse(command, as), command);
					}
					return result;
				}))))));
	}
}
