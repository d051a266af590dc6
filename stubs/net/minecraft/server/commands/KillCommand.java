// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.KillCommand): kill <targets>.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class KillCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Targets are required; Minecraft's bare kill kills the source.
		dispatcher.register(Commands.m_82127_("kill").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91460_()).executes(c -> {
			Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
			for (Entity e : targets)
				e.m_6074_();
			c.getSource().m_288197_(() -> Component.m_237113_("Killed " + targets.size() + " entities"), true);
			return targets.size();
		})));
	}
}
