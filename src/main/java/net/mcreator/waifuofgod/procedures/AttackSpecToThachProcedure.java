/*
 * Runs a timed special attack for an entity once its "accpet_spec" counter reaches 4, moving one
 * step forward per call and keeping its progress in the entity's persistent data. The
 * "tick_normal" counter drives the sequence: the first steps start the animation, step 16 plays a
 * sound and hits nearby mobs, and step 35 resets both counters so the attack must be armed again.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AttackSpecToThachProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Below 4 nothing happens, not even the counter advance, so the sequence waits until the
		// attack is armed.
		if (entity.getPersistentData().m_128459_("accpet_spec") >= 4) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, (y + 0.9), z, 1, 0.35, 0.5, 0.35, 0.025);
			entity.getPersistentData().m_128347_("tick_normal", (entity.getPersistentData().m_128459_("tick_normal") + 1));
			// The counter has already been incremented, so values 1 to 3 re-apply the animation on
			// the first three armed calls.
			if (entity.getPersistentData().m_128459_("tick_normal") <= 3) {
				if (entity instanceof ToThachThanhNuEntity anim) {
					anim.setAnimation("attack_spec1");
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 16) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lilith_combat")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				// The zero-size box at (x, y, z), grown by 3 in every direction, gives a 6-block
				// cube; hits are applied nearest first.
				for (Entity entityiterator : new java.util.ArrayList<>(world.m_6443_(Entity.class, new AABB(new Vec3((x), (y), (z)), new Vec3((x), (y), (z)))
						.m_82400_(3), e -> true)).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3((x), (y), (z))))).toList()) {
					// Entities flagged "boss" 2 or "type" 1 are skipped, and so is anything that
					// is not a Mob.
					if (!(entityiterator.getPersistentData().m_128459_("boss") == 2) && !(entityiterator.getPersistentData().m_128459_("type") == 1)
							&& entityiterator instanceof Mob) {
						// Removes 15% of maximum health directly, before any damage: a mob at 150
						// of 200 health drops to 120.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
						// The 25-point hit is credited to the attacking entity, while the
						// 300-point hit that follows carries no source entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), 25);
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								300);
					}
				}
			}
			if (entity.getPersistentData().m_128459_("tick_normal") == 35) {
				// Clearing "accpet_spec" as well disarms the attack, so later calls do nothing
				// until it is set to 4 or more again.
				entity.getPersistentData().m_128347_("tick_normal", 0);
				entity.getPersistentData().m_128347_("accpet_spec", 0);
				if (entity instanceof ToThachThanhNuEntity anim) {
					anim.setAnimation("empty");
				}
			}
		}
	}
}
