// Stand-in for Curios (top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler): only the members this mod calls.
package top.theillusivec4.curios.api.type.inventory;

import java.util.List;

/** The slots of one slot type on one wearer, with their cosmetic slots and whether each renders. */
public interface ICurioStacksHandler {
	String getIdentifier();

	IDynamicStackHandler getStacks();

	List<Boolean> getRenders();

	int getSlots();

	boolean isVisible();

	boolean hasCosmetic();

	void grow(int amount);

	void shrink(int amount);
}
