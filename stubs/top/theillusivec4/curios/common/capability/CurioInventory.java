// Stand-in for Curios (top.theillusivec4.curios.common.capability.CurioInventory): only the members this mod calls.
package top.theillusivec4.curios.common.capability;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.common.inventory.CurioStacksHandler;

/** One wearer's curio slots, a stacks handler per slot type, in the order the types were registered. */
public class CurioInventory implements ICuriosItemHandler {
	private final LivingEntity wearer;
	private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

	public CurioInventory(LivingEntity wearer) {
		this.wearer = wearer;
	}

	public void addMissingSlotTypes(Collection<SlotTypeMessage> types) {
		for (SlotTypeMessage type : types) {
			ICurioStacksHandler existing = curios.get(type.getIdentifier());
			if (existing == null)
				curios.put(type.getIdentifier(), new CurioStacksHandler(type.getIdentifier(), type.getSize(), type.isVisible(), type.hasCosmetic()));
			else if (existing.getSlots() < type.getSize())
				existing.grow(type.getSize() - existing.getSlots());
		}
	}

	@Override
	public Map<String, ICurioStacksHandler> getCurios() {
		return Collections.unmodifiableMap(curios);
	}

	@Override
	public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
		return Optional.ofNullable(curios.get(identifier));
	}

	@Override
	public int getSlots() {
		int total = 0;
		for (ICurioStacksHandler handler : curios.values())
			total += handler.getSlots();
		return total;
	}
}
