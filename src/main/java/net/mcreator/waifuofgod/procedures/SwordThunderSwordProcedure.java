/*
 * Fires a thunder strike from coordinates held in the entity's persistent data:
 * god_thunder_*_start, god_thunder_*_target and god_thunder_dis, all set elsewhere; absent keys
 * read as 0. The entity is moved to the start point, an entity is spawned there and mobs around it
 * are struck. Then mobs along the straight line to the target are damaged while particles are
 * drawn along it. At the end god_thunder_mode_attack goes back to 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SwordThunderSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double step_thunder = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		{
			Entity _ent = entity;
			// A server player is also moved through its connection, keeping its current yaw and
			// pitch, so the client follows the move.
			_ent.m_6021_(entity.getPersistentData().m_128459_("god_thunder_x_start"), entity.getPersistentData().m_128459_("god_thunder_y_start"),
					entity.getPersistentData().m_128459_("god_thunder_z_start"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("god_thunder_x_start"), entity.getPersistentData().m_128459_("god_thunder_y_start"),
						entity.getPersistentData().m_128459_("god_thunder_z_start"), _ent.m_146908_(), _ent.m_146909_());
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entity.getPersistentData().m_128459_("god_thunder_x_start"),
					entity.getPersistentData().m_128459_("god_thunder_y_start"), entity.getPersistentData().m_128459_("god_thunder_z_start")), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The spawned entity faces a random yaw: a float in [0, 1) times 360 gives 0 up to
				// just under 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
			}
		}
		{
			Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("god_thunder_x_start"), entity.getPersistentData().m_128459_("god_thunder_y_start"),
					entity.getPersistentData().m_128459_("god_thunder_z_start"));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only Mob instances not tagged "type" 1 are struck, within a box grown by 3
				// around the start point.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
					// Health first drops by a fifth of max health (max 50 and health 40 become
					// 30). Then come 100 damage, a 120-tick effect at amplifier 4, 10 particles
					// and "antiregen" 2500.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 100);
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 4, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1),
								entityiterator.m_20189_(), 10, 0.25, 0.5, 0.25, 0.01);
					entityiterator.getPersistentData().m_128347_("antiregen", 2500);
				}
			}
		}
		// The offset runs from the entity's position, one block above its feet, to the target. On
		// the server, the teleport above has put that position at the start point.
		x1 = entity.getPersistentData().m_128459_("god_thunder_x_target") - entity.m_20185_();
		y1 = entity.getPersistentData().m_128459_("god_thunder_y_target") - (entity.m_20186_() + 1);
		z1 = entity.getPersistentData().m_128459_("god_thunder_z_target") - entity.m_20189_();
		// step_thunder runs from 0 to 1 in steps of 0.1 / god_thunder_dis. A dis of 5 gives steps
		// of 0.02 and about 51 samples, each dealing 50 damage to mobs within 2, so one mob can be
		// hit at many samples. A dis of 0 gives an infinite step and a single sample at the
		// entity; dis must not be negative or the loop never ends.
		while (step_thunder <= 1) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + x1 * step_thunder), (entity.m_20186_() + 1 + y1 * step_thunder), entity.m_20189_() + z1 * step_thunder);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 50);
					}
				}
			}
			// Each sample also runs a particle command at that point through a silent command
			// source at permission level 4, in force mode for all players.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_() + x1 * step_thunder), (entity.m_20186_() + 1 + y1 * step_thunder),
						(entity.m_20189_() + z1 * step_thunder)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"particle waifu_of_god:elec_particle ~ ~ ~ 0.1 0.1 0.1 0.02 1 force @a");
			step_thunder = step_thunder + 0.1 / entity.getPersistentData().m_128459_("god_thunder_dis");
		}
		entity.getPersistentData().m_128347_("god_thunder_mode_attack", 0);
	}
}
