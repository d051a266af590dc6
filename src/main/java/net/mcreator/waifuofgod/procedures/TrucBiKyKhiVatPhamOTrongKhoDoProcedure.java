/*
 * Keeps per-stack state for the given item. It ensures one enchantment is present at level 5. It
 * flags the stack as creative only for a creative-mode player standing on a THANH_VAN_DINH block.
 * Otherwise it rolls the stack's values once and removes an item when no uses remain. It also
 * resets the animation of a TrucBiKyItem stack while the entity's open_bi_ky lies in (0, 2].
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.item.TrucBiKyItem;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class TrucBiKyKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double rand1 = 0;
		double rand2 = 0;
		double rand3 = 0;
		double rand4 = 0;
		double num7 = 0;
		double total = 0;
		double num6 = 0;
		double num1 = 0;
		double num5 = 0;
		double num4 = 0;
		double num3 = 0;
		double num2 = 0;
		String name_bi_ky_1 = "";
		// This runs on every call, so the enchantment is put back at level 5 whenever it is
		// absent; an existing level, even a lower one, is kept.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, itemstack) == 0)
			itemstack.m_41663_(Enchantments.f_44965_, 5);
		// On the server the game mode comes from the server player; on a client it comes from that
		// player's entry in the client's player list. Any other entity counts as not creative.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _plr)
					return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity) && (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 0.25), entity.m_20189_())))
				.m_60734_() == WaifuOfGodModBlocks.THANH_VAN_DINH.get()) {
			// The flag is recomputed on every call, so it holds only while both the game mode and
			// the block 0.25 below the feet match; while it is true, neither the first roll nor
			// the removal below takes place.
			itemstack.m_41784_().m_128379_("creative", true);
		} else {
			itemstack.m_41784_().m_128379_("creative", false);
		}
		if (!itemstack.m_41784_().m_128471_("creative")) {
			// An empty name_skill marks a stack that has not been rolled yet, so it is given four
			// Kungfu values from 1 to 8 inclusive and three uses only once.
			if (itemstack.m_41784_().m_128461_("name_skill").equals("")) {
				itemstack.m_41784_().m_128347_("Kungfu_1_1", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				itemstack.m_41784_().m_128347_("Kungfu_1_2", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				itemstack.m_41784_().m_128347_("Kungfu_1_3", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				itemstack.m_41784_().m_128347_("Kungfu_1_4", Mth.m_216271_(RandomSource.m_216327_(), 1, 8));
				itemstack.m_41784_().m_128347_("count_bi_ky", 3);
				itemstack.m_41784_().m_128359_("name_skill", RandomBiKyProcedure.execute());
				// The id joins four numbers from -20 to 20 as text, e.g. 5, -12, 0 and 17 give
				// "5-12017".
				itemstack.m_41784_().m_128359_("id", new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (-20), 20))
						+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (-20), 20))
						+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (-20), 20))
						+ new DecimalFormat("##.##").format(Mth.m_216271_(RandomSource.m_216327_(), (-20), 20)));
				LocTenBiKyProcedure.execute(itemstack);
			}
			// With no uses left, one item of this exact stack is removed.
			if (itemstack.m_41784_().m_128459_("count_bi_ky") <= 0) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = (itemstack);
					_player.m_150109_().m_36022_(p -> _setstack == p, 1, _player.f_36095_.m_39730_());
				}
			}
		}
		// open_bi_ky values above 2, such as the 4 set while the menu is open, leave the animation
		// unchanged.
		if (entity.getPersistentData().m_128459_("open_bi_ky") > 0 && entity.getPersistentData().m_128459_("open_bi_ky") <= 2) {
			if (itemstack.m_41720_() instanceof TrucBiKyItem)
				itemstack.m_41784_().m_128359_("geckoAnim", "empty");
		}
	}
}
