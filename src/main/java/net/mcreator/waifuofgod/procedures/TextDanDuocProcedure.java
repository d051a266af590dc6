/*
 * Fills a pill item's tooltip. It first writes the pill's level, its tick duration, a blank, a
 * usage line and another blank. Then, depending on which of five item tags the stack carries, it
 * adds effect lines. Their numbers come from the stack level and from the holder's cultivate_level
 * and dan_the capability values, and the last line is a tier name chosen by level. Every line is
 * inserted at a fixed index starting at 1, so the tooltip must already hold at least one entry,
 * and each branch fills consecutive indices. A stack with none of the tags gets only indices 1 to
 * 5.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.List;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TextDanDuocProcedure {
	/**
	 * Only entity and tooltip are null-checked; itemstack is dereferenced right away, so callers
	 * must pass a non-null stack. Because the realm values come from the holder, the same pill
	 * shows different figures to different players.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		if (entity == null || tooltip == null)
			return;
		String canh_gioi = "";
		double count1 = 0;
		double count2 = 0;
		double canh_gioi_player = 0;
		double level_effect = 0;
		double hu_ao_level = 0;
		double leve = 0;
		double level_1 = 0;
		double level_2 = 0;
		double level_3 = 0;
		double up_num = 0;
		double limit1 = 0;
		double dan_thanh_the = 0;
		// leve drives both the tier name and every formula below; values under 1 match no tier, so
		// the final tier line is then empty.
		leve = itemstack.m_41784_().m_128459_("level");
		// When the entity lacks the player-variables capability, a fresh PlayerVariables supplies
		// the values, so the tooltip still builds for holders without it.
		canh_gioi_player = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level;
		dan_thanh_the = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).dan_the;
		// DecimalFormat("##") prints a whole number rounded half-even, so a level of 2.5 shows as
		// 2 and 3.5 as 4.
		tooltip.add(1, Component.m_237113_("" + "+) Pill Level: " + new java.text.DecimalFormat("##").format(leve)));
		tooltip.add(2, Component.m_237113_("" + "+) Time Effect: " + new java.text.DecimalFormat("##").format(itemstack.m_41784_().m_128459_("tick")) + " Ticks"));
		tooltip.add(3, Component.m_237113_("" + ""));
		tooltip.add(4, Component.m_237113_("- §7Right-Click §fto use pill and will increase the §6Đan Hóa Thể - Pill-Transcendent Physique §fbased on the elixir's cultivation realm"));
		tooltip.add(5, Component.m_237113_("" + ""));
		// Tiers are bands of ten starting at 1 (1-10, 11-20, up to 61-70), and everything from 71
		// upward is the top tier; the first test from the top that passes wins, so level 45 lands
		// in the 41 band.
		if (leve >= 71) {
			canh_gioi = "§5§o§lThần Phẩm Đan";
		} else if (leve >= 61) {
			canh_gioi = "§e§oThánh Phẩm Đan";
		} else if (leve >= 51) {
			canh_gioi = "§c§oTiên Phẩm Đan";
		} else if (leve >= 41) {
			canh_gioi = "§4§oHuyền Phẩm Đan";
		} else if (leve >= 31) {
			canh_gioi = "§6§oThượng Phẩm Đan";
		} else if (leve >= 21) {
			canh_gioi = "§d§oCao Phẩm Đan";
		} else if (leve >= 11) {
			canh_gioi = "§b§oTrung Phẩm Đan";
		} else if (leve >= 1) {
			canh_gioi = "§a§oHạ Phẩm Đan";
		}
		// Tags are tested in order and only the first match adds lines, so a stack with two of
		// these tags shows just the earlier one. The multiplier level_3 steps up at 500, 3000 and
		// 9000 dan_the; for example, 3500 gives 1.3.
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:kim_cang_dan")))) {
			if (dan_thanh_the >= 9000) {
				level_3 = 1.5;
			} else if (dan_thanh_the >= 3000) {
				level_3 = 1.3;
			} else if (dan_thanh_the >= 500) {
				level_3 = 1.15;
			} else {
				level_3 = 1;
			}
			if (leve >= 21) {
				// From 21 up to but not including 51, both the period and the cap fall as the
				// level rises: level 30 gives every 22 ticks, with damage capped at 70% of max
				// health.
				if (leve >= 21 && leve < 51) {
					tooltip.add(6, Component.m_237113_("" + "§o-{ Every " + new java.text.DecimalFormat("##").format(52 - leve) + " ticks, there is 1 tick where damage is capped at " + new java.text.DecimalFormat("##").format(100 - leve) + "% of max health }-"));
				} else if (leve >= 51 && leve <= 80) {
					// The period shrinks as level times multiplier grows and is clamped to at
					// least 1 tick. Example: level 60 with multiplier 1.3 gives 81 - 78 = 3.
					// Levels above 80 get a blank line 6 instead, so line 7 keeps its index.
					if (81 - leve * level_3 >= 1) {
						limit1 = (81 - leve * level_3);
					} else {
						limit1 = 1;
					}
					// The negated-tick count uses the same product: level 60 with multiplier 1.3
					// gives 78 - 46 = 32.
					tooltip.add(6, Component.m_237113_("" + "§o-{ Every " + new java.text.DecimalFormat("##").format(limit1) + " ticks, there are " + new java.text.DecimalFormat("##").format(leve * level_3 - 46) + " ticks where all damage is completely negated }-"));
				} else {
					tooltip.add(6, Component.m_237113_("" + ""));
				}
				// Healing is level/2 raised to the multiplier, so it grows faster once dan_the
				// reaches 500: level 40 with 1.15 gives 20^1.15, about 31.3, while resistance
				// stays at level/2 = 20.
				tooltip.add(7, Component.m_237113_("" + "§o-{ Each tick restores " + new java.text.DecimalFormat("##.##").format(Math.pow(leve / 2, level_3)) + " health anh Resists " + new java.text.DecimalFormat("##.##").format(leve / 2) + " of incoming damage }-"));
			} else {
				// Below level 21 there is no damage effect, so index 6 gets a blank to keep the
				// later fixed indices contiguous.
				tooltip.add(6, Component.m_237113_("" + ""));
				tooltip.add(7, Component.m_237113_("" + "§o-{ Each tick restores " + new java.text.DecimalFormat("##.##").format(Math.pow(leve / 2, level_3)) + " health }-"));
			}
			tooltip.add(8, Component.m_237113_("" + "§o-{ Depending on the level of the pill corresponding to the cultivation realm, taking damage will increase §4Cuồng Chiến Thể - Frenzied War Physique §f§opoints }-"));
			tooltip.add(9, Component.m_237113_("" + ""));
			// Every kim_cang_dan path fills indices 6 to 10, ending with the tier name.
			tooltip.add(10, Component.m_237113_("" + canh_gioi));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:hoi_nguyen_dan")))) {
			// Only realms strictly between 100 and 1,000,000,001 get a computed rate. The bracket
			// chain below covers that whole range, so level_2 is always set to a non-zero divisor.
			if (canh_gioi_player > 100 && canh_gioi_player < 1000000001) {
				if (dan_thanh_the >= 9000) {
					level_3 = 3;
				} else if (dan_thanh_the >= 3000) {
					level_3 = 2;
				} else if (dan_thanh_the >= 500) {
					level_3 = 1.35;
				} else {
					level_3 = 1;
				}
				// Each realm bracket sets a level threshold, a divisor and two exponents. A
				// boundary value such as exactly 1000001 is not above 1000001, so it falls into
				// the lower bracket with threshold 54.
				if (canh_gioi_player > 100000001) {
					level_effect = 71;
					level_2 = 200000000;
					count1 = 2.1;
					count2 = 2.5;
				} else if (canh_gioi_player > 1000001) {
					if (canh_gioi_player > 10000001) {
						level_effect = 66;
						level_2 = 20000000;
						count1 = 1.8;
						count2 = 2.1;
					} else if (canh_gioi_player > 1000001) {
						level_effect = 61;
						level_2 = 3000000;
						count1 = 1.5;
						count2 = 1.8;
					}
				} else if (canh_gioi_player > 1001) {
					if (canh_gioi_player > 100001) {
						level_effect = 54;
						level_2 = 500000;
						count1 = 1.3;
						count2 = 1.55;
					} else if (canh_gioi_player > 10001) {
						level_effect = 46;
						level_2 = 60000;
						count1 = 1.1;
						count2 = 1.35;
					} else if (canh_gioi_player > 1001) {
						level_effect = 41;
						level_2 = 7000;
						count1 = 0.95;
						count2 = 1.125;
					}
				} else if (canh_gioi_player > 900) {
					level_effect = 31;
					level_2 = 5500;
					count1 = 0.75;
					count2 = 0.9;
				} else if (canh_gioi_player > 700) {
					level_effect = 21;
					level_2 = 5000;
					count1 = 0.75;
					count2 = 0.9;
				} else if (canh_gioi_player > 500) {
					level_effect = 11;
					level_2 = 4500;
					count1 = 0.75;
					count2 = 0.9;
				} else if (canh_gioi_player > 300) {
					level_effect = 1;
					level_2 = 3000;
					count1 = 0.75;
					count2 = 0.9;
				} else if (canh_gioi_player > 100) {
					level_effect = 1;
					level_2 = 1000;
					count1 = 0.75;
					count2 = 0.9;
				}
				// The stack level is raised to count1 below the bracket's threshold and to count2
				// at or above it, so a pill that reaches its realm's threshold gets the steeper
				// exponent.
				if (leve < level_effect) {
					level_1 = Math.pow(leve, count1);
				} else {
					level_1 = Math.pow(leve, count2);
				}
				// Rate = level^exponent * (realm / level_2) * multiplier. Example: realm 800
				// (threshold 21, divisor 5000), level 20, multiplier 1: 20^0.75 is about 9.46, and
				// times 0.16 that gives 1.51.
				tooltip.add(6, Component.m_237113_("" + "§o-{ Restoring " + new java.text.DecimalFormat("##.##").format(level_1 * (canh_gioi_player / level_2) * level_3) + " §eS-I-E energy §f§oper tick }-"));
				tooltip.add(7, Component.m_237113_("" + ""));
				tooltip.add(8, Component.m_237113_("" + canh_gioi));
			} else {
				tooltip.add(6, Component.m_237113_("" + "§o-{ Applies only to §6cultivation levels §f§oabove 100 and below 1,000,000,001 }-"));
				tooltip.add(7, Component.m_237113_("" + ""));
				tooltip.add(8, Component.m_237113_("" + canh_gioi));
			}
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:tu_linh_dan")))) {
			// The physique line shows for any realm above 100, but the per-tick figure appears
			// only between 100001 and 1,000,000,000 exclusive; outside that range, index 7 is a
			// blank.
			if (canh_gioi_player > 100) {
				tooltip.add(6, Component.m_237113_("" + "§o-{ §6Cultivation level §f§oincreases when practicing on block \"§fĐệm Ngồi Tu Luyện§f§o\" and will increase the §6Đan Hóa Thể - Pill-Transcendent Physique§f§o }-"));
				if (canh_gioi_player > 100001 && canh_gioi_player < 1000000000) {
					if (dan_thanh_the >= 9000) {
						level_3 = 2.5;
					} else if (dan_thanh_the >= 3000) {
						level_3 = 1.75;
					} else if (dan_thanh_the >= 500) {
						level_3 = 1.25;
					} else {
						level_3 = 1;
					}
					// With count1 = level/10, the shown value level^2/(level*3) * count1 reduces
					// to level^2/30 times count2 and the multiplier. Level 30 at realm 200000 with
					// no bonus gives 10 * 3 * 2 = 60. A level of 0 makes the division 0/0, which
					// yields NaN rather than 0.
					count1 = leve / 10;
					// count2 rises with realm from 2 to 6, and the last test always holds inside
					// the outer range, so count2 is never left at 0.
					if (canh_gioi_player <= 500000) {
						count2 = 2;
					} else if (canh_gioi_player <= 1000001) {
						count2 = 2.25;
					} else if (canh_gioi_player <= 5000000) {
						count2 = 2.75;
					} else if (canh_gioi_player <= 10000001) {
						count2 = 3.125;
					} else if (canh_gioi_player <= 50000000) {
						count2 = 3.4;
					} else if (canh_gioi_player <= 100000001) {
						count2 = 3.75;
					} else if (canh_gioi_player <= 500000000) {
						count2 = 5;
					} else if (canh_gioi_player < 1000000000) {
						count2 = 6;
					}
					tooltip.add(7, Component.m_237113_("" + "§o-{ Automatically increase by " + new java.text.DecimalFormat("##").format(Math.pow(leve, 2) / (leve * 3) * count1 * count2 * level_3) + " levels per tick }-"));
					tooltip.add(8, Component.m_237113_("" + ""));
					tooltip.add(9, Component.m_237113_("" + canh_gioi));
				} else {
					tooltip.add(7, Component.m_237113_("" + ""));
					tooltip.add(8, Component.m_237113_("" + canh_gioi));
				}
			} else {
				tooltip.add(6, Component.m_237113_("" + "§o-{ Applies only to §6cultivation levels §f§oabove 100 and when using “Đệm Ngồi Tu Luyện” block }-"));
				tooltip.add(7, Component.m_237113_("" + ""));
				tooltip.add(8, Component.m_237113_("" + canh_gioi));
			}
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:thien_phe_dan")))) {
			// This pill has no computed values; its lines fill indices 6 to 11 whatever the realm
			// or level.
			tooltip.add(6, Component.m_237113_("" + "§o-{ Enhances the amount and increase absorption rate of §6cultivation level §f§ogained from the death of other entities }-"));
			tooltip.add(7, Component.m_237113_("" + "§o-{ Gain §4Inner Demon §f§opoints each time you kill a entity that targets you }-"));
			tooltip.add(8, Component.m_237113_("" + "§o-{ For Curios items that directly absorb cultivation levels, §4Inner Demon §f§owill not increase }-"));
			tooltip.add(9, Component.m_237113_("" + "§o-{ It has the effect of increasing the §bLôi Đình Thể - Heavenly Thunder Physique §f§owhen facing lightning }-"));
			tooltip.add(10, Component.m_237113_("" + ""));
			tooltip.add(11, Component.m_237113_("" + canh_gioi));
		} else if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("waifu_of_god:hu_canh_dan")))) {
			// Here the multiplier is chosen before the realm check and has the steepest steps,
			// reaching 4 at 9000 dan_the.
			if (dan_thanh_the >= 9000) {
				level_3 = 4;
			} else if (dan_thanh_the >= 3000) {
				level_3 = 2.5;
			} else if (dan_thanh_the >= 500) {
				level_3 = 1.5;
			} else {
				level_3 = 1;
			}
			// The accepted range runs up to 1,050,000,001 inclusive, and the bracket chain covers
			// all of it, so level_2 is never zero.
			if (canh_gioi_player > 100 && canh_gioi_player <= 1050000001) {
				if (canh_gioi_player > 100000001) {
					level_effect = 71;
					level_2 = 100000000;
					count1 = 3.3;
					count2 = 4.2;
				} else if (canh_gioi_player > 1000001) {
					if (canh_gioi_player > 10000001) {
						level_effect = 66;
						level_2 = 10000000;
						count1 = 2.8;
						count2 = 3.5;
					} else if (canh_gioi_player > 1000001) {
						level_effect = 61;
						level_2 = 1000000;
						count1 = 2.4;
						count2 = 2.8;
					}
				} else if (canh_gioi_player > 1001) {
					if (canh_gioi_player > 100001) {
						level_effect = 54;
						level_2 = 100000;
						count1 = 2.2;
						count2 = 2.5;
					} else if (canh_gioi_player > 10001) {
						level_effect = 46;
						level_2 = 10000;
						count1 = 1.9;
						count2 = 2.2;
					} else if (canh_gioi_player > 1001) {
						level_effect = 41;
						level_2 = 1000;
						count1 = 1.7;
						count2 = 2;
					}
				} else if (canh_gioi_player > 900) {
					level_effect = 31;
					level_2 = 250;
					count1 = 0.5;
					count2 = 1.125;
				} else if (canh_gioi_player > 700) {
					level_effect = 21;
					level_2 = 200;
					count1 = 0.5;
					count2 = 1.1;
				} else if (canh_gioi_player > 500) {
					level_effect = 11;
					level_2 = 150;
					count1 = 0.5;
					count2 = 1.075;
				} else if (canh_gioi_player > 300) {
					level_effect = 1;
					level_2 = 100;
					count1 = 0.5;
					count2 = 1.05;
				} else if (canh_gioi_player > 100) {
					level_effect = 1;
					level_2 = 50;
					count1 = 0.5;
					count2 = 1.035;
				}
				if (leve < level_effect) {
					level_1 = Math.pow(leve, count1);
				} else {
					level_1 = Math.pow(leve, count2);
				}
				// The temporary gain has the same shape as the restore rate but uses smaller
				// divisors. Realm 400 (divisor 100, exponents 0.5/1.05, threshold 1), level 10,
				// multiplier 1: 10^1.05 is about 11.22, and times 4 that is about 44.9.
				hu_ao_level = level_1 * (canh_gioi_player / level_2) * level_3;
				tooltip.add(6, Component.m_237113_("" + "§o-{ When used, it will temporarily increase your §6cultivate level §f§oby " + new java.text.DecimalFormat("##.#").format(hu_ao_level) + " }-"));
				// The projected loss adds the stored hu_canh_level to this gain, then scales it by
				// (count_hu_canh + 1)^0.01 and level^0.025. Both factors are 1 when count_hu_canh
				// is 0 and the level is 1. The capability is read again here rather than reused
				// from the values above.
				tooltip.add(7, Component.m_237113_("" + "§o-{ When the effect expires, you will lose "
						+ new java.text.DecimalFormat("##.#")
								.format(((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).hu_canh_level + hu_ao_level)
										* Math.pow((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).count_hu_canh + 1, 0.01) * Math.pow(leve, 0.025))
						+ " §6cultivate levels§f§o }-"));
				tooltip.add(8,
						Component.m_237113_("" + "§o-{ While the pill is active, if a single §eS-I-E §f§oconsumption exceeds §e1/10 of the maximum S-I-E§f§o, §dDung Nguyên Thể - Essence-Absorbing Physique §f§ogains points }-"));
				tooltip.add(9, Component.m_237113_("" + ""));
				tooltip.add(10, Component.m_237113_("" + canh_gioi));
			} else {
				tooltip.add(6, Component.m_237113_("" + "§o-{ Applies only to §6cultivation levels §f§oabove 100 and below 1,000,000,001 }-"));
				tooltip.add(7, Component.m_237113_("" + ""));
				tooltip.add(8, Component.m_237113_("" + canh_gioi));
			}
		}
	}
}
