// Stand-in for Minecraft 1.20.1 (net.minecraft.world.scores.criteria.ObjectiveCriteria): only the members this mod calls.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");
	public static final ObjectiveCriteria DUMMY = f_83588_;
	private final String name;

	public ObjectiveCriteria(String name) {
		this.name = name;
	}

	public enum RenderType {
		INTEGER("integer"), HEARTS("hearts");

		private final String id;

		RenderType(String id) {
			this.id = id;
		}
	}
}
