/*
 * When the offhand holds the THIEN_LOI_KICH item, it is replaced with a new single NGU_LOI_PHAP
 * stack, and that new stack is enchanted at level 5. This mirrors the other boss-arrow procedure,
 * so repeated use alternates between the two items.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

public class BossArrowKhiVatPhamTamXaDuocSuDungProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity reads as the empty stack, so it never matches.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THIEN_LOI_KICH.get()) {
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.NGU_LOI_PHAP.get()).m_41777_();
				_setstack.m_41764_(1);
				((LivingEntity) entity).m_21008_(InteractionHand.OFF_HAND, _setstack);
				// Marks a player's inventory as changed after the offhand is replaced.
				if (entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44988_, 5);
		}
	}
}
