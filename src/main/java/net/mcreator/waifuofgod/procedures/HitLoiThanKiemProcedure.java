/*
 * Applies a lightning hit from source to target. It sprays electric particles sized to the
 * target's hitbox and sets antiregen and than_cap on the target when no antiregen is active. It
 * summons a named lightning bolt unless the marker from an earlier strike is still set. It then
 * scales a health cut and a flat damage by the gap between a fixed tier of 16.25 and the target's
 * stored canh_gioi. The reduced health is written to persistent data and to the entity before the
 * damage is dealt twice, once without an attacker and once credited to source.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HitLoiThanKiemProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double size1 = 0;
		double canh_gioi = 0;
		double ty_le_dmg = 0;
		double ty_le_hp = 0;
		double ty_le_hp_2 = 0;
		double ty_le_hp_3 = 0;
		double dmg = 0;
		double dmg_hp_loop = 0;
		double wide_target = 0;
		Entity target1 = null;
		boolean accept1 = false;
		target1 = target;
		if (target1 != null) {
			// Particle count is ten times the larger hitbox side, so a 0.6 by 1.8 entity gets 18
			// particles; the spread on each axis adds 0.35 of that dimension to a 0.25 base.
			wide_target = (10 * Math.max(target1.m_20205_(), target1.m_20206_()));
			if (world instanceof ServerLevel _level) {
				for (ServerPlayer _player : _level.m_6907_())
					_level.m_8624_(_player, WaifuOfGodModParticleTypes.ELEC_PARTICLE_LONGER.get(), true, (target1.m_20185_()), (target1.m_20186_() + target1.m_20206_() * 0.5), (target1.m_20189_()), (int) wide_target, (0.25 + target1.m_20205_() * 0.35),
							(0.25 + target1.m_20206_() * 0.35), (0.25 + target1.m_20205_() * 0.35), 0.01);
			}
			// Antiregen and than_cap are only set when the old antiregen has run out or is
			// missing, so repeated hits do not extend an active timer.
			if (target1.getPersistentData().m_128459_("antiregen") <= 0) {
				target1.getPersistentData().m_128347_("antiregen", 3050);
				target1.getPersistentData().m_128347_("than_cap", 1);
			}
			// The marker blocks further bolts until the reset queued below sets it back to 0 after
			// a delay of 10; hits in between skip both the bolt and a new reset.
			if (target.getPersistentData().m_128459_("mark_loi_diet_than") <= 0) {
				target.getPersistentData().m_128347_("mark_loi_diet_than", 20);
				if (world instanceof ServerLevel _level1) {
					// quotes and backslashes are escaped for the JSON name nested inside the SNBT string
					String name_tong_mon = source.getPersistentData().m_128461_("name_tong_mon").replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"");
					// The command runs at permission level 4 from the target's position, so ~ ~ ~
					// places the bolt on the target.
					_level1.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()), Vec2.f_82462_, _level1, 4, "", Component.m_237113_(""), _level1.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:custom_lightning_bolt ~ ~ ~ {CustomName:\"" + "\\\"04" + name_tong_mon + "\\\"\"" + ",CustomNameVisible:0" + "}"));
				}
				WaifuOfGodMod.queueServerWork(10, () -> {
					target.getPersistentData().m_128347_("mark_loi_diet_than", 0);
				});
			}
			// 16.25 is this attack's tier; a target with no stored canh_gioi reads as 0.
			canh_gioi = (float) (6 + 10.25);

			ty_le_hp_3 = 0.03;
			ty_le_hp_2 = 1;
			ty_le_hp = ty_le_hp_3 / ty_le_hp_2;
			ty_le_dmg = 200;
			// At or below this tier both values grow linearly with the gap: tier 0 gives 0.03 *
			// 17.25 = 0.5175 of max health and 200 * 17.25 = 3450 damage. A target at 17.25 gets
			// 0.03 * e^-3, about 0.0015 of max health, and only the base 200.
			if (canh_gioi >= target1.getPersistentData().m_128459_("canh_gioi")) {
				dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
				dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
			} else if (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
				dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -3 * (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
				dmg = ty_le_dmg;
			}
			// New health is current minus max times the fraction, e.g. 80 - 100 * 0.5175 = 28.25,
			// and it can go below zero; a non-living target stores -1 + dmg_hp_loop.
			target1.getPersistentData().m_128347_("mixin_health_absolute", (target1 instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * dmg_hp_loop);
			if (target1 instanceof LivingEntity _entity)
				_entity.m_21153_((float) ((target1 instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * dmg_hp_loop));
			// The same damage is applied twice: first with no attacker, then with source as
			// attacker so the hit is credited to it.
			target1.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), (float) dmg);
			target1.m_6469_(
					new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))),
							source),
					(float) (dmg));
		}
	}
}
