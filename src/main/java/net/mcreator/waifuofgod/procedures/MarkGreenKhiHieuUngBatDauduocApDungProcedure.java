/*
 * Puts an entity on mark_green after saving its current team for later restoring. The team's
 * m_5758_ string goes into persistent data under team_entity, or an empty string if there is no
 * team. Next, a command run as the entity leaves that team and a second joins mark_green.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Team;

public class MarkGreenKhiHieuUngBatDauduocApDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity) != null) {
			// Must be captured before the team leave command below, which clears the membership
			// this reads.
			Team entityTeam = entity.m_5647_();
			if (entityTeam != null) {
				(entity).getPersistentData().m_128359_("team_entity", entityTeam.m_5758_());
			} else {
				(entity).getPersistentData().m_128359_("team_entity", "");
			}
		}
		// Source is the entity itself at permission level 4, so @s selects it.
		if (!(entity).m_9236_().m_5776_() && (entity).m_20194_() != null)
			(entity).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					(entity).m_20182_(), (entity).m_20155_(),
					(entity).m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					(entity).m_7755_().getString(), (entity).m_5446_(), (entity).m_9236_().m_7654_(), (entity)),
					("team leave @s"));
		if (!(entity).m_9236_().m_5776_() && (entity).m_20194_() != null)
			(entity).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					(entity).m_20182_(), (entity).m_20155_(),
					(entity).m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					(entity).m_7755_().getString(), (entity).m_5446_(), (entity).m_9236_().m_7654_(), (entity)),
					("team join " + "mark_green" + " @s"));
	}
}
