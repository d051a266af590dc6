/*
 * Advances a ring of lightning one step per call, keeping its state in the entity's persistent
 * data: a tick count, a start point, a radius and an angle offset. On ticks 1 to 30 it places
 * light particles and hits mobs at points around the ring, then turns and widens the ring, and
 * tick 30 ends the attack.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiThunderProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// The start point, radius and offset are read here but never set, so they must be in place
		// before the first call.
		entity.getPersistentData().m_128347_("god_thunder_tick", entity.getPersistentData().m_128459_("god_thunder_tick") + 1);
		if (entity.getPersistentData().m_128459_("god_thunder_tick") <= 30 && entity.getPersistentData().m_128459_("god_thunder_tick") > 0) {
			phi2 = entity.getPersistentData().m_128459_("active_mode_god_thunder");
			// Points go every π/6 (30 degrees) from the offset to a full turn past it; the <= test
			// can add a last point on top of the first.
			while (phi2 <= entity.getPersistentData().m_128459_("active_mode_god_thunder") + 2 * Math.PI) {
				rx1 = entity.getPersistentData().m_128459_("rad_god_thunder") * Math.cos(phi2);
				ry1 = entity.getPersistentData().m_128459_("rad_god_thunder") * Math.sin(phi2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entity.getPersistentData().m_128459_("god_thunder_x_start") + rx1,
							entity.getPersistentData().m_128459_("god_thunder_y_start") + 0.25, entity.getPersistentData().m_128459_("god_thunder_z_start") + ry1, 4, 0.1, 0.1, 0.1, 0);
				{
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("god_thunder_x_start") + rx1, entity.getPersistentData().m_128459_("god_thunder_y_start"),
							entity.getPersistentData().m_128459_("god_thunder_z_start") + ry1);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Mobs within 3 blocks per axis of a point, unless type or waifu is 1,
						// first lose 5% of their maximum health directly, so 200 max loses 10,
						// then take 100 of loi_than_damage; a mob near several points is hit once
						// per point.
						if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										- (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) * 0.05));
							entityiterator.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
						}
					}
				}
				phi2 += Math.PI / 6;
			}
			// Each tick the ring turns π/30 (6 degrees) and grows by 0.25, so over 30 ticks it
			// turns half a circle and widens by 7.5 blocks.
			entity.getPersistentData().m_128347_("active_mode_god_thunder", entity.getPersistentData().m_128459_("active_mode_god_thunder") + Math.PI / 30);
			entity.getPersistentData().m_128347_("rad_god_thunder", entity.getPersistentData().m_128459_("rad_god_thunder") + 0.25);
		}
		// time_ulti_god_thunder is raised on tick 25, five ticks before the end.
		if (entity.getPersistentData().m_128459_("god_thunder_tick") == 25) {
			entity.getPersistentData().m_128347_("time_ulti_god_thunder", 1);
		}
		// Tick 30 clears the counter and god_thunder_mode_attack but leaves radius and offset as
		// they are.
		if (entity.getPersistentData().m_128459_("god_thunder_tick") == 30) {
			entity.getPersistentData().m_128347_("god_thunder_tick", 0);
			entity.getPersistentData().m_128347_("god_thunder_mode_attack", 0);
		}
	}
}
