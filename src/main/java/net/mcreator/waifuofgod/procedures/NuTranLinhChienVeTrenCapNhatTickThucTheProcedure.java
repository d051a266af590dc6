/*
 * Runs each tick for this guardian entity. For its first 50 ticks it holds the entity at a stored
 * position and facing as an entrance, then hands control to the combat procedures once the
 * persistent "type" value drops to 0. State lives in the synced DATA_start counter and in
 * persistent NBT doubles, many of them timers that this method and the chooser procedures read and
 * decay. Along the way it clears status effects every 40 ticks, despawns the entity once a
 * lifetime counter passes 2000, turns on mobs that target the stored uuid_source, and removes
 * stray non-living entities within 6 blocks.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NuTranLinhChienVeTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// DATA_start counts entrance ticks, and nothing in this method lowers it again, so once it
		// is set to 70 below, this gate stays closed.
		if ((entity instanceof NuTranLinhChienVeEntity _datEntS ? _datEntS.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) < 60) {
			if (entity instanceof NuTranLinhChienVeEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(NuTranLinhChienVeEntity.DATA_start,
						((entity instanceof NuTranLinhChienVeEntity _datEntI ? _datEntI.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) + 1));
			// The increment runs first, so the value seen here goes 1 to 51; on the tick it
			// reaches 51 the entrance ends and the counter jumps past the gate at 60.
			if ((entity instanceof NuTranLinhChienVeEntity _datEntI ? _datEntI.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) > 50) {
				if (entity instanceof NuTranLinhChienVeEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(NuTranLinhChienVeEntity.DATA_start, 70);
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("type", 0);
				}
				if (entity instanceof NuTranLinhChienVeEntity)
					((NuTranLinhChienVeEntity) entity).setAnimation("empty");
			} else {
				// Fires level event 2001 with the state id of the block half a block below the
				// feet on ticks 5, 10 and so on up to 40, eight times in all.
				if (0 == ((entity instanceof NuTranLinhChienVeEntity _datEntI ? _datEntI.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) % 5)
						&& (entity instanceof NuTranLinhChienVeEntity _datEntI ? _datEntI.m_20088_().m_135370_(NuTranLinhChienVeEntity.DATA_start) : 0) < 45) {
					world.m_46796_(2001, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							Block.m_49956_(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_()))));
				}
				{
					Entity _ent = entity;
					// Reapplies the stored yaw and pitch to the body, the head and the
					// previous-tick rotations on every entrance tick, so the entity cannot turn
					// while it emerges.
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
					_ent.m_146926_((float) entity.getPersistentData().m_128459_("pitch"));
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
					Entity _ent = entity;
					// Teleports back to the stored x1, y1, z1 each tick, which pins the position
					// for the whole entrance.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")), _ent.m_146908_(),
								_ent.m_146909_());
				}
				{
					Entity _ent = entity;
					// A type of 1 keeps the combat block at the end of this method switched off
					// during the entrance.
					_ent.getPersistentData().m_128347_("type", 1);
				}
			}
		}
		{
			Entity _ent = entity;
			// Both tags are rewritten every tick; waifu 1 also makes the mob scan below skip
			// entities that carry it.
			_ent.getPersistentData().m_128347_("waifu", 1);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("canh_gioi", 12);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("tick_effect", (entity.getPersistentData().m_128459_("tick_effect") + 1));
		}
		// Every 40 ticks this bumps tick_hap_thu, resets the counter and strips all status
		// effects.
		if (entity.getPersistentData().m_128459_("tick_effect") >= 40) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tick_hap_thu", (entity.getPersistentData().m_128459_("tick_hap_thu") + 1));
			}
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("tick_effect", 0);
			}
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21219_();
		}
		// A nonzero live keeps accept topped up at 3, and accept loses 0.5 per tick. After live
		// returns to 0 the value goes 2.0, 1.5, 1.0, so the block below still runs for two more
		// ticks.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("accept", 3);
			}
		}
		if (entity.getPersistentData().m_128459_("accept") > 0) {
			{
				Entity _ent = entity;
				_ent.getPersistentData().m_128347_("accept", (entity.getPersistentData().m_128459_("accept") - 0.5));
			}
			if (entity.getPersistentData().m_128459_("accept") >= 1.5) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tick_live", (entity.getPersistentData().m_128459_("tick_live") + 1));
				}
				// tick_live grows only while accept holds at 1.5 or more, so the entity lasts a
				// little over 2000 such ticks before it bursts into particles and is discarded on
				// the server.
				if (entity.getPersistentData().m_128459_("tick_live") > 2000) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 50, 0.4, 0.8, 0.4,
								0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 50, 0.4, 0.8, 0.4, 0.1);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				{
					// The box is inflated by 30 on each axis around the body centre, and the hits
					// are sorted nearest first by squared distance.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center).m_82400_(30.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A mob qualifies only if it is not marked type 1 or waifu 1, and only
						// while tran_linh_accept_attack has decayed to exactly 0.
						if (entityiterator instanceof Mob
								&& entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1
								&& entity.getPersistentData().m_128459_("tran_linh_accept_attack") == 0) {
							// The mob must be targeting something whose UUID string equals this
							// entity's stored uuid_source.
							if ((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) != null
									&& (entityiterator instanceof Mob _entity ? _entity.m_5448_() : null).m_20149_().equals(entity.getPersistentData().m_128461_("uuid_source"))) {
								{
									Entity _ent = entity;
									// The counter goes up once per matching mob, so with three
									// such mobs it rises by 3 per tick and reaches 100 sooner.
									_ent.getPersistentData().m_128347_("tran_linh_tick_target", (entity.getPersistentData().m_128459_("tran_linh_tick_target") + 1));
								}
								// For the first 100 counts, tran_linh_target is redrawn from 1 to
								// 10, both ends inclusive, until it lands on 3, a 1-in-10 chance
								// per draw. Once it is 3, each untagged mob is tagged 3 and set as
								// the target, so the farthest one processed wins. Past 100, every
								// matching mob is targeted directly.
								if (entity.getPersistentData().m_128459_("tran_linh_tick_target") <= 100) {
									if (entity.getPersistentData().m_128459_("tran_linh_target") == 3) {
										if (entityiterator.getPersistentData().m_128459_("tran_linh_target") == 0) {
											{
												Entity _ent = entityiterator;
												_ent.getPersistentData().m_128347_("tran_linh_target", 3);
											}
											if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
												_entity.m_6710_(_ent);
										}
									} else {
										{
											Entity _ent = entity;
											_ent.getPersistentData().m_128347_("tran_linh_target", Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
										}
									}
								} else {
									if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
								}
							}
						}
					}
				}
			}
		}
		// Health handling runs every tick, whatever the entrance or accept state.
		HealthNuTranLinhChienVeProcedure.execute(world, x, y, z, entity);
		HealthCanhGioiMobsProcedure.execute(entity);
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class,
					new AABB(_center, _center).m_82400_(6.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// On the server only, this discards every non-living entity within 6 blocks except
				// items, falling blocks and anything whose display name is Rung_Chan, so
				// projectiles entering that radius are removed.
				if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_5446_().getString().equals("Rung_Chan") && !(entityiterator instanceof ItemEntity)
						&& !(entityiterator instanceof FallingBlockEntity)) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		// Combat runs only after the entrance has set type to 0.
		if (entity.getPersistentData().m_128459_("type") == 0) {
			NuTranLinhChienVeTargetTrueProcedure.execute(world, entity);
			NuTranLinhChienVeAttackProcedure.execute(world, x, y, z, entity);
			// These three timers lose 0.5 per tick while above 0. A start value of 5 reaches
			// exactly 0 after 10 ticks, but a value that is not a multiple of 0.5 ends up
			// negative.
			if (entity.getPersistentData().m_128459_("time_attack_fixed") > 0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("time_attack_fixed", (entity.getPersistentData().m_128459_("time_attack_fixed") - 0.5));
				}
			}
			if (entity.getPersistentData().m_128459_("tran_linh_accept_attack") > 0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_accept_attack", (entity.getPersistentData().m_128459_("tran_linh_accept_attack") - 0.5));
				}
			}
			if (entity.getPersistentData().m_128459_("tran_linh_follow") > 0) {
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_follow", (entity.getPersistentData().m_128459_("tran_linh_follow") - 0.5));
				}
			}
			// When the accept window is under 1, ticks_accept and step_attack are both 1 and no
			// melee is pending, the attack cycle resets: the target is cleared and the targeting
			// and step fields are zeroed.
			if ((entity.getPersistentData().m_128459_("tran_linh_accept_attack") < 1 && entity.getPersistentData().m_128459_("tran_linh_ticks_accept") == 1)
					&& (entity.getPersistentData().m_128459_("tran_linh_accept_melee") == 0 && entity.getPersistentData().m_128459_("tran_linh_step_attack") == 1)) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_target", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_tick", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_ticks_accept", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_step_attack", 0);
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("tran_linh_melee_attack", 0);
				}
				// Turns off crouching and sprinting as part of the reset.
				entity.m_20260_(false);
				entity.m_6858_(false);
			}
		}
	}
}
