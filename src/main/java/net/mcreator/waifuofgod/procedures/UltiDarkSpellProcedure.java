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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

// U Minh Than Kiem's ultimate, Vo Tan Hac Am (endless darkness), on the magic key.
public class UltiDarkSpellProcedure {
	// Plays a player animation: the client starts it on its own player when the layer is idle, the server
	// sends it with this entity's id to every connected client, as the skill procedures do.
	private static void animate(LevelAccessor world, Entity entity, String name) {
		// Client side: start the animation locally. Server side: send it to every client. A client
		// call sends nothing.
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				// An unknown animation name or a layer already playing leaves the current
				// animation untouched.
				if (animation != null && !animation.isActive() && PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name)) != null)
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", name))));
			}
		} else if (entity instanceof Player && world instanceof ServerLevel _server) {
			List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
			// The connection list is held while it is walked, so it is not changed in the middle
			// of the loop.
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
		// Server players are checked by their game mode, client players by their entry in the
		// connection's player list. Any other entity gives false and so casts for free.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity) && (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1e8) {
			// Exactly the cost is enough: 45000 stored pays 45000 and leaves 0.
			if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= cost) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - cost);
				return true;
			}
			// The message is sent only on the server, so it appears once.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Don't have enough " + (int) cost + " S-I-E to activate"), false);
			return false;
		}
		return true;
	}

	private static void cooldown(Entity entity, int ticks) {
		// The cooldown goes on the main-hand item: 100 ticks is 5 seconds. With an empty hand it
		// lands on the empty item.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), ticks);
	}

	private static void particles(LevelAccessor world, SimpleParticleType type, double px, double py, double pz, int count, double spread) {
		// Particles come only from the server level, so a client call shows nothing. The spread is
		// the same on all three axes.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(type, px, py, pz, count, spread, spread, spread, 0.05);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "u_minh_spell" counts down by 0.5 a tick in PlayerGameModeProcedure, which announces the end.
		if (entity.getPersistentData().m_128459_("u_minh_spell") > 0)
			return;
		// Payment comes before the cooldown and the timer, so a failed payment leaves neither set.
		if (!pay(entity, 45000))
			return;
		cooldown(entity, 100);
		// At 0.5 a tick, 50 lasts 100 ticks, the same as the item cooldown.
		entity.getPersistentData().m_128347_("u_minh_spell", 50);
		animate(world, entity, "22");
		particles(world, ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 80, 6);
		// Every mob within 24 blocks falls into the darkness: MobTickProcedure runs TargetHacAmVoTanProcedure on
		// each mob marked "u_minh_target" 1.
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
		// The box is a cube of ±24 around the chest point, not a sphere. Mobs in its corners, up
		// to about 41.6 blocks away, are caught too.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(24), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Only Mob instances are marked, so players are never affected. The mod's spell
			// entities ("type" 1) and companions ("waifu" 1) are skipped.
			if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				entityiterator.getPersistentData().m_128347_("u_minh_target", 1);
				// Resetting the tick restarts the effect on a mob that was already marked.
				entityiterator.getPersistentData().m_128347_("u_minh_target_tick", 0);
			}
		}
		// The skill name is announced on the server only, so the caster sees it once.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A75V\u00F4 T\u1EADn H\u1EAFc \u00C1m"), false);
	}
}
