/*
 * Runs one tick of a channelled cone effect for an entity. The effect is gated by a countdown and
 * a range counter kept in the entity's persistent data. While the countdown stays at or above 1.5
 * and the range counter is under 60, each call does five things: it plays a periodic sound, sprays
 * particles from eye height along the look direction, starts animation "38" (locally on the
 * client, and by packet to every connection on the server), locks the body and head to the look,
 * and tags mobs near six points on the look line. Once the countdown falls below 1.5, the state
 * keys are cleared and the held item gets a short cooldown.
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecHanTinhThuongProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double step = 0;
		double yaw = 0;
		double pitch = 0;
		double x_look = 0;
		double y_look = 0;
		double z_look = 0;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		double tick = 0;
		// The countdown drops by 0.5 before it is tested. A stored 2.0 therefore gives one active
		// call (1.5), and the next call (1.0) resets. A key never set reads as 0 and goes straight
		// to the reset branch.
		entity.getPersistentData().m_128347_("allow_spec_han_tinh_thuong", (entity.getPersistentData().m_128459_("allow_spec_han_tinh_thuong") - 0.5));
		if (entity.getPersistentData().m_128459_("allow_spec_han_tinh_thuong") >= 1.5) {
			// The range counter rises once per active call and stops every effect at 60. The
			// countdown keeps falling, so the leftover calls do nothing until the reset.
			if (entity.getPersistentData().m_128459_("distance_spec_han_tinh_thuong") < (60)) {
				entity.getPersistentData().m_128347_("distance_spec_han_tinh_thuong", (entity.getPersistentData().m_128459_("distance_spec_han_tinh_thuong") + 1));
				// The counter is raised first, so the sound plays on counts 5, 10, … 60.
				if (entity.getPersistentData().m_128459_("distance_spec_han_tinh_thuong") % 5 == 0) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:breath")), SoundSource.NEUTRAL, 0.5F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:breath")), SoundSource.NEUTRAL, 0.5F, 1, false);
						}
					}
				}
				{
					int _my = 15;
					for (int _index0 = 0; _index0 < _my; _index0++) {
						yaw = Math.toRadians((entity.m_146908_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15)));
						pitch = Math.toRadians((entity.m_146909_() + Mth.m_216263_(RandomSource.m_216327_(), -15, 15)));
						// Velocity is the look vector scaled to 0.5, with each particle's yaw and
						// pitch jittered by up to 15° to form a cone. Yaw 0 and pitch 0 give (0,
						// 0, 0.5), along +Z. Pitch 90 gives (0, -0.5, 0). The start point is eye
						// height, 1.625 above the feet, jittered by up to 0.1 per axis.
						world.m_7106_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(),
								(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), (entity.m_20186_() + 1.625 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)),
								(entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), (-1 * Math.sin(yaw) * Math.cos(pitch) * 0.5), (-1 * Math.sin(pitch) * 0.5),
								(Math.cos(yaw) * Math.cos(pitch) * 0.5));
					}
				}
				// The client branch animates its local copy of the player at once. The server
				// branch sends the same id with the entity id to each open connection.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(
								(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "38")))));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srv) {
					List<Connection> connections = srv.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection networkManager : connections) {
							if (!networkManager.m_129537_() && networkManager.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("38"), entity.m_19879_(), true), networkManager,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				{
					// Copies the current yaw into the body and head rotations, and the current yaw
					// and pitch into the previous-tick fields. The model then faces exactly where
					// the entity looks, with no turn interpolation.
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
				// mark mobs along the line of sight, one block apart
				for (int index1 = 0; index1 < 6; index1++) {
					{
						// step runs 0 to 5, so the centres sit at the eyes and then 1 to 5 blocks
						// along the look. Each 1.5 inflation makes a 3×3×3 box, so the boxes
						// overlap and reach about 6.5 blocks ahead.
						Vec3 _center = new Vec3((entity.m_20185_() + -1 * Math.sin(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * step),
								(entity.m_20186_() + 1.625 + -1 * Math.sin(Math.toRadians(entity.m_146909_())) * step),
								(entity.m_20189_() + Math.cos(Math.toRadians(entity.m_146908_())) * Math.cos(Math.toRadians(entity.m_146909_())) * step));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Mobs whose "type" or "waifu" key equals 1 are skipped. A mob caught
							// in several overlapping boxes is just set to 200 again.
							if (entityiterator instanceof Mob && (entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1)) {
								entityiterator.getPersistentData().m_128347_("target_han_tinh_thuong", 200);
							}
						}
					}
					step = step + 1;
				}
			}
		}
		if (entity.getPersistentData().m_128459_("allow_spec_han_tinh_thuong") < 1.5) {
			entity.getPersistentData().m_128347_("spec_han_tinh_thuong", 0);
			entity.getPersistentData().m_128347_("accept_spec_han_thuong", 0);
			entity.getPersistentData().m_128347_("distance_spec_han_tinh_thuong", 0);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
		}
	}
}
