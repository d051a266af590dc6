/*
 * Stores the value 3 under the key item_gecko in the entity's persistent data and ignores a null
 * entity.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class Item_Gecko_Main_HandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("item_gecko", 3);
	}
}
