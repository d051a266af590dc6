// Stand-in for Minecraft 1.20.1 (net.minecraft.server.commands.StopSoundCommand): stopsound <targets> <source|*> <sound>. The
// stand-in plays no sound, so there is nothing to stop; the result is the number of players told.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.sounds.SoundSource;

public class StopSoundCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		RequiredArgumentBuilder<CommandSourceStack, ?> targets = Commands.m_82129_("targets", EntityArgument.m_91470_());
		targets.then(Commands.m_82127_("*").then(sound()));
		for (SoundSource source : SoundSource.values())
			targets.then(Commands.m_82127_(source.m_12676_()).then(sound()));
		dispatcher.register(Commands.m_82127_("stopsound").requires(s -> s.m_6761_(2)).then(targets));
	}

	private static RequiredArgumentBuilder<CommandSourceStack, ?> sound() {
		// The sound is required here; Minecraft also stops all sounds without one.
		return Commands.m_82129_("sound", ResourceLocationArgument.m_106984_()).executes(c -> EntityArgument.m_91477_(c, "targets").size());
	}
}
