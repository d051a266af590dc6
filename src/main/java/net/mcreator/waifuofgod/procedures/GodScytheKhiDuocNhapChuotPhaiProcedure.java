/*
 * Handles a use of the TRONG_LUC_HAI item by stepping along the holder's look direction to find
 * the first Mob that is not tagged "type" or "waifu" 1. On a hit it saves a point above that mob,
 * plays animation "4" on the client and sends it to remote connections from the server, puts the
 * item on a 40-tick cooldown, spawns a TrongHuThienLuanEntity at the point and names it after the
 * mob's size. The persistent keys "accept_spec", "*_tien_huyet" and "distance_target" carry state
 * between these steps, and GodSwordCircle1Procedure reads "distance_target".
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.TrongHuThienLuanEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GodScytheKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double counter = 0;
		double i_1 = 0;
		double x_scythe_attack = 0;
		double y_scythe_attack = 0;
		if ((entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.TRONG_LUC_HAI.get()) {
			// Reset first, so the hit test below can fire again on this use; a leftover 1 would
			// block any new target and reuse the old point.
			entity.getPersistentData().m_128347_("accept_spec", 0);
			// Unit look vector from yaw and pitch. For example, yaw 0 and pitch 0 give (0, 0, 1),
			// and pitch -90 gives y = 1.
			entity.getPersistentData().m_128347_("x1_tien_huyet",
					(-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())));
			entity.getPersistentData().m_128347_("y1_tien_huyet", (-1) * Math.sin(Math.toRadians(entity.m_146909_())));
			entity.getPersistentData().m_128347_("z1_tien_huyet",
					Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())));
			// Samples the ray from 0 to 40 blocks in 0.25 steps, 161 points in all. The loop keeps
			// going after a hit, but "accept_spec" then stops any second target.
			for (i_1 = 0; i_1 <= 40; i_1 += 0.25) {
				{
					// Each sample starts 1.625 above the entity's position and moves i_1 units
					// along the look vector.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x1_tien_huyet") * i_1,
							entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y1_tien_huyet") * i_1,
							entity.m_20189_() + entity.getPersistentData().m_128459_("z1_tien_huyet") * i_1);
					// A 1×1×1 box around the sample point, sorted nearest first, so the closest
					// qualifying mob is the one taken.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(_center.x, _center.y, _center.z)).toList();
					for (Entity entityiterator : _entfound) {
						// Only a Mob that is not tagged "type" 1 or "waifu" 1 counts, and only
						// while no target is set yet.
						if (((entityiterator instanceof Mob) && (!(entityiterator.getPersistentData().m_128459_("type") == 1))
								&& (!(entityiterator.getPersistentData().m_128459_("waifu") == 1)))
								&& (entity.getPersistentData().m_128459_("accept_spec") == 0)) {
							entity.getPersistentData().m_128347_("accept_spec", 1);
							{
								// Writes the current yaw and pitch back into every rotation field,
								// including the previous-tick fields and, for living entities, the
								// body and head fields.
								Entity _ent = entity;
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_(entity.m_146909_());
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							// Stores the larger of the mob's width and height. For example, width
							// 0.6 and height 1.95 store 1.95.
							if (entityiterator.m_20205_() <= entityiterator.m_20206_()) {
								entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20206_());
							} else {
								entity.getPersistentData().m_128347_("distance_target", entityiterator.m_20205_());
							}
							entity.getPersistentData().m_128347_("x2_tien_huyet",
									entity.m_20185_() + entity.getPersistentData().m_128459_("x1_tien_huyet") * i_1);
							// The target point is lifted by three times that size. A size of 1.95
							// raises it 5.85 above the ray sample.
							entity.getPersistentData().m_128347_("y2_tien_huyet",
									entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y1_tien_huyet") * i_1
											+ entity.getPersistentData().m_128459_("distance_target") * 3);
							entity.getPersistentData().m_128347_("z2_tien_huyet",
									entity.m_20189_() + entity.getPersistentData().m_128459_("z1_tien_huyet") * i_1);
							// Leaves only the entity loop; the outer ray loop still runs, but the
							// flag stops any further hit.
							break;
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("accept_spec") == 1) {
				// Client side: plays the animation on the local player.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						// Starts only when the layer is idle, so a running animation is not
						// restarted.
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(
									PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "4"))));
						}
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					// Send the animation to every remote connection
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							// Skips in-memory connections and connections that are no longer
							// connected.
							if (!connection.m_129537_() && connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("4"), entity.m_19879_(), false),
										connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				// Puts the held item's type on a 40-tick cooldown.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _l ? _l.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
				if (world instanceof ServerLevel _level) {
					// Spawns at the block that holds the stored point, since the coordinates are
					// floored, and gives the entity a random yaw from 0 to 360.
					Entity entityToSpawn = WaifuOfGodModEntities.TRONG_HU_THIEN_LUAN.get().m_262496_(_level,
							BlockPos.m_274561_(entity.getPersistentData().m_128459_("x2_tien_huyet"),
									entity.getPersistentData().m_128459_("y2_tien_huyet"), entity.getPersistentData().m_128459_("z2_tien_huyet")),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				{
					// Searches a box reaching 2 blocks on each side of the spawn point, which
					// takes in the entity just spawned.
					final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x2_tien_huyet"), entity.getPersistentData().m_128459_("y2_tien_huyet"),
							entity.getPersistentData().m_128459_("z2_tien_huyet"));
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
								}
							}.compareDistOf(_center.x, _center.y, _center.z)).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof TrongHuThienLuanEntity) {
							// The name is round(distance_target × 1.5). For example, 1.95 gives
							// 2.925, which rounds and shows as "3".
							entityiterator.m_6593_(Component
									.m_237113_(new DecimalFormat("##.##").format(Math.round(entity.getPersistentData().m_128459_("distance_target") * 1.5))));
						}
					}
				}
			}
		}
	}
}
