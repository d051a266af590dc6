// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.ParticleCommand): particle <name> <pos> <delta> <speed> <count>
// force|normal [<viewers>], sent to each viewer as ServerLevel.sendParticles does.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ParticleArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class ParticleCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Name, position, delta, speed and count are all required here; Minecraft also accepts the
		// name alone or with a position, filling in defaults.
		dispatcher.register(Commands.m_82127_("particle").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("name", ParticleArgument.m_103932_()).then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
				.then(Commands.m_82129_("delta", Vec3Argument.m_120847_(false)).then(Commands.m_82129_("speed", DoubleArgumentType.doubleArg(0)).then(Commands.m_82129_("count", IntegerArgumentType.integer(0))
						.then(mode("force", true)).then(mode("normal", false))))))));
	}

	private static ArgumentBuilder<CommandSourceStack, ?> mode(String name, boolean force) {
		return Commands.m_82127_(name).executes(c -> send(c, force, c.getSource().m_81377_().m_6846_().m_11314_()))
				.then(Commands.m_82129_("viewers", EntityArgument.m_91470_()).executes(c -> send(c, force, EntityArgument.m_91477_(c, "viewers"))));
	}

	private static int send(CommandContext<CommandSourceStack> c, boolean force, Collection<ServerPlayer> viewers) throws CommandSyntaxException {
		ParticleOptions particle = ParticleArgument.m_103937_(c, "name");
		Vec3 pos = Vec3Argument.m_120844_(c, "pos");
		Vec3 delta = Vec3Argument.m_120844_(c, "delta");
		double speed = DoubleArgumentType.getDouble(c, "speed");
		int count = IntegerArgumentType.getInteger(c, "count");
		int sent = 0;
		for (ServerPlayer viewer : viewers)
			if (c.getSource().m_81372_().m_8624_(viewer, particle, force, pos.f_82479_, pos.f_82480_, pos.f_82481_, count, delta.f_82479_, delta.f_82480_, delta.f_82481_, speed))
				sent++;
		if (sent == 0)
			throw CommandSyntaxException.error("The particle was not visible for anybody");
		c.getSource().m_288197_(() -> Component.m_237113_("Displaying particle"), true);
		return sent;
	}
}
