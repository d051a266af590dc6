/*
 * Casts a straight ray from 1.35 blocks above the entity's feet along its look direction and marks
 * Mob entities found on it. The origin and direction go into the entity's persistent data, and the
 * sampling loop reads them back from there. Each Mob it finds becomes a target: the caster may be
 * charged linh thach, a sound counter advances, and particles are drawn toward the target.
 * Afterwards, while the caster's "loi_quang_dan_duong_target" timer is above zero, the timer is
 * lowered and the casting animation and item cooldown are applied.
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
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecThienloi4Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// i is the distance along the ray in blocks. j is the fraction of the caster-to-target
		// particle line; it is declared once per call, not once per target.
		double i = 0;
		double j = 0;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entity.getX(), (entity.getY() + 1), entity.getZ(), 2, 0.25, 0.45, 0.25, 0.01);
		// The origin and the unit direction are kept in persistent data, and every sample point
		// below is rebuilt from these keys.
		entity.getPersistentData().putDouble("x_thien_loi_ulti", entity.getX());
		entity.getPersistentData().putDouble("y_thien_loi_ulti", entity.getY() + 1.35);
		entity.getPersistentData().putDouble("z_thien_loi_ulti", entity.getZ());
		entity.getPersistentData().putDouble("yaw_thien_loi_ulti", Math.toRadians(entity.getYRot()));
		entity.getPersistentData().putDouble("pitch_thien_loi_ulti", Math.toRadians(entity.getXRot()));
		// Unit look vector in Minecraft's convention: yaw 0 faces +Z, and a positive pitch looks
		// down. For example, yaw 90° with pitch 0 gives (-1, 0, 0), and pitch 90° gives (0, -1,
		// 0).
		entity.getPersistentData().putDouble("x_dis_thien_loi_ulti", (-1) * Math.sin((entity.getPersistentData().getDouble("yaw_thien_loi_ulti"))) * Math.cos((entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
		entity.getPersistentData().putDouble("y_dis_thien_loi_ulti", (-1) * Math.sin((entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
		entity.getPersistentData().putDouble("z_dis_thien_loi_ulti", Math.cos((entity.getPersistentData().getDouble("yaw_thien_loi_ulti"))) * Math.cos((entity.getPersistentData().getDouble("pitch_thien_loi_ulti"))));
		// Samples 41 points, from i = 0 to i = 20 in steps of 0.5, so the ray reaches 20 blocks.
		while (i <= 20) {
			{
				Vec3 _center = new Vec3(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i, entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i,
						entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i);
				// Finds entities touching a 0.5-block cube centred on the sample point, sorted
				// nearest first by distance to that point.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(0.25), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z));
					}
				}.compareDistOf(entity.getPersistentData().getDouble("x_thien_loi_ulti") + entity.getPersistentData().getDouble("x_dis_thien_loi_ulti") * i, entity.getPersistentData().getDouble("y_thien_loi_ulti") + entity.getPersistentData().getDouble("y_dis_thien_loi_ulti") * i,
						entity.getPersistentData().getDouble("z_thien_loi_ulti") + entity.getPersistentData().getDouble("z_dis_thien_loi_ulti") * i)).toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob entities whose persistent "type" is not 1 count. The break below
					// stops at the first such mob per sample point, but later sample points are
					// still checked, so a mob can be matched at more than one point.
					if (entityiterator instanceof Mob && (entityiterator.getPersistentData().getDouble("type") != 1)) {
						// Each match resets the caster's timer to 10; the timer is then lowered by
						// 0.5 per call at the end of this method.
						entity.getPersistentData().putDouble("loi_quang_dan_duong_target", 10);
						// The target's "loi_quang_target" is set to 30 on every match.
						entityiterator.getPersistentData().putDouble("loi_quang_target", 30);
						if ((new Object() {
							// Server players are checked through their game mode, and client
							// players through the connection's player list. Any other entity gives
							// false, so only survival players can be charged.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
								else if (_ent.level().isClientSide() && _ent instanceof Player _player)
									return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null && Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
								return false;
							}
						}.checkGamemode(entity)) && entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).cultivate_level <= 1e8) {
							// Charges 500 for each matched mob, but only when the player's
							// cultivate_level is at most 1e8. A missing capability falls back to a
							// fresh PlayerVariables.
							entity.getPersistentData().putDouble("recovery_linh_thach", entity.getPersistentData().getDouble("recovery_linh_thach") - 500);
						}
						// The counter rises from 0 to 11 over 11 matches, and the 12th match
						// resets it and plays the sound. The sound therefore plays once every 12
						// matches.
						if (entity.getPersistentData().getDouble("thien_loi_ulti_tick4") <= 10) {
							entity.getPersistentData().putDouble("thien_loi_ulti_tick4", (entity.getPersistentData().getDouble("thien_loi_ulti_tick4") + 1));
						} else {
							entity.getPersistentData().putDouble("thien_loi_ulti_tick4", 0);
							{
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										// The sound plays at the x, y, z arguments rather than at
										// the entity's current position.
										_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.15, 1);
									} else {
										_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.NEUTRAL, (float) 0.15, 1, false);
									}
								}
							}
						}
						// j runs from 0 to 1 along the line from the caster's point to the
						// target's mid-height, spawning a forced rail-gun particle for all players
						// at each step.
						while (j <= 1) {
							if (world instanceof ServerLevel _level)
								_level.getServer().getCommands()
										.performPrefixedCommand(new CommandSourceStack(CommandSource.NULL,
												new Vec3(entity.getX() + j * (entityiterator.getX() - entity.getX()), entity.getY() + 1.35 + j * (entityiterator.getY() + entityiterator.getBbHeight() * 0.5 - (entity.getY() + 1.35)), entity.getZ() + j * (entityiterator.getZ() - entity.getZ())), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
												.withSuppressedOutput(),
												"particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0 0 0 0 1 force @a");
							// The step is 0.5 divided by the line length, which spaces the points
							// half a block apart. A target 10 blocks away gives steps of 0.05,
							// which is 21 points.
							j = j + (0.5 / Math.sqrt(Math.pow(entityiterator.getX() - entity.getX(), 2) + Math.pow(entityiterator.getY() + entityiterator.getBbHeight() * 0.5 - (entity.getY() + 1.35), 2) + Math.pow(entityiterator.getZ() - entity.getZ(), 2)));
						}
						break;
					}
				}
			}
			i = i + 0.5;
		}
		// With the timer freshly set to 10, it takes 20 calls at 0.5 each to run out. During that
		// time the effects below repeat on every call.
		if (entity.getPersistentData().getDouble("loi_quang_dan_duong_target") > 0) {
			entity.getPersistentData().putDouble("loi_quang_dan_duong_target", (entity.getPersistentData().getDouble("loi_quang_dan_duong_target") - 0.5));
			// Sets the gecko animation tag on the held ThienLoiBaVuongQuyenItem to "2".
			if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof ThienLoiBaVuongQuyenItem) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "2");
			}
			// On the client, animation "22" is started only if the player's animation layer is
			// idle, so an animation already running is not restarted.
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					//Get the animation
					ModifierLayer<IAnimation> animation =
							(ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					//If animation is not currently active
					if (animation != null && !animation.isActive()) {
						//Activate animation
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "22"))));
					}
				}
			}
			if (!world.isClientSide()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					// The server sends animation "22" with this entity's id to every connection
					// that is connected and not in-memory. The list is iterated while synchronised
					// on it.
					List<Connection> _connections = _level.getServer().getConnection().getConnections();
					synchronized (_connections) {
						for (Connection manager : _connections) {
							if (!manager.isMemoryConnection() && manager.isConnected())
								WaifuOfGodMod.PACKET_HANDLER.sendTo((new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(net.minecraft.network.chat.Component.literal("22"), entity.getId(), false)), manager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// Puts a 10-tick cooldown on whatever item is in the player's main hand.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).getItem(), 10);
		}
	}
}
