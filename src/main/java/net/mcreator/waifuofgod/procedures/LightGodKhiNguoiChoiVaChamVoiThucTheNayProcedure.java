/*
 * Handles something colliding with this entity. It always spawns two ELEC_PARTICLE particles one
 * block above the given point. Only if the colliding entity has the f_19600_ effect does it strike
 * everything in a 3-block cube around that point.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.Magiccycle1Entity;
import net.mcreator.waifuofgod.entity.SpecOfPhase1Entity;
import net.mcreator.waifuofgod.entity.ValkOfLightGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LightGodKhiNguoiChoiVaChamVoiThucTheNayProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Chain = 0;
		boolean CanTeleport = false;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double Chainwait = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1), z, 2, 1, 1, 1, 0);
		if (entity instanceof LivingEntity livingEntity1 && livingEntity1.m_21023_(MobEffects.f_19600_)) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Living entities take 10 damage of the f_268433_ type unless they are
					// LightGod, ValkOfLightGod, SpecOfPhase1 or Magiccycle1 entities. The
					// colliding entity itself can be hit if it lies inside the cube.
					if ((entityiterator instanceof LivingEntity) && !((entityiterator instanceof LightGodEntity) || (entityiterator instanceof ValkOfLightGodEntity) || (entityiterator instanceof SpecOfPhase1Entity)
							|| (entityiterator instanceof Magiccycle1Entity))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 10);
					}
					// This burst sits outside the damage check, so every entity found gets 15 blue
					// fire particles one block above its position, including the spared types and
					// non-living ones.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 15, 0.5, 0.5, 0.5, 0);
				}
			}
		}
	}
}
