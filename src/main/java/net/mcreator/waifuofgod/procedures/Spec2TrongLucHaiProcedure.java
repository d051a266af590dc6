package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;
import java.util.Comparator;
import java.util.List;
import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

// Trong Luc Hai's second skill on the magic key: a gravity sea where the wielder looks.
public class Spec2TrongLucHaiProcedure {
	// Plays a player animation: the client starts it on its own player when the layer is idle, the server
	// sends it with this entity's id to every connected client, as the skill procedures do.
	private static void animate(LevelAccessor world, Entity entity, String name) {
		// The client plays only on its own player, and only when its layer is idle. It never
		// interrupts a running animation.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (animation != null && !animation.isActive() && PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name)) != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name))));
			}
		} else if (entity instanceof Player && world instanceof ServerLevel _server) {
			// The connection list is shared with network threads, so it is locked while sending.
			List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
			synchronized (_conns) {
				for (Connection c : _conns) {
					if (!c.m_129537_() && c.m_129536_())
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), false), c, NetworkDirection.PLAY_TO_CLIENT);
				}
			}
		}
	}

	// Survival players up to cultivate_level 1e8 pay the cost from "recovery_linh_thach" (as the other skills
	// do); everyone else casts for free. False, with a message, when the player cannot pay.
	private static boolean pay(Entity entity, double cost) {
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					// A client player without player info counts as not in survival, and casts for
					// free.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1e8) {
			// For example, with 45000 stored a cost of 30000 leaves 15000. With 20000 stored,
			// nothing is taken.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= cost) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - cost);
				return true;
			}
			// The message goes out only on the server, so the player does not see it twice.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Don't have enough " + (int) cost + " S-I-E to activate"), false);
			return false;
		}
		return true;
	}

	/**
	 * The cooldown is set on the held item's type, in ticks. 60 ticks is 3 seconds.
	 */
	private static void cooldown(Entity entity, int ticks) {
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), ticks);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The held item's cooldown blocks a recast. Non-players are never gated here.
		if (entity instanceof Player _player && _player.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))
			return;
		// The point looked at: the first solid block or mob along the look, up to 30 blocks.
		double px = entity.m_20185_();
		// The ray starts 1.625 blocks above the feet.
		double py = entity.m_20186_() + 1.625;
		double pz = entity.m_20189_();
		// It samples every 0.5 blocks, 61 points in all. If nothing stops it, the point lies 30
		// blocks out.
		for (double i = 0; i <= 30; i += 0.5) {
			px = entity.m_20185_() + entity.m_20154_().f_82479_ * i;
			py = entity.m_20186_() + 1.625 + entity.m_20154_().f_82480_ * i;
			pz = entity.m_20189_() + entity.m_20154_().f_82481_ * i;
			// A block stops the ray at the sample inside that block.
			if (!world.m_46859_(BlockPos.m_274561_(px, py, pz)))
				break;
			Vec3 _center = new Vec3(px, py, pz);
			// A mob within 0.5 of the sample stops the ray. The mod's spell entities ("type" 1)
			// are looked through.
			if (!world.m_6443_(Mob.class, new AABB(_center, _center).m_82400_(0.5), e -> e.getPersistentData().m_128459_("type") != 1).isEmpty())
				break;
		}
		// Aiming costs nothing. A failed payment sets no cooldown and plays no animation.
		if (!pay(entity, 30000))
			return;
		cooldown(entity, 60);
		animate(world, entity, "4");
		// The gravity sea (Trong Hu Thien Luan) pinned at that point: TrongHuThienLuanTrenCapNhatTickThucTheProcedure holds it
		// at xx/yy/zz and presses down on the column below it for 200 ticks, its reach read from its name.
		if (world instanceof ServerLevel _level) {
			// The sea spawns only on the server, facing a random yaw.
			Entity entityToSpawn = WaifuOfGodModEntities.TRONG_HU_THIEN_LUAN.get().m_262496_(_level, BlockPos.m_274561_(px, py, pz), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null)
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
		}
		// The spawned sea is found again within 2 blocks of the point.
		final Vec3 _center = new Vec3(px, py, pz);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only a sea whose counter is still 0 is set up, so older seas nearby keep their own
			// settings.
			if (entityiterator instanceof TrongHuThienLuanEntity && entityiterator.getPersistentData().m_128459_("trong_luc_tick") == 0) {
				// "8" is the name that, by the comment above, the tick procedure reads the reach
				// from.
				entityiterator.m_6593_(Component.m_237113_("8"));
				entityiterator.getPersistentData().m_128347_("xx", px);
				entityiterator.getPersistentData().m_128347_("yy", py);
				entityiterator.getPersistentData().m_128347_("zz", pz);
				// The sea carries the caster's name_tong_mon.
				entityiterator.getPersistentData().m_128359_("set_name_tong_mon", (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
			}
		}
	}
}
