// Stand-in for Minecraft 1.20.1 (net.minecraft.commands.arguments.EntityAnchorArgument): only the members this mod calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET("feet"), EYES("eyes");

		private final String name;

		Anchor(String name) {
			this.name = name;
		}

		// apply(Entity): the point of the entity this anchor names
		public Vec3 m_90377_(Entity entity) {
			return this == EYES ? new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_()) : entity.m_20182_();
		}

		// getByName
		public static Anchor m_90384_(String name) {
			for (Anchor a : values())
				if (a.name.equals(name))
					return a;
			return null;
		}
	}
}
