/*
 * Finds the first living non-player entity near the caster's line of sight and strikes it, with no
 * follow-up area phase. One static method samples 13 points, 0 to 3 blocks along the look
 * direction from eye height. At the nearest valid entity it sets a found flag and records
 * coordinates in the caster's persistent data. It then applies an effect, spawns an entity, shows
 * particles and deals repeated damage to the target. Later samples are ignored once the flag is
 * set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThunderSwordTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double offset = 0;
		double phi = 0;
		double z1 = 0;
		double x1 = 0;
		double r1 = 0;
		// Clearing the flag first means only this call's search decides whether a target was
		// taken.
		entity.getPersistentData().m_128347_("god_weapon_target", 0);
		// The angles are stored in radians and re-read for every sample point.
		entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
		entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
		// Step along the look direction from eye height; the first valid living entity becomes the target
		for (offset = 0; offset <= 3; offset += 0.25) {
			{
				// Same point formula as the lance: with yaw 90° and pitch 0, offset 3 gives feet +
				// (-3, 1.625, 0).
				Vec3 _center = new Vec3(
						(entity.m_20185_() + (-1) * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset),
						(entity.m_20186_() + 1.625 + (-1) * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset),
						(entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen")) * offset));
				// The box reaches 1 block out from each point, and nearer entities are tested
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The flag test in this condition stops a second entity from being chosen at
					// any later point.
					if (entityiterator instanceof LivingEntity && !(entityiterator instanceof Player) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)
							&& !(entityiterator.getPersistentData().m_128459_("type") == 1) && entity.getPersistentData().m_128459_("god_weapon_target") == 0) {
						entityiterator.getPersistentData().m_128347_("than_khi", 3);
						entity.getPersistentData().m_128347_("god_weapon_target", 1);
						entity.getPersistentData().m_128347_("x_u_minh_target", entityiterator.m_20185_());
						entity.getPersistentData().m_128347_("y_u_minh_target", entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5));
						entity.getPersistentData().m_128347_("z_u_minh_target", entityiterator.m_20189_());
						entityiterator.getPersistentData().m_128347_("antiregen", 2500);
						// The larger of the two size values goes to distance_target.
						if (entityiterator.m_20206_() <= entityiterator.m_20205_()) {
							entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20205_());
						} else {
							entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20206_());
						}
						// The effect lasts 5 ticks at level 3, and it is applied only when m_5776_
						// reports false for the target's level.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 5, 3, false, false));
						if (world instanceof ServerLevel _level) {
							// The spawned entity takes the target's block position and a random
							// facing from 0 to 360 degrees.
							Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						// For a height value of 1.8 this emits (int) 10.8 = 10 particles.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getPersistentData().m_128459_("x_u_minh_target"), entity.getPersistentData().m_128459_("y_u_minh_target"),
									entity.getPersistentData().m_128459_("z_u_minh_target"), (int) (3 * entityiterator.m_20206_() * 2), 0.25 + (entityiterator.m_20205_() * 0.5), 0.25 + (entityiterator.m_20206_() * 0.5), 0.25 + (entityiterator.m_20205_() * 0.5),
									0.025);
						// The mode tick and the point 1 block above the target's base are saved on
						// the caster.
						entity.getPersistentData().m_128347_("god_thunder_mode_tick", 1);
						entity.getPersistentData().m_128347_("god_thunder_x_sword", entityiterator.m_20185_());
						entity.getPersistentData().m_128347_("god_thunder_y_sword", entityiterator.m_20186_() + 1);
						entity.getPersistentData().m_128347_("god_thunder_z_sword", entityiterator.m_20189_());
						// Twenty passes each remove 2.5% of the second health value, 50% in all,
						// and each deals 20 damage.
						for (int index1 = 0; index1 < 20; index1++) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
							// The field f_19802_ is set back to 0 before every damage call in the
							// loop.
							entityiterator.f_19802_ = 0;
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 20);
						}
					}
				}
			}
		}
	}
}
