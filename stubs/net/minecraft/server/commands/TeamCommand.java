// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.TeamCommand): team add|remove <team>, team join <team> <members>,
// team leave <members>, team modify <team> color <colour>, on the server's scoreboard. Members are entities: a player by its
// name, any other entity by its UUID.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class TeamCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Unlike Minecraft, list, empty and the other modify options are not offered, and members
		// must be entities.
		dispatcher.register(Commands.m_82127_("team").requires(s -> s.m_6761_(2))
				.then(Commands.m_82127_("add").then(Commands.m_82129_("team", StringArgumentType.word()).executes(c -> {
					String name = StringArgumentType.getString(c, "team");
					if (scoreboard(c).m_83489_(name) != null)
						throw CommandSyntaxException.error("A team already exists by that name");
					scoreboard(c).m_83492_(name);
					c.getSource().m_288197_(() -> Component.m_237113_("Created team [" + name + "]"), true);
					return 1;
				})))
				.then(Commands.m_82127_("remove").then(Commands.m_82129_("team", StringArgumentType.word()).executes(c -> {
					// Remove, join, leave and color send no feedback here, unlike Minecraft.
					scoreboard(c).m_83475_(team(c));
					return 1;
				})))
				.then(Commands.m_82127_("join").then(Commands.m_82129_("team", StringArgumentType.word()).then(Commands.m_82129_("members", EntityArgument.m_91460_()).executes(c -> {
					PlayerTeam team = team(c);
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(c, "members"))
						if (scoreboard(c).m_6546_(e.m_6302_(), team))
							n++;
					return n;
				}))))
				.then(Commands.m_82127_("leave").then(Commands.m_82129_("members", EntityArgument.m_91460_()).executes(c -> {
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(c, "members"))
						if (scoreboard(c).m_83495_(e.m_6302_()))
							n++;
					return n;
				})))
				.then(Commands.m_82127_("modify").then(Commands.m_82129_("team", StringArgumentType.word()).then(Commands.m_82127_("color").then(Commands.m_82129_("value", StringArgumentType.word()).executes(c -> {
					String value = StringArgumentType.getString(c, "value");
					ChatFormatting color = ChatFormatting.m_126657_(value);
					if (color == null || color.m_126665_() == null)
						throw CommandSyntaxException.error("Invalid color '" + value + "'");
					PlayerTeam team = team(c);
					if (team.m_7414_() == color)
						throw CommandSyntaxException.error("Nothing changed. That team already has that color");
					team.m_83351_(color);
					return 1;
				}))))));
	}

	private static Scoreboard scoreboard(CommandContext<CommandSourceStack> c) {
		return c.getSource().m_81377_().m_129896_();
	}

	private static PlayerTeam team(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "team");
		PlayerTeam team = scoreboard(c).m_83489_(name);
		if (team == null)
			throw CommandSyntaxException.error("Unknown team '" + name + "'");
		return team;
	}
}
