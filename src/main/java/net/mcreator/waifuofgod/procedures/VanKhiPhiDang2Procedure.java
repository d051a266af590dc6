/*
 * Advances a straight-line projectile by one step per call and damages what it passes. It pins the
 * entity's rotation to its synced yaw, hits and pulls nearby living entities, then places the
 * entity at a point built from a stored start position, a stored direction and a step counter
 * "dist". The entity is removed once that counter passes 50. The start and direction keys
 * ("x_fixed", "x1_look" and their y and z forms) are only read here, so they must already be in
 * the persistent data before the first call; missing keys read as 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VanKhiPhiDang2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof VanKhiPhiDangEntity animatable)
			animatable.setAnimation("2");
		{
			Entity _ent = entity;
			// Yaw comes from the entity's synced DATA_yaw; any other entity type gets 0. Pitch is
			// forced to 0.
			_ent.m_146922_(entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_yaw) : 0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			// Previous-tick rotations are set to the same values so rendering does not interpolate
			// from an older angle.
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// Box reaching 3.5 blocks each way from the given point, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips targets whose "type" is 1, and targets whose "name_tong_mon" string equals
				// the projectile's display name.
				if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().m_128459_("type")) == 1)
						&& !(entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity.m_5446_().getString()))) {
					// Health is cut by 1.5% of max health before the damage call; for example, max
					// 200 removes 3 health, then 75 more goes through damage. This repeats on
					// every call the target stays inside the box.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.015)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
					// Effect lasts 10 ticks at amplifier 1 and is only applied on the server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, (false), (false)));
					// pull the target toward a point just below the projectile
					entityiterator.m_20256_(new Vec3(-0.5 * (entityiterator.m_20185_() - entity.m_20185_()), -0.5 * (entityiterator.m_20186_() - (entity.m_20186_() - 1)),
							-0.5 * (entityiterator.m_20189_() - entity.m_20189_())));
				}
			}
		}
		{
			// "dist" is incremented before the position is computed, so the first call from 0
			// places the entity one step from the start, not on it.
			entity.getPersistentData().m_128347_("dist", ((entity.getPersistentData().m_128459_("dist")) + 1));
		}
		{
			// move along the stored direction from the fixed start point by the travelled distance
			Entity _ent = entity;
			// Position is fixed start plus direction times dist. For example, x_fixed 100, x1_look
			// 0.5 and dist 4 give x 102. Each step is as long as the stored direction vector.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * (entity.getPersistentData().m_128459_("dist")),
					(entity.getPersistentData().m_128459_("y_fixed")) + (entity.getPersistentData().m_128459_("y1_look")) * (entity.getPersistentData().m_128459_("dist")),
					(entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * (entity.getPersistentData().m_128459_("dist")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * (entity.getPersistentData().m_128459_("dist")),
						(entity.getPersistentData().m_128459_("y_fixed")) + (entity.getPersistentData().m_128459_("y1_look")) * (entity.getPersistentData().m_128459_("dist")),
						(entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * (entity.getPersistentData().m_128459_("dist")),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// Starting from 0, dist passes 50 on the 51st call. Removal is server-only, and the move
		// on that call has already happened.
		if ((entity.getPersistentData().m_128459_("dist")) > 50) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Particles are spawned through a server command placed 1.5 steps ahead of the current
		// position. It runs from a permission-level-4 source, and "force @a" sends them to all
		// players.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_,
							new Vec3((entity.getPersistentData().m_128459_("x_fixed")) + (entity.getPersistentData().m_128459_("x1_look")) * ((entity.getPersistentData().m_128459_("dist")) + 1.5),
									(entity.getPersistentData().m_128459_("y_fixed")) + (entity.getPersistentData().m_128459_("y1_look")) * ((entity.getPersistentData().m_128459_("dist")) + 1.5),
									(entity.getPersistentData().m_128459_("z_fixed")) + (entity.getPersistentData().m_128459_("z1_look")) * ((entity.getPersistentData().m_128459_("dist")) + 1.5)),
							Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.5 0.5 0.5 0.01 3 force @a");
	}
}
