/*
 * Builds a rank label for an entity: the player's Level string followed by a coloured rank suffix,
 * chosen from three numeric fields of the mod's player-variables capability (cultivate_level,
 * level and level3). UpLevelProcedure.execute runs first, and every field is read after it through
 * getCapability(...).orElse(new PlayerVariables()), so an entity without the capability is ranked
 * from a freshly built default object. cultivate_level selects one of three regimes. Above 10 up
 * to 1001, bands start at level3 and are spaced by level. Above 1001 up to 1000000000, bands are
 * multiples of level, and each band is split again by the absolute size of cultivate_level. Any
 * other value gives the bare Level string. A value that lands in the first two regimes but in none
 * of their bands gives an empty string.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Holds only a static entry point and keeps no state of its own, so each call reads the capability
 * afresh and nothing carries over between calls.
 */
public class LevelLayoutProcedure {

    /**
     * Returns the rank label for entity, or an empty string for a null entity. No branch returns
     * early; each matching test overwrites text_infor, and whatever the last matching test wrote
     * is the result. Each read builds a new default PlayerVariables as the orElse argument even
     * when the capability is present, because Java evaluates the argument before the call.
     */
    public static String execute(Entity entity) {
        // A null entity returns here before UpLevelProcedure is invoked, so no update runs for it.
        if (entity == null)
            return "";

        // Starts empty and stays empty when cultivate_level enters the first or second regime but
        // falls outside every band tested there.
        String text_infor = "";
        // Runs before any field is read, so every comparison below sees the capability values as
        // they stand after this call, not as they were on entry.
        UpLevelProcedure.execute(entity);

        // ===== Phần cảnh giới nhỏ =====

        if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1001
                && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 10) {

            // First regime, 10 < cultivate_level <= 1001. Ten bands of width level start at
            // level3, and band k covers (level3 + (k-1)*level, level3 + k*level]. The 0 * level
            // term makes this first band's lower bound level3 itself. The tests are separate ifs
            // rather than else-if, so overlapping bands would let a later match overwrite an
            // earlier one. With a positive level the bands are disjoint and at most one assigns.
            // Example: level3 = 10, level = 99, cultivate_level = 50 passes 10 < 50 <= 109, so
            // this band's label is used.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 0 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                // § is Minecraft's text-formatting prefix, so the character after it sets the
                // colour of the rank name that follows. Level is placed in front unchanged.
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§0 Nhất Phẩm";
            }

