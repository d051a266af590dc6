package net.mcreator.waifuofgod.procedures;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

// /setnamesect <player> <color> <sect>: puts the player in the named sect with that colour, as the sect
// creation screen does (CreateTongMonProcedure): the old name is kept, the colour name becomes its
// formatting code (ColorTeamProcedure) and the player joins the sect's team.
public class SectCreateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		Entity target;
		try {
			// A selector that does not resolve prints the error and changes nothing.
			target = EntityArgument.m_91474_(arguments, "player");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			return;
		}
		if (target == null)
			return;
		String sect = StringArgumentType.getString(arguments, "sect");
		String color = StringArgumentType.getString(arguments, "color");
		// An empty sect name stops before anything is saved or left.
		if (sect.isEmpty())
			return;
		// The current sect name is stored before it is overwritten below, so this line must stay
		// first.
		target.getPersistentData().m_128359_("old_name_tong_mon", (target.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
		// The target leaves its current team before joining the new one.
		runAs(target, "team leave @s");
		{
			String _setval = sect;
			target.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name_tong_mon = _setval;
				capability.syncPlayerVariables(target);
			});
		}
		{
			// An empty colour falls back to "f".
			String _setval = color.isEmpty() ? "f" : color;
			target.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.color_tong_mon = _setval;
				capability.syncPlayerVariables(target);
			});
		}
		// This must run after the colour is stored, since it works from the stored value.
		ColorTeamProcedure.execute(target);
		// Team names allow only unquoted-string characters. Spaces become underscores, so "Thanh
		// Van" joins team Thanh_Van.
		String _team = sect.replace(" ", "_");
		boolean unquoted = true;
		for (char c : _team.toCharArray()) {
			if (!StringReader.isAllowedInUnquotedString(c))
				unquoted = false;
		}
		// If any other character is outside that set, the join is skipped, and the target, having
		// left its old team, ends up in none.
		if (unquoted)
			runAs(target, "team join " + _team + " @s");
	}

	// Runs a command at permission level 4 as the entity, on the server only.
	private static void runAs(Entity _ent, String command) {
		// Runs at level 4 so the team commands work whatever the target's own permission.
		if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
			_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), command);
	}
}
