/*
 * Normalizes a player's stored team color and applies it to a scoreboard team named after the
 * player's stored team name. The color_tong_mon capability field may hold either a color name or a
 * single formatting code. A name is rewritten to its code and synced, and any other unknown value
 * becomes "f" (white). The local copy is then turned into a color name, and two server commands
 * run as the entity: the first creates the team and the second sets its color, so the team must
 * exist before the modify call.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ColorTeamProcedure {
	/**
	 * Does nothing for a null entity. The capability is read with a fresh default PlayerVariables
	 * as the fallback, so an entity without the capability still yields a value, but the ifPresent
	 * writes below then change nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String color = "";
		boolean accept_color = false;
		color = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WaifuOfGodModVariables.PlayerVariables())).color_tong_mon;
		// Store the color as its formatting code; unknown values fall back to white
		if (color.equals("black")) {
			{
				String _setval = "0";
				// Each name branch stores the code through ifPresent and syncs it with
				// syncPlayerVariables, but the local color keeps the name. For example, "dark_red"
				// is stored as "4", while color stays "dark_red" for the team command.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_blue")) {
			{
				String _setval = "1";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_green")) {
			{
				String _setval = "2";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_aqua")) {
			{
				String _setval = "3";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_red")) {
			{
				String _setval = "4";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_purple")) {
			{
				String _setval = "5";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("gold")) {
			{
				String _setval = "6";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("gray")) {
			{
				String _setval = "7";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("dark_gray")) {
			{
				String _setval = "8";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("blue")) {
			{
				String _setval = "9";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("green")) {
			{
				String _setval = "a";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("aqua")) {
			{
				String _setval = "b";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("red")) {
			{
				String _setval = "c";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("light_purple")) {
			{
				String _setval = "d";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("yellow")) {
			{
				String _setval = "e";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (color.equals("white")) {
			{
				String _setval = "f";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((!color.equals("0")) && (!color.equals("1")) && (!color.equals("2")) && (!color.equals("3")) && (!color.equals("4"))
				&& (!color.equals("5")) && (!color.equals("6")) && (!color.equals("7")) && (!color.equals("8")) && (!color.equals("9"))
				&& (!color.equals("a")) && (!color.equals("b")) && (!color.equals("c")) && (!color.equals("d")) && (!color.equals("e"))
				&& (!color.equals("f"))) {
			{
				// This branch is reached only when the value is neither one of the sixteen names
				// nor one of the sixteen codes, for example "pink". A stored code such as "4"
				// skips every branch of this chain and is left unchanged.
				String _setval = "f";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.color_tong_mon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The local value has to be set here because the write above only changes the
			// capability. Without this line, the team command would receive the unknown value.
			color = "white";
		}
		// Map a formatting code back to the team color name
		if (color.equals("0")) {
			// Only codes find a match in this chain. A name kept from the first chain passes
			// through unchanged, so color always holds a color name after it.
			color = "black";
		} else if (color.equals("1")) {
			color = "dark_blue";
		} else if (color.equals("2")) {
			color = "dark_green";
		} else if (color.equals("3")) {
			color = "dark_aqua";
		} else if (color.equals("4")) {
			color = "dark_red";
		} else if (color.equals("5")) {
			color = "dark_purple";
		} else if (color.equals("6")) {
			color = "gold";
		} else if (color.equals("7")) {
			color = "gray";
		} else if (color.equals("8")) {
			color = "dark_gray";
		} else if (color.equals("9")) {
			color = "blue";
		} else if (color.equals("a")) {
			color = "green";
		} else if (color.equals("b")) {
			color = "aqua";
		} else if (color.equals("c")) {
			color = "red";
		} else if (color.equals("d")) {
			color = "light_purple";
		} else if (color.equals("e")) {
			color = "yellow";
		} else if (color.equals("f")) {
			color = "white";
		}
		{
			// Runs only when the level check passes and the entity has a server, using a command
			// source at the entity's position with permission level 4. The team name is
			// name_tong_mon with each space replaced by an underscore, for example "Blue Moon"
			// becomes "Blue_Moon", so the name parses as one command argument.
			Entity ent = entity;
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
				ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel ? (ServerLevel) ent.m_9236_() : null, 4,
								ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"team add " + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon.replace(" ", "_"));
		}
		{
			// Builds the same underscore-converted name as the add command so both commands
			// address one team, then appends the color name. For example: "team modify Blue_Moon
			// color dark_red".
			Entity ent = entity;
			if (!ent.m_9236_().m_5776_() && ent.m_20194_() != null)
				ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(), ent.m_9236_() instanceof ServerLevel ? (ServerLevel) ent.m_9236_() : null, 4,
								ent.m_7755_().getString(), ent.m_5446_(), ent.m_9236_().m_7654_(), ent),
						"team modify " + (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon.replace(" ", "_") + " color " + color);
		}
	}
}
