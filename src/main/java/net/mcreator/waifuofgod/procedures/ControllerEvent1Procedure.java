/*
 * Drives one timed event for a controller entity, keyed on the world-wide time_event counter in
 * WaifuOfGodModVariables.MapVariables. The controller's DATA_uuid_player picks the matching entity
 * from world.m_6907_(), which gets the advancement and the start and end messages, with
 * DATA_accept_2 as a latch so each message goes out once. At multiples of 300 up to 4000 it spawns
 * a few VongXuyenChiMonEntity high above the controller, with DATA_accept_1 limiting each multiple
 * to one wave. Past 4470 the controller flags accept_remove and calls m_146870_().
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ControllerEvent1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double num = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		boolean spawn = false;
		// Walks a copy of world.m_6907_() and handles only the entity whose m_20149_() string
		// equals the controller's DATA_uuid_player.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (((entity instanceof ControllerEventsWorldEntity _datEntS ? _datEntS.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_uuid_player) : "")).equals(entityiterator.m_20149_())) {
				if (entityiterator instanceof ServerPlayer _player) {
					// Grants each criterion still left on the u_minh_khai_gioi_ach advancement;
					// this runs on every call but does nothing once the progress is complete.
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("waifu_of_god:u_minh_khai_gioi_ach"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// After 4465, the first call that sees DATA_accept_2 true sends the closing
				// announcement and clears the flag, so later calls skip this block; at or below
				// 4465 the warning below is sent once and sets the flag.
				if (WaifuOfGodModVariables.MapVariables.get(world).time_event > 4465) {
					if (((entity instanceof ControllerEventsWorldEntity _datEntL3 ? _datEntL3.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_2) : false) == true)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A76\u00A7lAnnouncement: \u00A7fThe intrusion has subsided, but know this \u2014 more shall come")), false);
						if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_2, false);
						continue;
					}
				}
				if (WaifuOfGodModVariables.MapVariables.get(world).time_event <= 4465) {
					if (((entity instanceof ControllerEventsWorldEntity _datEntL6 ? _datEntL6.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_2) : false) == false)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lWarning: \u00A7fAn intrusion from the Mysterious Realm has occurred. Cultivators, remain vigilant during this time")), false);
						if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
							_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_2, true);
					}
				}
			}
		}
		// Three outcomes by time_event: above 4470 the controller ends; a multiple of 300 no
		// greater than 4000 spawns a wave; any other value clears DATA_accept_1. For example 600
		// spawns, 601 clears, and 900 spawns again, so waves fall on 0, 300 … 3900.
		if (WaifuOfGodModVariables.MapVariables.get(world).time_event > 4470) {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else if (WaifuOfGodModVariables.MapVariables.get(world).time_event % 300 == 0 && WaifuOfGodModVariables.MapVariables.get(world).time_event <= 4000) {
			// If execute runs again while time_event still sits on the same multiple of 300,
			// DATA_accept_1 is already true and nothing spawns a second time.
			if (((entity instanceof ControllerEventsWorldEntity _datEntL12 ? _datEntL12.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_accept_1) : false) == false)) {
				if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
					_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_1, true);
				// Portal count comes from the bounds 1..3, 2..4 or 3..5; any other difficulty
				// leaves num at 0, so the loop spawns nothing.
				if (world.m_46791_() == Difficulty.EASY) {
					num = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				} else if (world.m_46791_() == Difficulty.NORMAL) {
					num = Mth.m_216271_(RandomSource.m_216327_(), 2, 4);
				} else if (world.m_46791_() == Difficulty.HARD) {
					num = Mth.m_216271_(RandomSource.m_216327_(), 3, 5);
				}
				for (int index0 = 0; index0 < (int) num; index0++) {
					// Try up to 40 random positions above the controller, stopping at the first one that passes the light check
					for (int index1 = 0; index1 < 40; index1++) {
						{
							// Offsets reach up to 120 blocks sideways and 50 to 120 blocks upward;
							// if none of the 40 tries passes, the last one is used anyway.
							x1 = entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -120, 120);
							y1 = entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), 50, 120);
							z1 = entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -120, 120);
						}
						if (!(world.m_45573_(BlockPos.m_274561_(x1, y1, z1)) > 0)) {
							break;
						}
					}
					{
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.VONG_XUYEN_CHI_MON.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
					{
						Vec3 _center = new Vec3(x1, y1, z1);
						// The setup below goes to entities found in a box grown by 2 around the
						// spawn point, nearest first, not to entityToSpawn itself.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
							}
						}.compareDistOf(x1, y1, z1)).toList();
						for (Entity entityiterator : _entfound) {
							// Only VongXuyenChiMonEntity whose DATA_type_attack is still 0 are set
							// up, so a portal that already has a type keeps its type and angles;
							// the others get type 1, a yaw from -180..180 and a pitch from 45..90.
							if (((entityiterator instanceof VongXuyenChiMonEntity _datEntI ? _datEntI.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_type_attack) : 0) == 0)) {
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_type_attack, 1);
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_yaw, Mth.m_216271_(RandomSource.m_216327_(), -180, 180));
								if (entityiterator instanceof VongXuyenChiMonEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(VongXuyenChiMonEntity.DATA_pitch, Mth.m_216271_(RandomSource.m_216327_(), 45, 90));
							}
						}
					}
				}
			}
		} else {
			// Clearing DATA_accept_1 between multiples of 300 rearms the latch for the next wave.
			if (entity instanceof ControllerEventsWorldEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_accept_1, false);
		}
	}
}
