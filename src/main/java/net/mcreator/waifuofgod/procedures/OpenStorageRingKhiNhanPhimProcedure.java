/*
 * Opens the first ring found in the player's Curios storage_ring slots. The item currently in the
 * main hand is saved into the player capability and synced. A copy of the ring goes into the main
 * hand and its slot is emptied. The ring's use action is then run as though right-clicked, and the
 * storage_ring flag is set in persistent data.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class OpenStorageRingKhiNhanPhimProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20095_();
		// Only server-side players continue, so slot changes and the capability sync happen on the
		// server.
		if (entity instanceof ServerPlayer player) {
			CuriosApi.getCuriosHelper().getCuriosHandler(player).ifPresent(curiosInventory -> {
				// get item handler of "storage_ring" slot type
				curiosInventory.getStacksHandler("storage_ring").ifPresent(stacksHandler -> {
					// The loop stops at the first non-empty slot, so only one ring is handled even
					// when several slots are filled.
					for (int i = 0; i < stacksHandler.getStacks().getSlots(); i++) {
						ItemStack itemstack = stacksHandler.getStacks().getStackInSlot(i);
						if (!itemstack.m_41619_()) {
							// remember the item currently held in the main hand
							{
								// The hand item must be read before setMainHand overwrites it.
								// Otherwise the stored item_storege_curios would be the ring
								// itself.
								ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.item_storege_curios = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// put a copy of the ring into the main hand
							ItemStack _itemDonor = (itemstack).m_41777_();
							player.m_21008_(InteractionHand.MAIN_HAND, _itemDonor);
							// clear the ring slot
							{
								final ItemStack _setstack = ItemStack.f_41583_;
								final int _sltid = i;
								stacksHandler.getStacks().setStackInSlot(_sltid, _setstack);
							}
							// Running the item's use method with the main hand triggers whatever
							// the ring does on right-click.
							player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
							entity.getPersistentData().m_128379_("storage_ring", true);
							// This break leaves only the slot loop.
							break;
						}
					}
				});
			});
		}
	}
}
