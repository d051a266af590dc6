package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

// Each tick while the De Than Khien (divine shield) is raised.
public class DeThanKhienTicksProcedure {
	/**
	 * Spawns only on a server level and does nothing on the client. The same spread is used on all
	 * three axes.
	 */
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// De Than Khien raised (spec_skill 1, its timer running, beyond 1050000000): the bearer is shielded
		// and projectiles coming within 4 blocks are turned away.
		if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()) {
			// Lasts 10 ticks and is renewed every tick, so it runs out about half a second after
			// the shield drops. Amplifier 4, and both flags are false.
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 4, false, false));
			_livEnt.m_20095_();
		}
		particles(world, ParticleTypes.f_175827_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 2, 0.8);
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
		// The search is a cube of half-width 4 around a point 1 above the feet, so its corners
		// reach past 4 blocks.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// The bearer's own projectiles pass through. Any other projectile has its velocity
			// scaled by -1. This runs every tick, so a projectile still inside the cube on the
			// next tick is flipped back again.
			if (entityiterator instanceof Projectile _proj && _proj.m_19749_() != entity)
				entityiterator.m_20256_(entityiterator.m_20184_().m_82490_(-1));
		}
	}
}
