/*
 * Runs on each tick for an entity marked by "target_han_tinh_thuong", a counter with two phases.
 * Below 195 it counts down by 1 per tick, applying slowing effects and particles while the value
 * is above 5. At 195 or more it counts up to 360, then resets itself and the Y-lock flag to 0. In
 * the upper phase the entity is held frozen: it gets strong effects, an ice chain is summoned and
 * tied to it by its string UUID, it is pulled to the ground, and it is then pinned at the spot
 * where it landed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.IceChainEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class HanTinhThuongEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		// For example, a value of 60, as set by the on-hit procedure, falls by 1 each tick, and
		// effects and particles stop once it is at 5 or below. The value is never clamped, so it
		// keeps falling below 0.
		if ((entity.getPersistentData().m_128459_("target_han_tinh_thuong")) < 195) {
			{
				double _setval = (entity.getPersistentData().m_128459_("target_han_tinh_thuong") - 1);
				entity.getPersistentData().m_128347_("target_han_tinh_thuong", _setval);
			}
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 5, false, false));
			if ((entity.getPersistentData().m_128459_("target_han_tinh_thuong")) > 5) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 4, false, false));
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 3, false, false));
				// Particle count and spread scale with the entity's size. A height of 1.8 gives
				// (int)(2×1.8×2) = 7 particles here and (int)(3×1.8×2) = 10 in the custom particle
				// below.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175821_, (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() * 0.5)), (entity.m_20189_()), (int) (2 * entity.m_20206_() * 2), (0.25 + (entity.m_20205_() * 0.5)), (0.25 + (entity.m_20206_() * 0.5)), (0.25 + (entity.m_20205_() * 0.5)), 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() * 0.5)), (entity.m_20189_()), (int) (3 * entity.m_20206_() * 2), (0.5 + (entity.m_20205_() * 0.5)), (0 * 1), (0.5 + (entity.m_20205_() * 0.5)), 0);
			}
		} else {
			{
				// Counting up from 195, the reset at 360 is reached after 165 ticks.
				double _setval = (entity.getPersistentData().m_128459_("target_han_tinh_thuong") + 1);
				entity.getPersistentData().m_128347_("target_han_tinh_thuong", _setval);
			}
			// "ice_chain" drops by 0.5 per tick while it is positive. A chain is summoned only
			// when the value is exactly 0, so an integer or half-integer start such as 2 goes 1.5,
			// 1, 0.5, 0 and lands on 0.
			if ((entity.getPersistentData().m_128459_("ice_chain")) > 0) {
				{
					double _setval = (entity.getPersistentData().m_128459_("ice_chain") - 0.5);
					entity.getPersistentData().m_128347_("ice_chain", _setval);
				}
			}
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, false, false));
			if ((entity.getPersistentData().m_128459_("ice_chain")) == 0) {
				if (world instanceof ServerLevel _level) {
					// The summoned chain's custom name is set to the entity's string UUID so the
					// search below can find the new chain among nearby entities.
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:ice_chain ~ ~ ~ {CustomName:\"\\\"" + entity.m_20149_() + "\\\"\",CustomNameVisible:0}"));
				}
				{
					final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// Only entities within 1 block are scanned. An IceChainEntity qualifies only
					// if its name matches this entity's UUID, and its name is then cleared so
					// later searches do not match it again.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator) instanceof IceChainEntity && ((entityiterator.m_5446_().getString()).equals(entity.m_20149_()))) {
							{
								double _setval = 5;
								entityiterator.getPersistentData().m_128347_("accept_magic", _setval);
							}
							{
								String _setval = (entity.m_20149_());
								entityiterator.getPersistentData().m_128359_("uuid_ice", _setval);
							}
							entityiterator.m_6593_(Component.m_237113_(""));
							// The chain's synced size is rounded up from the target's size. For
							// example, width 0.6 gives 1 and height 1.8 gives 2.
							if ((entityiterator) instanceof IceChainEntity) {
								((IceChainEntity) entityiterator).m_20088_().m_135381_(IceChainEntity.DATA_wide, (int) Math.ceil((entity.m_20205_())));
							}
							if ((entityiterator) instanceof IceChainEntity) {
								((IceChainEntity) entityiterator).m_20088_().m_135381_(IceChainEntity.DATA_high, (int) Math.ceil(entity.m_20206_()));
							}
						}
					}
				}
			}
			// The lock state runs 1 → 2. While airborne the flag is 1 and the entity is pushed
			// down by 5 on the Y velocity. On the first grounded tick with flag 1 the landing spot
			// is recorded and the flag becomes 2.
			if (entity.m_20096_()) {
				if ((entity.getPersistentData().m_128459_("accept_y_target_han_tinh_thuong")) == 1) {
					{
						double _setval = 2;
						entity.getPersistentData().m_128347_("accept_y_target_han_tinh_thuong", _setval);
					}
					{
						double _setval = (entity.m_20185_());
						entity.getPersistentData().m_128347_("x_target_han_tinh_thuong", _setval);
					}
					{
						double _setval = (entity.m_20186_());
						entity.getPersistentData().m_128347_("y_target_han_tinh_thuong", _setval);
					}
					{
						double _setval = (entity.m_20189_());
						entity.getPersistentData().m_128347_("z_target_han_tinh_thuong", _setval);
					}
				}
			} else {
				{
					double _setval = 1;
					entity.getPersistentData().m_128347_("accept_y_target_han_tinh_thuong", _setval);
				}
				{
					Entity _ent = entity;
					_ent.m_20256_(new Vec3(_ent.m_20184_().m_7096_(), (_ent.m_20184_().m_7098_() - 5), (_ent.m_20184_().m_7094_())));
				}
			}
			// With the flag at 2, the entity is teleported back to the recorded spot on every
			// tick. A player is also sent the position, so it cannot walk away.
			if ((entity.getPersistentData().m_128459_("accept_y_target_han_tinh_thuong")) == 2) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_target_han_tinh_thuong")), (entity.getPersistentData().m_128459_("y_target_han_tinh_thuong")), (entity.getPersistentData().m_128459_("z_target_han_tinh_thuong")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_target_han_tinh_thuong")), (entity.getPersistentData().m_128459_("y_target_han_tinh_thuong")), (entity.getPersistentData().m_128459_("z_target_han_tinh_thuong")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// Clearing both values ends the frozen phase. With the counter at 0, the next tick
			// takes the count-down branch.
			if ((entity.getPersistentData().m_128459_("target_han_tinh_thuong")) >= 360) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("accept_y_target_han_tinh_thuong", _setval);
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("target_han_tinh_thuong", _setval);
				}
			}
		}
	}
}
