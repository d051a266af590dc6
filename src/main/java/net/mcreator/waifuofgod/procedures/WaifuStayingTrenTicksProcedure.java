/*
 * Runs one tick for an entity in a waiting state. It calls TexWaifuGeckoProcedure, sets "type" and
 * "waifu" to 1, strips effects on a 20-tick cycle and gives the entity an effect while players are
 * close. It then applies the rest, fixed or sprint mode from persistent-data flags, checked in
 * that order, and with none set nothing more happens.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WaifuStayingTrenTicksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double delta = 0;
		double theta1 = 0;
		TexWaifuGeckoProcedure.execute(world, entity);
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("waifu", 1);
		// clear all effects once every 20 ticks
		if (entity.getPersistentData().m_128459_("effect_tick") >= 0) {
			entity.getPersistentData().m_128347_("effect_tick", (entity.getPersistentData().m_128459_("effect_tick") + 1));
			if (entity.getPersistentData().m_128459_("effect_tick") >= 20) {
				entity.getPersistentData().m_128347_("effect_tick", 0);
				if (entity instanceof LivingEntity _livEnt)
					_livEnt.m_21219_();
			}
		}
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The effect goes on this entity, not on the player, and is reapplied for each player
			// within 3 blocks. At 11 ticks long, it lapses about 11 ticks after the last player
			// leaves.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 8, false, false));
				}
			}
		}
		if (entity.getPersistentData().m_128471_("rest")) {
			// The particle box is 1.5 wide, so a player must be within 0.75 blocks on every axis.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 1.5, 1.5, 1.5), e -> true).isEmpty()) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0.2, 0, 0.2, 0);
			}
		} else if (entity.getPersistentData().m_128471_("fixed")) {
			// The boolean "fixed" and the numeric "fixed" share one key: switching the mode on stores
			// 1, and writing 2 here keeps the boolean read true, so the anchor is taken once and kept.
			if (entity.getPersistentData().m_128459_("fixed") != 2) {
				// On the first fixed tick the anchor is only recorded, and the teleport back
				// starts on the next tick.
				entity.getPersistentData().m_128347_("x_fixed", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_fixed", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_fixed", entity.m_20189_());
				entity.getPersistentData().m_128347_("fixed", 2);
			} else {
				{
					Entity _ent = entity;
					// Teleporting here every tick undoes any movement since the previous tick.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
		} else if (entity.getPersistentData().m_128471_("sprint")) {
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// This follows the "sprint_player" at speed 1 within 40 blocks, with a hidden
				// 20-tick effect. It never sets sprinting or a countdown.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player && entity.getPersistentData().m_128461_("sprint_player").equals(entityiterator.m_20149_())) {
						if (entity instanceof Mob _mob)
							_mob.m_21573_().m_26519_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 1);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 1, false, false));
					}
				}
			}
		}
	}
}
