/*
 * Ticks the storm entity. It tags itself with type 1 and canh_gioi 14, clears its own effects, and
 * stays alive only while a synced source is set, holding tele_player at 1 meanwhile. A persistent
 * tick counter schedules a sound every 10 ticks and removal at 205. From the second call on, it
 * drains, hits and swirls nearby mobs, swirls loose entities, and rings itself with snow
 * particles.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HanPhongBaoVuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HanPhongBaoVuTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rhh = 0;
		double px = 0;
		double py = 0;
		double rhh2 = 0;
		double rnum = 0;
		double rnum2 = 0;
		double cx = 0;
		double cy = 0;
		double dx = 0;
		double dz = 0;
		double dhc = 0;
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		if (entity instanceof LivingEntity _livingEntity4)
			_livingEntity4.m_21219_();
		// A non-empty source resets accept_magic to 3 every tick, so after the 0.5 drop it stays
		// at 2.5.
		if (!(entity instanceof HanPhongBaoVuEntity _datEntI ? _datEntI.m_20088_().m_135370_(HanPhongBaoVuEntity.DATA_uuid_source) : "").equals("")) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic")) - 0.5);
			// After the source clears, the count goes to 2.0 and then 1.5, still raising
			// tele_player, then to 1.0, which discards the storm on the third tick.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				entity.getPersistentData().m_128347_("tele_player", 1);
			}
		}
		// The count is read before its increment, so the sound plays at 0, 10, … 180, nineteen
		// times; the server broadcasts it, while a client plays it locally.
		if (entity.getPersistentData().m_128459_("tick") % 10 == 0 && entity.getPersistentData().m_128459_("tick") <= 180) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:frost_hoa_han_song_cuc")),
							SoundSource.AMBIENT, 2, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:frost_hoa_han_song_cuc")),
							SoundSource.AMBIENT, 2, 1, false);
				}
			}
		}
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick")) + 1);
		// The first call, where the count has just become 1, skips the effects below.
		if (entity.getPersistentData().m_128459_("tick") >= 205) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else if (entity.getPersistentData().m_128459_("tick") >= 2) {
			// rhh takes only -8 and 0, giving two 19-block cubes, one centred 8 below the storm;
			// an entity inside both is handled twice per tick.
			for (rhh = -8; rhh < 8; rhh += 8) {
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + rhh), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob
							&& (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1) {
						// Mobs at canh_gioi 13 or more lose 0.45% of max health, others 1.25%,
						// which is 0.9 against 2.5 at 200 max, followed by a 50-point hit.
						if ((entityiterator.getPersistentData().m_128459_("canh_gioi")) >= 13) {
							if (entityiterator instanceof LivingEntity _entity_1)
								_entity_1.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt_1 ? _livEnt_1.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt_1 ? _livEnt_1.m_21233_() : -1) * 0.0045)));
						} else {
							if (entityiterator instanceof LivingEntity _entity_2)
								_entity_2.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt_2 ? _livEnt_2.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt_2 ? _livEnt_2.m_21233_() : -1) * 0.0125)));
						}
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								50);
					}
					// Players and other non-mob living entities are never pushed; items and other
					// non-living entities are.
					if (!(entityiterator instanceof LivingEntity)
							|| (entityiterator instanceof Mob
									&& (entityiterator.getPersistentData().m_128459_("type")) != 1 && (entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
						// swirl the entity tangentially around the storm's centre
						dx = entityiterator.m_20185_() - entity.m_20185_();
						dz = entityiterator.m_20189_() - entity.m_20189_();
						// A quarter turn plus negation gives speed 0.6 at right angles to the
						// radius, (0.6 sin θ, 0, -0.6 cos θ), so an entity due east moves at (0,
						// 0, -0.6).
						dhc = Math.atan2(dz, dx) + Math.PI / 2;
						entityiterator.m_20256_(new Vec3(Math.cos(dhc) * 0.6 * -1, 0, Math.sin(dhc) * 0.6 * -1));
						// Particle count is three times the height, truncated: 5 for a height of
						// 1.8.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), entityiterator.m_20185_(),
									entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), (int) (2 * entityiterator.m_20206_() * 1.5),
									0.25 + entityiterator.m_20205_() * 0.35, 0.25 + entityiterator.m_20206_() * 0.35, 0.25 + entityiterator.m_20205_() * 0.35,
									0);
					}
				}
			}
			for (rhh2 = -14.0; rhh2 < 14.0; rhh2 += Mth.m_216263_(RandomSource.m_216327_(), 1.5, 3.5)) {
				// Rings sit at random gaps of 1.5 to 3.5 from 14 below to 14 above. Each starts at
				// a random multiple of 30 degrees and steps by π/rnum2, giving about 24 to 72
				// points at radius 11 with a tangential drift of 0.2.
				rnum = Math.toRadians(Mth.m_216271_(RandomSource.m_216327_(), 0, 11) * 30);
				px = rnum;
				rnum2 = Mth.m_216271_(RandomSource.m_216327_(), 12, 36);
				{
					for (py = rnum; py < Math.PI * 2 + px; py += Math.PI / rnum2) {
						cx = 11 * Math.cos(py);
						cy = 11 * Math.sin(py);
						world.m_7106_(WaifuOfGodModParticleTypes.HAN_TINH_SNOW.get(), entity.m_20185_() + cx, entity.m_20186_() + rhh2,
								entity.m_20189_() + cy, 0.2 * Math.sin(py), 0, -0.2 * Math.cos(py));
					}
				}
			}
		}
	}
}
