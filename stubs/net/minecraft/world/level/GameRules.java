// Stand-in for Minecraft 1.20.1 (net.minecraft.world.level.GameRules): only the members this mod calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Supplier<? extends Value<?>>> TYPES = new LinkedHashMap<>();
	/**
	 * Only three rules exist here, not Minecraft's full set.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> f_46133_ = m_46189_("keepInventory", () -> new BooleanValue(false));
	public static final GameRules.Key<GameRules.BooleanValue> f_46156_ = m_46189_("doImmediateRespawn", () -> new BooleanValue(false));
	public static final GameRules.Key<GameRules.BooleanValue> f_46140_ = m_46189_("doDaylightCycle", () -> new BooleanValue(true));
	private final Map<Key<?>, Value<?>> rules = new HashMap<>();

	public GameRules() {
		for (Map.Entry<Key<?>, Supplier<? extends Value<?>>> e : TYPES.entrySet())
			rules.put(e.getKey(), e.getValue().get());
	}

	public static <T extends Value<T>> GameRules.Key<T> m_46189_(String name, Supplier<T> factory) {
		GameRules.Key<T> key = new GameRules.Key<>(name);
		TYPES.put(key, factory);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(GameRules.Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).get());
	}

	public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T extends Value<T>> {
		final String id;

		public Key(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		public BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}

		public boolean get() {
			return value;
		}

		/**
		 * The server is ignored; Minecraft would also run the rule's change callback.
		 */
		public void m_46246_(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
