/*
 * Runs each tick for an ice projectile. While "live" is non-zero it scans a small box around
 * itself, removes foreign non-living entities, and hits foreign living entities with damage scaled
 * by canh_gioi before removing itself. It also emits a trail particle. A per-tick "accept" counter
 * removes the projectile once "live" stays zero, and a "tick" counter caps its lifetime at 50
 * ticks in flight or 150 once the "ground" flag set on block impact is true. Removal always sets
 * accept_remove to 1 before discarding on the server.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BangXuyenVanTuongWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double z2 = 0;
		double x1 = 0;
		double canh_gioi = 0;
		double x2 = 0;
		double y3 = 0;
		double dmg_hp_loop = 0;
		double dmg_hp = 0;
		double dmg = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand = 0;
		// type 1 means other type-1 entities skip this projectile, and this projectile's own check
		// skips them.
		immediatesourceentity.getPersistentData().m_128347_("type", 1);
		immediatesourceentity.getPersistentData().m_128347_("canh_gioi", 15.5);
		// A texture of 0 counts as unset, so a value from 1 to 5 is rolled once and then kept.
		if (immediatesourceentity.getPersistentData().m_128459_("texture") == 0) {
			immediatesourceentity.getPersistentData().m_128347_("texture", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
		}
		if (immediatesourceentity.getPersistentData().m_128459_("live") != 0) {
			// Resetting accept to 1 while live is non-zero means the increment at the end only
			// reaches 2. With live at 0 it climbs by one each tick and hits 10 within about nine
			// ticks.
			immediatesourceentity.getPersistentData().m_128347_("accept", 1);
			Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// The zero-size box inflated by 1.5 gives a 3-block cube around the projectile.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Sect membership is compared against this projectile's display name string.
				if (!entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(immediatesourceentity.m_5446_().getString())
						&& !(entityiterator instanceof LivingEntity)) {
					// Falling blocks, dropped items and experience orbs are spared. Other foreign
					// non-living entities are discarded, on the server only.
					if (!(entityiterator instanceof FallingBlockEntity || entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb)
							&& !entityiterator.m_9236_().m_5776_()) {
						entityiterator.m_146870_();
					}
				}
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1
						&& !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(immediatesourceentity.m_5446_().getString())) {
					canh_gioi = 15.5;
					ty_le_hp = 0.05;
					ty_le_dmg = 200;
					// With own canh_gioi 15.5 against a target at 14, the gap is 1.5, so the
					// fraction is 0.05 + 0.05 × 1.5 = 0.125 and the damage is 200 + 200 × 1.5 =
					// 500.
					if (canh_gioi >= entityiterator.getPersistentData().m_128459_("canh_gioi")) {
						dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
						dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entityiterator.getPersistentData().m_128459_("canh_gioi"));
					} else {
						// Stronger targets decay exponentially. A target at 17.5 has a gap of 2,
						// so the fraction is 0.05 × e^-1 ≈ 0.018 and the damage stays at the base
						// 200.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
							dmg_hp_loop = ty_le_hp * Math.pow(Math.E, (-0.5 * (entityiterator.getPersistentData().m_128459_("canh_gioi") - canh_gioi)));
							dmg = ty_le_dmg;
						}
					}
					rand = 0;
					if (!(rand == 1)) {
						rand = 1;
						// The health after cutting a fraction of max health is recorded here. For
						// example, max 20 and health 20 with fraction 0.125 gives 17.5.
						entityiterator.getPersistentData().m_128347_("mixin_health_absolute",
								((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEntGetG ? _livEntGetG.m_21233_() : -1) * dmg_hp_loop));
					}
					{
						Entity _ent = entityiterator;
						if (_ent instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
									- (entityiterator instanceof LivingEntity _livEntGetG ? _livEntGetG.m_21233_() : -1) * dmg_hp_loop));
					}
					// The normal hurt with the waifu_of_god:thanh_cap_gioi damage type comes after
					// the direct health cut, so the two stack.
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi")))), (float) dmg);
					if (world instanceof ServerLevel _level) {
						for (ServerPlayer player : _level.m_6907_())
							_level.m_8624_(player, WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), true, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
									immediatesourceentity.m_20189_(), 20, 0.5, 0.5, 0.5, 0.02);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ice_projectile")), SoundSource.NEUTRAL,
									Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 1);
						} else {
							_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ice_projectile")), SoundSource.NEUTRAL,
									Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 1, false);
						}
					}
					// The loop keeps going over the rest of the list after this discard, so
					// several targets in range can be hit in the same tick.
					immediatesourceentity.getPersistentData().m_128347_("accept_remove", 1);
					if (!immediatesourceentity.m_9236_().m_5776_())
						immediatesourceentity.m_146870_();
				}
			}
			// A grounded projectile trails with a 0.1 spread; in flight the trail particle has no
			// spread.
			if (immediatesourceentity.getPersistentData().m_128471_("ground")) {
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer player : _level.m_6907_())
						_level.m_8624_(player, WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), true, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
								immediatesourceentity.m_20189_(), 1, 0.1, 0.1, 0.1, 0.01);
				}
			} else {
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer player : _level.m_6907_())
						_level.m_8624_(player, WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), true, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
								immediatesourceentity.m_20189_(), 1, 0, 0, 0, 0);
				}
			}
		}
		immediatesourceentity.getPersistentData().m_128347_("accept", (immediatesourceentity.getPersistentData().m_128459_("accept") + 1));
		if (immediatesourceentity.getPersistentData().m_128459_("accept") >= 10) {
			immediatesourceentity.getPersistentData().m_128347_("accept_remove", 1);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
		immediatesourceentity.getPersistentData().m_128347_("tick", (immediatesourceentity.getPersistentData().m_128459_("tick") + 1));
		// Lifetime is 150 ticks after landing and 50 in flight, and expiry plays the same burst
		// and sound as a hit.
		if (immediatesourceentity.getPersistentData().m_128471_("ground") && immediatesourceentity.getPersistentData().m_128459_("tick") >= 150
				|| !immediatesourceentity.getPersistentData().m_128471_("ground") && immediatesourceentity.getPersistentData().m_128459_("tick") >= 50) {
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer player : _level.m_6907_())
					_level.m_8624_(player, WaifuOfGodModParticleTypes.NGOC_LAN_QUANG_TRUONG_PARTICLE.get(), true, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(),
							immediatesourceentity.m_20189_(), 20, 0.5, 0.5, 0.5, 0.02);
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ice_projectile")), SoundSource.NEUTRAL, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 1);
				} else {
					_level.m_7785_(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:ice_projectile")), SoundSource.NEUTRAL, Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 1, false);
				}
			}
			immediatesourceentity.getPersistentData().m_128347_("accept_remove", 1);
			if (!immediatesourceentity.m_9236_().m_5776_())
				immediatesourceentity.m_146870_();
		}
	}
}
