/*
 * Runs each tick for a lightning entity: it clears its effects, sets canh_gioi to 14 and type to
 * 1, holds it at the coordinates saved under xx, yy and zz, and steps a synced texture frame. It
 * lowers accept and raises start, then passes the tick to LoiThanhKhao1Procedure or
 * LoiThanhKhao2Procedure according to type_attack. With type_attack 0 the entity removes itself on
 * the server once start reaches 5.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.LoiThanhKhaoEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LoiThanhKhaoTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double keybind_valuez = 0;
		double damage = 0;
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _livingEntity)
				_livingEntity.m_21219_();
		}
		// type 1 is what the strike sweep in LoiThanhKiepTrenCapNhatTickThucTheProcedure uses to
		// skip an entity, so this entity is never hit by such a sweep.
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		entity.getPersistentData().m_128347_("type", 1);
		// keep the entity pinned to its stored position
		{
			Entity _setval = entity;
			// Re-placing the entity at the stored point every tick cancels any movement it gained
			// since the last tick.
			_setval.m_6021_(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy"), entity.getPersistentData().m_128459_("zz"));
			if (_setval instanceof ServerPlayer _player)
				_player.f_8906_.m_9774_(entity.getPersistentData().m_128459_("xx"), entity.getPersistentData().m_128459_("yy"), entity.getPersistentData().m_128459_("zz"), _setval.m_146908_(), _setval.m_146909_());
		}
		// tex_tick runs 1, 2, 3 and resets at 3, so each DATA_tex frame lasts 3 ticks and frames 0
		// to 4 repeat every 15 ticks.
		entity.getPersistentData().m_128347_("tex_tick", (entity.getPersistentData().m_128459_("tex_tick") + 1));
		if (entity.getPersistentData().m_128459_("tex_tick") >= 3) {
			entity.getPersistentData().m_128347_("tex_tick", 0);
			if ((entity instanceof LoiThanhKhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_tex) : 0) < 4) {
				if (entity instanceof LoiThanhKhaoEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiThanhKhaoEntity.DATA_tex, ((entity instanceof LoiThanhKhaoEntity _datEntI ? _datEntI.m_20088_().m_135370_(LoiThanhKhaoEntity.DATA_tex) : 0) + 1));
			} else {
				if (entity instanceof LoiThanhKhaoEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LoiThanhKhaoEntity.DATA_tex, 0);
			}
		}
		// accept has no lower bound here: from 10 it reaches 0 after 20 ticks and keeps going
		// negative.
		entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 0.5));
		entity.getPersistentData().m_128347_("start", (entity.getPersistentData().m_128459_("start") + 1));
		// A type_attack other than 1 or 2 runs no attack.
		if (entity.getPersistentData().m_128459_("type_attack") == 1) {
			LoiThanhKhao1Procedure.execute(world, entity);
		} else if (entity.getPersistentData().m_128459_("type_attack") == 2) {
			LoiThanhKhao2Procedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("start") >= 5 && entity.getPersistentData().m_128459_("type_attack") == 0) {
			// Removal happens only off the client, though start is counted on both sides.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
