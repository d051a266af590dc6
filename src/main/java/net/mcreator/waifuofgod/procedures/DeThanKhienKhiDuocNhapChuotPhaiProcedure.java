/*
 * Handles using the shield item: when the main hand holds the sword item or the entity's
 * "item_gecko" value is not positive, it plays a player animation on the client and tells every
 * connected client to play it too, then fires one of two skills chosen by the player variable
 * spec_skill. Otherwise it only emits a single fire particle. Skill 0 plays a sound, runs the
 * laser procedure and puts a 10-tick cooldown on the item. Any other value draws two gauntlet
 * circles, then slows, weakens and pushes nearby mobs and removes non-living entities around the
 * shield. Both skills also set the offhand shield's "geckoAnim" tag.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.item.DeThanKhienItem;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class DeThanKhienKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// "item_gecko" is set to 3 while the offhand holds an item other than the fist or the
		// thunder shield, which routes the call to the particle-only branch unless the sword is in
		// the main hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_KIEM.get()
				|| !(entity.getPersistentData().m_128459_("item_gecko") > 0)) {
			// Client side only: the animation starts only when the player's animation layer exists
			// and is idle, so repeated calls do not restart it.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						if (!animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "1"))));
						}
					}
				}
			}
			if (!world.m_5776_()) {
				if (entity instanceof Player) {
					if (world instanceof ServerLevel _level) {
						// The server's connection list is locked while iterating so it cannot
						// change during the loop.
						synchronized (_level.m_7654_().m_129919_().m_184193_()) {
							for (var conn : _level.m_7654_().m_129919_().m_184193_()) {
								// Kiểm tra trạng thái kết nối
								if (conn.m_129537_() || !conn.m_129536_()) {
									continue;
								}
								// The message carries animation id "1" and the user's entity id,
								// so each client animates this player, including the user's own
								// client.
								WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("1"), entity.m_19879_(), false),
										conn, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			{
				// Copies the current yaw and pitch into the previous-tick, body and head rotation
				// fields, so the body snaps to the view direction with no interpolation.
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
			// If the capability is absent, a fresh PlayerVariables is read instead, so non-players
			// still reach one of the two branches.
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new WaifuOfGodModVariables.PlayerVariables()).spec_skill == 0) {
				// The server plays the sound for everyone nearby, and the client plays it locally,
				// so the sound is heard from whichever side runs this.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact")), SoundSource.MASTER,
								0.75f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:laser_impact")), SoundSource.MASTER, 0.75f, 1, false);
					}
				}
				DeThanKhienLaserProcedure.execute(world, entity);
				// Tag "2" on the offhand shield is read by its animation code for the laser pose.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof DeThanKhienItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "2");
				}
				// The cooldown goes on the fist item when it is in the main hand, otherwise on
				// whatever is in the offhand, and lasts 10 ticks.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
					if (entity instanceof Player _plr)
						_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
				} else {
					if (entity instanceof Player _plr)
						_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 10);
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:magic_spell_reverse_3")), SoundSource.MASTER, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:magic_spell_reverse_3")), SoundSource.MASTER, 1, 1, false);
					}
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() instanceof DeThanKhienItem) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "3");
				}
				{
					// The four gauntlet values set here (distance 3, radii 2, 3, 0) are read by
					// CircleGodGauntletProcedure. Each value is synced separately, so a client may
					// briefly see a partly updated set.
					double _setval = 3;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.distance_Gaunt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 2;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 3;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CircleGodGauntletProcedure.execute(world, entity);
				{
					// A second circle uses distance 4 and radii 1, 2 and 1.5. These values must be
					// set before the second call, because the procedure reads them at call time.
					double _setval = 4;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.distance_Gaunt = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 2;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1.5;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.radi3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				CircleGodGauntletProcedure.execute(world, entity);
				// Sử dụng AABB để tìm kiếm các thực thể tại khu vực shield
				Vec3 shieldPos = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("x_shield") * 3, entity.m_20186_() + 1.625 + entity.getPersistentData().m_128459_("y_shield") * 3, entity.m_20189_() + entity.getPersistentData().m_128459_("z_shield") * 3);
				final double radius = 5.0; // Khoảng cách tìm kiếm

				// Inflating a zero-size box by 5 gives a 10×10×10 cube centred on the shield, not
				// a sphere.
				AABB aabb = new AABB(shieldPos, shieldPos).m_82400_(radius); // Tạo vùng tìm kiếm AABB xung quanh vị trí

				// Ordering by squared distance to the shield means the closest entities are
				// handled first.
				List<Entity> entitiesInArea = world.m_6443_(Entity.class, aabb, e -> true) // Lấy tất cả thực thể trong vùng AABB
						.stream()
						.sorted((e1, e2) -> Double.compare(e1.m_20238_(shieldPos), e2.m_20238_(shieldPos))) // Sắp xếp theo khoảng cách
						.toList();

				for (Entity entityiterator : entitiesInArea) {
					// Only mobs are affected, and mobs whose "type" or "waifu" value is 1 are
					// spared. The player itself is not a Mob and is skipped.
					if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("waifu") == 1)) {
						// Áp dụng hiệu ứng lên thực thể
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 600, 2, false, false));
						// Each effect lasts 600 ticks and is added only on the server. The
						// amplifiers 2, 3 and 3 give levels III, IV and IV.
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 3, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 600, 3, false, false));

						// Tạo hiệu ứng di chuyển
						entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + (entity.m_20154_().f_82479_ * 4), entityiterator.m_20184_().m_7098_() + (entity.m_20154_().f_82480_ * 4), entityiterator.m_20184_().m_7094_() + (entity.m_20154_().f_82481_ * 4)));
						// Sets "antiregen" to 400 and resets "miss" to 0 on each hit mob.
						entityiterator.getPersistentData().m_128347_("antiregen", 400);
						entityiterator.getPersistentData().m_128347_("miss", 0);
					}
					// Every non-living entity inside the box, such as a projectile or a dropped
					// item, is removed on the server.
					if (!(entityiterator instanceof LivingEntity) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
				// Both particle bursts are centred one block above the user's feet, not at the
				// shield.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 35, 1, 1, 1, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 15, 0.5, 0.5, 0.5, 0.01);
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THAN_DE_QUYEN.get()) {
					if (entity instanceof Player _plr)
						_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
				} else {
					if (entity instanceof Player _plr)
						_plr.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 10);
				}
			}
		} else {
			// When this branch runs, the item does nothing but show one fire particle at the given
			// position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), x, y + 1, z, 1, 0.25, 0.5, 0.25, 0.0);
		}
	}
}
