/*
 * Creates or renames the player's sect from the GUI text boxes, then brings nearby linked mobs in
 * line with the new name. The entered name must not be used by any player and must not be empty or
 * one of two reserved spellings. If it passes, the player leaves their team, the old team is
 * removed when level_chuc_vu is 1, and the new name, colour and ranks are written to the synced
 * player variables. The player then joins a team named after the sect. The mob pass runs whether
 * or not the name was accepted, and it matches mobs by the stored old name.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import com.mojang.brigadier.StringReader;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CreateTongMonProcedure {
	/**
	 * Returns true only for a non-empty name whose every character Brigadier accepts unquoted. For
	 * example, "thanh_van" passes but "my:sect" fails, and then no team command is built from it.
	 */
	private static boolean isUnquotedTeamName(String name) {
		if (name.isEmpty())
			return false;
		for (char c : name.toCharArray()) {
			if (!StringReader.isAllowedInUnquotedString(c))
				return false;
		}
		return true;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Checks a copy of the player list for the entered name first. The update body runs at
		// most once, and only when no player already uses that name.
		boolean _taken = false;
		// The check includes the calling player, so entering their own current sect name counts as
		// taken. A player without the capability is compared using a fresh default variables
		// object.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon)
					.equals(guistate.containsKey("text:name_sect") ? ((EditBox) guistate.get("text:name_sect")).m_94155_() : ""))
				_taken = true;
		}
		{
			// The literal names and the empty string are refused just like a name that is already
			// taken.
			if (!_taken
					&& !"thien loi cung".equals(guistate.containsKey("text:name_sect") ? ((EditBox) guistate.get("text:name_sect")).m_94155_() : "")
					&& !"thien_loi_cung".equals(guistate.containsKey("text:name_sect") ? ((EditBox) guistate.get("text:name_sect")).m_94155_() : "")
					&& !"".equals(guistate.containsKey("text:name_sect") ? ((EditBox) guistate.get("text:name_sect")).m_94155_() : "")) {
				// The current name is saved before it is overwritten, because the team removal and
				// the mob pass below both need it.
				entity.getPersistentData().m_128359_("old_name_tong_mon",
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
				{
					Entity _ent = entity;
					// Team commands run only on the server, at permission level 4, with the player
					// as the command source.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"team leave @s");
				}
				// This reads level_chuc_vu and the name before either is replaced. Spaces become
				// underscores so the name can form one command argument.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).level_chuc_vu == 1) {
					{
						Entity _ent = entity;
						String _team = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
								.name_tong_mon).replace(" ", "_");
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null && isUnquotedTeamName(_team))
							_ent.m_20194_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("team remove " + _team));
					}
				}
				{
					String _setval = guistate.containsKey("text:name_sect") ? ((EditBox) guistate.get("text:name_sect")).m_94155_() : "";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.name_tong_mon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// An empty colour box falls back to "f".
				if (!"".equals(guistate.containsKey("text:number_color") ? ((EditBox) guistate.get("text:number_color")).m_94155_() : "")) {
					{
						String _setval = guistate.containsKey("text:number_color") ? ((EditBox) guistate.get("text:number_color")).m_94155_() : "";
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.color_tong_mon = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "f";
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.color_tong_mon = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level_tong_mon = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting level_chuc_vu to 1 means a later rename by this player will remove
					// the team created here.
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level_chuc_vu = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Clearing the flag records that this attempt succeeded, undoing any earlier
				// rejection.
				entity.getPersistentData().m_128347_("trung_name_tong_mon", 0);
				entity.getPersistentData().m_128347_("accept_click", 3);
				// This runs only after the new name and colour have been stored.
				ColorTeamProcedure.execute(entity);
				{
					Entity _ent = entity;
					String _team = ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.name_tong_mon).replace(" ", "_");
					// The join uses the new name with underscores. If that name fails the check,
					// the player has already left their team but joins none, while the capability
					// still holds the new name.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null && isUnquotedTeamName(_team))
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("team join " + _team + " " + "@s"));
				}
				if (entity instanceof Player _entity)
					_entity.m_6915_();
			} else {
				// A value of 1 marks a name that is already in use or was rejected.
				entity.getPersistentData().m_128347_("trung_name_tong_mon", 1);
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Inflating a zero-size box by 150 gives a cube 301 blocks wide around x, y, z.
			// Entities are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Only Mobs whose persistent type is 1 count, and only when set_name_tong_mon,
				// name_tong_mon or the display name equals the saved old name.
				if (((entityiterator instanceof Mob ? (entityiterator instanceof Mob _mobEnt0 ? _mobEnt0.getPersistentData().m_128459_("type") : -1) : -1) == 1)
						&& (entityiterator.getPersistentData().m_128461_("set_name_tong_mon").equals(entity.getPersistentData().m_128461_("old_name_tong_mon"))
								|| entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.getPersistentData().m_128461_("old_name_tong_mon"))
								|| (entityiterator.m_5446_().getString()).equals(entity.getPersistentData().m_128461_("old_name_tong_mon")))) {
					// A mob shown as "timestop_" plus the old name keeps the prefix and gets the
					// new name after it. A mob whose display name is the old name itself is
					// renamed and has set_name_tong_mon updated too.
					if ((entityiterator.m_5446_().getString()).equals("timestop_" + entity.getPersistentData().m_128461_("old_name_tong_mon"))) {
						entityiterator.m_6593_(Component.m_237113_(("timestop_" + ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon))));
					} else if ((entityiterator.m_5446_().getString()).equals(entity.getPersistentData().m_128461_("old_name_tong_mon"))) {
						entityiterator.m_6593_(Component.m_237113_((((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
								.name_tong_mon))));
						{
							String _setval = (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.name_tong_mon));
							entityiterator.getPersistentData().m_128359_("set_name_tong_mon", _setval);
						}
					}
					{
						// name_tong_mon is updated on every matching mob, whichever branch above
						// was taken.
						String _setval = (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
								.name_tong_mon));
						entityiterator.getPersistentData().m_128359_("name_tong_mon", _setval);
					}
				}
			}
		}
	}
}
