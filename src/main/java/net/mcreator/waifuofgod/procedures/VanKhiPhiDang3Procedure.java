/*
 * Moves a slow projectile forward a little on each call, damages and slows what it touches, and
 * removes it after a fixed number of calls. It sets its animation and texture, pins its rotation
 * to the synced yaw with pitch 0, steps along its look vector, and counts calls in "dist". Once
 * "dist" passes 50, it bursts particles and discards itself. The hit scan still runs on that last
 * call, so targets are hit once more as it disappears.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VanKhiPhiDang3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof VanKhiPhiDangEntity animatable)
			animatable.setAnimation("3");
		if (entity instanceof VanKhiPhiDangEntity animatable)
			animatable.setTexture("han_van_loc");
		{
			Entity _ent = entity;
			// Yaw comes from DATA_yaw (0 for other entity types); pitch 0 keeps the look vector
			// level for the step below.
			_ent.m_146922_(entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_yaw) : 0);
			_ent.m_146926_(0);
			_ent.m_5618_(_ent.m_146908_());
			_ent.m_5616_(_ent.m_146908_());
			_ent.f_19859_ = _ent.m_146908_();
			_ent.f_19860_ = _ent.m_146909_();
			if (_ent instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
		{
			// creep forward along the look direction
			Entity _ent = entity;
			// With pitch 0 the look vector is a horizontal unit vector, so each call moves 0.15
			// block, about 7.65 blocks over 51 calls.
			_ent.m_6021_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 0.15, entity.m_20186_() + (entity.m_20154_().f_82480_) * 0.15, entity.m_20189_() + (entity.m_20154_().f_82481_) * 0.15);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (entity.m_20154_().f_82479_) * 0.15, entity.m_20186_() + (entity.m_20154_().f_82480_) * 0.15, entity.m_20189_() + (entity.m_20154_().f_82481_) * 0.15, _ent.m_146908_(), _ent.m_146909_());
		}
		{
			// "dist" counts calls, not blocks travelled.
			entity.getPersistentData().m_128347_("dist", ((entity.getPersistentData().m_128459_("dist")) + 1));
		}
		// Starting from 0, this fires on the 51st call, with a burst of 30 particles one block
		// above the given point.
		if ((entity.getPersistentData().m_128459_("dist")) > 50) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, y + 1, z, 30, 1, 1, 1, 0.1);
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		{
			// Box reaching 2.5 blocks around the caller's coordinates raised one block. These
			// coordinates are not re-read from the entity after the move above.
			Vec3 _center = new Vec3(x, y + 1, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// skip allies and creative-mode players
				if (entityiterator instanceof LivingEntity && !((entityiterator.getPersistentData().m_128459_("type")) == 1)
						&& (entityiterator.getPersistentData().m_128459_("daohuu")) == 0 && !(entityiterator instanceof Player && new Object() {
							// On the server the player's game mode is read directly. On the client
							// the player's info is looked up in the client connection, and missing
							// info counts as not creative. Any other entity returns false.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entityiterator))) {
					// 0.5% of max health is removed directly (max 20 removes 0.1), then 25 damage
					// is dealt, on every call the target is in range.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								- ((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.005)));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
					// Both effects last 60 ticks at amplifier 4 and are applied only on the
					// server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 4, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, (false), (false)));
					// Pull toward the projectile's current position at half the offset; a target 2
					// blocks away gets velocity -1 on that axis.
					entityiterator.m_20256_(new Vec3(-0.5 * (entityiterator.m_20185_() - entity.m_20185_()), -0.5 * (entityiterator.m_20186_() - entity.m_20186_()),
							-0.5 * (entityiterator.m_20189_() - entity.m_20189_())));
				}
			}
		}
		// Trailing particles are spawned on every call, including the one that discards the
		// entity.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, y + 1, z, 5, 0.75, 1.5, 0.75, 0.01);
	}
}
