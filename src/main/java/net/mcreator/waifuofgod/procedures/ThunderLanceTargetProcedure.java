/*
 * Finds the first living non-player entity near the caster's line of sight and hits it hard, then
 * strikes every qualifying mob around that spot. The single static method first samples up to 21
 * points, 0 to 5 blocks along the look direction, and marks the nearest valid entity at the first
 * point that has one. The caster's persistent data holds the state: the found flag, the aim angles
 * and the target's coordinates. The second, area phase runs only if that flag was set, and it
 * centres on the stored coordinates.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThunderLanceTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double offset = 0;
		double phi = 0;
		double z1 = 0;
		double x1 = 0;
		double r1 = 0;
		// Clearing the flag first means it reports only on this call; both the per-entity guard
		// and the area phase depend on it.
		entity.getPersistentData().m_128347_("god_weapon_target", 0);
		// Yaw and pitch are kept in radians in the caster's data and read back at every sample
		// point.
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
		// Step along the look direction from eye height; the first valid living entity becomes the target
		for (offset = 0; offset <= 5; offset += 0.25) {
			{
				// Each point lies offset blocks from eye height (feet + 1.625) along the direction
				// (-sin yaw·cos pitch, -sin pitch, cos yaw·cos pitch); with yaw 0 and pitch 0,
				// offset 2 gives feet + (0, 1.625, 2).
				Vec3 _center = new Vec3(
						(entity.m_20185_() + (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset),
						(entity.m_20186_() + 1.625 + (-1) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset),
						(entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset));
				// The box reaches 1 block out from the point each way, and the results are ordered
				// nearest first, so the closest match to the point wins.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The god_weapon_target == 0 test lets only one entity be chosen across all
					// samples; later points still query but change nothing.
					if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player) && !(entityiterator.getPersistentData().m_128459_("type") == 1)
							&& !(entityiterator.getPersistentData().m_128459_("waifu") == 1) && entity.getPersistentData().m_128459_("god_weapon_target") == 0) {
						entityiterator.getPersistentData().m_128347_("than_khi", 3);
						entity.getPersistentData().m_128347_("god_weapon_target", 1);
						entity.getPersistentData().m_128347_("x_u_minh_target", entityiterator.m_20185_());
						// The stored aim point is the target's centre, half of its second size
						// value above its base.
						entity.getPersistentData().m_128347_("y_u_minh_target", entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5));
						entity.getPersistentData().m_128347_("z_u_minh_target", entityiterator.m_20189_());
						entityiterator.getPersistentData().m_128347_("antiregen", 2500);
						// The larger of the two size values is stored; for 1.8 against 0.6 that is
						// 1.8.
						if (entityiterator.m_20206_() <= entityiterator.m_20205_()) {
							entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20205_());
						} else {
							entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20206_());
						}
						// The particle count is 6 times the height value, truncated: 1.8 gives 10.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entity.getPersistentData().m_128459_("x_u_minh_target"),
									entity.getPersistentData().m_128459_("y_u_minh_target"), entity.getPersistentData().m_128459_("z_u_minh_target"), (int) (3 * entityiterator.m_20206_() * 2), 0.25 + (entityiterator.m_20205_() * 0.5),
									0.25 + (entityiterator.m_20206_() * 0.5), 0.25 + (entityiterator.m_20205_() * 0.5), 0);
						// Twenty passes each remove 4.25% of the second health value, 85% in all,
						// and each deals 30 damage.
						for (int index1 = 0; index1 < 20; index1++) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.0425));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 30);
						}
					}
				}
			}
		}
		// This is true only when the stepping loop found a target.
		if (entity.getPersistentData().m_128459_("god_weapon_target") == 1) {
			{
				Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_u_minh_target"), entity.getPersistentData().m_128459_("y_u_minh_target"), entity.getPersistentData().m_128459_("z_u_minh_target"));
				// The flag is 1 here, so the half-size is 1 × 3 / 2 = 1.5 blocks around the stored
				// point.
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((entity.getPersistentData().m_128459_("god_weapon_target") * 3) / 2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Any Mob qualifies, players are not excluded by a separate test, and the
					// first target is hit again if it is a Mob.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.25));
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 250);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 15, 0.25, 1, 0.25, 0.01);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 15, 0.3, 0.5, 0.3, 0.01);
					}
				}
			}
		}
	}
}
