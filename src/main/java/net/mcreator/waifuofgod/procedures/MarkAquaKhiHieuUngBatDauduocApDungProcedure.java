/*
 * Moves an entity onto the mark_aqua team and remembers its old one. The current team's m_5758_
 * string, or an empty string when there is no team, is saved under team_entity. Then the entity
 * leaves its team and joins mark_aqua through commands run as itself.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Team;

public class MarkAquaKhiHieuUngBatDauduocApDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity) != null) {
			// Read before the leave command, since afterwards there is no team to record.
			Team entityTeam = entity.m_5647_();
			// An empty string marks "no previous team"; MarkRedKhiHieuUngHetHanProcedure then
			// skips rejoining.
			if (entityTeam != null) {
				(entity).getPersistentData().m_128359_("team_entity", entityTeam.m_5758_());
			} else {
				(entity).getPersistentData().m_128359_("team_entity", "");
			}
		}
		// Runs with the entity as source at permission level 4, so @s resolves to this entity.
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
					("team join " + "mark_aqua" + " @s"));
	}
}
