// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.OwnableEntity): only the members this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface OwnableEntity {
	@Nullable
	UUID m_21805_();

	@Nullable
	Entity m_269323_();
}
