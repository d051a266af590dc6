/*
 * Strikes one tagged mob near a point and counts the caller's calls toward its removal. Entities
 * around (x, y+0.25, z) are checked. The Mob whose UUID matches the caller's stored "target" loses
 * 15% of its max health outright and takes 200 damage. The caller is then discarded server-side,
 * with particles and a sound. Separately, a "tick" counter in the caller's persistent data removes
 * the caller after 120 calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VanLyHuyenAm2Procedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3(x, y + 0.25, z);
			// Inflating the single point by 2 gives a 4×4×4 box, and any entity touching that box
			// is returned. The distance sort only sets the order of the checks.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// only the mob whose UUID is stored under "target" is hit
				if (entityiterator instanceof Mob && (entity.getPersistentData().m_128461_("target")).equals(entityiterator.m_20149_())) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.15));
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 200f);
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.0125);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), x, y + 0.75, z, 40, 1, 1, 1, 0.025);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:shield_huyen_am_1")), SoundSource.MASTER, 2, 1, false);
						}
					}
				}
			}
		}
		// A missing key reads as 0, so the first call stores 1 and the 120th call reaches the
		// limit, whether or not a target was hit.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		if (entity.getPersistentData().m_128459_("tick") >= 120) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), x, y + 0.75, z, 20, 0.65, 0.65, 0.65, 0.0125);
		}
	}
}
