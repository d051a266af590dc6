/*
 * Mirrors an entity's persistent-data state onto scoreboard objectives. For entities whose waifu
 * value equals 1, the dinh_vi score is kept in step with the dinh_vi boolean. For any entity, the
 * icon_quang_minh_ho_the score is zeroed once max_protec_tick is 0 or less. Each anonymous
 * getScore helper reads 0 when the objective does not exist, and each write first creates a dummy
 * integer objective if needed.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ScoreBoardEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("waifu") == 1) {
			// Writes only when the score disagrees with the flag: a true flag with a score of 0 or
			// less sets 1, and a false flag with a score above 0 sets 0. Matching states cause no
			// scoreboard write.
			if (entity.getPersistentData().m_128471_("dinh_vi") && new Object() {
				public int getScore(String score, Entity ent) {
					Scoreboard scoreboard = ent.m_9236_().m_6188_();
					Objective _objective = scoreboard.m_83477_(score);
					if (_objective != null)
						return scoreboard.m_83471_(ent.m_6302_(), _objective).m_83400_();
					return 0;
				}
			}.getScore("dinh_vi", entity) <= 0) {
				{
					String _value = "1";
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("dinh_vi");
					if (_so == null)
						_so = _sc.m_83436_("dinh_vi", ObjectiveCriteria.f_83588_, Component.m_237113_("dinh_vi"), ObjectiveCriteria.RenderType.INTEGER);
					// The score is stored under the entity's scoreboard name, so each entity keeps
					// its own dinh_vi value.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(Integer.parseInt(_value));
				}
			} else if (!entity.getPersistentData().m_128471_("dinh_vi") && new Object() {
				public int getScore(String score, Entity ent) {
					Scoreboard scoreboard = ent.m_9236_().m_6188_();
					Objective _objective = scoreboard.m_83477_(score);
					if (_objective != null)
						return scoreboard.m_83471_(ent.m_6302_(), _objective).m_83400_();
					return 0;
				}
			}.getScore("dinh_vi", entity) > 0) {
				{
					String _value = "0";
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("dinh_vi");
					if (_so == null)
						_so = _sc.m_83436_("dinh_vi", ObjectiveCriteria.f_83588_, Component.m_237113_("dinh_vi"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(Integer.parseInt(_value));
				}
			}
		}
		// Checked even when waifu is not 1, and the icon score is only ever lowered to 0 here,
		// never raised.
		if (entity.getPersistentData().m_128459_("max_protec_tick") <= 0 && new Object() {
			public int getScore(String score, Entity ent) {
				Scoreboard scoreboard = ent.m_9236_().m_6188_();
				Objective _objective = scoreboard.m_83477_(score);
				if (_objective != null)
					return scoreboard.m_83471_(ent.m_6302_(), _objective).m_83400_();
				return 0;
			}
		}.getScore("icon_quang_minh_ho_the", entity) > 0) {
			{
				String _value = "0";
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("icon_quang_minh_ho_the");
				if (_so == null)
					_so = _sc.m_83436_("icon_quang_minh_ho_the", ObjectiveCriteria.f_83588_, Component.m_237113_("icon_quang_minh_ho_the"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(Integer.parseInt(_value));
			}
		}
	}
}
