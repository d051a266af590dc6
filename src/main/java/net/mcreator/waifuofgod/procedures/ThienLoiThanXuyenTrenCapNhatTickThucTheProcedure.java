/*
 * Runs on each update of a lightning entity bound to the player whose UUID string is in its "uuid"
 * tag. Every call restamps two tags and counts down "accept_magic", and the server removes the
 * entity once that falls below 1.5. Otherwise it defers to ThienLoiQuyenHopTheProcedure when
 * "type_attack" is 1. In any other case it finds its owner and aims and places itself from the
 * anchor and direction the owner stores under the "*_thien_loi_ulti" tags, which also refreshes
 * the countdown.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoiThanXuyenTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		{
			entity.getPersistentData().m_128347_("type", 1);
		}
		{
			entity.getPersistentData().m_128347_("canh_gioi", 13);
		}
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			{
				entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			}
			// From 2.5 with no refresh, calls leave 2.0 and 1.5, which both stay, then 1.0, which
			// removes the entity on the third call.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else if (entity.getPersistentData().m_128459_("type_attack") == 1) {
				if (entity instanceof ThienLoiThanXuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("1");
				entity.m_20260_(true);
				ThienLoiQuyenHopTheProcedure.execute(world, entity);
			} else {
				if (entity instanceof ThienLoiThanXuyenEntity _datEntSetS)
					_datEntSetS.setAnimation("2");
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Searches 30 blocks out each way, nearest first; only the player whose UUID
				// string equals this entity's "uuid" tag is handled.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof Player)) {
						if ((entity.getPersistentData().m_128461_("uuid")).equals(entityiterator.m_20149_())) {
							{
								entity.getPersistentData().m_128347_("accept_magic", 2.5);
							}
							// Aims from the point six direction steps past the anchor toward the
							// player, whose y is taken 1.5 above its feet.
							dx = (entityiterator.m_20185_() - ((entityiterator.getPersistentData().m_128459_("x_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * 6))));
							dy = (entityiterator.m_20186_() + 1.5 - ((entityiterator.getPersistentData().m_128459_("y_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * 6))));
							dz = (entityiterator.m_20189_() - ((entityiterator.getPersistentData().m_128459_("z_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * 6))));
							{
								Entity _ent = entity;
								// Yaw is atan2(dz, dx) in degrees plus 90, e.g. dx 0 and dz 5 give
								// 90 + 90 = 180; pitch is forced to 0, and both are copied into
								// every rotation field below.
								_ent.m_146922_((float) (Math.atan2(dz, dx) * (180 / Math.PI) + 90));
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							{
								Entity _ent = entity;
								// Places the entity a quarter step along the stored direction from
								// the anchor, e.g. anchor x 10 and direction x 2 give x 10.5.
								_ent.m_6021_((entityiterator.getPersistentData().m_128459_("x_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * 0.25)),
										(entityiterator.getPersistentData().m_128459_("y_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * 0.25)),
										(entityiterator.getPersistentData().m_128459_("z_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * 0.25)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.getPersistentData().m_128459_("x_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("x_dis_thien_loi_ulti") * 0.25)),
											(entityiterator.getPersistentData().m_128459_("y_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("y_dis_thien_loi_ulti") * 0.25)),
											(entityiterator.getPersistentData().m_128459_("z_thien_loi_ulti") + (entityiterator.getPersistentData().m_128459_("z_dis_thien_loi_ulti") * 0.25)), _ent.m_146908_(), _ent.m_146909_());
							}
							{
								entityiterator.getPersistentData().m_128347_("accep_ulti", 3);
							}
							// The entity persists only while the owner's "thien_loi_ulti" lies
							// strictly between 0 and 60; at 60 or above, or 0 or below, the server
							// removes it.
							if ((entityiterator.getPersistentData().m_128459_("thien_loi_ulti") >= 60) || (entityiterator.getPersistentData().m_128459_("thien_loi_ulti") <= 0)) {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							}
						}
					}
				}
			}
		}
	}
}
