// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.WeatherCommand): weather clear|rain|thunder, in the overworld.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class WeatherCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("weather").requires(s -> s.m_6761_(2)).then(set("clear", false, false)).then(set("rain", true, false)).then(set("thunder", true, true)));
	}

	private static com.mojang.brigadier.builder.LiteralArgumentBuilder<CommandSourceStack> set(String name, boolean rain, boolean thunder) {
		return Commands.m_82127_(name).executes(c -> {
			// Always 6000 ticks; Minecraft takes an optional duration.
			c.getSource().m_81377_().m_129783_().m_8606_(rain ? 0 : 6000, rain ? 6000 : 0, rain, thunder);
			c.getSource().m_288197_(() -> Component.m_237113_("Set the weather to " + name), true);
			return 6000;
		});
	}
}
