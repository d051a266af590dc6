package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ThuThamGiaTongMonKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An item is bound only once: an empty uuid_player means unbound, and later right-clicks
		// never overwrite the owner.
		if (itemstack.m_41784_().m_128461_("uuid_player").equals("")) {
			itemstack.m_41784_().m_128359_("uuid_player", entity.m_20149_());
			{
				Entity _ent = entity;
				// Swings the player's arm as visual feedback when the item is bound.
				if (_ent instanceof Player _player)
					_player.m_6915_();
			}
		}
	}
}
