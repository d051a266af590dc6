/*
 * Attacks every qualifying Mob within 4 blocks, nearest first. For each target, the entity is
 * teleported onto it, turned by angles computed from the offset, the target's fixed_tick is set to
 * 30, and electric particles are spawned on it. Because the teleport repeats for every target, the
 * entity ends up on the last, farthest one. god_thunder_mode_tick is reset to 0 at the end, even
 * when nothing is found.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LoopAttackGodThunderSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		double dz = 0;
		double dy = 0;
		double dx = 0;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Targets must be Mobs with neither "type" nor "waifu" equal to 1, and must not
				// have the listed effect.
				if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1
						&& !(entityiterator instanceof LivingEntity _entGetEff && _entGetEff.m_21023_(MobEffects.f_19590_))) {
					// From the second target on, the entity is already standing on the previous
					// target, so the offsets are measured from there.
					dx = entity.m_20185_() - entityiterator.m_20185_();
					// fixed eye-height offset towards the target's mid-body
					dy = (entity.m_20186_() + 1.625) - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
					dz = entity.m_20189_() - entityiterator.m_20189_();
					// Only horizontal distance is used, and it serves as the base for the pitch
					// angle.
					distance = Math.sqrt(dx * dx + dz * dz);
					{
						Entity _ent = entity;
						_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
						// A server player also gets a teleport through its connection, keeping its
						// current rotation, so its client moves too.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						Entity _ent = entity;
						// Worked example: dx 0 and dz 1 give atan2 = 90, so the yaw becomes 180.
						_ent.m_146922_((float) (Math.toDegrees(Math.atan2(dz, dx)) + 90.0));
						_ent.m_146926_((float) Math.toDegrees(Math.atan2(dy, distance)));
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					entityiterator.getPersistentData().m_128347_("fixed_tick", 30);
					// Sends 10 particles centred a quarter block above the target's feet, with
					// spread 0.25, 0.5, 0.25.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), entityiterator.m_20186_() + 0.25, entityiterator.m_20189_(), 10, 0.25, 0.5, 0.25, 0);
				}
			}
		}
		entity.getPersistentData().m_128347_("god_thunder_mode_tick", 0);
	}
}
