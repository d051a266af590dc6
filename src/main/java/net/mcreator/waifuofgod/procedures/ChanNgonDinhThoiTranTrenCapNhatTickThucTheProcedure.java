/*
 * Runs each tick for the time-stop field, driving its lifetime from the synced DATA_tick counter.
 * The field is pinned in place with zero rotation and kept alive only while it carries a sect
 * name. During ticks 1 to 3 it scans a 64-block radius. Tick 2 plays the time_stop sound, ticks
 * from 200 play the end animation, tick 201 plays a second sound, and tick 220 removes the field.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ChanNgonDinhThoiTranEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ChanNgonDinhThoiTranTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// These values are rewritten every tick, so any other change to them lasts only until the
		// next tick.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		{
			// Yaw and pitch, including the previous-tick, body and head values, are forced to 0,
			// so the field never turns or interpolates a turn.
			Entity _ent = entity;
			_ent.m_146922_(0);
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
			// Pins the field to the stored x1, y1, z1 each tick; a missing key reads as 0.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// Copying the synced sect name into persistent data here also makes the field match its
		// own sect in the scan below, so it skips itself.
		entity.getPersistentData().m_128359_("name_tong_mon", (entity instanceof ChanNgonDinhThoiTranEntity _datEntTS ? _datEntTS.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_name_tong_mon) : ""));
		if (!entity.getPersistentData().m_128461_("name_tong_mon").equals("")) {
			entity.getPersistentData().m_128347_("accept", 3);
		}
		// accept is a grace counter reset to 3 whenever a sect name is present. The field is
		// removed on the third consecutive tick without a name, or on its first tick if it never
		// had one. Removal happens only on the server.
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			entity.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 1));
		} else {
			entity.getPersistentData().m_128347_("accept_remove", 1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// DATA_tick is incremented before every check below, so the first tick sees 1.
		if (entity instanceof ChanNgonDinhThoiTranEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(ChanNgonDinhThoiTranEntity.DATA_tick,
					(entity instanceof ChanNgonDinhThoiTranEntity _datEntI ? _datEntI.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick) : 0) + 1);
		if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL103
				? _datEntL103.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
				: 0) >= 1
				&& (entity instanceof ChanNgonDinhThoiTranEntity _datEntL104
						? _datEntL104.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
						: 0) <= 3) {
			if (entity instanceof ChanNgonDinhThoiTranEntity)
				((ChanNgonDinhThoiTranEntity) entity).setAnimation("start");
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true)
					.stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			// Each entity in range whose persistent name_tong_mon differs from the field's sect,
			// and whose type is not tagged waifu_of_god:phep_thuat, has m_8127_ called on it.
			// Entities of the caster's sect are left alone.
			for (Entity entityiterator : _entfound) {
				if (!(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(
						entity instanceof ChanNgonDinhThoiTranEntity _datEntGetS ? _datEntGetS.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_name_tong_mon)
								: ""))
						&& !(entityiterator.m_6095_().m_204039_(
								TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat"))))) {
					entityiterator.m_8127_();
				}
			}
			if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL139
					? _datEntL139.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
					: 0) == 2) {
				// The server broadcasts the sound with no excluded player, and a client plays it
				// locally; the volume is 4 in both cases.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_stop")), SoundSource.NEUTRAL, 4, 1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:time_stop")), SoundSource.NEUTRAL, 4, 1, false);
					}
				}
			}
		}
		// From tick 200 the end animation is set every tick until removal at tick 220, one second
		// later at 20 ticks per second.
		if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL165
				? _datEntL165.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
				: 0) >= 200) {
			if (entity instanceof ChanNgonDinhThoiTranEntity)
				((ChanNgonDinhThoiTranEntity) entity).setAnimation("end");
			if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL167
					? _datEntL167.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
					: 0) == 201) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.MASTER, 3, 1, false);
					}
				}
			}
			if ((entity instanceof ChanNgonDinhThoiTranEntity _datEntL195
					? _datEntL195.m_20088_().m_135370_(ChanNgonDinhThoiTranEntity.DATA_tick)
					: 0) >= 220) {
				entity.getPersistentData().m_128347_("accept_remove", 1);
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
