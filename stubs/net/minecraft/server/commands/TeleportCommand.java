// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.TeleportCommand): tp <targets> <destination>, to the
// destination entity's place, level and facing.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class TeleportCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only entity-to-entity teleport is offered; Minecraft also accepts coordinates and
		// rotation.
		dispatcher.register(Commands.m_82127_("tp").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(Commands.m_82129_("destination", EntityArgument.m_91449_()).executes(c -> {
			Entity to = EntityArgument.m_91452_(c, "destination");
			ServerLevel level = (ServerLevel) to.m_9236_();
			int n = 0;
			for (Entity e : EntityArgument.m_91461_(c, "targets")) {
				if (e instanceof ServerPlayer player)
					player.m_8999_(level, to.m_20185_(), to.m_20186_(), to.m_20189_(), to.m_146908_(), to.m_146909_());
				else
					(e.m_9236_() == level ? e : e.changeDimension(level)).m_7678_(to.m_20185_(), to.m_20186_(), to.m_20189_(), to.m_146908_(), to.m_146909_());
				n++;
			}
			return n;
		}))));
	}
}
