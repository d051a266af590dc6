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

// Ender Girl 3's dodge.
public class RandomTeleSmallProcedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		// Particles only appear when running on a server level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	// Moves the entity to a random spot up to "reach" blocks away on the level it stands on: a spot with two
	// blocks of air over something solid, searched 8 blocks up and down; no move when none is found in 16 tries.
	private static boolean teleport(LevelAccessor world, Entity entity, double x, double y, double z, int reach) {
		for (int attempt = 0; attempt < 16; attempt++) {
			// The offset is drawn inclusively in both directions: a reach of 4 gives -4 to 4
			// blocks from the floored position.
			double tx = Math.floor(x) + Mth.m_216271_(RandomSource.m_216327_(), -reach, reach);
			double tz = Math.floor(z) + Mth.m_216271_(RandomSource.m_216327_(), -reach, reach);
			// Checking from 8 above downward means the highest open spot in the column wins.
			for (int dy = 8; dy >= -8; dy--) {
				BlockPos pos = BlockPos.m_274561_(tx, y + dy, tz);
				// Two stacked air blocks with non-air below. Any non-air block, not only a full
				// solid one, counts as a floor.
				if (world.m_46859_(pos) && world.m_46859_(pos.m_7494_()) && !world.m_46859_(pos.m_7495_())) {
					// Particles at the old position are sent before the move, and the arrival
					// particles after it.
					particles(world, ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 20, 0.5);
					entity.m_6021_(tx + 0.5, y + dy, tz + 0.5);
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(tx + 0.5, y + dy, tz + 0.5, entity.m_146908_(), entity.m_146909_());
					particles(world, ParticleTypes.f_123760_, tx + 0.5, y + dy + 1, tz + 0.5, 20, 0.5);
					return true;
				}
			}
		}
		// If 16 columns give no spot, nothing moves; execute does not act on the failure.
		return false;
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A short sidestep of up to 4 blocks, the answer to each projectile that comes near.
		teleport(world, entity, x, y, z, 4);
	}
}
