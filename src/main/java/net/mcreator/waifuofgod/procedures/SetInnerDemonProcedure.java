package net.mcreator.waifuofgod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

// /setinnerdemon <player> <level>: sets the player's inner demon (tam_ma) and syncs it to that player.
public class SetInnerDemonProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		Entity target;
		try {
			// An unresolved player argument prints the error and sets nothing.
			target = EntityArgument.m_91474_(arguments, "player");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		if (target == null)
			return;
		{
			// The level is stored as given and synced straight away, so the player's client shows
			// the new value.
			double _setval = DoubleArgumentType.getDouble(arguments, "level");
			target.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tam_ma = _setval;
				capability.syncPlayerVariables(target);
			});
		}
	}
}
