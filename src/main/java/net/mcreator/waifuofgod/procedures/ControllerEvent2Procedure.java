/*
 * Runs a one-off timed event for a controller entity against the world-wide time_event counter.
 * Player matching, the advancement grant and the DATA_accept_2 message latch work as in the first
 * event, here with limits 1970 and 1980. On the first call with DATA_accept_1 false it picks one
 * point on an upper spherical shell around the controller and spawns a difficulty-dependent number
 * of ThanThienVuKhieuEntity groups near it, each set up with size, facing and its own position.
 * Nothing in this code clears DATA_accept_1, so the spawn happens once per controller.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.mcreator.waifuofgod.entity.ThanThienVuKhieuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ControllerEvent2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand = 0;
		double yaw = 0;
		double pitch = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double a = 0;
		double r = 0;
		double b = 0;
		double i1 = 0;
		double i2 = 0;
		double theta = 0;
		double x3 = 0;
		double y3 = 0;
		double z3 = 0;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (((entity instanceof ControllerEventsWorldEntity _datEntS ? _datEntS.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_uuid_player) : "")).equals(entityiterator.m_20149_())) {
				if (entityiterator instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:hu_khong_chi_mon_ach"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// After 1970 the closing announcement goes out once and clears DATA_accept_2; at
				// or below 1970 the warning goes out once and sets it.
				if (WaifuOfGodModVariables.MapVariables.get(world).time_event > 1970) {
					if (((entity instanceof ControllerEventsWorldEntity _datEntL3 ? _datEntL3.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_2) : false) == true)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A76\u00A7lAnnouncement: \u00A7fThe spatial portal has suddenly closed")), false);
						if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_2, false);
						continue;
					}
				}
				if (WaifuOfGodModVariables.MapVariables.get(world).time_event <= 1970) {
					if (((entity instanceof ControllerEventsWorldEntity _datEntL6 ? _datEntL6.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_2) : false) == false)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lWarning: \u00A7fMysterious spatial portals have appeared, dropping various resources for you to collect")), false);
						if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_2, true);
					}
				}
			}
		}
		// Above 1980 the controller flags accept_remove and calls m_146870_(); until then only the
		// first call with DATA_accept_1 false spawns.
		if (WaifuOfGodModVariables.MapVariables.get(world).time_event > 1980) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			if (((entity instanceof ControllerEventsWorldEntity _datEntL12 ? _datEntL12.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_1) : false) == false)) {
				if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_1, true);
				// The stored "rand" is the group count: 1..4 on EASY, 1..3 on NORMAL, 1..2 on
				// HARD. Other difficulties do not write it here, so the index1 loop uses whatever
				// the tag already holds.
				if (world.m_46791_() == Difficulty.EASY) {
					entity.getPersistentData().m_128347_("rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				} else if (world.m_46791_() == Difficulty.NORMAL) {
					entity.getPersistentData().m_128347_("rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
				} else if (world.m_46791_() == Difficulty.HARD) {
					entity.getPersistentData().m_128347_("rand", Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
				}
				for (int index0 = 0; index0 < 100; index0++) {
					// Random point on a sphere shell of radius r around the controller, in its upper part
					r = Mth.m_216271_(RandomSource.m_216327_(), 4, 9) * 20;
					a = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
					b = Mth.m_216271_(RandomSource.m_216327_(), -90, -45);
					{
						// Because b is negative, y2 = y - r*sin(b) lies r*|sin b| above the
						// controller, 0.71r to r, at a horizontal distance r*cos b of at most
						// 0.71r. Example: r=100, a=0, b=-45 gives x2=x, y2=y+70.7, z2=z+70.7;
						// b=-90 gives the point straight up at y+100.
						x2 = entity.m_20185_() - r * Math.cos(Math.toRadians(b)) * Math.sin(Math.toRadians(a));
						y2 = entity.m_20186_() - r * Math.sin(Math.toRadians(b));
						z2 = entity.m_20189_() + r * Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(a));
					}
					// Of up to 100 candidates, the first that passes both checks is used; if none
					// passes, nothing spawns, and since DATA_accept_1 is already true there is no
					// retry.
					if (!(world.m_45573_(BlockPos.m_274561_(x2, y2, z2)) > 0) && !(world.m_8055_(BlockPos.m_274561_(x2, y2, z2)).m_60734_() == Blocks.f_50626_)) {
						{
							// x3,y3,z3 is the offset from the controller to the chosen point, and
							// theta is its horizontal length, not an angle; every group uses these
							// for its facing.
							x3 = x2 - entity.m_20185_();
							y3 = y2 - entity.m_20186_();
							z3 = z2 - entity.m_20189_();
							theta = Math.sqrt(x3 * x3 + z3 * z3);
						}
						for (int index1 = 0; index1 < (int) entity.getPersistentData().m_128459_("rand"); index1++) {
							// Spread factor per group is 1..3, 2..4 or 4..6 by difficulty; on any
							// other difficulty rand keeps its previous value.
							if (world.m_46791_() == Difficulty.EASY) {
								rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							} else if (world.m_46791_() == Difficulty.NORMAL) {
								rand = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
							} else if (world.m_46791_() == Difficulty.HARD) {
								rand = Mth.m_216271_(RandomSource.m_216327_(), 4, 6);
							}
							{
								// Each axis is offset by up to 10*rand, e.g. rand=5 allows up to
								// ±50 blocks around the chosen point.
								x1 = x2 + Mth.m_216271_(RandomSource.m_216327_(), (int) (-10 * rand), (int) (10 * rand));
								y1 = y2 + Mth.m_216271_(RandomSource.m_216327_(), (int) (-10 * rand), (int) (10 * rand));
								z1 = z2 + Mth.m_216271_(RandomSource.m_216327_(), (int) (-10 * rand), (int) (10 * rand));
							}
							{
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = WaifuOfGodModEntities.THAN_THIEN_VU_KHIEU.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null) {
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
									}
								}
							}
							{
								Vec3 _center = new Vec3(x1, y1, z1);
								// Looks at entities within 2 blocks of the group position, nearest
								// first; only a ThanThienVuKhieuEntity still at DATA_size 0 is set
								// up, so an earlier group nearby is not overwritten.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
									}
								}.compareDistOf(x1, y1, z1)).toList();
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof ThanThienVuKhieuEntity) {
										if (((entityiterator instanceof ThanThienVuKhieuEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThanThienVuKhieuEntity.DATA_size) : 0) == 0)) {
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_size, (int) (3 * rand));
											// Yaw is atan2(z3,x3) plus 90 degrees, so a=0 (x3=0,
											// z3>0) gives 180. Pitch atan2(y3,theta) equals -b, so
											// it lies between 45 and 90; both values are truncated
											// to int.
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2(z3, x3) + Math.PI / 2)));
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_pitch, (int) (Math.toDegrees(Math.atan2(y3, theta))));
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_x1, (int) (x1));
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_y1, (int) (y1));
											if (entityiterator instanceof ThanThienVuKhieuEntity _datEntSetI)
												_datEntSetI.m_20088_().m_135381_(ThanThienVuKhieuEntity.DATA_z1, (int) (z1));
										}
									}
								}
							}
						}
						// Stops the search at the first accepted point, so one point serves all
						// groups.
						break;
					}
				}
			}
		}
	}
}
