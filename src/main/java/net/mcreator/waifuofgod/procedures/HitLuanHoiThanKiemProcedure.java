/*
 * Applies a sword hit that counts hits on the target in persistent data. A one-tick sweep marker
 * lets only the first call in that window count. Counted hits 1 to 19 deal a health cut and a flat
 * damage scaled by the gap between tier 16.75 and the target's canh_gioi. From the 20th hit on, a
 * kill command runs as the target, and on a coin flip twenty extra health cuts and damage bursts
 * follow. Each counted hit also applies a short hidden effect, records the attacker's UUID, a 1200
 * timer and a 0.3 damage value on the target, and shows one shock particle above it.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HitLuanHoiThanKiemProcedure {
	public static void execute(LevelAccessor world, Entity source, Entity target) {
		if (source == null || target == null)
			return;
		double wide_target = 0;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		double rand1 = 0;
		Entity target1 = null;
		target1 = target;
		if (target1 != null) {
			// The marker is set to 1 here and cleared by the work queued with delay 1 at the end,
			// so further calls before that reset do nothing, e.g. several sweep hits from the same
			// swing count once.
			if (target1.getPersistentData().m_128459_("mark_luan_hoi_sweep") == 0) {
				target1.getPersistentData().m_128347_("mark_luan_hoi_sweep", 1);
				target1.getPersistentData().m_128347_("absolute_luan_hoi_dmg", target1.getPersistentData().m_128459_("absolute_luan_hoi_dmg") + 1);
				// A missing counter reads 0, so the first counted hit makes it 1 and the twentieth
				// reaches this branch; nothing here lowers the counter, so every later counted hit
				// lands here too.
				if (target1.getPersistentData().m_128459_("absolute_luan_hoi_dmg") >= 20) {
					{
						Entity _ent = target1;
						// Runs only on the server side with a server present; the target is the
						// command's executor, so @s selects it.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("kill @s"));
						}
					}
					target1.getPersistentData().m_128347_("mixin_health_absolute", -1);
					// A random int from 0 to 1 inclusive, so the extra bursts happen about half
					// the time.
					rand1 = Mth.m_216271_(RandomSource.m_216327_(), 0, 1);
					if (rand1 == 1) {
						// Each pass removes 1.5% of max health and deals 100 damage with no
						// attacker; twenty passes remove 30% in total before the final 200 damage
						// credited to source.
						for (int index0 = 0; index0 < 20; index0++) {
							if (target1 instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((target1 instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.015));
							target1.m_6469_(
									new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))),
									100);
						}
						target1.m_6469_(
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))),
										source),
								200);
					}
				} else {
					// Tier 16.75 with base fraction 0.1 and damage 600: a tier-0 target loses 0.1
					// * 17.75 = 1.775 times its max health, so health goes negative, and takes 600
					// * 17.75 = 10650. A target at 17.75 loses 0.1 * e^-3 ≈ 0.005 of max health
					// and takes 600.
					canh_gioi = 16.75;
					ty_le_hp = 0.1;
					ty_le_dmg = 600;
					if (canh_gioi >= target1.getPersistentData().m_128459_("canh_gioi")) {
						dmg_hp_loop = ty_le_hp + ty_le_hp * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
						dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - target1.getPersistentData().m_128459_("canh_gioi"));
					} else if (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi > 0) {
						dmg_hp_loop = ty_le_hp * Math.pow(Math.E, -3 * (target1.getPersistentData().m_128459_("canh_gioi") - canh_gioi));
						dmg = ty_le_dmg;
					}
					target1.getPersistentData().m_128347_("mixin_health_absolute", (target1 instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * dmg_hp_loop);
					if (target1 instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((target1 instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) - (target1 instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1) * dmg_hp_loop));
					target1.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi")))), (float) dmg);
					target1.m_6469_(
							new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:than_cap_gioi"))), source),
							(float) (dmg));
				}
				// Both branches end with a 10-tick effect at amplifier 1 that is neither ambient
				// nor visible.
				if (target1 instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, (false), (false)));
				// These three values are overwritten on every counted hit, so the latest attacker
				// and a fresh 1200 count replace older ones.
				target1.getPersistentData().m_128359_("uuid_player_luan_hoi", source.m_20149_());
				target1.getPersistentData().m_128347_("tick_luan_hoi_than_kiem", 1200);
				target1.getPersistentData().m_128347_("luan_hoi_kiem_dmg", 0.3);
				if (world instanceof ServerLevel _level) {
					for (ServerPlayer _player : _level.m_6907_())
						_level.m_8624_(_player, WaifuOfGodModParticleTypes.SHOCK_2_LUAN_HOI.get(), true, (target1.m_20185_()), (target1.m_20186_() + target1.m_20206_() * 1.5), (target1.m_20189_()), 1, 0, 0, 0, 0);
				}
				// Clears the sweep marker after a delay of 1, letting the next hit count again.
				WaifuOfGodMod.queueServerWork(1, () -> {
					target.getPersistentData().m_128347_("mark_luan_hoi_sweep", 0);
				});
			}
		}
	}
}
