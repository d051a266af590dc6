/*
 * Runs once per tick for a spawned beam entity: it marks the entity in persistent data, holds it
 * at the stored point "x1"/"y1"/"z1" with the yaw and pitch from its synced data, and advances a
 * "tick" counter. The counter drives the rest: the start animation for ticks 1 to 3, one particle
 * burst at tick 4, and damage from tick 6 on. The entity is discarded at tick 200, or sooner once
 * the "accept_magic" countdown falls below 1.5. Each tick the beam is sampled at seven points
 * ahead of the entity, and each point is the centre of the particle, sound and damage work.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.HanThienBaoLietEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HanThienBaoLietTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			// "type" is set to 1 on every tick, and the Mob filter below skips any entity whose
			// "type" is 1, so entities run by this procedure never hit one another.
			entity.getPersistentData().m_128347_("type", _setval);
		}
		{
			double _setval = 12;
			entity.getPersistentData().m_128347_("canh_gioi", _setval);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// While "live" is non-zero, "accept_magic" is reset to 3 on each tick, so the decrement
		// below leaves 2.5 and the entity stays alive.
		if ((entity.getPersistentData().m_128459_("live")) != 0) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
		}
		// Once "live" reads 0, the countdown goes 2.5 → 2.0 → 1.5 → 1.0 and the entity is
		// discarded on the third tick. If "accept_magic" was never set it stays 0 and this branch
		// does nothing.
		if ((entity.getPersistentData().m_128459_("accept_magic")) > 0) {
			{
				double _setval = (entity.getPersistentData().m_128459_("accept_magic") - 0.5);
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
			if ((entity.getPersistentData().m_128459_("accept_magic")) < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		{
			Entity _ent = entity;
			// The entity is moved back to the stored "x1"/"y1"/"z1" on every tick, so velocity and
			// pushes never shift it. A player is also sent the position through the connection so
			// the client matches.
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// Yaw and pitch come from the entity's synced data fields, or 0 for any other entity
			// type. Body, head and previous-rotation fields are all set to the same value so the
			// client draws no turning between ticks.
			_ent.m_146922_((float) (entity instanceof HanThienBaoLietEntity _datEntHasYaw ? _datEntHasYaw.m_20088_().m_135370_(HanThienBaoLietEntity.DATA_yaw) : 0));
			_ent.m_146926_((float) (entity instanceof HanThienBaoLietEntity _datEntHasPitch ? _datEntHasPitch.m_20088_().m_135370_(HanThienBaoLietEntity.DATA_pitch) : 0));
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
			double _setval = (entity.getPersistentData().m_128459_("tick") + 1);
			entity.getPersistentData().m_128347_("tick", _setval);
		}
		// Every tick it is treated as stuck in an air block with the given slowdown vector.
		// Together with the teleport above, this keeps it in place.
		entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		// At tick 200 the entity is removed on the server side only. The client copy goes away
		// through the normal removal sync.
		if ((entity.getPersistentData().m_128459_("tick")) >= 200) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			if ((entity.getPersistentData().m_128459_("tick")) <= 3) {
				if ((entity) instanceof HanThienBaoLietEntity) {
					((HanThienBaoLietEntity) (entity)).setAnimation("start");
				}
			}
			if ((entity.getPersistentData().m_128459_("tick")) >= 6) {
				entity.m_20260_(true);
			}
		}
		double dis = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Walk along the facing direction in steps of 1.5 blocks
		for (dis = 0; dis <= 9; dis += 1.5) {
			// This is the facing direction from yaw and pitch times dis. For example, yaw 0 and
			// pitch 0 give an x offset of 0, a y offset of 0 and a z offset of +dis, so the points
			// run along +z. Pitch 90 gives a y offset of -dis, straight down.
			x1 = entity.m_20185_() + (Math.sin(Math.toRadians(entity.m_146908_())) * -1 * Math.cos(Math.toRadians(entity.m_146909_()))) * dis;
			y1 = entity.m_20186_() + (Math.sin(Math.toRadians(entity.m_146909_())) * -1) * dis;
			z1 = entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()))) * dis;
			// Tick 199 is the last tick before removal, so the block-break effect and the glass
			// sound play once at every point as the beam ends.
			if ((entity.getPersistentData().m_128459_("tick")) >= 199) {
				world.m_46796_(2001, BlockPos.m_274561_(x1, y1, z1), Block.m_49956_(Blocks.f_50126_.m_49966_()));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x1, y1, z1), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.glass" + ".break"))), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x1, y1, z1, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.glass" + ".break"))), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			// The light-particle burst runs only on tick 4, once per point, through a server
			// command at full permission placed at the point.
			if ((entity.getPersistentData().m_128459_("tick")) == 4) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:smalllight ~ ~ ~ 0.25 0.25 0.25 0.02 20 force @a");
				}
			}
			if ((entity.getPersistentData().m_128459_("tick")) >= 6) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:canh_gioi_lam ~ ~ ~ 1 1 1 0.02 5 force @a");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x1, y1, z1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:canh_gioi_trang ~ ~ ~ 1.25 1.25 1.25 0.02 5 force @a");
				}
				{
					final Vec3 _center = new Vec3(x1, y1, z1);
					// The box half-size grows along the beam, from (4+0)/2 = 2 at the entity to
					// (4+9)/2 = 6.5 at the far end. The boxes overlap, so one mob can be hit at
					// several points in the same tick.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((4 + dis) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob instances are hit, and only if their "type" is not 1 and their
						// "waifu" is not 1. Players and other non-Mob entities are never affected.
						if ((entityiterator instanceof Mob) && (((entityiterator.getPersistentData().m_128459_("type")) != 1) && (!((entityiterator.getPersistentData().m_128459_("waifu")) == 1)))) {
							{
								double _setval = 10;
								// "fixed_tick" is set to 10 on each hit target, which matches the
								// 10-tick length of the effects applied below.
								entityiterator.getPersistentData().m_128347_("fixed_tick", _setval);
							}
							// Six effects are applied for 10 ticks each, on the server side only,
							// with particles and icon flags off. They are refreshed on every hit.
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 1, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 11, false, false));
							if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 11, false, false));
							// Health is cut directly by 0.05% of max health, with no damage event.
							// For example, max health 20 loses 0.01.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21233_() : -1) * 0.0005))));
							// Then 50 damage is dealt through the damage system with a built-in
							// damage type, so armor and invulnerability frames apply to this part.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
						}
					}
				}
			}
		}
	}
}
