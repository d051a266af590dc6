// Stand-in for Curios (top.theillusivec4.curios.api.type.capability.ICuriosItemHandler): only the members this mod calls.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;
import java.util.Optional;

import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/** The curio inventory of one wearer: a stacks handler per slot type. */
public interface ICuriosItemHandler {
	Map<String, ICurioStacksHandler> getCurios();

	Optional<ICurioStacksHandler> getStacksHandler(String identifier);

	int getSlots();
}
