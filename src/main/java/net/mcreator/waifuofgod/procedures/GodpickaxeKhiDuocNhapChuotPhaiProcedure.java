/*
 * Toggles the smelted boolean in the item's tag on each use, turning true into false and false or
 * absent into true. When run on the server, it tells a player the new state in chat.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GodpickaxeKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128471_("smelted")) {
			itemstack.m_41784_().m_128379_("smelted", (false));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("FASLE Smelted"), false);
		} else {
			itemstack.m_41784_().m_128379_("smelted", (true));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("TRUE Smelted"), false);
		}
	}
}
