/*
 * Counts arm_side down by 0.5 per call. On the call that brings it to exactly 0.5, summons two
 * to_thach_thanh_quyen entities at the given point, one for the right arm and one for the left.
 * Each summoned entity is found again by its temporary custom name, built from the owner's UUID
 * plus Right or Left. It is then given the owner's UUID and its arm side in synched data, and its
 * name is cleared. The same 0.5 countdown then runs on four cooldown values.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class GeneralToThachThanhNuProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("arm_side") > 0) {
			entity.getPersistentData().m_128347_("arm_side", (entity.getPersistentData().m_128459_("arm_side") - 0.5));
			// Exact equality only matches when the value was 1.0 before the decrement. Starting
			// from 3, the fifth call hits (2.5, 2, 1.5, 1, 0.5), but 1.2 steps to 0.7 and 0.2 and
			// never summons.
			if (entity.getPersistentData().m_128459_("arm_side") == 0.5) {
				// The summon runs as a command at permission level 4 from the given coordinates.
				// Its tag and custom name are both set to the owner's UUID plus Right, which is
				// the key the search below matches on.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:to_thach_thanh_quyen ~ ~ ~ {CustomNameVisible:0,Tags:[\"" + entity.m_20149_() + "Right\"],CustomName:\"\\\"" + entity.m_20149_() + "Right\\\"\"}"));
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Looks in a box reaching 1 block out from the point in each direction,
					// nearest first. This search also runs when the world is not a ServerLevel and
					// nothing was summoned, so there it only links entities that already carry a
					// matching name.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ToThachThanhQuyenEntity && entityiterator.m_5446_().getString().equals((entity.m_20149_() + "Right"))) {
							if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_uuid_source, (entity.m_20149_()));
							if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_uuid_arm, ("right"));
							// Clearing the name stops a later search for the same key from linking
							// this entity again.
							entityiterator.m_6593_(Component.m_237113_(""));
						}
					}
				}
				// The left arm repeats the same summon, search and linking, with Left in place of
				// Right and left stored as the arm value.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:to_thach_thanh_quyen ~ ~ ~ {CustomNameVisible:0,Tags:[\"" + entity.m_20149_() + "Left\"],CustomName:\"\\\"" + entity.m_20149_() + "Left\\\"\"}"));
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ToThachThanhQuyenEntity && entityiterator.m_5446_().getString().equals((entity.m_20149_() + "Left"))) {
							if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_uuid_source, (entity.m_20149_()));
							if (entityiterator instanceof ToThachThanhQuyenEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(ToThachThanhQuyenEntity.DATA_uuid_arm, ("left"));
							entityiterator.m_6593_(Component.m_237113_(""));
						}
					}
				}
			}
		}
		// These four values count down by 0.5 per call while positive, independently of arm_side.
		if (entity.getPersistentData().m_128459_("accept_fly") > 0) {
			entity.getPersistentData().m_128347_("accept_fly", (entity.getPersistentData().m_128459_("accept_fly") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("accept_ranger") > 0) {
			entity.getPersistentData().m_128347_("accept_ranger", (entity.getPersistentData().m_128459_("accept_ranger") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("accept_melee") > 0) {
			entity.getPersistentData().m_128347_("accept_melee", (entity.getPersistentData().m_128459_("accept_melee") - 0.5));
		}
		if (entity.getPersistentData().m_128459_("allow_target") > 0) {
			entity.getPersistentData().m_128347_("allow_target", (entity.getPersistentData().m_128459_("allow_target") - 0.5));
		}
	}
}
