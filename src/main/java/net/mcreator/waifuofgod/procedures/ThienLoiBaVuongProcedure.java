/*
 * Runs one of four skill variants chosen by the caster's skill_thanh_khi value. Exempt casters go
 * free; others pay a variant-specific cost out of the persistent recovery_linh_thach number.
 * Variants 0 to 2 then take the shared thien_loi_ulti lock in the caster's persistent data and
 * record where the cast starts, on the caster or on an entity spawned for it. They then put the
 * held item on cooldown, tag the weapon's animation, and play a player animation on the client or
 * send one to all clients from the server. Variant 3 only raises a flag.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LoiCauTanDietProjectileEntity;
import net.mcreator.waifuofgod.entity.LoiXichTranHonProjectileEntity;
import net.mcreator.waifuofgod.entity.ThienLoiThanXuyenEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.item.ThienLoiBaVuongQuyenItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThienLoiBaVuongProcedure {
	/**
	 * The four skill_thanh_khi checks are separate ifs, but no branch writes that value, so one
	 * call runs at most one variant. The cost is deducted on whichever side calls this. The
	 * shortage message and the animation broadcast happen only on the server.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double pos_x = 0;
		double pos_i = 0;
		double pos_y = 0;
		double pos_z = 0;
		// can_use is reset to 0 first, so a 1 left over from an earlier call cannot let this cast
		// through without passing the checks below.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 0.0) {
			entity.getPersistentData().m_128347_("can_use", 0);
			// Only survival players at or below the cultivation threshold pay the activation cost
			if (!new Object() {
				// True only for a survival player. On the server this comes from the player's own
				// game mode, on the client from the local connection's player list entry. A
				// non-player entity, or a client player with no list entry, gives false, which the
				// negation above turns into a free cast.
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				entity.getPersistentData().m_128347_("can_use", 1);
			} else if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0 && entity.getPersistentData().m_128459_("recovery_linh_thach") >= 200000) {
				// Example: 250000 stored leaves 50000 and sets can_use to 1. Exactly 200000 also
				// passes and leaves 0.
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 200000));
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				// A caster who has enough S-I-E but is blocked only by a running cast gets no
				// message. A caster who is short is told even while a cast is running.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_() && entity.getPersistentData().m_128459_("recovery_linh_thach") < 200000)
					_player.m_5661_(Component.m_237113_("Don't have enough " + 200000 + " S-I-E to activate"), false);
			}
			// thien_loi_ulti acts as a lock: a cast starts only when it is 0, and each variant
			// sets its own nonzero value (1, 71, 91). The cost above is taken only while it is 0.
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("thien_loi_ulti", 1);
				// The launch point is 1.5 above the feet, and the yaw is kept in radians so the
				// direction terms below can use it directly.
				entity.getPersistentData().m_128347_("x_thien_loi_ulti", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_thien_loi_ulti", (entity.m_20186_() + 1.5));
				entity.getPersistentData().m_128347_("z_thien_loi_ulti", (entity.m_20189_()));
				entity.getPersistentData().m_128347_("yaw_thien_loi_ulti", (Math.toRadians(entity.m_146908_())));
				entity.getPersistentData().m_128347_("pitch_thien_loi_ulti", (Math.toRadians(0)));
				// The direction follows the usual facing convention: x = -sin(yaw)*cos(pitch), y =
				// -sin(pitch), z = cos(yaw)*cos(pitch). Because pitch is fixed at 0, the vector is
				// always horizontal and of length 1. Example: yaw 90 degrees gives (-1, 0, 0), and
				// yaw 0 gives (0, 0, 1).
				entity.getPersistentData().m_128347_("x_dis_thien_loi_ulti",
						(-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
				entity.getPersistentData().m_128347_("y_dis_thien_loi_ulti", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
				entity.getPersistentData().m_128347_("z_dis_thien_loi_ulti",
						(Math.cos(entity.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
				if (world instanceof ServerLevel _level) {
					// Spawning happens only on a server level, at the block containing the launch
					// point. The new entity gets a random yaw from 0 up to 360 degrees.
					Entity entityToSpawn = WaifuOfGodModEntities.THIEN_LOI_THAN_XUYEN.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// Looks at entities within 1.5 blocks of the launch point, nearest first.
					// Every ThienLoiThanXuyenEntity among them, not only the one just spawned,
					// gets the caster's UUID string and switches to animation "2".
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ThienLoiThanXuyenEntity) {
							entityiterator.getPersistentData().m_128359_("uuid", (entity.m_20149_()));
							if (entityiterator instanceof ThienLoiThanXuyenEntity _datEntSetS)
								_datEntSetS.setAnimation("2");
						}
					}
				}
				// The geckoAnim tag is written only when the main-hand stack is a
				// ThienLoiBaVuongQuyenItem; any other held item's tag is left alone.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("3"));
				}
				// The cooldown goes on whatever item is in the main hand, even if it is not the
				// staff. 60 ticks is 3 seconds at the normal 20 ticks per second.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
				// On the client, animation "28" starts on the player's layer only if that layer is
				// idle. If something is already playing, the new animation is skipped rather than
				// replacing it.
				if (world.m_5776_() && ((Object) entity) instanceof AbstractClientPlayer player) {
					// Access the PlayerAnimator API
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					// Check if the player doesn't already have an animation played
					if (animationLayer != null && !animationLayer.isActive()) {
						// Play the animation
						animationLayer.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "28"))));
					}
				}
				// On the server, and only for players, each client receives the animation id
				// together with the caster's entity id, so every client can play "28" on that
				// player. The loop holds the list's lock while it iterates.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
					// Sends a packet to every connected client
					List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection _client : connections) {
							// Connections that fail either of the two connection state checks are
							// skipped.
							if (!_client.m_129537_() && _client.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("28"), entity.m_19879_(), false), _client,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Variant 1 costs 150000 and takes lock value 71. It stores the feet position with no
		// height offset and no direction.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 1.0) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if (!new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				entity.getPersistentData().m_128347_("can_use", 1);
			} else if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0 && entity.getPersistentData().m_128459_("recovery_linh_thach") >= 150000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 150000));
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_() && entity.getPersistentData().m_128459_("recovery_linh_thach") < 150000)
					_player.m_5661_(Component.m_237113_("Don't have enough " + 150000 + " S-I-E to activate"), false);
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("thien_loi_ulti", 71);
				entity.getPersistentData().m_128347_("x_thien_loi_ulti", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_thien_loi_ulti", (entity.m_20186_()));
				entity.getPersistentData().m_128347_("z_thien_loi_ulti", (entity.m_20189_()));
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 16);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("2"));
				}
				{
					// The search box is a cube 30 blocks wide centred 1 block above the feet, so
					// its corners reach further than 15 blocks. Every
					// LoiXichTranHonProjectileEntity inside it is removed, but only server-side
					// instances; client-side copies are not touched here.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LoiXichTranHonProjectileEntity && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				// Same idle-layer rule as variant 0, but with animation "26".
				if (world.m_5776_() && ((Object) entity) instanceof AbstractClientPlayer player) {
					// Access the PlayerAnimator API
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					// Check if the player doesn't already have an animation played
					if (animationLayer != null && !animationLayer.isActive()) {
						// Play the animation
						animationLayer.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "26"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
					// Sends a packet to every connected client
					List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection _client : connections) {
							if (!_client.m_129537_() && _client.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("26"), entity.m_19879_(), false), _client,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Variant 2 costs 100000 and takes lock value 91.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 2.0) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if (!new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				entity.getPersistentData().m_128347_("can_use", 1);
			} else if (entity.getPersistentData().m_128459_("thien_loi_ulti") == 0 && entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
				entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_() && entity.getPersistentData().m_128459_("recovery_linh_thach") < 100000)
					_player.m_5661_(Component.m_237113_("Don't have enough " + 100000 + " S-I-E to activate"), false);
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1 && entity.getPersistentData().m_128459_("thien_loi_ulti") == 0) {
				entity.getPersistentData().m_128347_("thien_loi_ulti", 91);
				// The projectile is summoned by running a summon command at permission level 4
				// with its output suppressed, 1.25 above the feet. It is given the hidden custom
				// name "1" so the search below can recognise it.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
							("summon waifu_of_god:loi_cau_tan_diet_projectile ~ ~ ~ {CustomName:\"\\\"" + "1" + "\\\"\",CustomNameVisible:0b}"));
				{
					// The search picks every LoiCauTanDietProjectileEntity within 1.5 blocks whose
					// name is "1" and whose loi_cau is still 0, so a projectile already set up by
					// an earlier cast is skipped.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.25, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LoiCauTanDietProjectileEntity && (entityiterator.m_5446_().getString()).equals("1")
								&& entityiterator.getPersistentData().m_128459_("loi_cau") == 0) {
							entityiterator.getPersistentData().m_128347_("accept_magic_live", 4);
							entityiterator.getPersistentData().m_128347_("x_thien_loi_ulti", (entity.m_20185_()));
							entityiterator.getPersistentData().m_128347_("y_thien_loi_ulti", (entity.m_20186_() + 1.25));
							entityiterator.getPersistentData().m_128347_("z_thien_loi_ulti", (entity.m_20189_()));
							// Unlike variant 0, this uses the caster's real pitch, so the
							// direction can tilt. Example: looking straight up (pitch -90 degrees)
							// gives y_dis = -sin(-pi/2) = 1, with x_dis and z_dis both 0.
							entityiterator.getPersistentData().m_128347_("yaw_thien_loi_ulti", (Math.toRadians(entity.m_146908_())));
							entityiterator.getPersistentData().m_128347_("pitch_thien_loi_ulti", (Math.toRadians(entity.m_146909_())));
							entityiterator.getPersistentData().m_128347_("x_dis_thien_loi_ulti",
									(-1 * Math.sin(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
							entityiterator.getPersistentData().m_128347_("y_dis_thien_loi_ulti",
									(-1 * Math.sin(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
							entityiterator.getPersistentData().m_128347_("z_dis_thien_loi_ulti",
									(Math.cos(entityiterator.getPersistentData().m_128459_("yaw_thien_loi_ulti")) * Math.cos(entityiterator.getPersistentData().m_128459_("pitch_thien_loi_ulti"))));
							// loi_cau set to 1 marks the projectile as set up, so a later cast
							// cannot overwrite its launch data.
							entityiterator.getPersistentData().m_128347_("loi_cau", 1);
						}
					}
				}
				// The main-hand item gets a 20-tick cooldown, then animation "22" is played and
				// broadcast the same way as in the other variants.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLoiBaVuongQuyenItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("2"));
				}
				if (world.m_5776_() && ((Object) entity) instanceof AbstractClientPlayer player) {
					// Access the PlayerAnimator API
					ModifierLayer<IAnimation> animationLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					// Check if the player doesn't already have an animation played
					if (animationLayer != null && !animationLayer.isActive()) {
						// Play the animation
						animationLayer.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
					// Sends a packet to every connected client
					List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection _client : connections) {
							if (!_client.m_129537_() && _client.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("22"), entity.m_19879_(), false), _client,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Variant 3 has no cost, lock check, cooldown or animation.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 3.0) {
			entity.getPersistentData().m_128347_("loi_quang_dan_duong", 1);
		}
	}
}
