/*
 * Runs every tick for a player charging and then releasing a targeted strike, with the state kept
 * in the player's persistent data. "allow_target_han_tinh_thuong" falls by 0.5 per call. While it
 * is at least 1.5, the charge phase plays animation "38", grows a search radius up to 40 and tags
 * nearby mobs as targets. Once it drops below 1.5, the first call casts a ray along the player's
 * look direction to find a tagged mob. On a hit, the player gets an item cooldown and smoke
 * particles, StartHanTinhThuongProcedure runs, and animation "39" plays.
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
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class RoundHanTinhThuongProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x_look = 0;
		double y_look = 0;
		double z_look = 0;
		double i = 0;
		double i2 = 0;
		double x_player = 0;
		double y_player = 0;
		double z_player = 0;
		double yaw = 0;
		double pitch = 0;
		// Callers must raise this value beforehand to start a charge. Each call uses up 0.5, so a
		// value of 3 gives three charge calls (3.0 to 2.5, 2.0, 1.5) before the release phase.
		entity.getPersistentData().m_128347_("allow_target_han_tinh_thuong", (entity.getPersistentData().m_128459_("allow_target_han_tinh_thuong") - 0.5));
		if (entity.getPersistentData().m_128459_("allow_target_han_tinh_thuong") >= 1.5) {
			// The animation is set directly on a client-side player. On the server, a packet is
			// sent for every connection that is live and not in-memory, so other clients show the
			// same animation.
			if (world.m_5776_() && entity instanceof Player _plrCldCheck && _plrCldCheck instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> kal = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
				if (kal != null) {
					KeyframeAnimationPlayer anim = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "38")));
					kal.setAnimation((IAnimation) (anim));
				}
			}
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _ml))
				synchronized (_ml.m_7654_().m_129919_().m_184193_()) {
					for (Connection _connection : _ml.m_7654_().m_129919_().m_184193_()) {
						if (_connection.m_129537_() || !_connection.m_129536_())
							continue;
						WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("38"), (entity.m_19879_()), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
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
			// Clearing start_target on every charge tick means the release ray cast starts without
			// a stale hit.
			entity.getPersistentData().m_128347_("start_target", 0);
			// The radius grows by 1 per charge tick and stops at 40.
			if (entity.getPersistentData().m_128459_("distance_target") < 40) {
				entity.getPersistentData().m_128347_("distance_target", (entity.getPersistentData().m_128459_("distance_target") + 1));
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				// The box is grown by distance_target on each side, centred one block above the
				// player's feet. Sorting has no effect here, since every mob that qualifies is
				// tagged.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((2 * entity.getPersistentData().m_128459_("distance_target")) / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only mobs that are not type 1 or waifu 1 are tagged. Mobs with a tag value
					// above 5 are left alone, and the rest are set to exactly 5.
					if ((entityiterator instanceof Mob) && (!(entityiterator.getPersistentData().m_128459_("type") == 1) && (!(entityiterator.getPersistentData().m_128459_("waifu") == 1) && entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong") <= 5))) {
						entityiterator.getPersistentData().m_128347_("target_han_tinh_thuong", 5);
					}
				}
			}
		}
		if (entity.getPersistentData().m_128459_("allow_target_han_tinh_thuong") < 1.5) {
			// distance_target is above zero only after at least one charge tick, and it is reset
			// to 0 here. So the ray cast runs once per charge, on the first release call.
			if (entity.getPersistentData().m_128459_("distance_target") > 0) {
				entity.getPersistentData().m_128347_("x_distance_source", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_distance_source", entity.m_20186_());
				entity.getPersistentData().m_128347_("z_distance_source", entity.m_20189_());
				entity.getPersistentData().m_128347_("distance_target", 0);
				entity.getPersistentData().m_128347_("yaw_pha_liet_quyen", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_pha_liet_quyen", Math.toRadians(entity.m_146909_()));
				// This converts yaw and pitch into a unit look vector. For yaw 0 and pitch 0 it
				// gives 0, 0, 1; for yaw 90 it gives -1, 0, 0; for pitch -90 (looking up) it gives
				// y = 1.
				entity.getPersistentData().m_128347_("x_pha_liet_quyen", ((-1 * Math.sin(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen"))) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
				entity.getPersistentData().m_128347_("y_pha_liet_quyen", (-1 * Math.sin(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
				entity.getPersistentData().m_128347_("z_pha_liet_quyen", (Math.cos(entity.getPersistentData().m_128459_("yaw_pha_liet_quyen")) * Math.cos(entity.getPersistentData().m_128459_("pitch_pha_liet_quyen"))));
				// The ray steps out to 40 blocks in steps of 0.125, which is 321 samples. Each
				// sample is a half-block cube starting 1.625 above the recorded feet height.
				for (i = 0; i <= 40; i += 0.125) {
					{
						Vec3 _center = new Vec3((entity.getPersistentData().m_128459_("x_distance_source") + (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * i)), ((entity.getPersistentData().m_128459_("y_distance_source") + 1.625) + (entity.getPersistentData().m_128459_("y_pha_liet_quyen") * i)), (entity.getPersistentData().m_128459_("z_distance_source") + (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * i)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The start_target check lets only the first tagged mob found count.
							// loop_dist_target is stored 5 blocks beyond that hit, so a mob found
							// at i = 10 gives 15.
							if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("target_han_tinh_thuong") > 0
									&& entity.getPersistentData().m_128459_("start_target") == 0)) {
								entity.getPersistentData().m_128347_("start_target", 1);
								entity.getPersistentData().m_128347_("loop_dist_target", (i + 5));
							}
						}
					}
					if ((entity.getPersistentData().m_128459_("start_target") == 1)) {
						break;
					}
				}
			}
			if (entity.getPersistentData().m_128459_("start_target") == 1) {
				if (entity instanceof Player _player) {
					ItemStack _stkcbi = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					// The main-hand item gets a 30-tick cooldown. With an empty hand this is
					// applied to the empty stack's item.
					_player.m_36335_().m_41524_(_stkcbi.m_41720_(), 30);
				}
				for (int index0 = 0; index0 < 30; index0++) {
					// There are 30 smoke particles, spread ±0.5 horizontally and ±1 vertically
					// around the body, each moving at 0.35 times the reversed look vector,
					// backward from the strike.
					world.m_7106_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)),
							(entity.m_20186_() + 1 + Mth.m_216263_(RandomSource.m_216327_(), -1, 1)), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 0.5)), (entity.getPersistentData().m_128459_("x_pha_liet_quyen") * -0.35),
							(entity.getPersistentData().m_128459_("y_pha_liet_quyen") * -0.35), (entity.getPersistentData().m_128459_("z_pha_liet_quyen") * -0.35));
				}
				entity.getPersistentData().m_128347_("spec_han_tinh_thuong", (entity.getPersistentData().m_128459_("spec_han_tinh_thuong") + 1));
				StartHanTinhThuongProcedure.execute(world, entity);
				if (world.m_5776_() && entity instanceof Player _plrCldCheck4 && _plrCldCheck4 instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> kal = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (kal != null) {
						KeyframeAnimationPlayer anim = new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "39")));
						kal.setAnimation((IAnimation) (anim));
					}
				}
				if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel _ml5))
					synchronized (_ml5.m_7654_().m_129919_().m_184193_()) {
						for (Connection _connection : _ml5.m_7654_().m_129919_().m_184193_()) {
							if (_connection.m_129537_() || !_connection.m_129536_())
								continue;
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("39"), (entity.m_19879_()), true), _connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
			}
		}
	}
}
