// Stand-in for Curios (top.theillusivec4.curios.common.inventory.CurioStacksHandler): only the members this mod calls.
package top.theillusivec4.curios.common.inventory;

import java.util.ArrayList;
import java.util.List;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class CurioStacksHandler implements ICurioStacksHandler {
	private final String identifier;
	private final DynamicStackHandler stacks;
	private final DynamicStackHandler cosmeticStacks;
	private final List<Boolean> renders = new ArrayList<>();
	private final boolean visible;
	private final boolean cosmetic;

	public CurioStacksHandler(String identifier, int size, boolean visible, boolean cosmetic) {
		this.identifier = identifier;
		this.stacks = new DynamicStackHandler(size);
		this.cosmeticStacks = new DynamicStackHandler(size);
		this.visible = visible;
		this.cosmetic = cosmetic;
		for (int i = 0; i < size; i++)
			renders.add(true);
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public IDynamicStackHandler getStacks() {
		return stacks;
	}

	@Override
	public List<Boolean> getRenders() {
		return renders;
	}

	@Override
	public int getSlots() {
		return stacks.getSlots();
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public boolean hasCosmetic() {
		return cosmetic;
	}

	@Override
	public void grow(int amount) {
		stacks.grow(amount);
		cosmeticStacks.grow(amount);
		for (int i = 0; i < amount; i++)
			renders.add(true);
	}

	@Override
	public void shrink(int amount) {
		amount = Math.min(amount, getSlots());
		stacks.shrink(amount);
		cosmeticStacks.shrink(amount);
		for (int i = 0; i < amount; i++)
			renders.remove(renders.size() - 1);
	}
}
