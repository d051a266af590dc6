/*
 * Drives a two-mode shield move for an entity and advances it one tick per call, keeping all of
 * its state in the entity's persistent data. In mode 1 (type_shield_attack 1), tick_shield counts
 * up and the entity's position is saved during the first three ticks. On tick 3 a
 * ToThachThanhQuyenEntity arm owned by this entity gets attack type 2 and that position, and the
 * entity is pushed away from its target. Mode 1 ends at tick 38. In mode 2, every free owned arm
 * is marked with type 3 and a 60-tick timer runs, or the mode is cancelled at once when no arm is
 * found; choose_shield records whether an arm was claimed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ToThachThanhNuEntity;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShieldToThachProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double O = 0;
		double CenterX = 0;
		double CenterY = 0;
		double CenterZ = 0;
		String text1 = "";
		// Mode 1: each call is one tick of the timer.
		if (entity.getPersistentData().m_128459_("type_shield_attack") == 1) {
			entity.getPersistentData().m_128347_("tick_shield", (entity.getPersistentData().m_128459_("tick_shield") + 1));
			// On ticks 1 to 3 the shield animation is replayed and the saved source position is
			// overwritten, so the position at tick 3 is the one passed to the arm.
			if (entity.getPersistentData().m_128459_("tick_shield") <= 3) {
				if (entity instanceof ToThachThanhNuEntity animatable)
					animatable.setAnimation("shield");
				entity.getPersistentData().m_128347_("x_source", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_source", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_source", entity.m_20189_());
			}
			if (entity.getPersistentData().m_128459_("tick_shield") == 3) {
				// the right arm is claimed first; the left one only if no right arm was found
				if (entity.getPersistentData().m_128459_("choose_shield") == 0) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The search covers a cube reaching 32 blocks each way from the entity,
						// nearest first by squared distance. An arm qualifies only when its
						// uuid_source equals this entity's UUID string, its attack type is 0 and
						// its arm label is right. The loop does not stop at a match, so every
						// qualifying arm in range is claimed.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : ""))
									.equals(entity.m_20149_()))
									&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 0
											&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_arm) : "")).equals("right"))) {
								// Each claimed arm gets attack type 2, the entity's saved source
								// position, yaw_source truncated to an int, and a pitch of 0.
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_type_attack, 2);
								entityiterator.getPersistentData().m_128347_("x_source", entity.getPersistentData().m_128459_("x_source"));
								entityiterator.getPersistentData().m_128347_("y_source", entity.getPersistentData().m_128459_("y_source"));
								entityiterator.getPersistentData().m_128347_("z_source", entity.getPersistentData().m_128459_("z_source"));
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_yaw, (int) (entity.getPersistentData().m_128459_("yaw_source")));
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_pitch, 0);
								entity.getPersistentData().m_128347_("choose_shield", 1);
							}
						}
					}
				}
				if (entity.getPersistentData().m_128459_("choose_shield") == 0) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : ""))
									.equals(entity.m_20149_()))
									&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 0
											&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_arm) : "")).equals("left"))) {
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_type_attack, 2);
								entityiterator.getPersistentData().m_128347_("x_source", entity.getPersistentData().m_128459_("x_source"));
								entityiterator.getPersistentData().m_128347_("y_source", entity.getPersistentData().m_128459_("y_source"));
								entityiterator.getPersistentData().m_128347_("z_source", entity.getPersistentData().m_128459_("z_source"));
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_yaw, (int) (entity.getPersistentData().m_128459_("yaw_source")));
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_pitch, 0);
								entity.getPersistentData().m_128347_("choose_shield", 1);
							}
						}
					}
				}
				// Only a Mob with a current target is launched; any other entity just keeps the
				// shield timing.
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null)) {
					// The offset runs from the target to the entity, with the target point lowered
					// by 0.6, so the resulting velocity points away from the target.
					CenterX = entity.m_20185_() - (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_20185_();
					CenterY = entity.m_20186_() - ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_20186_() - 0.6);
					CenterZ = entity.m_20189_() - (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_20189_();
					O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					// Dividing by half the distance gives a speed factor of 2 on the horizontal
					// axes and about 2.35 on the vertical one. Example: entity at (10, 64, 0) and
					// target at (0, 64.6, 0) give offsets (10, 0, 0), O = 10 and velocity (2, 0,
					// 0).
					entity.m_20256_(new Vec3((CenterX / (O * 0.5)), (CenterY / (O * 0.425)), (CenterZ / (O * 0.5))));
				}
			}
			if (entity.getPersistentData().m_128459_("tick_shield") >= 38) {
				// Only the exact tick 38 ends the mode and clears no_dmg and allow_shield; a
				// counter already above 38 is just rewound to 0.
				if (entity.getPersistentData().m_128459_("tick_shield") == 38) {
					entity.getPersistentData().m_128347_("type_shield_attack", 0);
					entity.getPersistentData().m_128347_("no_dmg", 0);
					entity.getPersistentData().m_128347_("allow_shield", 0);
					if (entity instanceof ToThachThanhNuEntity animatable)
						animatable.setAnimation("empty");
				}
				entity.getPersistentData().m_128347_("tick_shield", 0);
			}
		}
		if (entity.getPersistentData().m_128459_("type_shield_attack") == 2) {
			// The arm search runs only while choose_shield is 0, so an arm claimed earlier skips
			// it and goes straight to the timer.
			if (entity.getPersistentData().m_128459_("choose_shield") == 0) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if ((((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_source) : "")).equals(entity.m_20149_()))) {
							// Both arm checks run on the same entity, but an arm set to type 3 by
							// the first check no longer has type 0, so it is not counted twice.
							// Every free owned arm in range, right or left, is marked.
							if ((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 0
									&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_arm) : "")).equals("right")) {
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_type_attack, 3);
								entity.getPersistentData().m_128347_("choose_shield", 1);
							}
							if ((entityiterator instanceof ToThachThanhQuyenEntity _datEntI ? _datEntI.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_type_attack) : 0) == 0
									&& ((entityiterator instanceof ToThachThanhQuyenEntity _datEntS ? _datEntS.m_20088_().m_135370_(ToThachThanhQuyenEntity.DATA_uuid_arm) : "")).equals("left")) {
								if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_type_attack, 3);
								entity.getPersistentData().m_128347_("choose_shield", 1);
							}
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("choose_shield") == 1) {
				// These fixed_* values are rewritten on every tick of the mode from the saved
				// yaw_source and pitch_source.
				entity.getPersistentData().m_128347_("fixed_tick", 3);
				entity.getPersistentData().m_128347_("fixed_yaw_tick", entity.getPersistentData().m_128459_("yaw_source"));
				entity.getPersistentData().m_128347_("fixed_pitch_tick", entity.getPersistentData().m_128459_("pitch_source"));
				entity.getPersistentData().m_128347_("tick_shield", (entity.getPersistentData().m_128459_("tick_shield") + 1));
				if (entity.getPersistentData().m_128459_("tick_shield") <= 3) {
					if (entity instanceof ToThachThanhNuEntity animatable)
						animatable.setAnimation("shield");
					entity.getPersistentData().m_128347_("x_source", entity.m_20185_());
					entity.getPersistentData().m_128347_("y_source", entity.m_20186_());
					entity.getPersistentData().m_128347_("z_source", entity.m_20189_());
				}
				// This is the same ending as mode 1, reached after 60 ticks instead of 38.
				if (entity.getPersistentData().m_128459_("tick_shield") >= 60) {
					if (entity.getPersistentData().m_128459_("tick_shield") == 60) {
						entity.getPersistentData().m_128347_("type_shield_attack", 0);
						entity.getPersistentData().m_128347_("allow_shield", 0);
						entity.getPersistentData().m_128347_("no_dmg", 0);
						if (entity instanceof ToThachThanhNuEntity animatable)
							animatable.setAnimation("empty");
					}
					entity.getPersistentData().m_128347_("tick_shield", 0);
				}
			} else {
				// No owned arm was free, so the mode is cancelled on the first call without
				// starting the timer or the animation.
				entity.getPersistentData().m_128347_("no_dmg", 0);
				entity.getPersistentData().m_128347_("type_shield_attack", 0);
				entity.getPersistentData().m_128347_("allow_shield", 0);
			}
		}
	}
}
