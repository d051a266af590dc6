// Stand-in for GeckoLib 4 (software.bernie.geckolib.core.object.DataTicket): only the members this mod calls.
package software.bernie.geckolib.core.object;

import java.util.Objects;

public class DataTicket<D> {
	private final String id;
	private final Class<? extends D> objectType;

	public DataTicket(String id, Class<? extends D> objectType) {
		this.id = id;
		this.objectType = objectType;
	}

	public String id() {
		return id;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DataTicket<?> other && id.equals(other.id) && objectType == other.objectType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, objectType);
	}

	@Override
	public String toString() {
		return "DataTicket[" + id + "]";
	}
}
