/*
 * Runs the fire burst of a skill from the hoa_linh_kiem_tick counter, which rises by one on each
 * call. Every eighth call it plays a sound, then burns, weakens, hurts and pushes mobs around the
 * caster. It then draws a ring of fire particles, and after 40 the counter returns to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiHoaLinhKiemTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double dis = 0;
		double phi2 = 0;
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		double O = 0;
		double phi = 0;
		double radi_y = 0;
		double radi_z = 0;
		double radi_x = 0;
		double theta = 0;
		entity.getPersistentData().m_128347_("hoa_linh_kiem_tick", (entity.getPersistentData().m_128459_("hoa_linh_kiem_tick") + 1));
		// Effects fire only on multiples of 8, that is at 8, 16, 24, 32 and 40, five bursts per
		// cycle.
		if (entity.getPersistentData().m_128459_("hoa_linh_kiem_tick") % 8 == 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")), SoundSource.NEUTRAL, (float) 0.75, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:fire_breath")),
							SoundSource.NEUTRAL, (float) 0.75, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				// The search area is a cube, not a sphere, reaching 8.5 blocks along each axis
				// from a point 1 block above the feet; results are sorted nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Mobs tagged waifu 1 or type 1 in their persistent data are skipped, and
					// entities that are not mobs, players included, are never hit.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("waifu") != 1 && entityiterator.getPersistentData().m_128459_("type") != 1) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								// Fire is set through a data merge command run as the mob itself
								// at permission level 4, and only on the server side.
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"data merge entity @s {Fire:100}");
							}
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.1 * (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						// Deals 150 damage of the registry's damage type, with no attacker entity
						// in the source.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
						// The particle count is 3 times the height times 2, rounded: a 1.95-high
						// mob gives round(3.9) = 4, so 12 particles, and the spread widens for
						// larger mobs.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5),
									entityiterator.m_20189_(), (3 * Math.round(entityiterator.m_20206_() * 2)), 0.25 + entityiterator.m_20205_() * 0.15, 0.25 + entityiterator.m_20206_() * 0.25,
									0.25 + entityiterator.m_20205_() * 0.15, 0.01);
						// Center minus target points from the mob to the caster. Dividing by O
						// times -0.85 flips it to point away and scales it to length 1/0.85, about
						// 1.18, whatever the distance. The motion is replaced, not added to.
						CenterX = entity.m_20185_() - entityiterator.m_20185_();
						CenterY = (entity.m_20186_() + 1) - entityiterator.m_20186_();
						CenterZ = entity.m_20189_() - entityiterator.m_20189_();
						O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
						entityiterator.m_20256_(new Vec3(CenterX / (O * (-0.85)), CenterY / (O * (-0.85)), CenterZ / (O * (-0.85))));
					}
				}
			}
			// phi2 is a local starting at 0, so the ring steps one degree at a time through a full
			// turn, with one particle per step at radius 1 and height +1.
			for (; phi2 < 6.283185307179586; phi2 += 0.01745329251994329577) {
				x1 = 1 * Math.cos(phi2);
				z1 = 1 * Math.sin(phi2);
				// The velocity is -0.35 times the offset, so each particle moves inward toward the
				// caster's axis.
				world.m_7106_(WaifuOfGodModParticleTypes.EXPLOSION_FIRE.get(), entity.m_20185_() + x1, entity.m_20186_() + 1, entity.m_20189_() + z1, 0.35 * (entity.m_20185_() - (entity.m_20185_() + x1)), 0,
						0.35 * (entity.m_20189_() - (entity.m_20189_() + z1)));
			}
		}
		// The counter reaches 41 before this reset, so the burst at 40 still happens.
		if (entity.getPersistentData().m_128459_("hoa_linh_kiem_tick") > 40) {
			entity.getPersistentData().m_128347_("hoa_linh_kiem_tick", 0);
		}
	}
}
