/*
 * Builds a gold-tinted "Realm Stage" label for the player tied to an item. It reads the
 * "uuid_player" string from the tag of the item returned by m_21205_ on the calling entity. It
 * then scans world.m_6907_() for an entity whose m_20149_ string matches. The label shows that
 * player's cultivate_level from the mod's player-variables capability, or a default
 * PlayerVariables when the capability is absent. It returns "" when nothing matches or the entity
 * is null.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CanhGioiPlayerThamGiaProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String level = "";
		// The list is copied first, so the loop walks a snapshot; if several entries match, the
		// last one sets the label.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("uuid_player"))
					.equals(entityiterator.m_20149_())) {
				// Shows the matched player's cultivate_level with at most
				// one decimal, e.g. 3.25 becomes "3.2" or "3.3" depending on rounding.
				level = "§6§o" + ("Realm Stage: " + new DecimalFormat("##.#")
						.format((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level));
			}
		}
		return level;
	}
}
