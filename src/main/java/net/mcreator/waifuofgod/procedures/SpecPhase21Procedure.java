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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

// The Light God's second-phase thunder rain.
public class SpecPhase21Procedure {
	// Magic damage from the boss to every player within radius of the point (creative and spectators aside).
	private static void hurtPlayers(LevelAccessor world, Entity entity, double cx, double cy, double cz, double radius, float damage) {
		Vec3 _center = new Vec3(cx, cy, cz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(radius), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only players are hurt. Creative players and spectators are never hurt.
			if (entityiterator instanceof Player _player && !_player.m_7500_() && !_player.m_5833_())
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), damage);
		}
	}

	/**
	 * Particles are spawned only by the server, which sends them to clients.
	 */
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The Light God's second phase, while its counter "g" runs 620 to 800: every 20 ticks a bolt falls at a random
		// spot within 10 blocks of its target (or of itself), hurting the players it lands on.
		double g = entity.getPersistentData().m_128459_("g");
		// This is called every tick, but only multiples of 20 of "g" act: 620, 640 … 800.
		if (g % 20 != 0)
			return;
		// With no target, or a wielder that is not a mob, the bolt falls around the boss's own x,
		// y, z.
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		// The offsets are whole blocks from -10 to 10, drawn separately on each axis.
		double cx = (target != null ? target.m_20185_() : x) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
		double cz = (target != null ? target.m_20189_() : z) + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
		// Height is not randomised: the bolt falls at the target's feet level.
		double cy = target != null ? target.m_20186_() : y;
		sound(world, cx, cy, cz, "waifu_of_god:lightning_woosh", 2);
		particles(world, ParticleTypes.f_175826_, cx, cy + 0.5, cz, 30, 1.5);
		// Each bolt deals 40 damage to players up to 4 blocks away on each axis.
		hurtPlayers(world, entity, cx, cy, cz, 4, 40);
	}
}
