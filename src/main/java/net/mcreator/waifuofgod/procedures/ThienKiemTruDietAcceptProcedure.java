/*
 * Handles the accept action for an entity that owns ThienKiemTruDietEntity swords. If the
 * persistent "sum_thien_kiem" flag is set, it first returns the player to the "idle" animation,
 * locally on the client and by broadcast on the server. It then searches a large box around the
 * entity for its own swords in state 1 with size at least 1. Each match triggers the attack
 * animation, may start a recovery cooldown, moves the sword to state 2 and stores a snapshot of
 * the owner's aim and the sword's position in the sword's persistent data. The flag is always
 * cleared at the end.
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
import net.mcreator.waifuofgod.entity.ThienKiemTruDietEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThienKiemTruDietAcceptProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i2 = 0;
		double y_1 = 0;
		double x_1 = 0;
		double pitch = 0;
		double z_1 = 0;
		double yaw = 0;
		// "sum_thien_kiem" works as a one-shot flag: it is cleared at the end of every call,
		// whether or not any sword matched.
		if (entity.getPersistentData().m_128471_("sum_thien_kiem")) {
			// On the client the animation is set on the player's animation layer; a missing layer
			// is skipped.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
				ModifierLayer<IAnimation> _modLayerA = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
						.get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (_modLayerA != null)
					_modLayerA.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "idle"))));
			}
			// On the server the animation name and the entity id go to every connected, non-memory
			// connection, so each remote client can animate this entity. The list's lock is held
			// during iteration.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("idle"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		{
			// The search box is the point 1.3 above the entity's feet inflated by 30 in each
			// direction, a 60-block cube, ordered nearest first.
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_());
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30),
							e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// A match needs a sword in state 1, size at least 1, and an owner UUID string
				// equal to this entity's. Any other entity reads type 0 and fails the first test.
				// Every match in the box is handled, not just the nearest.
				if (((entityiterator instanceof ThienKiemTruDietEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_type) : 0) == 1)
						&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_size) : 0) >= 1)
						&& ((entityiterator instanceof ThienKiemTruDietEntity _datEntS ? _datEntS.m_20088_().m_135370_(ThienKiemTruDietEntity.DATA_uuid_player) : "")
								.equals(entity.m_20149_()))) {
					// Written on the owner once per matching sword, always with the same value.
					entity.getPersistentData().m_128347_("fixed_tick", 3);
					if (world.m_5776_() && entity instanceof AbstractClientPlayer _player) {
						ModifierLayer<IAnimation> _modLayerA = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (_modLayerA != null)
							_modLayerA.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "thien_kiem_tru_diet_attack"))));
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("thien_kiem_tru_diet_attack"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// The cooldown is skipped only for creative players. A server player is
					// checked through its game mode, a client player through the connection's
					// player info, and any other entity counts as non-creative. Example:
					// num1_bi_ky 30 gives 210 - 30 = 180; dividing by 1 leaves the value
					// unchanged.
					if (!new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entity)) {
						entity.getPersistentData().m_128347_("cd_recovery_SIE", ((210 - entity.getPersistentData().m_128459_("num1_bi_ky")) / 1));
					}
					// Moving the sword to state 2 means a later call no longer matches it, since
					// the test requires state 1.
					if (entityiterator instanceof ThienKiemTruDietEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(ThienKiemTruDietEntity.DATA_type, 2);
					{
						// The owner's yaw and pitch, the sword's current position and the owner's
						// look vector are copied now, so the stored values stay fixed even if the
						// owner later turns or moves.
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("yaw", (entity.m_146908_()));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("pitch", (entity.m_146909_()));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("x", (_entgetdata.m_20185_()));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("y", (_entgetdata.m_20186_()));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("z", (_entgetdata.m_20189_()));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("x_look", (entity.m_20154_().f_82479_));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("y_look", (entity.m_20154_().f_82480_));
					}
					{
						Entity _entgetdata = entityiterator;
						_entgetdata.getPersistentData().m_128347_("z_look", (entity.m_20154_().f_82481_));
					}
				}
			}
		}
		entity.getPersistentData().m_128379_("sum_thien_kiem", false);
	}
}
