/*
 * Returns the cultivation Level string of the player whose UUID string equals the "uuid_player"
 * tag on the entity's held item, read from the mod's player capability, or "" when no player
 * matches. A non-living entity is checked with an empty stack.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TenCanhGioiPlayerThamGiaProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String NameLevel = "";
		// The loop walks a copy of the world's list; if several players matched, the last one
		// wins, and a player without the capability yields the default PlayerVariables Level.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("uuid_player")
					.equals(entityiterator.m_20149_()))
				NameLevel = (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new WaifuOfGodModVariables.PlayerVariables())).Level;
		}
		return NameLevel;
	}
}
