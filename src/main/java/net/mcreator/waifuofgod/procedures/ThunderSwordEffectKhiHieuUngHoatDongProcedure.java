/*
 * Strips ten effects from a living entity, then grants it eight others, each lasting 24 ticks with
 * hidden particles. It grants two more while the world-wide thien_quang_kiem_ticks counter is
 * positive. A null entity returns at once, and a non-living entity is left untouched. Removals run
 * on either side, but grants are skipped when the entity's level reports client side. Because of
 * the 24-tick duration, the granted effects lapse soon unless the procedure is called again.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ThunderSwordEffectKhiHieuUngHoatDongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each removal re-tests the entity type on its own; the ninth of the ten comes from the
		// mod's own effect registry rather than vanilla MobEffects.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19610_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19602_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19599_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19597_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19620_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((WaifuOfGodModMobEffects.ANTI_REGEN.get()));
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19619_);
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				// The MobEffectInstance arguments are effect, duration in ticks, amplifier,
				// ambient and visible. Amplifier 25 means level 26, and visible false hides the
				// particles.
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 24, 25, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 24, 25, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 24, 25, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				// The remaining grants use lower amplifiers (2, 5, 6, 1 and 12), which are levels
				// 3 to 13.
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 24, 2, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 24, 5, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 24, 6, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 24, 1, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (_livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 24, 12, (false), (false)));
			}
		}
		// The gate is a world variable, not a per-entity one, so every entity passed in while it
		// is positive receives both scaled effects.
		if (WaifuOfGodModVariables.WorldVariables.get(world).thien_quang_kiem_ticks > 0) {
			if (entity instanceof LivingEntity _livEnt) {
				if (_livEnt.m_9236_().m_5776_() == false) {
					// The amplifier grows with spec_thunder_sword. At 30 it is 30/15+4 = 6 here
					// and 30/5+5 = 11 in the next grant, and the int cast drops any fraction.
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 24, (int) (WaifuOfGodModVariables.WorldVariables.get(world).spec_thunder_sword / 15 + 4), (false), (false)));
				}
			}
			if (entity instanceof LivingEntity _livEnt) {
				if (_livEnt.m_9236_().m_5776_() == false) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 24, (int) (WaifuOfGodModVariables.WorldVariables.get(world).spec_thunder_sword / 5 + 5), (false), (false)));
				}
			}
		}
	}
}
