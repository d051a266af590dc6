/*
 * Finds every player within 50 blocks of the entity, nearest first. For each player it draws a
 * particle line between the two mid-heights and bursts light particles on the player. It may grant
 * that player levels, then cuts the calling entity's own health and hurts it with the
 * loi_kiep_damage type. Boss-tagged entities take less per player than others. After the loop
 * chain_target is reset to 0, even when no player was found.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoiQuyenSpec2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double t = 0;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// t rises from 0 in steps of 0.01, so about a hundred particles are spaced
					// along the line, with t = 0.5 at its midpoint.
					while (t <= 1) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_LAM.get(), entity.m_20185_() + t * (entityiterator.m_20185_() - entity.m_20185_()),
									(entity.m_20186_() + entity.m_20206_() * 0.5) + t * ((entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5) - (entity.m_20186_() + entity.m_20206_() * 0.5)),
									entity.m_20189_() + t * (entityiterator.m_20189_() - entity.m_20189_()), 1, 0, 0, 0, 0);
						t = t + 0.01;
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLLIGHT.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5, entityiterator.m_20189_(), 5, 0.25,
								0.35, 0.25, 0);
					// Only players whose level is above 1000 and at most 999990000 gain levels,
					// ten times the entity's max health; for example, max health 20 gives 200
					// levels.
					if ((entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) > 1000 && (entityiterator instanceof Player _plr ? _plr.f_36078_ : 0) <= 999990000) {
						if (entityiterator instanceof Player _player)
							_player.m_6749_((int) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 10)));
					}
					// Health is lowered directly before the hurt call: with max health 200, a boss
					// loses 10 and then takes 50 damage, while any other entity loses 30 and then
					// takes 100.
					if (entity.getPersistentData().m_128459_("boss") == 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
					} else {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.15));
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
					}
				}
			}
		}
		entity.getPersistentData().m_128347_("chain_target", 0);
	}
}
