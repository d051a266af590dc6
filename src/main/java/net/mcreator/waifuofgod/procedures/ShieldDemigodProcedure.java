/*
 * Runs one step of a staged shield attack each time it is called while the entity's persistent
 * "type_shield_attack" value is 1, counting steps in the persistent "tick_shield" value. The first
 * three steps record the entity's position and yaw, with pitch forced to zero, and from step three
 * on the entity is held at that recorded pose. Step 10 spawns one entity at the passed coordinates
 * and step 12 spawns a ring of LoiDinhDuoiAnh entities around the caster and gives each a target
 * point. Step 25 clears the attack flags and the counter.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.LoiDinhDuoiAnhEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ShieldDemigodProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Angle for the ring loop; it starts at zero, so the first spawn point lies on the
		// positive x side.
		double p = 0;
		double ex = 0;
		double ez = 0;
		double ex2 = 0;
		double ez2 = 0;
		if (entity.getPersistentData().m_128459_("type_shield_attack") == 1) {
			// Applied on every step of the attack, not only while the pose is held.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			entity.getPersistentData().m_128347_("tick_shield", (entity.getPersistentData().m_128459_("tick_shield")) + 1);
			// At step 3 the pose is recorded and then restored in the same call, so the held pose
			// is the one from step 3.
			if (entity.getPersistentData().m_128459_("tick_shield") <= 3) {
				if (entity instanceof LightGodEntity _datEntSetS)
					_datEntSetS.setAnimation("hurt1");
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("x_fixed", (_ent.m_20185_()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("y_fixed", (_ent.m_20186_()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("z_fixed", (_ent.m_20189_()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("yaw_fixed", (_ent.m_146908_()));
				}
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128347_("pitch_fixed", (0));
				}
			}
			if (entity.getPersistentData().m_128459_("tick_shield") > 2) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")));
					// Server players are also moved through their network connection so that their
					// client follows the held position.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed")), (entity.getPersistentData().m_128459_("y_fixed")), (entity.getPersistentData().m_128459_("z_fixed")), _ent.m_146908_(), _ent.m_146909_());
				}
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_fixed")));
					_ent.m_146926_((float) (entity.getPersistentData().m_128459_("pitch_fixed")));
					_ent.m_5618_((_ent.m_146908_()));
					_ent.m_5616_((_ent.m_146908_()));
					// The previous-rotation fields, and the body and head rotation of living
					// entities, take the same angles so the held pose does not turn back toward an
					// older rotation.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity.getPersistentData().m_128459_("tick_shield") == 10) {
					if (world instanceof ServerLevel _level) {
						// Only the entity type and spawn point are set here; the spawn is skipped
						// outside a server level.
						Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				if (entity.getPersistentData().m_128459_("tick_shield") == 12) {
					// ring of eight thunder entities around the caster, each aimed outward
					for (; p < (2 * Math.PI); p = p + (Math.PI / 4)) {
						// Example: at p = 0 the spawn point is 1.5 blocks along x and the target
						// 10 blocks along x; at p = π/2 both move onto the z axis.
						ex = 1.5 * Math.cos(p);
						ez = 1.5 * Math.sin(p);
						ex2 = 10 * Math.cos(p);
						ez2 = 10 * Math.sin(p);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = WaifuOfGodModEntities.LOI_DINH_DUOI_ANH.get().m_262496_(_level, BlockPos.m_274561_((entity.m_20185_() + ex), (entity.m_20186_() + 0.1), (entity.m_20189_() + ez)), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							final Vec3 _center = new Vec3((entity.m_20185_() + ex), (entity.m_20186_() + 0.1), (entity.m_20189_() + ez));
							// Finds entities within 0.5 of the spawn point, nearest first, to
							// reach the one just spawned.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LoiDinhDuoiAnhEntity) {
									// Setting "live" to 2 below means an entity already given a
									// target is not given a second one.
									if ((entityiterator.getPersistentData().m_128459_("live")) == 0) {
										entityiterator.m_6593_(Component.m_237113_("thunder2"));
										entityiterator.getPersistentData().m_128347_("live", 2);
										entityiterator.getPersistentData().m_128347_("x_accept_target", (entity.m_20185_() + ex2));
										entityiterator.getPersistentData().m_128347_("y_accept_target", (entity.m_20186_() + 0.1));
										entityiterator.getPersistentData().m_128347_("z_accept_target", (entity.m_20189_() + ez2));
									}
								}
							}
						}
					}
				}
				if (entity.getPersistentData().m_128459_("tick_shield") == 25) {
					entity.getPersistentData().m_128347_("no_dmg", 0);
					entity.getPersistentData().m_128347_("allow_shield", 0);
					entity.getPersistentData().m_128347_("type_shield_attack", 0);
					if (entity instanceof LightGodEntity _datEntSetS)
						_datEntSetS.setAnimation("empty");
					// The counter is reset last; since "type_shield_attack" is now 0, later calls
					// do nothing until it is set to 1 again.
					entity.getPersistentData().m_128347_("tick_shield", 0);
				}
			}
		}
	}
}
