/*
 * Holds an entity at a saved position. When "eagod" is 1, the current coordinates are saved to
 * "1x", "1y" and "1z" and the state moves to 2. While the state is 2, every call teleports the
 * entity back to those coordinates.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class Spec1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("eagod") == 1) {
			entity.getPersistentData().m_128347_("1x", (entity.m_20185_()));
			entity.getPersistentData().m_128347_("1y", (entity.m_20186_()));
			entity.getPersistentData().m_128347_("1z", (entity.m_20189_()));
			entity.getPersistentData().m_128347_("eagod", 2);
		}
		// This is not an else branch, so the call that saves the position also teleports there at
		// once.
		if (entity.getPersistentData().m_128459_("eagod") == 2) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity.getPersistentData().m_128459_("1x")), (entity.getPersistentData().m_128459_("1y")), (entity.getPersistentData().m_128459_("1z")));
				// A server player also gets a teleport through its connection that keeps its
				// current yaw and pitch, so the client snaps to the same spot.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("1x")), (entity.getPersistentData().m_128459_("1y")),
							(entity.getPersistentData().m_128459_("1z")), _ent.m_146908_(), _ent.m_146909_());
			}
		}
	}
}
