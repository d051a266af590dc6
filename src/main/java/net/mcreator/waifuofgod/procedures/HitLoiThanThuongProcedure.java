/*
 * Applies a lighter lightning hit with rail-gun particles sized to the target's hitbox and the
 * same antiregen rule, setting than_cap to 1.5. It then scales a health cut and a flat damage by
 * the gap between tier 16.25 and the target's canh_gioi. The reduced health goes to persistent
 * data and to the entity before the damage is dealt twice, once without an attacker and once
 * credited to source. No lightning bolt is summoned.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HitLoiThanThuongProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double canh_gioi = 0;
		double ty_le_dmg = 0;
		double ty_le_hp = 0;
		double ty_le_hp_2 = 0;
		double ty_le_hp_3 = 0;
		double dmg = 0;
		double dmg_hp_loop = 0;
		double wide_target = 0;
		Entity target1 = null;
		target1 = target;
		if (target1 != null) {
			// Ten particles per block of the larger hitbox side, truncated to int, so a 0.6 by 1.8
			// target gets 18; particle speed is 0 here.
			wide_target = (10 * Math.max(target1.m_20206_(), target1.m_20205_()));
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_())
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), true, (target1.m_20185_()), (target1.m_20186_() + target1.m_20206_() * 0.5), (target1.m_20189_()), (int) wide_target, (0.25 + target1.m_20205_() * 0.35),
							(0.25 + target1.m_20206_() * 0.35), (0.25 + target1.m_20205_() * 0.35), 0);
			}
			// A positive antiregen is kept as it is; only an expired or missing value is reset.
			if (target1.getPersistentData().m_128459_("antiregen") <= 0) {
				target1.getPersistentData().m_128347_("antiregen", 3070 + 0);
				target1.getPersistentData().m_128347_("than_cap", 1.5);
			}
			canh_gioi = (float) (6 + 10.25);

			ty_le_hp_3 = 0.0125;
			ty_le_hp_2 = 1;
			ty_le_hp = ty_le_hp_3 / ty_le_hp_2;
			ty_le_dmg = 100;
			// With base fraction 0.0125 and base damage 100, a tier-0 target loses 0.0125 * 17.25
			// ≈ 0.2156 of max health and takes 1725 damage; a target at 17.25 loses 0.0125 * e^-3
			// ≈ 0.00062 and takes 100.
			if (canh_gioi >= target1.getPersistentData().m_128459_("canh_gioi")) {
				dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
				dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
			} else if (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
				dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -3 * (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
				dmg = ty_le_dmg;
			}
			// Health can drop below zero when the fraction is larger than current health divided
			// by max health.
			target1.getPersistentData().m_128347_("mixin_health_absolute", (target1 instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * dmg_hp_loop);
			if (target1 instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((target1 instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * dmg_hp_loop));
			target1.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), (float) dmg);
			target1.m_6469_(
					new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))),
							source),
					(float) (dmg));
		}
	}
}