            // Second band, (level3 + level, level3 + 2*level]. Its lower bound equals the first
            // band's upper bound, so a boundary value belongs only to the lower band. With level3
            // = 10 and level = 99, a cultivate_level of 109 stays in band one, while 110 lands
            // here because 110 <= 208.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 2 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                // Same shape as the first label; only the colour code and rank name change. The
                // same code-to-name pairing is reused for the matching band of the second regime
                // below.
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§8 Nhị Phẩm";
            }

            // Third band, (level3 + 2*level, level3 + 3*level]. Example: level3 = 10, level = 99,
            // cultivate_level = 250 fails band two because 250 > 208, and passes here because 250
            // <= 307.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 3 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 2 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§7 Tam Phẩm";
            }

            // Fourth band, (level3 + 3*level, level3 + 4*level]. Every band keeps the multiplier
            // of level3 at 1, so level3 only shifts the whole ladder and level sets its step.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 4 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 3 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                // As in every band, the label replaces text_infor outright rather than appending
                // to it, so nothing from an earlier assignment survives into the result.
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§d Tứ Phẩm";
            }

            // Fifth band, (level3 + 4*level, level3 + 5*level]. With level3 = 0 and level = 100
            // this is (400, 500].
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 5 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 4 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§1 Ngũ Phẩm";
            }

            // Sixth band, (level3 + 5*level, level3 + 6*level]. If level is zero, this band and
            // every band before the tenth collapses to (level3, level3], which no value satisfies,
            // so none of them assigns.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 6 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 5 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§b Lục Phẩm";
            }

            // Seventh band, (level3 + 6*level, level3 + 7*level]; the multipliers step by one from
            // band to band, so the ladder has no gaps while level is positive.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 7 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 6 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§4 Thất Phẩm";
            }

            // Eighth band, (level3 + 7*level, level3 + 8*level].
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 8 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 7 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§2 Bát Phẩm";
            }

            // Ninth band, (level3 + 8*level, level3 + 9*level]. With level3 = 10 and level = 99
            // this is (802, 901], and the next band's +1 carries the ladder's top to 1001, the
            // same as the regime's own ceiling.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 9 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 8 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                // A tenth test still follows this one, so a value matching both would end with the
                // tenth label. That cannot happen while level is positive, because the bands do
                // not overlap.
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§e Cửu Phẩm";
            }

            // Tenth band, (level3 + 9*level, level3 + 10*level + 1]. It is the only band whose
            // upper bound carries +1, so it is one unit wider than the others. Example: level3 =
            // 10, level = 99 gives (901, 1001].
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 10 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level + 1)
                    && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level3 + 9 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level))) {
                // This §6 label has no counterpart in the second regime, whose ladder stops after
                // nine bands.
                text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§6 Đỉnh Phong";
            }

        } 
        else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000
                && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1001) {

            // ===== Nhẩy cảnh giới lớn =====

            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 2 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (1 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level + 1)) {

                // Second regime, 1001 < cultivate_level <= 1000000000. Nine bands are multiples of
                // level with no level3 offset: band k covers (k*level, (k+1)*level]. This first
                // band opens above level + 1, and the ninth closes at 10*level + 1. Inside each
                // band, the absolute size of cultivate_level picks the last word of the rank name:
                // up to 1000000, up to 100000000, or up to 1000000000. Example: level = 1000,
                // cultivate_level = 1500 passes 1001 < 1500 <= 2000 and then 1500 <= 1000000,
                // giving Level + "§0 Nhất Tinh".
                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1001) {
                    // The sub-tiers are chained with else-if, so at most one assigns per band. The
                    // band tests themselves stay separate ifs.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§0 Nhất Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000001) {
                    // Middle sub-tier of the first band, cultivate_level in (1000001, 100000000].
                    // To reach it, 2*level must exceed 1000001.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§0 Nhất Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000001) {
                    // Top sub-tier, (100000001, 1000000000]. Its ceiling equals the regime's own
                    // ceiling, so no value inside this regime exceeds it.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§0 Nhất Thiên";
                }
            }

            // Second band, (2*level, 3*level]. From here through the eighth band, the sub-tiers
            // use lower bounds 1000, 1000000 and 100000000. The lowest bound of 1000 never decides
            // anything, because this regime already requires cultivate_level > 1001.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 3 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (2 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                // Example: level = 1000, cultivate_level = 2500 passes 2000 < 2500 <= 3000 and
                // then 1000 < 2500 <= 1000000, giving Level + "§8 Nhị Tinh".
                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§8 Nhị Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§8 Nhị Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    // Example: level = 50000000, cultivate_level = 120000000 is in this band
                    // because 100000000 < 120000000 <= 150000000. It skips the two lower sub-tiers
                    // because it exceeds 100000000, and ends here with Level + "§8 Nhị Thiên".
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§8 Nhị Thiên";
                }
            }

            // Third band, (3*level, 4*level]. Example: level = 1000, cultivate_level = 3500 passes
            // 3000 < 3500 <= 4000 and then 3500 <= 1000000, giving Level + "§7 Tam Tinh".
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 4 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (3 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§7 Tam Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    // Middle sub-tier, (1000000, 100000000]. Inside this band it can only be
                    // reached when 4*level exceeds 1000000, that is, when level is above 250000.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§7 Tam Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§7 Tam Thiên";
                }
            }

            // Fourth band, (4*level, 5*level], with the same three sub-tiers as the bands around
            // it.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 5 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (4 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§d Tứ Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§d Tứ Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    // Example: level = 30000000, cultivate_level = 140000000 lies in (120000000,
                    // 150000000] and above 100000000, giving Level + "§d Tứ Thiên".
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§d Tứ Thiên";
                }
            }

            // Fifth band, (5*level, 6*level]. Its lowest sub-tier needs 6*level above 1001 before
            // any value can reach it.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 6 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (5 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§1 Ngũ Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§1 Ngũ Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§1 Ngũ Thiên";
                }
            }

            // Sixth band, (6*level, 7*level].
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 7 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (6 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§b Lục Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§b Lục Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§b Lục Thiên";
                }
            }

            // Seventh band, (7*level, 8*level].
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 8 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (7 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§4 Thất Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§4 Thất Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    // Example: level = 100000000 makes this band (700000000, 800000000], so
                    // cultivate_level = 750000000 gets Level + "§4 Thất Thiên".
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§4 Thất Thiên";
                }
            }

            // Eighth band, (8*level, 9*level]. With level = 110000000 it is (880000000,
            // 990000000], which fits entirely within the top sub-tier.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 9 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (8 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§2 Bát Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§2 Bát Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000000) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§2 Bát Thiên";
                }
            }

            // Ninth band, (9*level, 10*level + 1]. Here the sub-tier bounds move up by one, to
            // (1001, 1000001], (1000001, 100000001] and (100000001, 1000000000]. If level is at
            // most 100, this band's ceiling of 10*level + 1 is at most 1001, below every value the
            // regime admits. In that case no band matches and the result is an empty string.
            if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 10 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).level + 1
                    && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > (9 * entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).level)) {

                // Example: level = 1000 gives the band (9000, 10001]. cultivate_level = 10001 is
                // included because of the +1, and being within (1001, 1000001] it gets Level + "§e
                // Cửu Tinh".
                if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000001 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1001) {
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§e Cửu Tinh";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000001 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 1000001) {
                    // The +1 in 100000001 pairs with the band's 10*level + 1 ceiling. With level =
                    // 10000000 the band is (90000000, 100000001], and its top value 100000001
                    // still lands in this middle sub-tier.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§e Cửu Trọng";
                } else if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1000000000 && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level > 100000001) {
                    // Top sub-tier, (100000001, 1000000000]. It has no +1 on its ceiling because
                    // the regime itself stops at 1000000000.
                    text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level + "§e Cửu Thiên";
                }
            }

        } else {
            // Reached when cultivate_level is 10 or less, or above 1000000000. The label is then
            // Level alone, with no colour code or rank suffix. Level is assigned directly to a
            // String here, so it is the String field, separate from the numeric level used as the
            // band width.
            text_infor = entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new WaifuOfGodModVariables.PlayerVariables()).Level;
        }

        // Returns what the last matching assignment left, or the empty string when no test
        // matched.
        return text_infor;
    }
}
