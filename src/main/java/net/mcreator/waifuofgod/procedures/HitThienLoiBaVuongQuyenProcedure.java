/*
 * Applies one hit from a source entity to a target. It may write a value under
 * "mixin_health_absolute", spawns lightning particles, plays the lightning_woosh sound and adds
 * two 14-tick vanilla effects. A fixed tier of 14 is compared with the target's stored "canh_gioi"
 * to give two values. The first is a fraction of m_21233_ taken off m_21223_ through m_21153_. The
 * second is a flat amount passed to m_6469_ with the thanh_cap_gioi damage source, and ANTI_REGEN
 * for 80 ticks follows.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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

public class HitThienLoiBaVuongQuyenProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand1 = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		// The stored value is written only when the roll from 1 to 5 is at most 2, and it then
		// sits 0.0125 of m_21233_ below m_21223_.
		rand1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (rand1 <= 2.0) {
			target.getPersistentData().m_128347_("mixin_health_absolute", (target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.0125 * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
		}
		// The cast truncates: an m_20206_ of 1.8 gives (int) 7.2 = 7 particles.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), (int) (2 * target.m_20206_() * 2), 0.25 + target.m_20205_() * 0.25, 0.25 + target.m_20206_() * 0.25, 0.25 + target.m_20205_() * 0.25, 0);
		{
			if (world instanceof Level _level) {
				// Where m_5776_ is false, m_5594_ is called with null as its first argument;
				// otherwise m_7785_ plays it at the target's position.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_((target.m_20185_()), (target.m_20186_()), (target.m_20189_())), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.1f, 1);
				} else {
					_level.m_7785_((target.m_20185_()), (target.m_20186_()), (target.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, 0.1f, 1, false);
				}
			}
		}
		// Both effects last 14 ticks at amplifier 3.
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 3, false, false));
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 14, 3, false, false));
		canh_gioi = 14;
		ty_le_hp = 0.02;
		ty_le_dmg = 100;
		{
			// A stored canh_gioi of 12 gives 0.02 * 3 = 0.06 and 100 * 3 = 300; a stored 18 gives
			// 0.02 * e^-1 ≈ 0.0074, with the flat amount held at 100.
			if (canh_gioi >= target.getPersistentData().m_128459_("canh_gioi")) {
				dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
				dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
			} else if (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
				dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.25 * (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
				dmg = ty_le_dmg;
			}
		}
		// With m_21233_ 500 and fraction 0.06, m_21153_ receives m_21223_ minus 30.
		if (target instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_hp_loop * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
		target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), source), (float) dmg);
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 80, 1, false, false));
	}
}
