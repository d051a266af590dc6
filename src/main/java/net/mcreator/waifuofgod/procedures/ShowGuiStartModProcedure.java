/*
 * Marks the player as having started the mod by setting start_mod to 1 in the player-variables
 * capability and syncing it. For a server player it then opens the SettingPlayerMod menu at the
 * given position. The position is written into the buffer given to the menu constructor, and
 * NetworkHooks.openScreen also sends it to the client.
 */
package net.mcreator.waifuofgod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.mcreator.waifuofgod.world.inventory.SettingPlayerModMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class ShowGuiStartModProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1.0;
			entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.start_mod = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Client-side calls and non-player entities get only the start_mod write. The screen opens
		// only from the server.
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("SettingPlayerMod");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new SettingPlayerModMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
