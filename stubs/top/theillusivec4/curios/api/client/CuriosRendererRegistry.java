// Stand-in for Curios (top.theillusivec4.curios.api.client.CuriosRendererRegistry): only the members this mod calls.
package top.theillusivec4.curios.api.client;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** The curio renderer of each item: registered as a factory, made once on first use. */
public final class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> RENDERER_REGISTRY = new ConcurrentHashMap<>();
	private static final Map<Item, ICurioRenderer> RENDERERS = new ConcurrentHashMap<>();

	private CuriosRendererRegistry() {
	}

	public static void register(Item item, Supplier<ICurioRenderer> renderer) {
		RENDERER_REGISTRY.put(item, renderer);
		RENDERERS.remove(item);
	}

	public static Optional<ICurioRenderer> getRenderer(Item item) {
		Supplier<ICurioRenderer> supplier = RENDERER_REGISTRY.get(item);
		if (supplier == null)
			return Optional.empty();
		// Made on first lookup. Curios instead builds every renderer in one load step.
		return Optional.of(RENDERERS.computeIfAbsent(item, i -> supplier.get()));
	}
}
