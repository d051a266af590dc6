/*
 * Applies the extra effects of one melee hit from a source entity to a target. It may lower a
 * stored health value, plays a sound and two particle bursts, and may shove the target along the
 * source's facing. It then removes realm-scaled health and deals realm-scaled damage, and adds
 * three short effects. Scaling compares a fixed attacker realm of 14 with the target's stored
 * "canh_gioi", so lower targets lose more and higher ones lose exponentially less of their health.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class HitThonDiaHoaKimQuyenProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double dmg = 0;
		double canh_gioi = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double dmg_gg_loop = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		// Random integer from 1 to 5 inclusive, so this fires 2 times in 5. The stored value is
		// current health minus 1.25% of max health, so 20 of 20 gives 19.75. A non-living target
		// reads -1 for both and gets -0.9875.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 5) <= 2) {
			target.getPersistentData().m_128347_("mixin_health_absolute", (target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.0125 * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		}
		if (world instanceof Level _level) {
			// On the server no player is excluded, so nearby clients hear the sound. On the client
			// it plays locally only.
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.NEUTRAL, 0.5f, 1);
			} else {
				_level.m_7785_(target.m_20185_(), target.m_20186_(), target.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.NEUTRAL, 0.5f, 1, false);
			}
		}
		// Particle count is the larger of height and width doubled and rounded, so a 0.6 by 1.8
		// entity gets round(3.6) = 4.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BROWN.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
					Math.round(Math.max(target.m_20206_(), target.m_20205_()) * 2), 0.25 + target.m_20205_() * 0.25, 0.25 + target.m_20206_() * 0.25, 0.25 + target.m_20205_() * 0.25, 0.02);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
					Math.round(Math.max(target.m_20206_(), target.m_20205_()) * 2), 0.25 + target.m_20205_() * 0.25, 0.25 + target.m_20206_() * 0.25, 0.25 + target.m_20205_() * 0.25, 0.02);
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 1) {
			// push the target along the attacker's look direction until a solid block is reached
			for (int index0 = 0; index0 < 15; index0++) {
				// Each step starts from the position set on the previous pass, so 15 steps of half
				// the look vector move the target at most 7.5 blocks.
				x = target.m_20185_() + source.m_20154_().f_82479_ * 0.5;
				y = target.m_20186_() + source.m_20154_().f_82480_ * 0.5;
				z = target.m_20189_() + source.m_20154_().f_82481_ * 0.5;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 1, 0, 0, 0, 0);
				// Stops before the move into a block that passes this check, which leaves the
				// target at the last clear position.
				if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
					break;
				}
				target.m_6021_(x, y, z);
				// Players also get their position set through their connection so their client
				// follows the move.
				if (target instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(x, y, z, target.m_146908_(), target.m_146909_());
			}
		}
		canh_gioi = 14;
		ty_le_hp = 0.015;
		ty_le_dmg = 60;
		// A target with no stored realm reads 0. At or below realm 14 both values grow linearly
		// with the gap: a realm-10 target gets 0.015 * 5 = 0.075 of max health and 60 * 5 = 300
		// damage.
		if (canh_gioi >= target.getPersistentData().m_128459_("canh_gioi")) {
			dmg_gg_loop = ty_le_hp + ty_le_hp * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
			dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
		} else if (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
			// Above realm 14 damage stays at the base 60 and the health fraction decays by
			// e^(-0.25 * gap), so realm 16 gives 0.015 * e^-0.5 ≈ 0.0091.
			dmg_gg_loop = ty_le_hp * Math.pow(Math.E, (-0.25) * (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
			dmg = ty_le_dmg;
		}
		if (target instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_gg_loop * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
		// The damage type is looked up by key in the registry, and the source is named as
		// attacker.
		target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), source), (float) dmg);
		// Effects are added only on the logical server: ANTI_REGEN for 150 ticks at amplifier 1,
		// then two vanilla effects for 3 ticks at amplifier 5.
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 150, 1, false, false));
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, false, false));
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3, 5, false, false));
	}
}
