// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.TagCommand): tag <targets> add|remove <name>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class TagCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("tag").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91460_())
				.then(Commands.m_82127_("add").then(Commands.m_82129_("name", StringArgumentType.word()).executes(c -> change(c, true))))
				.then(Commands.m_82127_("remove").then(Commands.m_82129_("name", StringArgumentType.word()).executes(c -> change(c, false))))));
	}

	// the number of entities whose tags changed; none is a failure
	private static int change(CommandContext<CommandSourceStack> c, boolean add) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "name");
		int changed = 0;
		for (Entity e : EntityArgument.m_91461_(c, "targets"))
			if (add ? e.m_19880_().add(name) : e.m_19880_().remove(name))
				changed++;
		if (changed == 0)
			throw CommandSyntaxException.error(add ? "Nothing changed. Those entities already have that tag" : "Nothing changed. Those entities don't have that tag");
		int n = changed;
		c.getSource().m_288197_(() -> Component.m_237113_((add ? "Added tag '" : "Removed tag '") + name + "' on " + n + " entities"), true);
		return changed;
	}
}
