/*
 * Starts a thunder ultimate when the entity's "god_thunder_spell" value is 0, and otherwise only
 * tells a player that it is on cooldown. This method never changes that value. On a start, it
 * saves the current position, launches the entity upward and plays animation "16". It then queues
 * two delayed tasks with WaifuOfGodMod.queueServerWork: after 15, the entity is returned to the
 * saved position and a LOI_THANH_KIEP entity is spawned there. After 25, a CUU_DE_LOI_TRAN item is
 * placed in the player's Curios "magic" slot.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

import top.theillusivec4.curios.api.CuriosApi;

public class SpecThunderSwordProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("god_thunder_spell") == 0) {
			// The start position is stored in persistent data so that the delayed tasks can read
			// it when they run.
			entity.getPersistentData().putDouble("god_thunder_x_start", entity.getX());
			entity.getPersistentData().putDouble("god_thunder_y_start", entity.getY());
			entity.getPersistentData().putDouble("god_thunder_z_start", entity.getZ());
			entity.getPersistentData().putDouble("time_ulti_thunder", 0);
			// Adds 2 to the vertical velocity and keeps the horizontal velocity as it is.
			entity.setDeltaMovement(new Vec3((entity.getDeltaMovement().x()), (entity.getDeltaMovement().y() + 2), (entity.getDeltaMovement().z())));
			// On the client, animation "16" starts only if the player's layer is idle. On the
			// server, the same animation id is sent with the entity id to every connected,
			// non-memory connection.
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					//Get the animation
					ModifierLayer<IAnimation> animation =
							(ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					//If animation is not currently active
					if (animation != null && !animation.isActive()) {
						//Activate animation
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "16"))));
					}
				}
			}
			if (!world.isClientSide()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.getServer().getConnection().getConnections();
					synchronized (_connections) {
						for (Connection manager : _connections) {
							if (!manager.isMemoryConnection() && manager.isConnected())
								WaifuOfGodMod.PACKET_HANDLER.sendTo((new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(net.minecraft.network.chat.Component.literal("16"), entity.getId(), false)), manager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			WaifuOfGodMod.queueServerWork(15, () -> {
				{
					Entity _ent = entity;
					// teleportTo moves the entity on the server. For a ServerPlayer, the
					// connection teleport also sends the new position to that player's client,
					// keeping their current rotation.
					_ent.teleportTo(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"), entity.getPersistentData().getDouble("god_thunder_z_start"));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"), entity.getPersistentData().getDouble("god_thunder_z_start"), _ent.getYRot(), _ent.getXRot());
				}
				if (world instanceof ServerLevel _level) {
					// The spawned entity is placed at the block containing the start position and
					// given a random yaw between 0 and 360 degrees. If the spawn returns null,
					// this step is skipped.
					Entity entitytospawn = WaifuOfGodModEntities.LOI_THANH_KIEP.get().spawn(_level,
							BlockPos.containing(entity.getPersistentData().getDouble("god_thunder_x_start"), entity.getPersistentData().getDouble("god_thunder_y_start"), entity.getPersistentData().getDouble("god_thunder_z_start")), MobSpawnType.MOB_SUMMONED);
					if (entitytospawn != null) {
						entitytospawn.setYRot(world.getRandom().nextFloat() * 360F);
					}
				}
			});
			WaifuOfGodMod.queueServerWork(25, () -> {
				if (entity instanceof ServerPlayer _ent) {
					ItemStack _setstack = new ItemStack(WaifuOfGodModItems.CUU_DE_LOI_TRAN.get());
					// Slot 0 of the "magic" Curios handler is overwritten with a copy of the new
					// item, whatever it held before. Nothing happens if the player has no Curios
					// handler or no "magic" slot.
					CuriosApi.getCuriosHelper().getCuriosHandler(_ent).ifPresent(handler -> handler.getStacksHandler("magic").ifPresent(stacksHandler -> stacksHandler.getStacks().setStackInSlot(0, _setstack.copy())));
				}
			});
			// The deploy message and the cooldown message below are both sent only on the server
			// side, and only to players.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7bC\u1EEDu \u0110\u1EBF L\u00F4i Tr\u1EADn deploys."), false);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7bC\u1EEDu \u0110\u1EBF L\u00F4i Tr\u1EADn is on cooldown."), false);
		}
	}
}
