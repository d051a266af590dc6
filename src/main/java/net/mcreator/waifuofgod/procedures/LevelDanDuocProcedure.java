/*
 * Assigns a pill stack its "level", "tick" and "canh_gioi" tags the first time it is processed,
 * using the stack's "level_pill" and "craft" tags and the holder's THUC_HAI effect value. Stacks
 * without "craft", or whose holder's THUC_HAI value exceeds the threshold for their level_pill,
 * get level_pill × 10. Other stacks derive the level from the THUC_HAI value and then roll rand1.
 * When rand1 lands in a window set by that value, one matching item is taken from the player and
 * one PHE_DAN is given in its place.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class LevelDanDuocProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double level = 0;
		double level_effect = 0;
		double rand1 = 0;
		// Acts only while "level" is still 0; the level written below is at least 1, so a
		// processed stack is never recomputed.
		if (itemstack.m_41784_().m_128459_("level") == 0) {
			// Default level, e.g. level_pill 3 gives 30.
			level = itemstack.m_41784_().m_128459_("level_pill") * 10;
			// level_effect is the THUC_HAI threshold per level_pill from 1 to 8; any other
			// level_pill leaves it at 0.
			if (itemstack.m_41784_().m_128459_("level_pill") == 1) {
				level_effect = 10;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 2) {
				level_effect = 30;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 3) {
				level_effect = 50;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 4) {
				level_effect = 70;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 5) {
				level_effect = 90;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 6) {
				level_effect = 130;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 7) {
				level_effect = 150;
			} else if (itemstack.m_41784_().m_128459_("level_pill") == 8) {
				level_effect = 160;
			}
			// Stacks not flagged "craft" keep the default level, and rand1 = -2 lies below the
			// replacement window whenever the THUC_HAI value is 0 or more.
			if (!itemstack.m_41784_().m_128471_("craft")) {
				itemstack.m_41784_().m_128347_("level", level);
				rand1 = -2;
			} else if ((entity instanceof LivingEntity _livEnt70 && _livEnt70.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt70.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) > level_effect) {
				itemstack.m_41784_().m_128347_("level", level);
				rand1 = -2;
			} else {
				if ((entity instanceof LivingEntity _livEnt90 && _livEnt90.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt90.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) <= 10) {
					// Up to 10, the THUC_HAI value itself becomes the level.
					itemstack.m_41784_().m_128347_("level", (entity instanceof LivingEntity _livEnt95 && _livEnt95.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt95.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0));
				} else if ((entity instanceof LivingEntity _livEnt104 && _livEnt104.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt104.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) <= 90) {
					// Halves the gap below level_effect from the default level, e.g. level_pill 5
					// (level 50, threshold 90) with THUC_HAI 80 gives (80−90)/2+50 = 45.
					itemstack.m_41784_()
							.m_128347_("level", Math.round(((entity instanceof LivingEntity _livEnt105 && _livEnt105.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt105.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) - level_effect) * (1 / 2d) + level));
				} else if ((entity instanceof LivingEntity _livEnt114 && _livEnt114.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt114.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) <= 130) {
					// E.g. THUC_HAI 130 gives 30/3−1+51+0.1 = 60.1, rounded to 60.
					itemstack.m_41784_()
							.m_128347_("level", Math
									.round(((entity instanceof LivingEntity _livEnt115 && _livEnt115.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt115.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) - 100) / 3 - 1 + 51 + 0.1));
				} else if ((entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt124.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) <= 150) {
					// E.g. THUC_HAI 150 gives 20/2−1+61+0.1 = 70.1, rounded to 70.
					itemstack.m_41784_()
							.m_128347_("level",
									Math.round((((entity instanceof LivingEntity _livEnt125 && _livEnt125.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt125.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) - 130) / 2
											- 1 + 61 + 0.1)));
				} else if ((entity instanceof LivingEntity _livEnt134 && _livEnt134.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt134.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) <= 160) {
					// E.g. THUC_HAI 160 gives 5−1+71.1 = 75.1, rounded to 75; above 160 no branch
					// writes a level.
					itemstack.m_41784_().m_128347_("level",
							Math.round((((entity instanceof LivingEntity _livEnt135 && _livEnt135.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt135.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) - 150) / 2
									- 1 + 71 + 0.1)));
				}
				// A computed 0 (THUC_HAI 0, or no branch taken) becomes 1, which keeps the guard
				// above from running again on this stack.
				if (itemstack.m_41784_().m_128459_("level") == 0) {
					itemstack.m_41784_().m_128347_("level", 1);
				}
				// rand1 comes from a fresh RandomSource, bounded by -1 and the THUC_HAI value.
				rand1 = Mth.m_216271_(RandomSource.m_216327_(), (-1), (entity instanceof LivingEntity _livEnt160 && _livEnt160.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt160.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0));
			}
			// tick is 20 per level, e.g. level 56 gives 1120.
			itemstack.m_41784_().m_128347_("tick", itemstack.m_41784_().m_128459_("level") * 20);
			// canh_gioi is a double, e.g. level 56 gives (56+19)/10 = 7.5.
			itemstack.m_41784_().m_128347_("canh_gioi", (itemstack.m_41784_().m_128459_("level") + 19) / 10);
			// Replacement window runs from round(value/6) to round(value/4), e.g. THUC_HAI 60
			// gives rand1 from 10 to 15.
			if (rand1 <= Math.round((entity instanceof LivingEntity _livEnt168 && _livEnt168.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt168.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) / 4)
					&& rand1 >= Math.round((entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21023_(WaifuOfGodModMobEffects.THUC_HAI.get()) ? _livEnt176.m_21124_(WaifuOfGodModMobEffects.THUC_HAI.get()).m_19564_() : 0) / 6)) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = itemstack;
					// Removes one inventory item whose m_41720_ matches that of itemstack, not
					// necessarily this exact stack.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack copyitem = (new ItemStack(WaifuOfGodModItems.PHE_DAN.get())).m_41777_();
					copyitem.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, copyitem);
				}
			}
		}
	}
}
