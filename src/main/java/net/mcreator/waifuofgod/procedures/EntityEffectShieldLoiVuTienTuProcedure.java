/*
 * Gives a shield effect to Lilith entities that stand near a point. Each Lilith within a cube of
 * side 8 around the point, whose "block_shield" is at least 10, heals by 0.25% of its maximum
 * health, while the given entity loses 0.25% of its own maximum health and has a set of effects
 * placed on it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityEffectShieldLoiVuTienTuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3(x, y, z);
		// The box is inflated by 4 in each direction from the point, and the results are sorted
		// nearest first, though each match is handled the same way.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof LilithEntity) {
				if ((entityiterator.getPersistentData().m_128459_("block_shield")) >= 10) {
					// Healing is skipped while the Lilith has the anti-regen effect or a nonzero
					// "antiregen" value. For example, a maximum of 400 heals 1 point.
					if (!(entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(WaifuOfGodModMobEffects.ANTI_REGEN.get()))) {
						if (!(entityiterator.getPersistentData().m_128459_("antiregen") == 0)) {
						} else if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
					}
					// This runs once for each qualifying Lilith found, so two shields nearby take
					// 0.5% of the entity's maximum health in a single call.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.0025));
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21219_();
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 13, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 13, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 13, 10, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 13, 10, false, false));
				}
			}
		}
	}
}
