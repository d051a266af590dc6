/*
 * Reverses the BatDau procedures. The entity first leaves its current team, such as mark_red. It
 * then rejoins the name they saved under team_entity, as long as that value is not empty.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class MarkRedKhiHieuUngHetHanProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Leaving first matters when team_entity is empty: the entity then ends with no team at
		// all.
		if (!(entity).m_9236_().m_5776_() && (entity).m_20194_() != null)
			(entity).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					(entity).m_20182_(), (entity).m_20155_(),
					(entity).m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					(entity).m_7755_().getString(), (entity).m_5446_(), (entity).m_9236_().m_7654_(), (entity)),
					("team leave @s"));
		// An empty string means the entity had no team before, so no join is run.
		if ((entity.getPersistentData().m_128461_("team_entity")).equals("")) {
		} else {
			if (!(entity).m_9236_().m_5776_() && (entity).m_20194_() != null)
				(entity).m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
						(entity).m_20182_(), (entity).m_20155_(),
						(entity).m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						(entity).m_7755_().getString(), (entity).m_5446_(), (entity).m_9236_().m_7654_(), (entity)),
						("team join " + entity.getPersistentData().m_128461_("team_entity").replace(" ", "_") + " @s"));
		}
	}
}
