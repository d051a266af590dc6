/*
 * Turns each call for an entity into either a gain or a penalty, with all state kept in the
 * player-variables capability. count_hu_canh counts calls. While it stays within 5 plus a bonus
 * from dan_the, each call raises both hu_canh_level and cultivate_level by an amount computed from
 * the current hu_canh effect's amplifier, then sends a chat notice for the new count. The next
 * call after that limit schedules a penalty two server ticks later. That penalty drains
 * cultivate_level by the stored hu_canh_level, zeroes both counters, removes the effect and
 * applies six 100-tick effects. Entities at cultivate_level 100 or below only lose the effect,
 * also after two ticks.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HuCanhEffectKhiHieuUngBatDauduocApDungProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String tex1 = "";
		// hu_ao_level is the single gain of this call. It is added unchanged to both hu_canh_level
		// and cultivate_level.
		double hu_ao_level = 0;
		double count1 = 0;
		double count2 = 0;
		double level_effect = 0;
		double level_1 = 0;
		double level_2 = 0;
		double up_num = 0;
		double level_3 = 0;
		// Every read falls back to a new PlayerVariables when the capability is absent, so reads
		// never fail. Writes below happen only inside ifPresent, so they are dropped without it.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100) {
			// dan_the picks two values. level_3 multiplies the gain, and up_num widens the allowed
			// count and shifts the notice thresholds. For example, dan_the 3500 gives 2.5 and 5,
			// which allows counts up to 10 before the penalty.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 9000) {
				level_3 = 4;
				up_num = 10;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 3000) {
				level_3 = 2.5;
				up_num = 5;
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the >= 500) {
				level_3 = 1.5;
				up_num = 2;
			} else {
				level_3 = 1;
				up_num = 0;
			}
			// The count is checked before it is incremented. With up_num 0, counts 0 to 5 take
			// this gain branch and end at 1 to 6. A count of 6 takes the penalty branch.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh <= 5 + up_num) {
				{
					// Each write reads the current value, then sets it and calls
					// syncPlayerVariables in the same ifPresent block.
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh + 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.count_hu_canh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The tiers pick four values: level_effect (the amplifier threshold), level_2 (the
				// divisor for cultivate_level), and count1 and count2 (the exponents below and
				// at-or-above that threshold). The outer check guarantees cultivate_level is above
				// 100, so one tier always matches. In the 1000001 and 1001 groups the last inner
				// branch repeats its group's own check and is always taken.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000001) {
					level_effect = 71;
					level_2 = 100000000;
					count1 = 3.3;
					count2 = 4.2;
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001) {
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000001) {
						level_effect = 66;
						level_2 = 10000000;
						count1 = 2.8;
						count2 = 3.5;
					} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1000001) {
						level_effect = 61;
						level_2 = 1000000;
						count1 = 2.4;
						count2 = 2.8;
					}
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
					if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100001) {
						level_effect = 54;
						level_2 = 100000;
						count1 = 2.2;
						count2 = 2.5;
					} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10001) {
						level_effect = 46;
						level_2 = 10000;
						count1 = 1.9;
						count2 = 2.2;
					} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 1001) {
						level_effect = 41;
						level_2 = 1000;
						count1 = 1.7;
						count2 = 2;
					}
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 900) {
					level_effect = 31;
					level_2 = 250;
					count1 = 0.5;
					count2 = 1.125;
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 700) {
					level_effect = 21;
					level_2 = 200;
					count1 = 0.5;
					count2 = 1.1;
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 500) {
					level_effect = 11;
					level_2 = 150;
					count1 = 0.5;
					count2 = 1.075;
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 300) {
					level_effect = 1;
					level_2 = 100;
					count1 = 0.5;
					count2 = 1.05;
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100) {
					level_effect = 1;
					level_2 = 50;
					count1 = 0.5;
					count2 = 1.035;
				}
				// An entity without the effect counts as amplifier 0. Since 0 raised to a positive
				// exponent is 0, such a call gains nothing but still uses up a count.
				if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())) ? _livEnt.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_() : 0) < level_effect) {
					level_1 = Math.pow(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())) ? _livEnt.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_() : 0),
							count1);
				} else {
					level_1 = Math.pow(((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get())) ? _livEnt.m_21124_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get()).m_19564_() : 0),
							count2);
				}
				// Worked example with cultivate_level 600, amplifier 2 and dan_the 0. The >500
				// tier applies. 2 is below 11, so level_1 = 2^0.5 ≈ 1.414. 600 / 150 = 4 and
				// level_3 = 1, so the gain is about 5.66.
				hu_ao_level = level_1 * ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level / level_2) * level_3;
				{
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).hu_canh_level + hu_ao_level;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hu_canh_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This reads cultivate_level again here, after hu_canh_level was raised. The
					// gain was already fixed above, so the order of these two writes does not
					// change the amount.
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level + hu_ao_level;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.cultivate_level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The already-incremented count is compared against up_num plus 1 to 6 to pick a
				// notice. A count below 1 + up_num (for example count 1 with up_num 2) matches
				// none of them, and tex1 is sent as the empty string it started as.
				if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 1 + up_num) {
					tex1 = "\u00A76\u00A7lNotification: \u00A7fYou have received an effect at a safe level";
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 2 + up_num) {
					tex1 = "\u00A76\u00A7lNotification: \u00A7fYou have received an effect at a moderate level";
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 3 + up_num) {
					tex1 = "\u00A76\u00A7lEmergency Notice: \u00A7fYou have received an effect at a restricted level";
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 4 + up_num) {
					tex1 = "\u00A76\u00A7lEmergency Notice: \u00A7fYou have received an effect at a recommended-limit level";
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 5 + up_num) {
					tex1 = "\u00A74\u00A7lWarning: \u00A7fYou have received an effect at a dangerous level";
				} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh == 6 + up_num) {
					tex1 = "\u00A74\u00A7lCritical Warning: \u00A7fYou have received an effect at an extremely dangerous level";
				}
				// Only players receive the notice, and only when their level is not client-side.
				// The false argument sends it as a chat message rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(tex1), false);
			} else if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh <= 6 + up_num) {
				{
					// The count is raised first, so the delayed drain below multiplies by the new
					// count. For example, a count going from 6 to 7 gives a factor of sqrt(7) ≈
					// 2.65.
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh + 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.count_hu_canh = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The body runs two server ticks later and reads the capability at that time, so
				// changes made in between are included. Counts beyond 6 + up_num reach neither
				// branch and change nothing.
				WaifuOfGodMod.queueServerWork(2, () -> {
					entity.getPersistentData().m_128347_("hu_canh_effect", 0);
					{
						// The drain must be computed before hu_canh_level and count_hu_canh are
						// zeroed below, or it would always be 0. For example, hu_canh_level 20
						// with count 7 removes 20 × sqrt(7) ≈ 52.9.
						double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level
								- ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).hu_canh_level
										* Math.pow((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh, 0.5));
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cultivate_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hu_canh_level = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.count_hu_canh = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The hu_canh effect is removed after the counters are cleared, so a later
					// application starts again from count 0.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get());
					// The six effects all last 100 ticks. Four use amplifier 11, the custom
					// ANTI_REGEN uses 1, and the last uses 4. Each is added only off the client
					// side, with both boolean flags off.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 11, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 11, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 100, 1, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 100, 11, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 11, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 4, false, false));
				});
			}
		} else {
			// Below the cultivate_level threshold, no counters or levels change. The effect is
			// only removed after the same two-tick delay.
			WaifuOfGodMod.queueServerWork(2, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(WaifuOfGodModMobEffects.HU_CANH_EFFECT.get());
			});
		}
	}
}
