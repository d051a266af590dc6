/*
 * Runs a two-call charge for a summoning move, tracked in the entity's start_ultimate value. The
 * first call arms it at 15 and sets ultimate1, ultimate2 and ultimate4 to 8. The next call either
 * charges the cost or skips it, and moves start_ultimate to 16. Reaching 16 in that same call
 * resets all four values to 0 and places a VAN_THE_THIEN_CHAN block five blocks above the entity,
 * then sets that block's animation property and, on the server, its block-entity data. On the
 * client, player animation 14 starts locally, while the server sends the same animation to
 * connected clients.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.network.NetworkDirection;

public class ExplosionMagicProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any value other than 15, including 0 after a finished cast, counts as not yet armed, so
		// the call that arms the move never fires it.
		if (entity.getPersistentData().m_128459_("start_ultimate") != 15) {
			entity.getPersistentData().m_128347_("start_ultimate", 15);
			entity.getPersistentData().m_128347_("ultimate1", 8);
			entity.getPersistentData().m_128347_("ultimate2", 8);
			entity.getPersistentData().m_128347_("ultimate4", 8);
		} else if (entity.getPersistentData().m_128459_("start_ultimate") == 15) {
					// Only players in survival with cultivate_level up to 100000000 pay the cost.
					// The anonymous checker returns false for non-players, so those entities,
					// players in other modes and players above that level go to 16 for free.
					if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					// On the client the mode comes from the connection's player-info entry looked
					// up by the player's profile id; that entry may be missing, so it is checked
					// for null before it is read.
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000000) {
				// Example: a stored 5000000 becomes 1000000 and the move fires; 3999999 leaves the
				// value unchanged and start_ultimate at 15, so the next call checks again, and the
				// notice is sent only on the server side.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= 4000000) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", (entity.getPersistentData().m_128459_("recovery_linh_thach") - 4000000));
					entity.getPersistentData().m_128347_("start_ultimate", 16);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Don't have enough 4000000 S-I-E to activate"), false);
			} else {
				entity.getPersistentData().m_128347_("start_ultimate", 16);
			}
		}
		// This is checked after the branches above so that the call which moves start_ultimate to
		// 16 also performs the cast.
		if (entity.getPersistentData().m_128459_("start_ultimate") == 16) {
			// Zeroing start_ultimate here lets the next call begin a fresh arming cycle.
			entity.getPersistentData().m_128347_("ultimate1", 0);
			entity.getPersistentData().m_128347_("ultimate2", 0);
			entity.getPersistentData().m_128347_("ultimate4", 0);
			entity.getPersistentData().m_128347_("start_ultimate", 0);
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The position is the block containing the entity's coordinates with y raised by 5,
			// e.g. y 64.7 gives 69.7 and block row 69. The later steps rebuild this same position
			// to find the block. Flag 3 both notifies neighbours and sends the change to clients.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_()),
					WaifuOfGodModBlocks.VAN_THE_THIEN_CHAN.get().m_49966_(), 3);
			{
				int value = 1;
				BlockPos _pos = BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_());
				BlockState _bs = world.m_8055_(_pos);
				// Sets animation to 1 only when the placed block has an integer property of that
				// name whose allowed values include 1; otherwise the block keeps its default
				// state.
				if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(value))
					world.m_7731_(_pos, _bs.m_61124_(_integerProp, value), 3);
			}
			// Block-entity data is written only on the server. The block update afterwards passes
			// the same state as old and new, so it re-sends the block without changing it.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_());
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("active", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 5), entity.m_20189_());
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// Copies the entity's van_the_thien_chan_radius value into the block entity's rad.
				// If there is no block entity, nothing is stored, but the update still runs.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("rad", entity.getPersistentData().m_128459_("van_the_thien_chan_radius"));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// On the client, the player's own animation layer plays animation 14 unless the layer
			// is not registered or already has an active animation.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
                var animationManager = PlayerAnimationAccess.getPlayerAssociatedData(player);
             	var forwardsAnim = (ModifierLayer<IAnimation>)animationManager.get(new ResourceLocation("waifu_of_god", "player_animation"));
                if(forwardsAnim != null && !forwardsAnim.isActive()) {
                	forwardsAnim.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "14"))));
                }
            } if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
            	// The server sends animation 14 with this entity's id to each connection that
            	// passes both state checks, holding the list's lock while iterating over it.
            	List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
            	synchronized (connections) {
            		for (Connection networkmanager : connections) {
            			if (!networkmanager.m_129537_() && networkmanager.m_129536_())
            				WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("14"), entity.m_19879_(), false), networkmanager, NetworkDirection.PLAY_TO_CLIENT);
            		}
            	}
            }
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}

}
