package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.entity.ToThachThanhQuyenEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// A To Thach Thanh Quyen (the stone maiden's floating fist) at rest, each tick.
public class TickToThachThanhQuyen0Procedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	/**
	 * Resetting "quyen_tick" to 0 every idle tick means each attack procedure starts counting from
	 * 1, which their "== 1" and "% 5 == 1" checks rely on.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Idle (attack type 0): the fist hovers beside its source and any launch state is cleared.
		entity.getPersistentData().m_128347_("quyen_tick", 0);
		// Motion left over from a launch is cancelled so the fist stays in place.
		entity.m_20256_(Vec3.f_82478_);
		particles(world, ParticleTypes.f_123744_, x, y, z, 1, 0.2);
	}
}
