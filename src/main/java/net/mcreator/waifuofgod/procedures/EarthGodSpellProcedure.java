/*
 * Casts the summon spell for a caster entity. If the caster's huyen_thien_spell value is 0, it
 * sets that value to 3, plays animation "18" locally on a client player and broadcasts it from the
 * server, and spawns a THO_NGUYEN_NU_DE entity three blocks above the caster. It then binds each
 * unclaimed EarthGodEntity near that point to the caster; any other value only reports the
 * cooldown. The live, yaw and uuid_source values written here are what the per-tick procedure
 * reads to run the spell.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.EarthGodEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class EarthGodSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A value of 0 means ready, and a missing key also reads as 0. Any other value, negatives
		// included, takes the cooldown branch.
		if (entity.getPersistentData().m_128459_("huyen_thien_spell") == 0) {
			// The cooldown is set before anything else, so the spell stays on cooldown even if the
			// spawn below yields nothing. The per-tick procedure keeps rewriting this value to 3
			// while the summoned entity lives.
			entity.getPersistentData().m_128347_("huyen_thien_spell", 3);
			// On the client, the animation starts only when the player's layer exists and is not
			// already playing, so a running animation is never cut off.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> modAnimation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
					.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (modAnimation != null && !modAnimation.isActive()) {
					modAnimation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "18"))));
				}
			}
			// broadcast the animation to every remote client connection
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _num = _level.m_7654_().m_129919_().m_184193_();
				// The connection list is locked so it cannot change while it is being iterated.
				synchronized (_num) {
					Iterator<Connection> _numIter = _num.iterator();
					while (_numIter.hasNext()) {
						Connection _conn = _numIter.next();
						if (!_conn.m_129537_() && _conn.m_129536_()) {
							// The message carries the animation name and the caster's entity id so
							// each client can find which player to animate.
							WaifuOfGodMod.PACKET_HANDLER.sendTo(
									new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("18"), entity.m_19879_(), false),
									_conn, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			if (world instanceof ServerLevel) {
				// The spawn point is the caster's block position raised by 3. If the spawn returns
				// null, the yaw step is skipped.
				Entity retval = WaifuOfGodModEntities.THO_NGUYEN_NU_DE.get().m_262496_((ServerLevel) world,
						BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 3), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (retval != null) {
					// A random float in [0, 1) times 360 gives a yaw in [0, 360) degrees.
					retval.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 3), (entity.m_20189_()));
			// The box extends 2 blocks each way from the spawn point. For a caster at y=64 the
			// centre is y=67, so y 65 to 69 is searched, and results are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only an EarthGodEntity whose live value is 0 is claimed, so one bound by an
				// earlier cast is left alone. Every unclaimed one in range is bound, not just the
				// nearest.
				if (entityiterator instanceof EarthGodEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
					// A live value of 4 makes the per-tick procedure run the spell instead of
					// discarding the entity. The yaw value fixes its facing to the caster's, and
					// uuid_source lets it find the caster again.
					entityiterator.getPersistentData().m_128347_("live", 4);
					entityiterator.getPersistentData().m_128347_("yaw", entity.m_146908_());
					entityiterator.getPersistentData().m_128359_("uuid_source", entity.m_20149_());
				}
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aĐịa Thần Diệt Trận deploys."), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§aĐịa Thần Diệt Trận is on cooldown."), false);
		}
	}
}
