/*
 * Handles use of a request letter item. An unsigned letter, whose uuid_player tag is empty, is
 * stamped with the user's UUID, and the player's open container is closed. A signed letter opens
 * the GUIThuThamGiaTongMon screen, but only for a server player, so on the client side a signed
 * letter does nothing here.
 */
package net.mcreator.waifuofgod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifuofgod.world.inventory.GUIThuThamGiaTongMonMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;

public class ThuThamGiaTongMonKhiDuocNhapChuotPhaiProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128461_("uuid_player").equals("")) {
			itemstack.m_41784_().m_128359_("uuid_player", entity.m_20149_());
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player)
					_player.m_6915_();
			}
		} else if (entity instanceof ServerPlayer _ent) {
			// A signed letter opens the request screen, which shows the player it names (PlayerThuThamGiaTongMonProcedure)
			// and lets its holder approve them (AcceptThamGiaTongMonProcedure).
			BlockPos _bpos = _ent.m_20183_();
			// NetworkHooks also writes the player's block position to the client, so both sides
			// build the menu with the same position.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("GUIThuThamGiaTongMon");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads that same position from a fresh buffer.
					return new GUIThuThamGiaTongMonMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
