/*
 * Activates one of four skill variants, picked by the skill_thanh_khi value read from the entity's
 * player-variables capability (0 to 3). Each variant runs the same gate: survival players whose
 * cultivate_level is at most 100000000 pay a cost from the recovery_linh_thach persistent value,
 * and everyone else passes free. A passing variant sets the thon_dia_hoa_ulti lock and a
 * thon_dia_hoa_cdr value, plays a keyframe animation, aligns the entity's rotation and puts the
 * held item on cooldown. Variants 2 and 3 also spawn an entity, and variant 3 aims by stepping
 * along the look direction.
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
import net.mcreator.waifuofgod.entity.ThienDiaAnEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThonDiaHoaKimQuyenUltiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double x1 = 0;
		// Distance along the aiming ray in variant 3, counted in blocks from the eye offset.
		double theta = 0;
		// Amount actually deducted in variant 3. It stays 0 when the payment step is skipped, so
		// the refund on a miss adds back exactly what was taken.
		double cost = 0;
		// A missing capability falls back to a freshly built default PlayerVariables. The
		// procedure never changes skill_thanh_khi, so at most one of the four branches runs per
		// call.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_thanh_khi == 0) {
			// can_use is cleared first so a 1 left from an earlier call cannot let this call
			// through without passing the gate below.
			entity.getPersistentData().m_128347_("can_use", 0);
			if ((new Object() {
				// On the server the mode comes straight from the ServerPlayer. On a client world
				// it is looked up in the connection's player info for this profile id, and a
				// missing entry counts as not survival.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Non-players, and server-side players that are not a ServerPlayer, are never
					// treated as survival, so they always skip the payment.
					return false;
				}
			}.checkGamemode(entity))
					&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				// Example: with 250000 stored, the value drops to 150000 and can_use becomes 1.
				// With 90000 stored, nothing is deducted, can_use stays 0 and the activation below
				// is skipped.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					// The message is sent only when the player's level is not client-side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), (false));
				}
			} else {
				// Reached by non-survival players, players above the cultivate_level limit,
				// non-players, and any call made while the lock is 1. The lock case still stops at
				// the next check, so a free pass never bypasses the lock.
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			// thon_dia_hoa_ulti works as a lock. It is set to 1 straight away, so repeat calls do
			// nothing until something else puts it back to 0. No cost is deducted while the
			// lock is held.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 1);
				// Variant 0 stores 130 here and records the caster's own position as the
				// x/y/z_dia_chan point.
				entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 130);
				entity.getPersistentData().m_128347_("x_dia_chan", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_dia_chan", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_dia_chan", entity.m_20189_());
				// Client side: the keyframe animation "44" starts on the player's
				// "player_animation" layer only when that layer is not already playing, so a
				// running animation is not cut off.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "44"))));
						}
					}
				}
				// Server side: holds the connection list's monitor while iterating, then sends the
				// animation message (name, entity id, false) to every connection that passes both
				// state checks.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();

							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("44"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// Sets yaw and pitch to their current values and copies yaw into the body,
					// head and previous-rotation fields, so every rotation field matches the
					// current facing.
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
				// The main-hand stack is used for living entities, with ItemStack's fallback stack
				// otherwise. Only a ThonDiaHoaKimQuyenItem gets its geckoAnim tag written; here it
				// becomes "6".
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "6");
				}
				// Players get a 50-tick cooldown on the held item's type, whatever that item is.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
			}
		}
		// Variant 1 uses the same gate and cost (100000) as variant 0. It differs in storing 1 as
		// the cdr value, choosing its animation from pitch, writing geckoAnim "5" and not
		// recording any position.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_thanh_khi == 1) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))
					&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			// As in the other variants, the lock is taken only after payment, and a call that
			// arrives while the lock is 1 does nothing here.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 1);
				entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 1);
				// Pitch is in degrees, with negative values looking up. Example: pitch 0 plays
				// "44" and stores thon_dia_hoa_pitch 1, while pitch -30 (looking more than 10
				// degrees up) plays "45" and stores 2.
				if (entity.m_146909_() >= -10) {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "44"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();

								if (!connection.m_129537_() && connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("44"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// thon_dia_hoa_pitch records which of the two animations was chosen, for
					// whatever reads the stored data later.
					entity.getPersistentData().m_128347_("thon_dia_hoa_pitch", 1);
				} else {
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "45"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();

								if (!connection.m_129537_() && connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("45"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					// Upward-looking case, marked with 2.
					entity.getPersistentData().m_128347_("thon_dia_hoa_pitch", 2);
				}
				{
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
				// Variant 1 is the only one that writes geckoAnim "5"; the others write "6".
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "5");
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 50);
			}
		}
		// Variant 2 costs 150000, stores 200 as the cdr value, plays "43", then summons a
		// ThienDiaAn behind the caster and configures it from the caster's facing.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_thanh_khi == 2) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))
					&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				// Example: 150000 stored passes and leaves 0, while 149999 fails with the message
				// and no activation.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 150000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 150000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 150000 S-I-E to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 1);
				entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 200);
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(
									new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
						}
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
					List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();

							if (!connection.m_129537_() && connection.m_129536_()) {
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("43"), entity.m_19879_(), false), connection,
										NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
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
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "6");
				}
				// Spawn point is 8 blocks opposite the look vector (-sin yaw cos pitch, -sin
				// pitch, cos yaw cos pitch), raised 1 block. Example: yaw 0, pitch 0 gives (x,
				// y+1, z-8).
				entity.getPersistentData().m_128347_("x1_tien_huyet",
						(entity.m_20185_() + (-1) * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * -8));
				entity.getPersistentData().m_128347_("y1_tien_huyet", (entity.m_20186_() + 1 + (-1) * Math.sin(Math.toRadians(entity.m_146909_())) * -8));
				entity.getPersistentData().m_128347_("z1_tien_huyet",
						(entity.m_20189_() + (Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_()))) * -8));
				// Spawning happens only on a ServerLevel. The stored double coordinates are turned
				// into a block position for the spawn, but the search below uses the exact stored
				// point.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_DIA_AN.get().m_262496_(_level,
							BlockPos.m_274561_(entity.getPersistentData().m_128459_("x1_tien_huyet"), entity.getPersistentData().m_128459_("y1_tien_huyet"),
									entity.getPersistentData().m_128459_("z1_tien_huyet")),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The new entity's yaw is set to a random angle in [0, 360).
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// Looks within 2 blocks of the stored point (a 4-block cube), nearest first,
					// and updates every matching ThienDiaAn found, not just the one spawned above.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x1_tien_huyet"), entity.getPersistentData().m_128459_("y1_tien_huyet"),
							entity.getPersistentData().m_128459_("z1_tien_huyet"));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// live == 0 picks out entities not yet set up, and writing 4 marks them,
						// so older ones already carrying a live value are left alone.
						if (entityiterator instanceof ThienDiaAnEntity && entityiterator.getPersistentData().m_128459_("live") == 0) {
							entityiterator.getPersistentData().m_128347_("live", 4);
							if (entityiterator instanceof ThienDiaAnEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienDiaAnEntity.DATA_yaw, (int) (entity.m_146908_()));
							if (entityiterator instanceof ThienDiaAnEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(ThienDiaAnEntity.DATA_pitch, (int) (entity.m_146909_()));
						}
					}
				}
				// Variant 2's item cooldown is 70 ticks.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 70);
			}
		}
		// Variant 3 costs 200000 and aims at the first suitable mob along the look direction
		// within 50 blocks. The lock, the cdr value and all effects apply only when a mob is
		// found.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).skill_thanh_khi == 3) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))
					&& entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 100000000
					&& entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 200000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 200000));
					// Recording the deducted amount lets the miss branch refund exactly this sum.
					cost = 200000;
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 200000 S-I-E to activate"), (false));
				}
			} else {
				entity.getPersistentData().m_128347_("can_use", 1);
			}
			// Unlike the other variants, the lock is not taken here. It is set inside the search
			// loop only when a target is hit.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thon_dia_hoa_ulti") == 0) {
				// Yaw and pitch are stored in radians and turned into a unit look vector. Example:
				// yaw 90, pitch 0 gives (-1, 0, 0), so the ray runs toward -x.
				entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(entity.m_146909_()));
				entity.getPersistentData().m_128347_("x_dis_thien_long_ulti",
						(-1) * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")));
				entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", ((-1) * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))));
				entity.getPersistentData().m_128347_("z_dis_thien_long_ulti",
						(Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))));
				// step along the look direction until a target mob is found
				while (theta <= 50) {
					// Each sample starts 1.625 above the entity's position rather than at its
					// actual eye height. Example: theta 10 with yaw 90, pitch 0 centres the box at
					// (x-10, y+1.625, z).
					Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * theta,
							(entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * theta),
							entity.m_20189_() + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * theta);
					// Each sample checks a 1-block cube, nearest first. Because steps are 0.125,
					// the cubes overlap heavily along the ray.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only Mob entities count, and those whose persistent type or waifu value
						// is 1 are skipped.
						if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
							// Every matching mob in this sample overwrites the target point. Since
							// the list is nearest first, the farthest match in the box wins. The y
							// value is the mob's mid-height.
							entity.getPersistentData().m_128347_("x_dia_chan", entityiterator.m_20185_());
							entity.getPersistentData().m_128347_("y_dia_chan", entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
							entity.getPersistentData().m_128347_("z_dia_chan", entityiterator.m_20189_());
							// The lock and cooldown are set only on a hit. On a miss,
							// thon_dia_hoa_ulti stays 0 and nothing is spawned or animated, and
							// any paid cost is given back below.
							entity.getPersistentData().m_128347_("thon_dia_hoa_ulti", 1);
							entity.getPersistentData().m_128347_("thon_dia_hoa_cdr", 60);
						}
					}
					// A hit is detected by the cdr value being 60, which stops the ray at the
					// first sample that contains a target.
					if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") == 60) {
						break;
					}
					// The step is 0.125, so at most 401 samples (theta 0 to 50) are checked.
					theta = theta + 0.125;
				}
				// Same cdr test as the loop decides between the hit effects and the refund.
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_cdr") == 60) {
					if (world instanceof ServerLevel _level) {
						// The projectile is spawned at the target's block position with a random
						// yaw, and only on a ServerLevel.
						Entity entityToSpawn = WaifuOfGodModEntities.DIA_TAM_CHAN_TOA_PROJECTILE.get().m_262496_(_level,
								BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_dia_chan"), entity.getPersistentData().m_128459_("y_dia_chan"),
										entity.getPersistentData().m_128459_("z_dia_chan")),
								MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive()) {
								animation.setAnimation(
										new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "43"))));
							}
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();

								if (!connection.m_129537_() && connection.m_129536_()) {
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("43"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "6");
					}
					{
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
					// Variant 3's item cooldown is 40 ticks, and it is applied only on a hit.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
				} else {
					// On a miss the lock stays 0, so the skill can be tried again at once. Adding
					// cost returns 200000 if it was paid this call and 0 if payment was skipped.
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") + cost));
				}
			}
		}
	}
}
