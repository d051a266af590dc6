// Stand-in for Curios (top.theillusivec4.curios.common.event.CuriosEventHandler): only the members this mod calls.
package top.theillusivec4.curios.common.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * Curios' living tick, to be registered on the Forge bus: ticks each worn curio item, and on the
 * server calls onUnequip / onEquip (moving the curio's attribute modifiers) when a slot's stack changed since the last tick.
 */
public class CuriosEventHandler {
	@SubscribeEvent
	public void tick(LivingEvent.LivingTickEvent evt) {
		LivingEntity livingEntity = evt.getEntity();
		CuriosApi.getCuriosHelper().getCuriosHandler(livingEntity).ifPresent(handler -> handler.getCurios().forEach((identifier, stacksHandler) -> {
			IDynamicStackHandler stackHandler = stacksHandler.getStacks();
			for (int i = 0; i < stacksHandler.getSlots(); i++) {
				SlotContext slotContext = new SlotContext(identifier, livingEntity, i, false, stacksHandler.getRenders().get(i));
				ItemStack stack = stackHandler.getStackInSlot(i);
				if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
					curio.curioTick(slotContext, stack);
				if (!livingEntity.m_9236_().f_46443_) {
					ItemStack prevStack = stackHandler.getPreviousStackInSlot(i);
					// Unlike Curios, this stub posts no CurioChangeEvent and sends clients no sync
					// when a slot's stack changes.
					if (!ItemStack.m_41728_(stack, prevStack)) {
						// the slot's own id names the attribute modifiers a curio gives while worn there
						java.util.UUID uuid = java.util.UUID.nameUUIDFromBytes((identifier + i).getBytes());
						if (prevStack.m_41720_() instanceof ICurioItem prevCurio) {
							livingEntity.m_21204_().m_22161_(prevCurio.getAttributeModifiers(slotContext, uuid, prevStack));
							prevCurio.onUnequip(slotContext, stack, prevStack);
						}
						if (stack.m_41720_() instanceof ICurioItem curio) {
							livingEntity.m_21204_().m_22178_(curio.getAttributeModifiers(slotContext, uuid, stack));
							curio.onEquip(slotContext, prevStack, stack);
						}
						stackHandler.setPreviousStackInSlot(i, stack.m_41777_());
					}
				}
			}
		}));
	}
}
