/*
 * Runs the per-tick behaviour of a tamed guard entity: it buffs itself while its owner is in the
 * level, chases a mob it targets, and then acts on the "909" state set by the right-click
 * procedure. State 1 walks to the owner when any player is near or else teleports to the owner, 2
 * records the position and becomes 3, 3 pins the entity there, and 0 goes back to 1. Because the
 * checks run in sequence, a 2 becomes 3 and is pinned in the same call, while a 0 becomes 1 but
 * moves only on the next call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Guardgirl1TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing "345" key reads as 0, so this draws a random value from 1 to 5 once and keeps
		// it after that; this method never reads it.
		if (entity.getPersistentData().m_128459_("345") == 0) {
			entity.getPersistentData().m_128347_("345", Mth.m_216271_(RandomSource.m_216327_(), 1, 5));
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Inflating by 499999.5 makes the box about a million blocks across, so every call
			// scans effectively every loaded entity in the level, sorted by distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == entityiterator) {
					if (entityiterator instanceof Player) {
						// While the owner is found, "666" is set to 1 and never cleared here. Five
						// effects are refreshed for 45 ticks at amplifier 2, the first at 0, and
						// four effects are cleared.
						entity.getPersistentData().m_128347_("666", 1);
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 45, 0, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 45, 2, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 45, 2, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 45, 2, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 45, 2, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(WaifuOfGodModMobEffects.ANTI_REGEN.get());
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19602_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19613_);
					}
				}
				// When the current target is a mob, the entity paths toward its position at speed
				// 1.5; a player or other non-mob target gets no move here.
				if (entity instanceof Mob _ent && _ent.m_5448_() == entityiterator && entityiterator instanceof Mob) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 1.5);
				}
			}
		}
		// Following: walk to the owner when a player is close, otherwise teleport to the owner
		if (entity.getPersistentData().m_128459_("909") == 1) {
			// The 22-wide box reaches 11 blocks each way and counts any player, not only the
			// owner.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 22, 22, 22), e -> true).isEmpty()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The entity walks to a point 1.625 above the owner's feet at speed 1, and
						// only while it has no target, so an attack is not interrupted. An owner
						// beyond 30 blocks is not approached, even though some player is close.
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == entityiterator) {
							if (entityiterator instanceof Player) {
								if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) == null) {
									if (entity instanceof Mob _entity)
										_entity.m_21573_().m_26519_(entityiterator.m_20185_(), (entityiterator.m_20186_()) + 1.625, entityiterator.m_20189_(), 1);
								}
							}
						}
					}
				}
			} else {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// With no player nearby, the entity jumps straight to the owner's position
					// wherever the owner is in the level.
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == entityiterator) {
							if (entityiterator instanceof Player) {
								{
									Entity _ent = entity;
									_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						}
					}
				}
			}
		}
		// Sit requested: remember the current position ("67", "68", "69")
		if (entity.getPersistentData().m_128459_("909") == 2) {
			entity.getPersistentData().m_128347_("67", entity.m_20185_());
			entity.getPersistentData().m_128347_("68", entity.m_20186_());
			entity.getPersistentData().m_128347_("69", entity.m_20189_());
			// Moving to 3 at once means the block below pins the entity in this same call.
			entity.getPersistentData().m_128347_("909", 3);
		}
		// Sitting: keep the entity at the remembered position
		if (entity.getPersistentData().m_128459_("909") == 3) {
			// While sitting, a 12-tick effect at amplifier 1 is renewed on each call.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 12, 1, false, false));
			{
				Entity _ent = entity;
				// Teleporting back to the stored coordinates on each call undoes any movement
				// since the last call.
				_ent.m_6021_(entity.getPersistentData().m_128459_("67"), entity.getPersistentData().m_128459_("68"), entity.getPersistentData().m_128459_("69"));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("67"), entity.getPersistentData().m_128459_("68"), entity.getPersistentData().m_128459_("69"), _ent.m_146908_(),
							_ent.m_146909_());
			}
		}
		// 0 is both the stand-up request and the value of a missing key, so a new entity switches
		// to following on its first call.
		if (entity.getPersistentData().m_128459_("909") == 0) {
			entity.getPersistentData().m_128347_("909", 1);
		}
	}
}
