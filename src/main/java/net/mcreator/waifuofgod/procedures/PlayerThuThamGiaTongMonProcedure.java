/*
 * Returns the world player whose string UUID equals the uuid_player tag on the given entity's
 * main-hand item. If several match, the last one wins; a null entity or no match gives null.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PlayerThuThamGiaTongMonProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		Entity player = null;
		for (Entity entityiterator : new ArrayList<Entity>(world.m_6907_())) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("uuid_player"))
					.equals(entityiterator.m_20149_())) {
				player = entityiterator;
			}
		}
		return player;
	}
}
