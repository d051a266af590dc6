/*
 * Runs on each tick of a flying projectile: it turns off the projectile's gravity, hits living
 * entities near it, and removes it once its own tick counter "sword1" reaches 30.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Sword1ProjectileWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		immediatesourceentity.m_20242_(true);
		{
			Vec3 _center = new Vec3(immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_());
			// The box is the projectile's position grown by 1 in every direction, a 2-block cube.
			// The list is sorted nearest first, but every match is visited.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Entities tagged "type" 1 or "daohuu" 2 are spared. Others take 10 damage from a
				// source naming the projectile, on every tick they stay in range.
				if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("daohuu") != 2) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), immediatesourceentity), 10);
				}
			}
		}
		immediatesourceentity.getPersistentData().m_128347_("sword1", immediatesourceentity.getPersistentData().m_128459_("sword1") + 1);
		// The counter starts at 0, so the 30th tick brings it to 30 and ends the projectile;
		// removal runs on the server side only.
		if (immediatesourceentity.getPersistentData().m_128459_("sword1") >= 30 && !immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
