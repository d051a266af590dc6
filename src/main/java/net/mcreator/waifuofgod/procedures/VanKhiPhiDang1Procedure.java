/*
 * Drives a rideable flying mount each time it runs. It links the mount to its owning player,
 * copies the riding player's look direction and rise state into the mount's persistent data, plays
 * a matching player animation, then moves the mount from that stored data. The steering block
 * resets "fly" to 3 whenever a rider is found, and the movement block at the end spends 0.5 of it
 * per call, so the mount keeps moving for a few calls after steering stops. Animations are set
 * directly on the client and broadcast as packets from the server, so the same call works on
 * either side.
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
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class VanKhiPhiDang1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Smoke trail half a block above the mount's feet, 3 particles, spawned only when running
		// on the server level.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(),
					3, 0.3, 0.2, 0.3, 0.01);
		{
			// mark the owning player (stored by uuid) as using this skill
			Vec3 _center = new Vec3(x, y, z);
			// Scans a box reaching 50 blocks each way from the given point, nearest first. Only a
			// Player whose UUID string equals the mount's stored "uuid" matches, and every match
			// gets the same writes, so the sort order does not change the result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player && entity.getPersistentData().m_128461_("uuid").equals(entityiterator.m_20149_())) {
					{
						// "accept_magic" is rewritten to 3 on each call while the owner is in
						// range; nothing in this method lowers it.
						entity.getPersistentData().m_128347_("accept_magic", 3);
					}
					{
						entityiterator.getPersistentData().m_128347_("van_khi_phi_dang", 1);
					}
				}
			}
		}
		{
			// a riding player steers the mount with its look direction and rise state
			Vec3 _center = new Vec3(x, entity.m_20186_() + 1, z);
			// The rider search is a box reaching 2 blocks around a point one block above the
			// mount's feet. A rider outside that box is not found, and the mount gets no fresh
			// steering for that call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Requires that the player is riding something, that this entity has a passenger,
				// and that this player is one of its passengers.
				if (entityiterator instanceof Player && (entityiterator.m_20159_()) && (entity.m_20160_()) && entity.m_20197_().contains(entityiterator)) {
					{
						// Look components are copied on every call, so the movement block below
						// follows where the rider is looking right now.
						entity.getPersistentData().m_128347_("vecto_x", entityiterator.m_20154_().f_82479_);
					}
					{
						entity.getPersistentData().m_128347_("vecto_y", entityiterator.m_20154_().f_82480_);
					}
					{
						entity.getPersistentData().m_128347_("vecto_z", entityiterator.m_20154_().f_82481_);
					}
					{
						// Refreshing "fly" to 3 while ridden keeps the movement block active; the
						// same call then lowers it to 2.5.
						entity.getPersistentData().m_128347_("fly", 3);
					}
					{
						// "rise" is mirrored from the rider's own persistent data; the mount never
						// computes it itself.
						entity.getPersistentData().m_128347_("rise", (entityiterator.getPersistentData().m_128459_("rise")));
					}
					// A rise of 1 or more picks animation "17", and anything lower picks "50".
					// Both paths use the same client-direct plus server-broadcast pattern.
					if ((entity.getPersistentData().m_128459_("rise")) >= 1) {
						{
							// On the client the animation goes straight onto the player's
							// animation layer, but only if that layer is registered for the
							// player.
							if (world.m_5776_() && entityiterator instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "17"))));
							}
							if (!world.m_5776_() && entityiterator instanceof Player && world instanceof ServerLevel srvLvl_) {
								// On the server the connection list is walked inside a lock on it.
								// Each connection that passes the two state checks gets a message
								// carrying the rider's entity id, so those clients play the
								// animation on that player.
								List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
								synchronized (connections) {
									Iterator<Connection> iterator = connections.iterator();
									while (iterator.hasNext()) {
										Connection connection = iterator.next();
										if (!connection.m_129537_() && connection.m_129536_())
											(WaifuOfGodMod.PACKET_HANDLER).sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("17"), entityiterator.m_19879_(), true),
													connection, NetworkDirection.PLAY_TO_CLIENT);
									}
								}
							}
						}
					} else {
						{
							if (world.m_5776_() && entityiterator instanceof AbstractClientPlayer player) {
								ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
										.get(new ResourceLocation("waifu_of_god", "player_animation"));
								if (animation != null)
									animation.setAnimation(new KeyframeAnimationPlayer(
											PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "50"))));
							}
						}
						if (!world.m_5776_() && entityiterator instanceof Player && world instanceof ServerLevel srvLvl_) {
							List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
							synchronized (connections) {
								Iterator<Connection> iterator = connections.iterator();
								while (iterator.hasNext()) {
									Connection connection = iterator.next();
									if (!connection.m_129537_() && connection.m_129536_())
										(WaifuOfGodMod.PACKET_HANDLER).sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("50"), entityiterator.m_19879_(), true),
												connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				}
			}
		}
		// Mount's own model animation "1" is set on every call, whether or not it is ridden.
		if (entity instanceof VanKhiPhiDangEntity animatable)
			animatable.setAnimation("1");
		// Movement only runs while "fly" is above 0; once it is spent, the mount keeps whatever
		// velocity it last had.
		if ((entity.getPersistentData().m_128459_("fly")) > 0) {
			{
				entity.getPersistentData().m_128347_("fly", ((entity.getPersistentData().m_128459_("fly")) - 0.5));
			}
			// Trace after the rider leaves: 2.5 becomes 2.0, then 1.5 (not below 1.5, so still
			// moving), then 1.0, which clears rise. The mount therefore coasts for three calls
			// after the last steered one.
			if ((entity.getPersistentData().m_128459_("fly")) < 1.5) {
				{
					entity.getPersistentData().m_128347_("rise", 0);
				}
			} else if ((entity.getPersistentData().m_128459_("rise")) == 1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), entity.m_20185_(), entity.m_20186_() - 0.6,
							entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
				// Rise 1 flies forward at twice the look vector, for example look (0, 0, 1) gives
				// velocity (0, 0, 2).
				entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vecto_x")) * 2, (entity.getPersistentData().m_128459_("vecto_y")) * 2,
						(entity.getPersistentData().m_128459_("vecto_z")) * 2));
			} else if ((entity.getPersistentData().m_128459_("rise")) == 2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), entity.m_20185_(), entity.m_20186_() - 0.6,
							entity.m_20189_(), 3, 0.3, 0.1, 0.3, 0.01);
				// Rise 2 reverses and scales by 1.5, so look (0, 0, 1) gives (0, 0, -1.5). Any
				// other rise value sets no velocity here.
				entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vecto_x")) * -1.5, (entity.getPersistentData().m_128459_("vecto_y")) * -1.5,
						(entity.getPersistentData().m_128459_("vecto_z")) * -1.5));
			}
		}
	}
}
