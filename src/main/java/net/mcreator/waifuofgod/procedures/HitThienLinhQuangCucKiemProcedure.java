/*
 * Handles one hit from a source entity on a target entity, with larger numbers when the target is
 * a Monster. Each path may write a value under "mixin_health_absolute" in the target's persistent
 * data and spawns particles through ServerLevel. It then compares a fixed tier of 15 with the
 * target's stored "canh_gioi" to derive a fraction and a flat amount. The fraction times m_21233_
 * is taken off m_21223_ through m_21153_, and the flat amount goes to m_6469_ with the
 * waifu_of_god:thanh_cap_gioi damage source. ANTI_REGEN is added last.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.LevelAccessor;

public class HitThienLinhQuangCucKiemProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand1 = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		// Both vanilla effects last 30 ticks at amplifier 3, and each is added only where the
		// target's level gives false from m_5776_.
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, false, false));
		if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 30, 3, false, false));
		canh_gioi = 15;
		// Monsters get larger numbers than other targets: 0.025 versus 0.0175 for the stored
		// value, bases of 0.04 and 200 versus 0.03 and 100, and ANTI_REGEN for 240 versus 90
		// ticks.
		if (target instanceof Monster) {
			rand1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (rand1 == 1) {
				// Written only when the roll equals 1; with m_21223_ 300 and m_21233_ 400 it
				// stores 300 - 0.025 * 400 = 290.
				target.getPersistentData().m_128347_("mixin_health_absolute", (target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.025 * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			}
			// The count is twice the larger of m_20206_ and m_20205_, rounded, so 1.95 and 0.6
			// give 4 particles; the spread grows with the same sizes.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_LARGE_2.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), Math.round(2 * Math.max(target.m_20206_(), target.m_20205_())), 0.25 + target.m_20205_() * 0.15, 0.25 + target.m_20206_() * 0.15, 0.25 + target.m_20205_() * 0.15, 0.025);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), Math.round(2 * Math.max(target.m_20206_(), target.m_20205_())), 0.25 + target.m_20205_() * 0.35, 0.25 + target.m_20206_() * 0.35, 0.25 + target.m_20205_() * 0.35, 0.01);
			{
				Entity _ent = target;
				// Runs "data merge entity @s {Fire:100}" as the target at permission level 4, and
				// is skipped where m_5776_ is true or m_20194_ is null.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "data merge entity @s {Fire:100}");
				}
			}
			ty_le_hp = 0.04;
			ty_le_dmg = 200;
			{
				// At or below tier 15 both values grow linearly with the gap: a stored 10 gives
				// 0.04 + 0.04 * 5 = 0.24 and 200 + 200 * 5 = 1200.
				if (canh_gioi >= target.getPersistentData().m_128459_("canh_gioi")) {
					dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
					dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
				} else if (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
					// Above 15 the fraction decays exponentially while the flat amount stays at
					// 200: a stored 17 gives 0.04 * e^-0.85 ≈ 0.017.
					dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.425 * (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
					dmg = ty_le_dmg;
				}
			}
			// m_21153_ receives m_21223_ minus the fraction of m_21233_, e.g. 1000 - 0.24 * 1000 =
			// 760, before m_6469_ applies the flat amount.
			if (target instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_hp_loop * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), source), (float) dmg);
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 240, 1, false, false));
		} else {
			rand1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (rand1 == 1) {
				// For a non-living target both reads fall back to -1, so the stored value is -1 -
				// 0.0175 * -1 = -0.9825.
				target.getPersistentData().m_128347_("mixin_health_absolute", (target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.0175 * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.THAI_CO_CHUNG.get(), target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), Math.round(3 * Math.max(target.m_20206_(), target.m_20205_())), 0.25 + target.m_20205_() * 0.35, 0.25 + target.m_20206_() * 0.35, 0.25 + target.m_20205_() * 0.35, 0);
			ty_le_hp = 0.03;
			ty_le_dmg = 100;
			{
				if (canh_gioi >= target.getPersistentData().m_128459_("canh_gioi")) {
					// A stored 10 gives 0.03 * 6 = 0.18 and 100 * 6 = 600; above 15 the decay rate
					// is 0.4, so a stored 20 gives 0.03 * e^-2 ≈ 0.0041.
					dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
					dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target.getPersistentData().m_128459_("canh_gioi"));
				} else if (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
					dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -0.4 * (target.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
					dmg = ty_le_dmg;
				}
			}
			if (target instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((target instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg_hp_loop * (target instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:thanh_cap_gioi"))), source), (float) dmg);
			if (target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 90, 1, false, false));
		}
	}
}
