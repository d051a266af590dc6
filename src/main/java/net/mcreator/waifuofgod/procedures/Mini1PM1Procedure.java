/*
 * Holds a living entity at coordinates saved in its persistent data and counts its calls in a
 * "tick" value kept there. On the server, it removes the entity after 600 calls, or sooner once
 * any player is inside a small box around it. Each call also clears the entity's effects and then,
 * on the server, gives a fresh 10-tick effect that the next call renews.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Mini1PM1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// Both checks require a living entity on the server side, so a non-living entity never
		// gets the effect.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_5776_() : false) == false) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
		}
		// keep the entity pinned to its stored position
		{
			Entity _ent = entity;
			double _x = (entity.getPersistentData().m_128459_("x1"));
			double _y = (entity.getPersistentData().m_128459_("y1"));
			double _z = (entity.getPersistentData().m_128459_("z1"));
			// Teleporting on every call keeps the entity from drifting; a server player also gets
			// the position sent through its connection, along with its current rotation.
			_ent.m_6021_(_x, _y, _z);
			if (_ent instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_(_x, _y, _z, _ent.m_146908_(), _ent.m_146909_());
			}
		}
		// The counter is a double, and a missing key reads as 0, so the first call stores 1 and
		// the 600th call meets the limit below.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		// despawn after 600 ticks, or earlier once a player comes into reach
		if (entity.getPersistentData().m_128459_("tick") >= 600) {
			if (!(entity.m_9236_().m_5776_())) {
				entity.m_146870_();
			}
		} else {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
				// The box is the point half a block above the entity, grown by 1 in every
				// direction (2 blocks across); any player inside it, nearest or not, triggers
				// removal.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
						.sorted(Comparator.comparingDouble(_card -> _card.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if (!(entity.m_9236_().m_5776_())) {
							entity.m_146870_();
						}
					}
				}
			}
		}
	}
}
