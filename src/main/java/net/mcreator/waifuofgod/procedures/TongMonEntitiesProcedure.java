/*
 * Builds a sidebar-style label "Sect: " followed by a sect name chosen from the entity's
 * guide_entity value; unlisted values give an empty name.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;

public class TongMonEntitiesProcedure
{
	public static String execute(Entity entity)
	{
		if (entity == null)
			return "";
		String name = "";
		// Across 0–11, value 2 gives an empty name, values 1 and 3–6 share one name, and values
		// 7–11 share another.
		if (entity.getPersistentData().m_128459_("guide_entity") >= 0 && entity.getPersistentData().m_128459_("guide_entity") <= 11)
		{
			if (entity.getPersistentData().m_128459_("guide_entity") == 0)
			{
				name = "Hắc Minh Âm Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 1)
			{
				name = "Thiên Phạt Lôi Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 2)
			{
				name = "";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 3)
			{
				name = "Thiên Phạt Lôi Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 4)
			{
				name = "Thiên Phạt Lôi Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 5)
			{
				name = "Thiên Phạt Lôi Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 6)
			{
				name = "Thiên Phạt Lôi Cung";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 7)
			{
				name = "Bạch Vân Tông";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 8)
			{
				name = "Bạch Vân Tông";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 9)
			{
				name = "Bạch Vân Tông";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 10)
			{
				name = "Bạch Vân Tông";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 11)
			{
				name = "Bạch Vân Tông";
			}
		}
		else if (entity.getPersistentData().m_128459_("guide_entity") >= 12 && entity.getPersistentData().m_128459_("guide_entity") <= 24)

		{
			// Values 12–14 and 17–24 give an empty name, and so do values outside 0–24 and any
			// fractional values.
			if (entity.getPersistentData().m_128459_("guide_entity") == 12)
			{
				name = "";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 13)
			{
				name = "";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 14)
			{
				name = "";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 15)
			{
				name = "Bạch Vân Tông";
			}
			else if (entity.getPersistentData().m_128459_("guide_entity") == 16)
			{
				name = "Ngọc Hư Cung";
			}
		}
		// The prefix is white and bold; §r resets the formatting so the name shows plain.
		return "§f§lSect: §r" + name;
	}
}
