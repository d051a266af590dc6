/*
 * Runs when an interface closes. If the entity's persistent "storage_ring" flag is set, it stores
 * a copy of the main-hand item in the Curios "storage_ring" slot group. It then moves the
 * capability's item_storege_curios stack into the main hand and empties that field.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public class HaPhamNhanTruVatKhiGiaoDienNayDuocDongProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20095_();
		if (entity instanceof LivingEntity _entity && entity.getPersistentData().m_128471_("storage_ring")) {
			// The flag is cleared first, so each setting of the flag leads to one swap.
			entity.getPersistentData().m_128379_("storage_ring", false);
			// The held stack is read before the hand is replaced below; the Curios callback runs
			// right away and copies it while it is still the old item.
			var _mainHandItem = _entity.m_21205_();
			CuriosApi.getCuriosHelper().getCuriosHandler(_entity).ifPresent(_itemHandler -> _itemHandler.getStacksHandler("storage_ring").ifPresent(stacksHandler -> {
				for (int i = 0; i < stacksHandler.getStacks().getSlots(); i++) {
					// Only the first empty slot gets the copy; if no slot is empty, nothing is
					// stored.
					if (stacksHandler.getStacks().getStackInSlot(i).m_41619_()) {
						stacksHandler.getStacks().setStackInSlot(i, _mainHandItem.m_41777_());
						break;
					}
				}
			}));
			_entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				ItemStack _setval = capability.item_storege_curios;
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setval.m_41777_());
				capability.item_storege_curios = ItemStack.f_41583_;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
