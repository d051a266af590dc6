// Stand-in for Minecraft 1.20.1 (net.minecraft.core.HolderSet): only the members this mod calls.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	// size
	int m_203632_();

	// get
	Holder<T> m_203662_(int index);

	// direct(Holder...)
	@SafeVarargs
	static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
		return new Direct<>(List.of(holders));
	}

	record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
		public int m_203632_() {
			return contents.size();
		}

		public Holder<T> m_203662_(int index) {
			return contents.get(index);
		}

		public Iterator<Holder<T>> iterator() {
			return contents.iterator();
		}
	}
}
