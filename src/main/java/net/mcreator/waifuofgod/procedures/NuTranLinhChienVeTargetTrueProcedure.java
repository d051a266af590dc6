/*
 * Updates the entity's targeting values in persistent data, which the attack procedure then reads.
 * With an m_5448_ entity present, it marks that entity with tran_linh_target 3 and raises the
 * attack, ranged and melee readiness values from box searches of size 128, 80 and 2. It also
 * pushes that entity away when it is inside a 0.625 box, then lowers the melee and ranged values
 * by 0.5. Without one, it finds the Player whose m_20149_ string equals uuid_source. While
 * tran_linh_follow is 1.5 or less, it faces and paths to that player, and it teleports to the
 * player after 200 such calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.NuTranLinhChienVeEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NuTranLinhChienVeTargetTrueProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// Setting tran_linh_ticks_accept to 1 opens the gate that the attack procedure checks.
			entity.getPersistentData().m_128347_("tran_linh_tick_target", 0);
			entity.getPersistentData().m_128347_("tran_linh_ticks_accept", 1);
			(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("tran_linh_target", 3);
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				// Any Mob in the 128 box with tran_linh_target above 1 sets
				// tran_linh_accept_attack to 3. The m_5448_ entity was just given 3, so it counts
				// itself when it is a Mob inside the box.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (entityiterator.getPersistentData().m_128459_("tran_linh_target") > 1) {
							entity.getPersistentData().m_128347_("tran_linh_accept_attack", 3);
						}
					}
				}
			}
			// The ranged and melee range checks run only during attack step 1.
			if (entity.getPersistentData().m_128459_("tran_linh_step_attack") == 1) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(80), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							// The value is raised to 3 only when it is at or below 3. For example,
							// 1.5 becomes 3, and a value above 3 is left unchanged.
							if (entity.getPersistentData().m_128459_("tran_linh_accept_ranger") <= 3) {
								entity.getPersistentData().m_128347_("tran_linh_accept_ranger", 3);
							}
						}
					}
				}
				{
					// This box is centred 1.5 above the entity and inflated by 2, so only a very
					// close m_5448_ entity matches.
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
							if (entity.getPersistentData().m_128459_("tran_linh_accept_melee") <= 3) {
								entity.getPersistentData().m_128347_("tran_linh_accept_melee", 3);
							}
							// tran_linh_ranger_tick is reset only when the accept_ranger value is
							// 0.
							if (entity.getPersistentData().m_128459_("accept_ranger") == 0) {
								entity.getPersistentData().m_128347_("tran_linh_ranger_tick", 0);
							}
							// A follow value of 3 is above the 1.5 limit, so the attack procedure
							// takes its non-pathing branch.
							entity.getPersistentData().m_128347_("tran_linh_follow", 3);
						}
					}
				}
			}
			// Push the target slightly away when it is very close
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.625), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator) {
						// The new motion is 0.15 times the horizontal offset away from this
						// entity, with no vertical part. For example, an entity 0.4 blocks east is
						// given 0.06 eastward.
						entityiterator.m_20256_(new Vec3((0.15 * (entityiterator.m_20185_() - entity.m_20185_())), 0, (0.15 * (entityiterator.m_20189_() - entity.m_20189_()))));
					}
				}
			}
			// Each call lowers a value in (0, 3] by 0.5. A value raised to 3 above ends this same
			// call at 2.5, then goes 2, 1.5, 1, so it drops below the 1.5 melee threshold after
			// three more calls without a refresh.
			if (entity.getPersistentData().m_128459_("tran_linh_accept_melee") > 0) {
				if (entity.getPersistentData().m_128459_("tran_linh_accept_melee") <= 3) {
					entity.getPersistentData().m_128347_("tran_linh_accept_melee", (entity.getPersistentData().m_128459_("tran_linh_accept_melee") - 0.5));
				}
			}
			// Ranged readiness decays by the same 0.5 per call as melee readiness.
			if (entity.getPersistentData().m_128459_("tran_linh_accept_ranger") > 0) {
				if (entity.getPersistentData().m_128459_("tran_linh_accept_ranger") <= 3) {
					entity.getPersistentData().m_128347_("tran_linh_accept_ranger", (entity.getPersistentData().m_128459_("tran_linh_accept_ranger") - 0.5));
				}
			}
		} else {
			// No target: follow the owning player
			{
				// When the owner player is within this 6 box, follow is set to 3, which stops the
				// approach in the larger search below.
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Both the stored uuid_source and the Player type must match, so a non-Player
					// with an equal string is ignored.
					if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_source")) && entityiterator instanceof Player) {
						entity.getPersistentData().m_128347_("tran_linh_follow", 3);
					}
				}
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_20149_().equals(entity.getPersistentData().m_128461_("uuid_source")) && entityiterator instanceof Player) {
						// The entity faces and paths toward the owner only while tran_linh_follow
						// is 1.5 or less.
						if (entity.getPersistentData().m_128459_("tran_linh_follow") <= 1.5) {
							x1 = entity.m_20185_() - entityiterator.m_20185_();
							y1 = entity.m_20186_() + 2.8 - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.85);
							z1 = entity.m_20189_() - entityiterator.m_20189_();
							theta1 = Math.sqrt(Math.pow(x1, 2) + Math.pow(z1, 2));
							{
								Entity _ent = entity;
								_ent.m_146922_((float) (Math.toDegrees(Math.atan2(z1, x1)) + 90.0));
								_ent.m_146926_((float) Math.toDegrees(Math.atan2(y1, theta1)));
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
								if (_ent instanceof NuTranLinhChienVeEntity) {
									((NuTranLinhChienVeEntity) _ent).setAnimation("empty");
								}
							}
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1.2);
							entity.m_6858_(true);
							// The counter rises once per matching owner per call. At 200 it
							// resets, and the entity jumps to the owner with particles 1.5 above
							// the owner's feet.
							entity.getPersistentData().m_128347_("time_tele_target1", (entity.getPersistentData().m_128459_("time_tele_target1") + 1));
							if (entity.getPersistentData().m_128459_("time_tele_target1") >= 200) {
								entity.getPersistentData().m_128347_("time_tele_target1", 0);
								{
									Entity _ent = entity;
									_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1.5), entityiterator.m_20189_(), 30, 0.7, 1, 0.7, 0.05);
							}
						} else {
							// When follow is above 1.5, the flag is cleared instead of set.
							entity.m_6858_(false);
						}
					}
				}
			}
		}
	}
}
