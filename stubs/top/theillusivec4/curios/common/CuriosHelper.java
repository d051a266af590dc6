// Stand-in for Curios (top.theillusivec4.curios.common.CuriosHelper): only the members this mod calls.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.InterModComms;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;
import top.theillusivec4.curios.common.capability.CurioInventory;

/**
 * Keeps each player's curio inventory (made on first use with the slot types registered so far) and
 * searches it. Curios gives inventories to players only.
 */
public class CuriosHelper implements ICuriosHelper {
	/**
	 * Inventories live only in this weak map and are never saved, unlike Curios, which attaches
	 * them to the entity as a capability and saves them with it.
	 */
	private final Map<LivingEntity, CurioInventory> inventories = Collections.synchronizedMap(new WeakHashMap<>());

	/** The slot types the mods asked for through InterModComms, by identifier (a repeated type keeps its largest size). */
	public static Map<String, SlotTypeMessage> getSlotTypes() {
		Map<String, SlotTypeMessage> types = new LinkedHashMap<>();
		InterModComms.getMessages("curios").filter(m -> SlotTypeMessage.REGISTER_TYPE.equals(m.method())).forEach(m -> {
			Object message = m.messageSupplier().get();
			if (message instanceof SlotTypeMessage type)
				types.merge(type.getIdentifier(), type, (a, b) -> b.getSize() > a.getSize() ? b : a);
		});
		return types;
	}

	@Override
	public LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity livingEntity) {
		if (!(livingEntity instanceof Player))
			return LazyOptional.empty();
		CurioInventory inventory = inventories.computeIfAbsent(livingEntity, CurioInventory::new);
		inventory.addMissingSlotTypes(getSlotTypes().values());
		return LazyOptional.of(() -> inventory);
	}

	@Override
	public Optional<SlotResult> findEquippedCurio(Item item, LivingEntity livingEntity) {
		return findEquippedCurio(stack -> stack.m_41720_() == item, livingEntity);
	}

	@Override
	public Optional<SlotResult> findEquippedCurio(Predicate<ItemStack> filter, LivingEntity livingEntity) {
		List<SlotResult> found = findCurios(livingEntity, filter);
		return found.isEmpty() ? Optional.empty() : Optional.of(found.get(0));
	}

	@Override
	public List<SlotResult> findCurios(LivingEntity livingEntity, Predicate<ItemStack> filter) {
		List<SlotResult> result = new ArrayList<>();
		getCuriosHandler(livingEntity).ifPresent(handler -> handler.getCurios().forEach((id, stacksHandler) -> {
			IDynamicStackHandler stacks = stacksHandler.getStacks();
			for (int i = 0; i < stacks.getSlots(); i++) {
				ItemStack stack = stacks.getStackInSlot(i);
				if (!stack.m_41619_() && filter.test(stack))
					result.add(new SlotResult(new SlotContext(id, livingEntity, i, false, stacksHandler.getRenders().get(i)), stack));
			}
		}));
		return result;
	}
}
