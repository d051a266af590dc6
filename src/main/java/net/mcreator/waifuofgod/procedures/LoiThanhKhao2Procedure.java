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

// A tribulation bolt striking a mob below it.
public class LoiThanhKhao2Procedure {
	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	private static void sound(LevelAccessor world, double px, double py, double pz, String id, float volume) {
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_5594_(null, BlockPos.m_274561_(px, py, pz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id)), SoundSource.PLAYERS, volume, 1);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A random bolt over a mob (type_attack 2, spawned 50 to 80 blocks above it by MobTickProcedure): on its third
		// tick it strikes the nearest mob in the column below, then it is gone by its tenth.
		double start = entity.getPersistentData().m_128459_("start");
		// Only start exactly 3 strikes, so a bolt hits at most once.
		if (start == 3) {
			Entity struck = null;
			// There are 46 probes, 2 blocks apart, down to 90 below, each reaching 2 blocks
			// around, which covers the 50 to 80 spawn height. The first probe that finds a mob
			// ends the search.
			for (double dy = 0; dy <= 90 && struck == null; dy += 2) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() - dy, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances qualify, so players are never struck; the tagged spell
					// entities and companions are skipped, and the nearest to the probe wins.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
						struck = entityiterator;
						break;
					}
				}
			}
			// With nothing found there is no sound, particles or damage.
			if (struck instanceof LivingEntity _livEnt) {
				sound(world, struck.m_20185_(), struck.m_20186_(), struck.m_20189_(), "waifu_of_god:lightning_woosh", 2);
				particles(world, ParticleTypes.f_175827_, struck.m_20185_(), struck.m_20186_() + 1, struck.m_20189_(), 30, 0.5);
				// Damage is 50 plus a tenth of the value read from the struck entity: 200 gives
				// 70.
				struck.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), (float) (50 + _livEnt.m_21233_() * 0.1));
			}
		}
		// The bolt is removed only on the server; >= rather than == still removes it if tick 10 is
		// skipped.
		if (start >= 10 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
