package net.mcreator.waifuofgod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.world.inventory.AttackUMinhNuDeMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuMenu;
import net.mcreator.waifuofgod.world.inventory.WaifuUMinhNuDeMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkHooks;

/**
 * On right-click, records the clicking entity's UUID string under "player" and raises the
 * click_waifu flag.
 */
public class WaifuKhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128347_("click_waifu", 1);
		entity.getPersistentData().m_128359_("player", sourceentity.m_20149_());
		// The Waifu screen shows and drives the companion these marks name (EntityModelProcedure), opened at its position; the
		// U Minh Nu De (GuardSumEntity, whose interaction ActionWaifu2Procedure plays on these marks) has her own two, split
		// as her tick splits attack mode and waifu mode (DATA_waifu_mode).
		if (sourceentity instanceof ServerPlayer _ent) {
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Waifu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf _buf = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos);
					if (entity instanceof GuardSumEntity _guard)
						return _guard.m_20088_().m_135370_(GuardSumEntity.DATA_waifu_mode) ? new WaifuUMinhNuDeMenu(id, inventory, _buf) : new AttackUMinhNuDeMenu(id, inventory, _buf);
					return new WaifuMenu(id, inventory, _buf);
				}
			}, _bpos);
		}
	}
}
