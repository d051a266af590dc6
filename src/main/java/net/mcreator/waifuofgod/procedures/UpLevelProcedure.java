/*
 * Maps a player's cultivate_level onto a named tier by writing three fields of the entity's
 * player-variables capability: the display string Level and the numbers level and level3. Every
 * comparison reads cultivate_level again, and every field is written in its own ifPresent block
 * followed by syncPlayerVariables. The top-level ranges do not overlap, so at most one of them
 * applies per call. The band above 100 and up to 1001 is split into nine nested sub-ranges: the
 * outer block sets level, and the sub-ranges choose Level and level3. Values above 1000000000 and
 * up to 1050000000 match no branch, so all three fields keep their earlier values.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

public class UpLevelProcedure {
	// Picks the realm name and level values that match the player's cultivate_level
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so nothing is read or written for
		// it.
		if (entity == null)
			return;
		double x1 = 0;
		double z1 = 0;
		double phi1 = 0;
		double rad1 = 0;
		// Every read falls back through orElse to a fresh PlayerVariables. An entity without the
		// capability is therefore tested against that new object's default cultivate_level instead
		// of throwing, and the matching writes then do nothing because ifPresent skips an absent
		// capability. Lower bounds are exclusive and upper bounds inclusive, so exactly 10 goes to
		// the else-if below and exactly 100 stays in this branch.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 100) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 10)) {
			{
				// The leading § pair is a Minecraft text formatting code that styles the name when
				// shown. Every tier string below uses the same convention, some with two codes
				// stacked.
				String _setval = "§fKhai Linh";
				// Each field is written through a separate capability lookup followed by its own
				// syncPlayerVariables call. A matching tier therefore syncs up to three times in
				// one call, once per field written.
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// In this lowest named tier level is 10 and level3 is reset to 0. The tiers above
				// 1001 use the same shape, each with its own level value.
				double _setval = 10;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 10)) {
			{
				// For cultivate_level of 10 or less, negatives included, only Level is replaced
				// with this literal. level and level3 keep whatever an earlier call stored.
				String _setval = "";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is a separate if rather than an else. That has no effect on the result, because its
		// range (above 100, up to 1001) cannot overlap the branch above.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 1001) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 100)) {
			{
				// level stays 10 across this whole band, so moving between its sub-tiers changes
				// only Level and level3.
				double _setval = 10;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The nested sub-ranges are each 100 wide, with an exclusive lower and inclusive upper
			// bound, and level3 is set to that lower bound. Example: cultivate_level 350 passes
			// the outer check and gets level 10. It then fails this test and the next, matches the
			// above-300 check, and ends with the Kim Đan string and level3 300.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 200) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 100)) {
				{
					String _setval = "§7Luyện Khí";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 100;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 300) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 200)) {
				{
					String _setval = "§dTrúc Cơ";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 200;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Exactly 300 stays in the previous sub-range; anything above 300 up to 400 lands
			// here.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 400) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 300)) {
				{
					String _setval = "§1Kim Đan";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 300;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 500) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 400)) {
				{
					String _setval = "§dNguyên Anh";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 400;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Each nested check is its own if, so all nine conditions are evaluated even after one
			// has matched, but at most one can be true.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 600) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 500)) {
				{
					String _setval = "§9Hóa Thần";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 500;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 700) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 600)) {
				{
					String _setval = "§1Luyện Hư";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 600;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 800) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 700)) {
				{
					String _setval = "§3Hợp Thể";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 700;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Example: cultivate_level 850 matches only this sub-range, giving level3 800, with
			// level still 10 from the outer step.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 900) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 800)) {
				{
					String _setval = "§aĐại Thừa";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 800;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This last sub-range runs to 1001 instead of 1000. Exactly 1001 therefore still lands
			// here with level3 900, while 1002 moves to the next top-level tier.
			if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
					.cultivate_level <= 1001) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
							.cultivate_level) > 900)) {
				{
					String _setval = "§bĐộ Kiếp";
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Level = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 900;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Above 1001 the tiers no longer nest: each one sets Level, sets level to a fixed value
		// and resets level3 to 0. Example: cultivate_level 5000 passes this test and fails all
		// later ones, leaving level 1000 and level3 0.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 10000) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 1001)) {
			{
				String _setval = "§a§oChân Tiên";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// level here is 1000 while the band starts above 1001, so level sits just under
				// the lower bound. In the later tiers level either equals the exclusive lower
				// bound or sits just under it.
				double _setval = 1000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// level3 only gets non-zero values inside the band up to 1001. Without this reset,
				// a sub-tier value stored on an earlier call would carry over into this tier.
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each bounded tier from here upward ends ten times higher than the one before. Example:
		// cultivate_level 20000 gives this tier's string with level 10000 and level3 0.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 100000) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 10000)) {
			{
				String _setval = "§5§oThiên Tiên";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The upper bound 1000001 moves a single value: exactly 1000001 belongs to this tier, and
		// the next tier starts only above it.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 1000001) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 100000)) {
			{
				String _setval = "§b§oThái Ất Kim Tiên";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 100000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// level 1000000 here sits just under this tier's exclusive lower bound of 1000001.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 10000000) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 1000001)) {
			{
				String _setval = "§4§oThánh";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1000000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Example: cultivate_level 50000000 exceeds 10000000 and is at most 100000001. Level
		// becomes this tier's string, level becomes 10000000 and level3 becomes 0.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 100000001) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 10000000)) {
			{
				String _setval = "§a§lĐại Thánh";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 10000000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last bounded tier, ending at 1000000000; as with 1000001, the odd bound
		// 100000001 means exactly that value stays in the tier below.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level <= 1000000000) && (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
						.cultivate_level) > 100000001)) {
			{
				String _setval = "§e§lThần";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 100000000;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The top tier starts only above 1050000000. Values above 1000000000 up to that threshold
		// match none of the blocks, so the method writes nothing for them.
		if (((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
				.cultivate_level > 1050000000)) {
			{
				String _setval = "§6§lHỗn Nguyên Thần Đế";
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Unlike every other tier, this one resets level to 0 as well as level3.
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
