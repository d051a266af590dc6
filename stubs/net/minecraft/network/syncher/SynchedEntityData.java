// Stand-in for Minecraft 1.20.1 (net.minecraft.network.syncher.SynchedEntityData): values kept per entity, ids given per class.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
	private final Object entity;
	private final Map<Integer, DataItem<?>> itemsById = new HashMap<>();

	public SynchedEntityData(Object entity) {
		this.entity = entity;
	}

	// defineId: the next free id after those of the class and its superclasses
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> clazz, EntityDataSerializer<T> serializer) {
		synchronized (ENTITY_ID_POOL) {
			int id;
			if (ENTITY_ID_POOL.containsKey(clazz)) {
				id = ENTITY_ID_POOL.get(clazz) + 1;
			} else {
				id = 0;
				for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
					if (ENTITY_ID_POOL.containsKey(c)) {
						id = ENTITY_ID_POOL.get(c) + 1;
						break;
					}
				}
			}
			if (id > 254)
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
			ENTITY_ID_POOL.put(clazz, id);
			return serializer.m_135021_(id);
		}
	}

	// define
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		int id = key.m_135015_();
		if (itemsById.containsKey(id))
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		itemsById.put(id, new DataItem<>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataItem<T> getItem(EntityDataAccessor<T> key) {
		DataItem<T> item = (DataItem<T>) itemsById.get(key.m_135015_());
		if (item == null)
			throw new IllegalArgumentException("Unknown data item " + key.m_135015_() + " for " + entity);
		return item;
	}

	// get
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return getItem(key).value;
	}

	// set
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_276349_(key, value, false);
	}

	public <T> void m_276349_(EntityDataAccessor<T> key, T value, boolean force) {
		DataItem<T> item = getItem(key);
		// Only stores the value; Minecraft also marks it dirty and notifies the entity.
		if (force || !java.util.Objects.equals(value, item.value)) {
			item.value = value;
		}
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}

	public static class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		T value;

		public DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.value = value;
		}
	}
}
