/*
 * For a player, calls m_36022_ once for each of eight mod items, each time with a limit of 64 and
 * a predicate that matches that item. Entities that are not players are left untouched. Each call
 * is independent, so one item being absent does not affect the others.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PhaLietQuyenProjectileKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The predicate compares item types only, building a fresh ItemStack just to read its
		// item, so stack size and any other stack data play no part in matching. Every later block
		// repeats this shape with a different item.
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.PHA_LIET_QUYEN_PROJECTILE.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.LOI_XICH_TRAN_HON.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.THIEN_LOI_THAN_XUYEN.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.VAN_KHI_PHI_DANG.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.LOI_CAU_TAN_DIET.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.THIEN_TRU_DIA_TOAI.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.SONG_XUNG_KICH.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
		if (entity instanceof Player _player)
			_player.m_150109_().m_36022_(p -> new ItemStack(WaifuOfGodModItems.VAN_CON_LOAN_VU.get()).m_41720_() == p.m_41720_(), 64, _player.f_36095_.m_39730_());
	}
}
