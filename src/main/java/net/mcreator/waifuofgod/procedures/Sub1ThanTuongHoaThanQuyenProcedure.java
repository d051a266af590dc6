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
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

// The strike of the Light God's statue fist.
public class Sub1ThanTuongHoaThanQuyenProcedure {
	// Magic damage from the boss to every player within radius of the point (creative and spectators aside).
	private static void hurtPlayers(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		// The search area is a cube of half-side radius, so a player near a corner up to radius ×
		// 1.73 away can be hit.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Creative and spectator players are skipped. The boss is the damage source's entity.
			if (entityiterator instanceof Player _player && !_player.m_7500_() && !_player.m_5833_())
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
		}
	}

	/**
	 * Particles are sent only from a server level.
	 */
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The Light God's statue fist (Than Tuong Hoa Than Quyen) strikes with the thunder its tick sounds every 40
		// "live_ticks" (read before that tick's increment): each player within 24 blocks is hit.
		double live = entity.getPersistentData().m_128459_("live_ticks") + 1;
		// Strikes at live 40, 80, 120 and so on. A stored 39 gives live 40, which strikes. The > 2
		// check keeps live 0 (a counter at -1) from striking.
		if (live > 2 && live % 40 == 0) {
			particles(world, ParticleTypes.f_175827_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 40, 3);
			// The radius is 24 and the damage 30. Because the area is a cube, its corners lie
			// about 41 blocks away.
			hurtPlayers(world, entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 24, 30);
		}
	}
}
