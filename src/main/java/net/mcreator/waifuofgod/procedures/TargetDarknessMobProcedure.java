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

// Targeting of the ender (darkness) girls, each tick.
public class TargetDarknessMobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a mob can hold a target.
		if (!(entity instanceof Mob _mob))
			return;
		// The darkness girls hunt players: without a target they take the nearest player in survival within 32
		// blocks; a target that gets beyond 48 blocks (or dies) is dropped.
		LivingEntity target = _mob.m_5448_();
		// Compares squared distances: 48 × 48 = 2304. The distance is measured from the mob's own
		// position.
		if (target != null && (!target.m_6084_() || target.m_20238_(entity.m_20182_()) > 48 * 48)) {
			_mob.m_6710_(null);
			target = null;
		}
		// Checked after the drop so that a lost target is replaced in the same tick.
		if (target == null) {
			Vec3 _center = new Vec3(x, y, z);
			// The search area is a cube of half-side 32 around (x, y, z), sorted nearest first.
			// Its corners reach about 55 blocks, past the 48-block drop distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player _player && !_player.m_7500_() && !_player.m_5833_()) {
					_mob.m_6710_(_player);
					// The first player that qualifies is the nearest one, so the search stops
					// there.
					break;
				}
			}
		}
	}
}
