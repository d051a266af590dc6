/*
 * Runs each tick of a VongXuyenChiMon portal. It renews its type and canh_gioi marks, counts
 * accept_magic down and despawns the portal once it runs low, and locks its rotation to the synced
 * DATA_yaw/DATA_pitch. It then raises DATA_tick and hands off to the attack procedure that
 * DATA_type_attack selects. Mode 1 resets accept_magic on every tick, while mode 3 does so only
 * while its source stays near its target point.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VongXuyenChiMonTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		// Taking 0.5 per tick, a value of 3 runs 2.5, 2.0, 1.5, then 1.0, which is below 1.5 and
		// ends the portal on the fourth tick unless it is refreshed; at 0 or below this step does
		// nothing.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// Expired: leave a particle trail along the look direction and despawn
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// For modes 2 and above, the trail spans i2 = -2, 0, ..., 22, which is 13 points
				// along a look direction that still carries the previous tick's rotation, since
				// the lock below runs later.
				if ((entity instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) >= 2) {
					for (i2 = -2; i2 <= 22; i2 += 2) {
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * i2, entity.m_20186_() + entity.m_20154_().f_82480_ * i2, entity.m_20189_() + entity.m_20154_().f_82481_ * i2), Vec2.f_82462_, _level, 4, "",
											Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:huyen_am ~ ~ ~ 2 2 2 0.02 20 force @a");
					}
				}
				// The discard happens only on the server and does not return, so the rest of this
				// tick, the attack dispatch included, still runs.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		{
			// Copying the yaw into body, head and previous-tick rotation stops any interpolated
			// turn, so the portal faces exactly DATA_yaw and DATA_pitch.
			Entity _ent = entity;
			_ent.m_146922_(entity instanceof VongXuyenChiMonEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_yaw) : 0);
			_ent.m_146926_(entity instanceof VongXuyenChiMonEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_pitch) : 0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		// DATA_tick rises before the dispatch, so the mode procedures and the render scale see the
		// new count.
		if (entity instanceof VongXuyenChiMonEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_tick, (entity instanceof VongXuyenChiMonEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_tick) : 0) + 1);
		if ((entity instanceof VongXuyenChiMonEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) > 0) {
			if ((entity instanceof VongXuyenChiMonEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) == 1) {
				// The reset comes after this tick's countdown, so the value never gets below 2.5
				// and a mode-1 portal stays until its mode changes.
				entity.getPersistentData().m_128347_("accept_magic", 3);
				VongXuyenChiMon1Procedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof VongXuyenChiMonEntity _datEntI6 ? _datEntI6.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) == 2) {
				entity.m_20260_(true);
				if (entity instanceof VongXuyenChiMonEntity animatable)
					animatable.setTexture("vong_xuyen_chi_mon");
				if (entity instanceof VongXuyenChiMonEntity) {
					((VongXuyenChiMonEntity) entity).setAnimation("sword");
				}
				VongXuyenChiMon2Procedure.execute(world, entity);
			} else if ((entity instanceof VongXuyenChiMonEntity _datEntI7 ? _datEntI7.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) == 3) {
				entity.m_20260_(true);
				if (entity instanceof VongXuyenChiMonEntity animatable)
					animatable.setTexture("vong_xuyen_chi_mon");
				if (entity instanceof VongXuyenChiMonEntity) {
					((VongXuyenChiMonEntity) entity).setAnimation("sword");
				}
				VongXuyenChiMon3Procedure.execute(world, entity);
			}
		}
	}
}
