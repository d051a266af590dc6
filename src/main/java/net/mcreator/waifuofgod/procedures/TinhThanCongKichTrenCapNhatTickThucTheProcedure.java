/*
 * Runs one tick of a short-lived beam entity. While it carries a sect name, it picks beam settings
 * from its laser type and writes its owner's aim into its custom name. It then samples points
 * along its look vector, tags nearby living enemies with a cooldown and sends particles at each
 * point. After 10 counted ticks it removes itself; without a sect name, a countdown in
 * accept_magic removes it instead.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TinhThanCongKichTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All beam settings start at 0, and a laser type other than 1, 2, 3 or 5 leaves them so:
		// the sweep then checks only the origin with a zero-size box and writes a cooldown of 0.
		double cdr = 0;
		double z_look = 0;
		double y_look = 0;
		double x_look = 0;
		double size = 0;
		double xx1 = 0;
		double yy1 = 0;
		double h = 0;
		double densiy = 0;
		double canh_gioi = 0;
		// Marking itself type 1 makes the target filter below skip this entity and every other
		// entity carrying the same marker.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Only a beam with a non-empty synced sect name does any work, and each such tick resets
		// accept_magic to 3.
		if (!((entity instanceof TinhThanCongKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_name_tong_mon) : "").equals(""))) {
			entity.getPersistentData().m_128359_("name_tong_mon", entity instanceof TinhThanCongKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_name_tong_mon) : "");
			entity.getPersistentData().m_128347_("accept_magic", 3);
			// Each type sets rank, particle count and spread, box width, beam length and cooldown;
			// for example, type 3 gives rank 13, a 3-block box, 60 blocks of length and cooldown
			// 80.
			if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0) == 1) {
				entity.getPersistentData().m_128347_("canh_gioi", 8);
				densiy = 1;
				size = 0;
				xx1 = 1;
				yy1 = 20;
				cdr = 20;
			} else if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0) == 2) {
				entity.getPersistentData().m_128347_("canh_gioi", 10);
				densiy = 1;
				size = 0.05;
				xx1 = 2;
				yy1 = 40;
				cdr = 40;
			} else if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0) == 3) {
				entity.getPersistentData().m_128347_("canh_gioi", 13);
				densiy = 1;
				size = 0.15;
				xx1 = 3;
				yy1 = 60;
				cdr = 80;
			} else if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0) == 5) {
				entity.getPersistentData().m_128347_("canh_gioi", 15);
				densiy = 2;
				size = 0.25;
				xx1 = 4;
				yy1 = 80;
				cdr = 160;
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// The owner is the player whose UUID string equals the synced uuid_player value.
				// Math.pow(type, 0) is 1 for every type, so the look components are written
				// unscaled. The comma-to-dot replace keeps a dot as the decimal separator under
				// any default locale.
				if (entityiterator.m_20149_().equals(entity instanceof TinhThanCongKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_uuid_player) : "")) {
					// owner uuid, sect name, look vector and rotation packed into the custom name
					entity.m_6593_(Component.m_237113_("2_" + entityiterator.m_20149_() + "_" + entityiterator.getPersistentData().m_128461_("name_tong_mon") + "_"
							+ new DecimalFormat("#0.0#")
									.format(entityiterator.m_20154_().f_82479_ * Math.pow((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0), 0))
									.replace(",", ".")
							+ "_"
							+ new DecimalFormat("#0.0#")
									.format(1.625 + entityiterator.m_20154_().f_82480_ * Math.pow((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0), 0))
									.replace(",", ".")
							+ "_"
							+ new DecimalFormat("#0.0#")
									.format(entityiterator.m_20154_().f_82481_ * Math.pow((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_type_laser) : 0), 0))
									.replace(",", ".")
							+ "_" + new DecimalFormat("#0.0#").format(entityiterator.m_146908_()).replace(",", ".") + "_"
							+ new DecimalFormat("#0.0#").format(entityiterator.m_146909_()).replace(",", ".")));
				}
			}
			// Samples every half block from the beam's position along its look vector; type 2,
			// with length 40, gives 81 points. Each point is searched in a cube xx1 blocks wide.
			for (h = 0; h <= yy1; h += 0.5) {
				x_look = entity.m_20185_() + entity.m_20154_().f_82479_ * h;
				y_look = entity.m_20186_() + entity.m_20154_().f_82480_ * h;
				z_look = entity.m_20189_() + entity.m_20154_().f_82481_ * h;
				{
					Vec3 _center = new Vec3(x_look, y_look, z_look);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(xx1 / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
					for (Entity entityiterator2 : _entfound) {
						// Hits living entities that are neither type-1 markers nor the beam's
						// sect; an entity with no stored sect name reads as empty and never
						// matches. A target found at several points just gets the same value
						// again.
						if ((entityiterator2 instanceof LivingEntity) && entityiterator2.getPersistentData().m_128459_("type") != 1
								&& !entityiterator2.getPersistentData().m_128461_("name_tong_mon")
										.equals(entity instanceof TinhThanCongKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_name_tong_mon) : "")) {
							canh_gioi = entity.getPersistentData().m_128459_("canh_gioi");
							// A target of equal or lower rank gets the full cooldown and a
							// higher-ranked one gets half: a rank-15 target hit by a type-3 beam
							// (rank 13, cooldown 80) gets 40.
							if (canh_gioi >= entityiterator2.getPersistentData().m_128459_("canh_gioi")) {
								entityiterator2.getPersistentData().m_128347_("cdr_tinh_than_cong_kich", cdr);
							} else {
								if (entityiterator2.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
									entityiterator2.getPersistentData().m_128347_("cdr_tinh_than_cong_kich", cdr / 2);
								}
							}
						}
					}
				}
				// Particles go to every player on the server level at each point, with densiy as
				// the count and size as the spread on all three axes.
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer player : _level.m_6907_()) {
						_level.m_8624_(player, WaifuOfGodModParticleTypes.CANH_GIOI_TRANG.get(), true, x_look, y_look, z_look, (int) densiy, size, size, size, 0);
					}
				}
			}
			// DATA_tick counts the ticks handled with a sect name, and the server discards the
			// beam once it reaches 10.
			if (entity instanceof TinhThanCongKichEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_tick, ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_tick) : 0) + 1));
			if ((entity instanceof TinhThanCongKichEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_tick) : 0) >= 10) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// With a sect name, accept_magic drops only from 3 to 2 and never reaches -3. Without one,
		// an unset value reads 0 and goes to -1, -2, then -3, so the server discards the beam on
		// the third tick.
		if (entity.getPersistentData().m_128459_("accept_magic") > -5) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 1));
			if (entity.getPersistentData().m_128459_("accept_magic") <= -3) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
