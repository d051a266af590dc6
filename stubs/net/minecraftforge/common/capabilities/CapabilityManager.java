// Stand-in for Forge (net.minecraftforge.common.capabilities.CapabilityManager): one Capability object per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	static synchronized <T> Capability<T> get(String name, boolean register) {
		Capability<T> cap = (Capability<T>) CAPABILITIES.computeIfAbsent(name.replace('$', '.'), Capability::new);
		if (register)
			cap.registered = true;
		return cap;
	}
}
