/*
 * Runs a ground-sword attack as a counter that advances by one step per call, with its state kept
 * in the entity's persistent data. From step 8 onward, each call widens "radias_tho_kiem" by 0.5
 * and lengthens "dis_tho_kiem" by 1, then hands off to ThoKiemSpec2Procedure, which reads those
 * values together with the origin and direction saved at step 10. Animation "33" plays through
 * step 16. Once the distance passes 40, all three counters are zeroed so the next call starts
 * over.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecThoHoangKiem2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "tho_hoang_kiem1" is the step counter: it is 1 on the first call after a reset, 8 when
		// the effect starts and 10 when the origin is captured.
		entity.getPersistentData().putDouble("tho_hoang_kiem1", (entity.getPersistentData().getDouble("tho_hoang_kiem1") + 1));
		// The origin is 1.625 above the feet and is set only at step 10, so steps 8 and 9 run with
		// whatever origin values are already stored. The direction uses the same yaw and pitch
		// formula as a look vector.
		if (entity.getPersistentData().getDouble("tho_hoang_kiem1") == 10) {
			entity.getPersistentData().putDouble("x_tho_kiem", entity.getX());
			entity.getPersistentData().putDouble("y_tho_kiem", entity.getY() + 1.625);
			entity.getPersistentData().putDouble("z_tho_kiem", entity.getZ());
			entity.getPersistentData().putDouble("yaw_tho_kiem", Math.toRadians(entity.getYRot()));
			entity.getPersistentData().putDouble("pitch_tho_kiem", Math.toRadians(entity.getXRot()));
			entity.getPersistentData().putDouble("x_tho_kiem_dis", (-1) * Math.sin((entity.getPersistentData().getDouble("yaw_tho_kiem"))) * Math.cos((entity.getPersistentData().getDouble("pitch_tho_kiem"))));
			entity.getPersistentData().putDouble("y_tho_kiem_dis", (-1) * Math.sin((entity.getPersistentData().getDouble("pitch_tho_kiem"))));
			entity.getPersistentData().putDouble("z_tho_kiem_dis", Math.cos((entity.getPersistentData().getDouble("yaw_tho_kiem"))) * Math.cos((entity.getPersistentData().getDouble("pitch_tho_kiem"))));
		}
		if (entity.getPersistentData().getDouble("tho_hoang_kiem1") >= 8) {
			// At exactly step 8, the current rotation is written back and copied to the body, the
			// head and the listed rotation fields, keeping the facing fixed when the attack
			// begins.
			if (entity.getPersistentData().getDouble("tho_hoang_kiem1") == 8) {
				{
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.f_19859_ = _ent.getYRot();
					_ent.f_19860_ = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.getYRot();
						_entity.f_20886_ = _entity.getYRot();
					}
				}
			}
			entity.getPersistentData().putDouble("radias_tho_kiem", (entity.getPersistentData().getDouble("radias_tho_kiem") + 0.5));
			entity.getPersistentData().putDouble("dis_tho_kiem", (entity.getPersistentData().getDouble("dis_tho_kiem") + 1));
			// ThoKiemSpec2Procedure is called after the radius and distance grow, so on step 8 it
			// sees radius 0.5 and distance 1, assuming both started from 0.
			ThoKiemSpec2Procedure.execute(world, entity);
			// The earth-quake sound plays on steps 8, 16, 24, 32, 40 and 48.
			if (entity.getPersistentData().getDouble("tho_hoang_kiem1") % 8 == 0) {
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:earth_quake")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
		// Animation "33" is started on the client if the layer is idle, and broadcast by the
		// server, on every call up to step 16, including the steps before the effect begins.
		if (entity.getPersistentData().getDouble("tho_hoang_kiem1") <= 16) {
			if (world.isClientSide()) {
				if (entity instanceof AbstractClientPlayer player) {
					//Get the animation
					ModifierLayer<IAnimation> animation =
							(ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					//If animation is not currently active
					if (animation != null && !animation.isActive()) {
						//Activate animation
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "33"))));
					}
				}
			}
			if (!world.isClientSide()) {
				if (entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.getServer().getConnection().getConnections();
					synchronized (_connections) {
						for (Connection manager : _connections) {
							if (!manager.isMemoryConnection() && manager.isConnected())
								WaifuOfGodMod.PACKET_HANDLER.sendTo((new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(net.minecraft.network.chat.Component.literal("33"), entity.getId(), false)), manager, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		// Starting from 0, the distance reaches 41 on step 48. At that point the radius is 20.5,
		// and the counter, radius and distance are all reset to 0.
		if (entity.getPersistentData().getDouble("dis_tho_kiem") > 40) {
			entity.getPersistentData().putDouble("tho_hoang_kiem1", 0);
			entity.getPersistentData().putDouble("radias_tho_kiem", 0);
			entity.getPersistentData().putDouble("dis_tho_kiem", 0);
		}
	}
}
