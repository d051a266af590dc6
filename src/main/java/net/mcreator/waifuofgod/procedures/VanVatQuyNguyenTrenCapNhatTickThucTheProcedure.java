/*
 * Runs the per-tick update of a VanVatQuyNguyenEntity. It holds the entity still at the stored
 * "x1"/"y1"/"z1" with zero rotation and tags it "type" 1 so that attack passes skip it. It copies
 * the synced DATA_name_tong_mon into persistent data and keeps the "accept" countdown refilled
 * while that name is set. When the countdown is spent, the entity is discarded. It then raises
 * DATA_tick and hands off by DATA_type to the first or second attack procedure after setting its
 * realm.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.VanVatQuyNguyenEntity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VanVatQuyNguyenTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double a = 0;
		double b = 0;
		double distance = 0;
		double dis2 = 0;
		double r = 0;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double y2 = 0;
		double CenterZ = 0;
		double x2 = 0;
		double CenterY = 0;
		double radius = 0;
		double CenterX = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.getPersistentData().m_128347_("type", 1);
		{
			Entity _ent = entity;
			// Yaw and pitch are pinned to 0 and copied into the previous-tick, body and head
			// fields, so no turn is interpolated between frames.
			_ent.m_146922_((float) 0D);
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
			// The entity is snapped back to the stored point on every tick, which undoes any
			// movement. Missing tags read as 0.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(),
						_ent.m_146909_());
		}
		entity.getPersistentData().m_128359_("name_tong_mon",
				(entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_name_tong_mon) : ""));
		// While a name is set, "accept" is refilled to 3 and then dropped to 2 below. After the
		// name clears, it counts 2 → 1 → 0, and the entity is removed on the third tick.
		if (!entity.getPersistentData().m_128461_("name_tong_mon").equals("")) {
			entity.getPersistentData().m_128347_("accept", 3);
		}
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", entity.getPersistentData().m_128459_("accept") - 1);
		} else {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			// Discarding does not return, so the tick counter and attack still run on this tick.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		if (entity instanceof VanVatQuyNguyenEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(VanVatQuyNguyenEntity.DATA_tick,
					(entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_tick) : 0) + 1);
		// Type 1 sets realm 14.5 and runs the first procedure, and type 2 sets 16.25 and runs the
		// second. Any other type runs no attack but keeps ticking.
		if ((entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_type) : 0) == 1) {
			entity.getPersistentData().m_128347_("canh_gioi", 14.5);
			VanVatQuyNguyen1Procedure.execute(world, x, y, z, entity);
		} else if ((entity instanceof VanVatQuyNguyenEntity animatable ? animatable.m_20088_().m_135370_(VanVatQuyNguyenEntity.DATA_type) : 0) == 2) {
			entity.getPersistentData().m_128347_("canh_gioi", 16.25);
			VanVatQuyNguyen2Procedure.execute(world, x, y, z, entity);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
