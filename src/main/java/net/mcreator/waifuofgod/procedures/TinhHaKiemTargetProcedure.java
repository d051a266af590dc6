/*
 * Probes a short line ahead of an entity and makes each living target of another sect register an
 * attack from it, dealing zero damage. For a player attacker it also runs the main-hand weapon's
 * on-hit handling once per target.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TinhHaKiemTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// probe points every 0.25 blocks along the look direction, up to 2 blocks
		java.util.Set<Entity> _hitTargets = new java.util.HashSet<>();
		// index0 runs from 0 to 8, giving nine centers at 0, 0.25, … 2 blocks along the look
		// vector, measured from the feet rather than the eyes.
		for (int index0 = 0; index0 <= (int) (2 / 0.25); index0++) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_ * (index0 * 0.25)), (entity.m_20186_() + entity.m_20154_().f_82480_ * (index0 * 0.25)),
						(entity.m_20189_() + entity.m_20154_().f_82481_ * (index0 * 0.25)));
				// Each box has a 0.75 radius and neighboring boxes overlap, so each target is
				// handled only once per call.
				for (Entity entityiterator : new java.util.ArrayList<>(world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((0.75 / 1)), e -> true)).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// The set's add returns false for an entity already seen, so later boxes skip
					// it; the attacker itself and non-living entities are never hit.
					if ((entityiterator instanceof LivingEntity) && (entityiterator != entity) && _hitTargets.add(entityiterator)) {
						// Targets with "type" 1, or with the same stored sect name as the
						// attacker, are left alone.
						if (entityiterator instanceof LivingEntity _entity && (!(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon))) {
							if (world instanceof ServerLevel _level) {
								ItemStack weapon = ItemStack.f_41583_;
								DamageSource source = null;
								if (entity instanceof Player _owner) {
									weapon = _owner.m_21205_();
									source = _level.m_269111_().m_269075_(_owner);
									// A player attack source with 0 damage still counts as a hit
									// from this player without lowering health.
									_entity.m_6469_(source, 0);
									// The weapon's hurtEnemy hook runs only for players with a
									// non-empty main hand; other living attackers get a mob attack
									// source and nothing more.
									if (!weapon.m_41619_())
										weapon.m_41640_(_entity, _owner);
								} else if (entity instanceof LivingEntity _attacker) {
									weapon = _attacker.m_21205_();
									source = _level.m_269111_().m_269333_(_attacker);
									_entity.m_6469_(source, 0);
								}
							}
						}
					}
				}
			}
		}
	}
}
