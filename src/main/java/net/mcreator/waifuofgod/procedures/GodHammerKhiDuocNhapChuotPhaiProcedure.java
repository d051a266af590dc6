/*
 * Handles a right-click with HAO_THIEN_BUA in the main hand. It starts player animation "5" on the
 * client and sends it out from the server, puts a 30-tick cooldown on the item, and drives the
 * user and nearby mobs downward. Two tasks are then queued. After a delay of 10, a shockwave at
 * the user's position damages mobs, applies ANTI_REGEN to them and throws them back, scaled by
 * spec_hao_thien_bua. After a delay of 20, that value is reset to 0. Mobs whose persistent type is
 * 1 are left out of every effect.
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
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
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

public class GodHammerKhiDuocNhapChuotPhaiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double theta2 = 0;
		double z = 0;
		double x = 0;
		// A non-living entity is checked against ItemStack.f_41583_ instead of a held item, so
		// only a living holder of HAO_THIEN_BUA passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HAO_THIEN_BUA.get()) {
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The animation starts only when the layer exists and is idle, so clicking during
				// a running animation does not restart it.
				ModifierLayer<IAnimation> animation = ((ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation")));
				if (animation != null && !animation.isActive())
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "5"))));
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				// send the animation to every connected client
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// The shared connection list is walked while its lock is held, and only
				// connections that pass both state checks are sent the message; the message
				// carries the name "5" and the user's entity id.
				synchronized (connections) {
					for (Iterator<Connection> iter = connections.iterator(); iter.hasNext();) {
						Connection connection = iter.next();
						if (!connection.m_129537_() && connection.m_129536_())
							WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("5"), entity.m_19879_(), false), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// This is cleared now and set to 1 by the delayed task, so shock_hao_thien_bua reads 1
			// only after the shockwave has fired.
			entity.getPersistentData().m_128347_("shock_hao_thien_bua", 0);
			// The cooldown goes on whatever item is in the main hand, which the check above
			// limited to HAO_THIEN_BUA.
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 30);
			// Takes 10 from the user's vertical speed and keeps the horizontal speed.
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() - 10, entity.m_20184_().m_7094_()));
			// i takes 12 values, from 10 down to -45 in steps of 5, and stops once it reaches -50.
			// The 12 boxes of half-size 6 cover from 16 above to 51 below the user. Neighbouring
			// boxes overlap by 7 blocks, so a mob in an overlap is found again and loses another
			// 10 of vertical speed each time.
			for (i = 10; !(i <= -50); i += -5) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + i, entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), entityiterator.m_20184_().m_7098_() - 10, entityiterator.m_20184_().m_7094_()));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 20, 0.5, 0.5, 0.5, 0.01);
						}
					}
				}
			}
			// The task reads position and spec_hao_thien_bua when it runs, so the shockwave lands
			// where the user ended up after the downward push and uses whatever spec value is
			// stored at that point.
			WaifuOfGodMod.queueServerWork(10, () -> {
				entity.getPersistentData().m_128347_("xhammer", entity.m_20185_());
				entity.getPersistentData().m_128347_("yhammer", entity.m_20186_());
				entity.getPersistentData().m_128347_("zhammer", entity.m_20189_());
				entity.getPersistentData().m_128347_("shock_hao_thien_bua", 1);
				// On the server the sound goes out with no excluded player; on the client it plays
				// only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 20, 1.5, 3, 1.5, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 1, 1, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 1, 1, 1, 0.02);
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The shockwave reaches 4 blocks around the user on each axis.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The damage tiers stack on the same mob. With spec_hao_thien_bua at 20, a
						// mob takes 140 (40+5*20) and then 170 (50+6*20). At 25 or more it also
						// loses 10% of its max health and takes a third hit, for example 260
						// (60+8*25) at 25.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1))
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									(float) (40 + (5) * entity.getPersistentData().m_128459_("spec_hao_thien_bua")));
						if (entity.getPersistentData().m_128459_("spec_hao_thien_bua") >= 15) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1))
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (50 + (6) * entity.getPersistentData().m_128459_("spec_hao_thien_bua")));
						}
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((WaifuOfGodModMobEffects.ANTI_REGEN.get()), 300, 1, (false), (false)));
						}
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && entity.getPersistentData().m_128459_("spec_hao_thien_bua") >= 25) {
							// Health is set directly here, so this 10% loss comes on top of the
							// damage calls.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
									(float) (60 + (8) * entity.getPersistentData().m_128459_("spec_hao_thien_bua")));
						}
						// Velocity is set to the vector from the user to the mob, so the push
						// grows with distance: a mob 3 blocks east and 1 below flies at 3 east and
						// 1 down.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1))
							entityiterator.m_20256_(new Vec3(-1 * (entity.m_20185_() - entityiterator.m_20185_()), -1 * (entity.m_20186_() - entityiterator.m_20186_()), -1 * (entity.m_20189_() - entityiterator.m_20189_())));
					}
				}
				// The outer ring, with radius 10, fires only at spec 15 or more and also hits mobs
				// already struck within radius 4. Each hit takes 7% of max health and deals
				// 40+7*spec, and an explosion sound plays at the user once per mob hit.
				if (!(entity.getPersistentData().m_128459_("spec_hao_thien_bua") < 15)) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.07)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
										(float) (40 + (7) * entity.getPersistentData().m_128459_("spec_hao_thien_bua")));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1.5, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1.5, 1, false);
									}
								}
							}
						}
					}
				}
			});
			// This reset comes 10 after the shockwave task, so the shockwave still sees the spec
			// value before it is cleared.
			WaifuOfGodMod.queueServerWork(20, () -> {
				entity.getPersistentData().m_128347_("spec_hao_thien_bua", 0);
			});
		}
	}
}
