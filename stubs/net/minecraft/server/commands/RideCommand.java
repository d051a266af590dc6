// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.RideCommand): ride <target> mount <vehicle>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RideCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only mount is registered; Minecraft also has ride <target> dismount.
		dispatcher.register(Commands.m_82127_("ride").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("target", EntityArgument.m_91449_()).then(Commands.m_82127_("mount").then(Commands.m_82129_("vehicle", EntityArgument.m_91449_()).executes(c -> {
			Entity target = EntityArgument.m_91452_(c, "target");
			Entity vehicle = EntityArgument.m_91452_(c, "vehicle");
			if (target.m_20159_())
				throw CommandSyntaxException.error(target.m_7755_().getString() + " is already riding");
			if (vehicle instanceof Player)
				throw CommandSyntaxException.error("Can't mount players");
			if (target.m_9236_() != vehicle.m_9236_())
				throw CommandSyntaxException.error("Can't mount entity in different dimension");
			if (!target.m_20329_(vehicle))
				throw CommandSyntaxException.error(target.m_7755_().getString() + " couldn't start riding " + vehicle.m_7755_().getString());
			c.getSource().m_288197_(() -> Component.m_237113_(target.m_7755_().getString() + " started riding " + vehicle.m_7755_().getString()), true);
			return 1;
		})))));
	}
}
