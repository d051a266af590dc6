/*
 * Chooses and starts the next melee step for a Huyen Am fighter, using numeric flags kept in its
 * persistent data. While huyen_am_accept_melee is above 1, it either rolls a new normal attack
 * (when huyen_am_can_spec_attack is 4 or less) or arms a special attack from
 * huyen_am_choose_weapon, and when can_ulti reaches 5 it fires a random god attack and spawns a
 * set-up aura. After that, a pending normal attack goes to one of four weapon procedures and a
 * pending special attack to AttackSpecMeleeProcedure, so a roll made in this call is acted on in
 * the same call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AuraEntitiesEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackMeleeChooseHuyenAmProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing new is chosen unless huyen_am_accept_melee is above 1, but the dispatch at the
		// end still runs for any attack rolled earlier.
		if (entity.getPersistentData().m_128459_("huyen_am_accept_melee") > 1) {
			if (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") <= 4) {
				// A new roll happens only when no normal attack is pending, so
				// huyen_am_melee_attack has to be back at 0 before another roll.
				if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") == 0) {
					{
						double _setval = 0;
						// Clearing accept_no_dmg re-arms the one-time bonus in the special-attack
						// branch below.
						entity.getPersistentData().m_128347_("accept_no_dmg", _setval);
					}
					{
						double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
						entity.getPersistentData().m_128347_("huyen_am_melee_attack", _setval);
					}
					// At canh_gioi 13, no_dmg is drawn from 1 to 3, and otherwise from 1 to 2.
					if (entity.getPersistentData().m_128459_("canh_gioi") == 13) {
						{
							double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							entity.getPersistentData().m_128347_("no_dmg", _setval);
						}
					} else {
						{
							double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
							entity.getPersistentData().m_128347_("no_dmg", _setval);
						}
					}
					if (entity instanceof LivingEntity _entity) {
						// Health goes up by max health times hp_health, so a max of 200 with
						// hp_health 0.05 adds 10.
						_entity.m_21153_(
								(float) ((entity instanceof LivingEntity _livEnt
										? _livEnt.m_21223_()
										: -1)
										+ ((entity instanceof LivingEntity _livEnt1
												? _livEnt1.m_21233_()
												: -1) * entity.getPersistentData().m_128459_("hp_health"))));
					}
					// Up to 8 draws from 1 to 15 try to get a line that differs from the one shown
					// last time, and if all 8 repeat it, the repeat is kept.
					for (int index0 = 0; index0 < 8; index0++) {
						{
							double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 15);
							entity.getPersistentData().m_128347_("huyen_am_text_1", _setval);
						}
						if (!(entity.getPersistentData().m_128459_("huyen_am_text_1_rand") == entity.getPersistentData()
								.m_128459_("huyen_am_text_1"))) {
							break;
						}
					}
					{
						// The new choice is stored before HuyenAmText1Procedure runs, so the next
						// roll compares against it.
						double _setval = entity.getPersistentData().m_128459_("huyen_am_text_1");
						entity.getPersistentData().m_128347_("huyen_am_text_1_rand", _setval);
					}
					HuyenAmText1Procedure.execute(world, entity);
				}
			} else {
				// A huyen_am_choose_weapon value outside 1 to 4 leaves huyen_am_spec_attack_attack
				// as it was.
				if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", _setval);
					}
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
					{
						double _setval = 2;
						entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", _setval);
					}
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
					{
						double _setval = 3;
						entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", _setval);
					}
				} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4) {
					{
						double _setval = 4;
						entity.getPersistentData().m_128347_("huyen_am_spec_attack_attack", _setval);
					}
				}
				// accept_no_dmg works as a latch: this bonus, with no_dmg set to 1 and twice the
				// hp_health heal, is given once until the normal-roll branch clears the latch
				// again.
				if (entity.getPersistentData().m_128459_("accept_no_dmg") == 0) {
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("accept_no_dmg", _setval);
					}
					{
						double _setval = 1;
						entity.getPersistentData().m_128347_("no_dmg", _setval);
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21153_(
								(float) ((entity instanceof LivingEntity _livEnt
										? _livEnt.m_21223_()
										: -1)
										+ ((entity instanceof LivingEntity _livEnt1
												? _livEnt1.m_21233_()
												: -1) * entity.getPersistentData().m_128459_("hp_health")
												* 2)));
					}
				}
			}
			// The ultimate fires only when can_ulti is exactly 5, and can_ulti is reset to 0 at
			// the end, so it fires once each time the counter gets there.
			if (entity.getPersistentData().m_128459_("can_ulti") == 5) {
				{
					double _setval = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
					entity.getPersistentData().m_128347_("type_rand_god_attack", _setval);
				}
				TypeRandGodProcedure.execute(world, entity);
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = WaifuOfGodModEntities.AURA_ENTITIES.get().m_262496_((ServerLevel) world,
							BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The random float times 360 gives the new aura a random yaw in degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				{
					// Searching 1 block around the spawn point finds the new aura; DATA_tex 0
					// marks an aura that is not set up yet, and setting it to 1 keeps a later call
					// from setting it up again.
					final Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof AuraEntitiesEntity && (entityiterator instanceof AuraEntitiesEntity _datEntI
								? _datEntI.m_20088_().m_135370_(AuraEntitiesEntity.DATA_tex)
								: 0) == 0) {
							{
								Entity _ent = entityiterator;
								_ent.m_20088_().m_135381_(AuraEntitiesEntity.DATA_tex, 1);
							}
							{
								double _setval = 3;
								entityiterator.getPersistentData().m_128347_("accept", _setval);
							}
							{
								double _setval = 600;
								entityiterator.getPersistentData().m_128347_("tick", _setval);
							}
							{
								String _setval = entity.m_20149_();
								entityiterator.getPersistentData().m_128359_("uuid_source", _setval);
							}
							// uuid_target is written only when the mob has a current target, and
							// otherwise it is left unset.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
								{
									String _setval = (entity instanceof Mob _mobEnt
											? _mobEnt.m_5448_()
											: null).m_20149_();
									entityiterator.getPersistentData().m_128359_("uuid_target", _setval);
								}
							}
						}
					}
				}
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("can_ulti", _setval);
				}
			}
		}
		// This runs even when huyen_am_accept_melee is 1 or less, so an attack rolled earlier
		// keeps going.
		if (entity.getPersistentData().m_128459_("huyen_am_melee_attack") >= 1
				&& entity.getPersistentData().m_128459_("huyen_am_melee_attack") <= 4) {
			// block_shield is cleared when huyen_am_can_spec_attack is 4 or more, and the value 4
			// also takes the normal-roll branch above.
			if (entity.getPersistentData().m_128459_("huyen_am_can_spec_attack") >= 4) {
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("block_shield", _setval);
				}
			}
			// Each weapon value from 1 to 4 has its own normal attack procedure, and any other
			// value runs none.
			if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 1) {
				AttackMeleeNormalProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 2) {
				AttackMelee2NormalProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 3) {
				AttackMelee3NormalProcedure.execute(world, x, y, z, entity);
			} else if (entity.getPersistentData().m_128459_("huyen_am_choose_weapon") == 4) {
				AttackMelee4NormalProcedure.execute(world, x, y, z, entity);
			}
		}
		// A special attack armed earlier in this call starts at once here.
		if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") > 0) {
			AttackSpecMeleeProcedure.execute(world, x, y, z, entity);
		}
	}
}
