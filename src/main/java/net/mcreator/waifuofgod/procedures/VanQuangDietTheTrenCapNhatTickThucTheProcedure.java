/*
 * Runs every tick for the entity set up by the spawn procedure. It clears the entity's effects and
 * holds it at the stored x1/y1/z1 anchor, facing the synced random yaw and pitch. It then counts
 * down accept_magic and hands off to one of three numbered procedures, chosen by the synced type
 * value. The entity stays alive only while something keeps "live" nonzero.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanQuangDietTheEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VanQuangDietTheTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random_yaw = 0;
		double random_pitch = 0;
		double phi2 = 0;
		double z1 = 0;
		double x1 = 0;
		double rx1 = 0;
		double ry1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			Entity _ent = entity;
			// Teleporting back to the anchor each tick keeps the entity fixed in place. Missing
			// anchor keys read as 0, which would send it to the origin.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			_ent.m_146922_((float) ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_yaw) : 0)));
			_ent.m_146926_((float) ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_pitch) : 0)));
			// Body, head and previous-tick rotations are all set to the same angles, so there is
			// nothing for rendering to interpolate between.
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// Each tick subtracts 0.5. Starting from 3 this gives 2.5, 2.0, 1.5, then 1.0, so the
		// server removes the entity on the fourth tick unless a nonzero "live" has reset the value
		// to 3 first.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Any value other than 1, 2 or 3 runs no behaviour procedure. This includes the 0 that is
		// read when the entity is of another class.
		if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type) : 0) == 1) {
			if (entity instanceof VanQuangDietTheEntity animatable)
				animatable.setTexture("van_quang_diet_the");
			VanQuangDietThe1Procedure.execute(world, entity);
		} else if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type) : 0) == 2) {
			VanQuangDietThe2Procedure.execute(world, entity);
		} else if ((entity instanceof VanQuangDietTheEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanQuangDietTheEntity.DATA_type) : 0) == 3) {
			VanQuangDietThe3Procedure.execute(world, entity);
		}
	}
}
