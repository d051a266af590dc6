/*
 * Casts one of four skills chosen by the caster's skill_thanh_khi value (0 to 3), with each branch
 * following the same order: clear can_use, decide whether the cast is free or must be paid from
 * recovery_linh_thach, then start the effect only if can_use became 1. Skills 0 and 1 record an
 * origin point and yaw in the caster's persistent data, tag the held item's animation, play or
 * broadcast a player animation and put the item on cooldown. Skill 2 is a staged sequence kept in
 * thien_long_phi_gay that advances one step per call, from summoning six bound projectiles to
 * fixing their direction and then teleporting the caster. Skill 3 pays and then hands off to
 * ThienLongSpec3Procedure.execute. All state passes between calls and other code through
 * persistent-data keys, so later stages need repeated calls.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.VanConLoanVuProjectileEntity;
import net.mcreator.waifuofgod.item.ThienLongChanKhongConItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class ThienLongChanKhongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Guards against a null entity before any capability or persistent-data access.
		if(entity == null)
			return;
		double z1 = 0;
		double x1 = 0;
		double theta = 0;
		// Each of the four blocks is picked by skill_thanh_khi, which none of them writes, so at
		// most one block acts per call.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 0) {
			// can_use is cleared first so a 1 left over from an earlier cast cannot let this cast
			// through when the payment below fails.
			entity.getPersistentData().m_128347_("can_use", 0);
			// Survival players up to the cultivation cap pay the activation cost; everyone else casts for free
			if (!new Object() {
				// On the server the ServerPlayer's own game mode is read; on the client the player
				// is looked up in the connection's player-info list, and the null check avoids a
				// failure when that entry is missing.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Returning false for any other entity means the negation above makes it cast
					// without payment.
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				// Free path: nothing is deducted and no message is sent.
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				// The cost is taken from recovery_linh_thach only when thien_long_ulti is 0, so a
				// cast that cannot start is not charged. The amount differs per skill: 200000 here, 100000 for skills 1 and 2, and
				// 150000 for skill 3.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 200000) {
					if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0)
						entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 200000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					// The shortage message is only sent from the server-side call, so the player
					// sees it once rather than once per side.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 200000 S-I-E to activate"), false);
				}
			}
			// Only a cast that passed the checks above reaches this point; with can_use at 0 the
			// method does nothing further for skill 0.
			if (entity.getPersistentData().m_128459_("can_use") == 1) {
				// A nonzero thien_long_ulti means an ultimate is already running, so the origin
				// and direction are not overwritten mid-effect.
				if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0) {
					// Skill 0 starts the thien_long_ulti counter at 1, while skill 1 starts it at
					// 61; either value blocks retriggering until it returns to 0.
					entity.getPersistentData().m_128347_("thien_long_ulti", 1);
					entity.getPersistentData().m_128347_("x_thien_long_ulti", entity.m_20185_());
					// The origin is stored 1.625 above the caster's y, not at the feet.
					entity.getPersistentData().m_128347_("y_thien_long_ulti", entity.m_20186_() + 1.625);
					entity.getPersistentData().m_128347_("z_thien_long_ulti", entity.m_20189_());
					// Yaw is stored in radians so the sin/cos direction math below can use it
					// directly.
					entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
					// Pitch is fixed at 0 rather than taken from the caster, so the stored
					// direction is always horizontal.
					entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(0));
					// Horizontal unit vector from yaw: for a yaw of 90 degrees, x_dis =
					// -sin(pi/2)*cos(0) = -1 and z_dis = cos(pi/2) ≈ 0, so it points along
					// negative x.
					entity.getPersistentData().m_128347_("x_dis_thien_long_ulti",
							(-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))));
					// With pitch fixed at 0 this is always -sin(0) = 0.
					entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))));
					entity.getPersistentData().m_128347_("z_dis_thien_long_ulti",
							(Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))));
					// The string "3" is written to geckoAnim only when the main-hand item is
					// ThienLongChanKhongConItem; other items are left untagged.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLongChanKhongConItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("" + 3));
					}
					// Client side: animation 25 is started only if the player's animation layer is
					// not already playing, so an ongoing animation is not cut off.
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", ("" + 25)))));
						}
					}
					// Server side: the same animation id is sent to each connection passing both
					// connection checks, so other clients can play it on this entity by its id.
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						// Iteration holds the connection list's monitor, so the list is not walked
						// while other code holding that lock changes it.
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("" + 25), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					// The cooldown is set on whatever item is in the main hand, 33 ticks for skill
					// 0, even if it is not the skill's item.
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 33);
				}
			}
		}
		// Skill 1 follows the same payment and start steps as skill 0, with a 100000 cost,
		// animation 27 and a 35-tick cooldown.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 1) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
					if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0)
						entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), false);
				}
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1) {
				if (entity.getPersistentData().m_128459_("thien_long_ulti") == 0) {
					// Skill 1 starts the shared counter at 61 instead of 1, so the code reading
					// thien_long_ulti can tell which ultimate is running.
					entity.getPersistentData().m_128347_("thien_long_ulti", 61);
					entity.getPersistentData().m_128347_("x_thien_long_ulti", entity.m_20185_());
					entity.getPersistentData().m_128347_("y_thien_long_ulti", entity.m_20186_() + 1.625);
					entity.getPersistentData().m_128347_("z_thien_long_ulti", entity.m_20189_());
					entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
					// increase_yaw_thien_long_ulti starts equal to the stored yaw; unlike skill 0,
					// no direction vector is computed here.
					entity.getPersistentData().m_128347_("increase_yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
					entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(0));
					// Skill 1 tags the held item's geckoAnim with "4" instead of "3".
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThienLongChanKhongConItem) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("" + 4));
					}
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", ("" + 27)))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("" + 27), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 35);
				}
			}
		}
		// Skill 2 stages in thien_long_phi_gay: 0 pays and summons, 2 fixes projectile direction,
		// 3 teleports the caster and returns to 0. Other values do nothing here.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 2) {
			// Payment is only checked in stage 0; calls in later stages never charge.
			if (entity.getPersistentData().m_128459_("thien_long_phi_gay") == 0) {
				entity.getPersistentData().m_128347_("can_use", 0);
				if (!new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						}
						return false;
					}
				}.checkGamemode(entity)
						|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 100000) {
						// Unlike skills 0 and 1, the charge here is not gated on another flag; it
						// is taken whenever stage 0 is paid for.
						entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 100000));
						entity.getPersistentData().m_128347_("can_use", 1);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Don't have enough 100000 S-I-E to activate"), false);
					}
				}
				if (entity.getPersistentData().m_128459_("can_use") == 1) {
					// Stage jumps straight from 0 to 2 once the projectiles exist.
					entity.getPersistentData().m_128347_("thien_long_phi_gay", 2);
					// The name counter restarts at 0 so the loop numbers the projectiles 1 to 6
					// and leaves the counter at 6.
					entity.getPersistentData().m_128347_("thien_long_phi_gay_name", 0);
					// Summon six numbered staff projectiles and bind each one to this caster
					for (int index0 = 0; index0 < 6; index0++) {
						// The counter is raised before summoning, so the first projectile is named
						// 1. DecimalFormat("##") turns 3.0 into "3" for the CustomName.
						entity.getPersistentData().m_128347_("thien_long_phi_gay_name", (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") + 1));
						// The summon command runs at permission level 4 from one block above the
						// caster's feet, the same point used as the search center below.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon waifu_of_god:van_con_loan_vu_projectile ~ ~ ~ {CustomName:\"\\\"" + new java.text.DecimalFormat("##").format(entity.getPersistentData().m_128459_("thien_long_phi_gay_name")) + "\\\"\",CustomNameVisible:0}"));
						{
							Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
							// The box spans 4 blocks each way from the center; with center (10,
							// 65, 10) it covers 6..14, 61..69 and 6..14.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Any nearby projectile still at accept_magic_live 0, including
								// the one just summoned, is bound with the current number and the
								// caster's UUID string; binding sets it to 3 so later loop passes
								// skip it.
								if (entityiterator instanceof VanConLoanVuProjectileEntity && entityiterator.getPersistentData().m_128459_("accept_magic_live") == 0) {
									entityiterator.getPersistentData().m_128347_("accept_magic_live", 3);
									entityiterator.getPersistentData().m_128347_("thien_con_name", entity.getPersistentData().m_128459_("thien_long_phi_gay_name"));
									entityiterator.getPersistentData().m_128359_("uuid_1", entity.m_20149_());
								}
							}
						}
					}
					if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null) {
							if (!animation.isActive())
								animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", ("" + 22)))));
						}
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							for (Connection connection : connections) {
								if (!connection.m_129537_() && connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(
											new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("" + 22), entity.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("thien_long_phi_gay") == 2) {
				// Direction is fixed only once per stage-2 run, and the accept flag is set to 1
				// afterwards even if no projectile matched.
				if (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") == 0) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// A projectile matches only if it belongs to this caster, carries the
							// caster's current counter value (6 right after summoning) and has not
							// been given a direction yet.
							if ((entityiterator instanceof VanConLoanVuProjectileEntity && (entityiterator.getPersistentData().m_128461_("uuid_1")).equals((entity.m_20149_())))
									&& ((entityiterator.getPersistentData().m_128459_("thien_con_name")) == (entity.getPersistentData().m_128459_("thien_long_phi_gay_name")))
									&& entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 0) {
								entityiterator.getPersistentData().m_128347_("thien_con_name_accept", 1);
								entityiterator.getPersistentData().m_128347_("x_thien_long_phi_gay", entity.m_20185_());
								entityiterator.getPersistentData().m_128347_("y_thien_long_phi_gay", entity.m_20186_() + 1.625);
								entityiterator.getPersistentData().m_128347_("z_thien_long_phi_gay", entity.m_20189_());
								entityiterator.getPersistentData().m_128347_("thien_long_phi_gay_yaw", Math.toRadians(entity.m_146908_()));
								// Here, unlike skills 0 and 1, the caster's real pitch is used.
								entityiterator.getPersistentData().m_128347_("thien_long_phi_gay_pitch", Math.toRadians(entity.m_146909_()));
								// Full 3D look vector: for yaw 0 and pitch -90 degrees (looking
								// up), x = -sin(0)*cos(-pi/2) = 0, y = -sin(-pi/2) = 1, z ≈ 0, so
								// the projectile is aimed straight up.
								entityiterator.getPersistentData().m_128347_("thien_long_phi_gay_x",
										(-1 * Math.sin(entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_yaw"))
												* Math.cos(entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_pitch"))));
								entityiterator.getPersistentData().m_128347_("thien_long_phi_gay_y",
										(-1 * Math.sin(entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_pitch"))));
								entityiterator.getPersistentData().m_128347_("thien_long_phi_gay_z",
										(Math.cos(entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_yaw"))
												* Math.cos(entityiterator.getPersistentData().m_128459_("thien_long_phi_gay_pitch"))));
							}
						}
					}
					entity.getPersistentData().m_128347_("thien_long_phi_gay_accept", 1);
				}
				// In this method the counter is only reset to 0 and then raised to 6 at
				// activation, so stage 3 starts only after the counter has been brought back to 0
				// between calls.
				if (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") == 0) {
					entity.getPersistentData().m_128347_("thien_long_phi_gay", 3);
				}
			} else if (entity.getPersistentData().m_128459_("thien_long_phi_gay") == 3) {
				// Teleport the caster to a bound projectile that has finished its flight
				{
					Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
					// The 500-block radius lets the caster find their projectiles far away after
					// flight.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof VanConLoanVuProjectileEntity && (entityiterator.getPersistentData().m_128461_("uuid_1")).equals((entity.m_20149_())))
								&& (entityiterator.getPersistentData().m_128459_("thien_con_name") >= 1)) {
							// Only projectiles whose thien_con_name_accept is 2 trigger a
							// teleport; those still at 1 are left for a later call.
							if (entityiterator.getPersistentData().m_128459_("thien_con_name_accept") == 2) {
								{
									Entity _ent = entity;
									// The caster lands 0.5 above the projectile. For a
									// ServerPlayer the connection-level teleport below also
									// updates the client, keeping the current yaw and pitch.
									_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()),
												_ent.m_146908_(), _ent.m_146909_());
								}
								// Setting the projectile to 3 keeps it from triggering another
								// teleport. Since the loop keeps going after the stage reset,
								// several ready projectiles in one call each move the caster,
								// nearest first, ending at the farthest.
								entityiterator.getPersistentData().m_128347_("thien_con_name_accept", 3);
								entity.getPersistentData().m_128347_("thien_long_phi_gay", 0);
							}
						}
					}
				}
			}
		}
		// Skill 3 only pays (150000, charged on every successful check) and then hands the actual
		// effect to ThienLongSpec3Procedure.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).skill_thanh_khi == 3) {
			entity.getPersistentData().m_128347_("can_use", 0);
			if (!new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					|| (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000000) {
				entity.getPersistentData().m_128347_("can_use", 1);
			} else {
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 150000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 150000));
					entity.getPersistentData().m_128347_("can_use", 1);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Don't have enough 150000 S-I-E to activate"), false);
				}
			}
			if (entity.getPersistentData().m_128459_("can_use") == 1) {
				ThienLongSpec3Procedure.execute(world, entity);
			}
		}
	}
}
