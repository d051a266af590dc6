/*
 * Sets up the main-hand item as a skill item from a GUI. It stores the text from the setup_bi_ky
 * box as name_skill, clears creative, sets count_bi_ky to 3, rolls four Kungfu_1_n values and
 * passes the stack to LocTenBiKyProcedure. Every step reads the main hand again, so all writes
 * land on one stack only while the held item stays the same.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.HashMap;

import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SetSkillTrucBiKyProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		// A null guistate stops everything. If the setup_bi_ky box is absent, name_skill is stored
		// as the empty string.
		if (entity == null || guistate == null)
			return;
		String text1 = "";
		String text2 = "";
		double num1 = 0;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("name_skill",
				(((guistate.containsKey("text:setup_bi_ky") ? ((EditBox) guistate.get("text:setup_bi_ky")).m_94155_() : ""))));
		if (entity instanceof Player _player)
			_player.m_6915_();
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("creative", false);
		// geckoAnim is reset to empty only for a TrucBiKyItem. The other tag fields are written
		// whatever the item is.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof TrucBiKyItem) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "empty");
		}
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("count_bi_ky", 3.0);
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Kungfu_1_1", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Kungfu_1_2", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Kungfu_1_3", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Kungfu_1_4", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
		// This call runs after all tag writes, so it sees the new name, the count and the four
		// rolls. Each roll is a whole number from 1 to 8 inclusive, drawn from a new RandomSource
		// and stored as a double.
		LocTenBiKyProcedure.execute(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
	}
}
