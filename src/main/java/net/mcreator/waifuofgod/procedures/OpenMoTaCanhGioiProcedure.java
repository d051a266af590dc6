package net.mcreator.waifuofgod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifuofgod.world.inventory.MoTaCanhGioiMenu;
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

// First page of the realm descriptions (pre-immortal stages): the guide's "introduction to cultivation realms" button and the back arrow of the next page.
public class OpenMoTaCanhGioiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the type test.
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			// The coordinates are rounded down to one block position, and that one value goes to
			// both the client and the server menu.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// Literal title, shown the same in every language.
					return Component.m_237113_("MoTaCanhGioi");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new MoTaCanhGioiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}
