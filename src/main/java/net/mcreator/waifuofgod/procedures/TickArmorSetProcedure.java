/*
 * Unpacks an armor-set item into its four pieces. When the given stack holds one of two set items
 * and the entity is a player, one matching item is taken from the player's inventory. The player
 * is then given a helmet, chestplate, leggings and boots of the same set. Any other item, or an
 * entity that is not a player, leaves everything unchanged.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class TickArmorSetProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The test compares item types only, so the stack's count, damage or tag data play no part
		// in choosing a branch.
		if (itemstack.m_41720_() == WaifuOfGodModItems.HAC_YEM_GIAP_SET.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				// The predicate matches by item type with a limit of one, so a player carrying
				// several set items loses only one per call, even if the stack passed in holds
				// more.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_YEM_GIAP_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper puts the piece in the inventory, or drops it at the player when
				// it does not fit, so a full inventory does not lose the piece.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_YEM_GIAP_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_YEM_GIAP_LEGGINGS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.HAC_YEM_GIAP_BOOTS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (itemstack.m_41720_() == WaifuOfGodModItems.KHONG_VU_GIAP_SET.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_HELMET.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_CHESTPLATE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_LEGGINGS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(WaifuOfGodModItems.KHONG_VU_GIAP_BOOTS.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
