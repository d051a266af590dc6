/*
 * Runs each tick for a VanKhiPhiDangEntity and picks its behaviour from the synced DATA_type
 * value. Type 1 is a mount: it copies its rider's look vector and "rise" flag, plays a player
 * animation on both sides, and flies forward or backward while kept alive. Types 2 and 3 are
 * projectiles: each tick they advance, damage and pull in nearby creatures, and remove themselves
 * once the "dist" counter passes 50. The "accept_magic" value in persistent data acts as a
 * keep-alive shared by all types: it is refreshed to 3 earlier in the tick, then lowered by 0.5,
 * and the entity is removed once it drops below 1.5.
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
import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class VanKhiPhiDangTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Marking this entity with type 1 makes the damage scans of types 2 and 3 skip it and any
		// other entity carrying the same marker.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 4);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		entity.getPersistentData().m_128347_("ride", 1);
		// The counter only climbs while the stored copy is at most 10. Starting from 0, the synced
		// value and the stored copy rise together up to 11 and then stay there.
		if (entity.getPersistentData().m_128459_("tick") <= 10) {
			if (entity instanceof VanKhiPhiDangEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VanKhiPhiDangEntity.DATA_tick, ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_tick) : 0) + 1));
			// The stored "tick" is copied back from the synced value, so the test above sees the
			// count as of the last increment.
			entity.getPersistentData().m_128347_("tick", entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_tick) : 0);
		}
		// Type 1 gets one of its two keep-alives from here: an owner within range refreshes
		// "accept_magic", and the rider scan below refreshes "fly".
		if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_RAIL_GUN.get(), (entity.m_20185_()), (entity.m_20186_() + 0.5), (entity.m_20189_()), 3, 0.3, 0.2, 0.3, 0.01);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Entities up to 50 blocks from the entity's position are collected nearest first.
				// Only a player whose UUID string equals the stored "uuid" counts as the owner.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if ((entity.getPersistentData().m_128461_("uuid")).equals(entityiterator.m_20149_())) {
							// Setting 3 every tick keeps the mount alive while the owner stays in
							// range. Once the owner leaves, the value falls 2.5, 2.0, 1.5, 1.0, so
							// the entity is removed on the third tick after the last refresh.
							entity.getPersistentData().m_128347_("accept_magic", 3);
							// The owner is flagged in its own persistent data on every tick it is
							// in range.
							entityiterator.getPersistentData().m_128347_("van_khi_phi_dang", 1);
						}
					}
				}
			}
			{
				// Search centred one block above the entity for the player using it as a mount.
				// The player must be one of its passengers, so a player standing nearby or riding another mount is ignored.
				Vec3 _center = new Vec3(x, (entity.m_20186_()) + 1, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player && entityiterator.m_20159_() && entity.m_20160_() && entity.m_20197_().contains(entityiterator)) {
						// The rider's look vector is stored so that the flight step further down
						// can turn it into velocity.
						entity.getPersistentData().m_128347_("vecto_x", entityiterator.m_20154_().f_82479_);
						entity.getPersistentData().m_128347_("vecto_y", entityiterator.m_20154_().f_82480_);
						entity.getPersistentData().m_128347_("vecto_z", entityiterator.m_20154_().f_82481_);
						// Like "accept_magic", "fly" is set to 3 while a rider is found and decays
						// by 0.5 per tick in the flight step.
						entity.getPersistentData().m_128347_("fly", 3);
						// The rider's own "rise" value is mirrored onto the mount. This value
						// chooses both the animation here and the direction of flight later.
						entity.getPersistentData().m_128347_("rise", entityiterator.getPersistentData().m_128459_("rise"));
						if (entity.getPersistentData().m_128459_("rise") >= 1) {
							// On the client the animation is set directly on the rider's animation
							// layer. On the server a message naming the same animation is sent to
							// the connected clients so that the other players see it too.
							if (world.m_5776_()) {
								if (entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
									if (modifierLayer != null)
										modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "17"))));
								}
							}
							if (!world.m_5776_()) {
								if (entityiterator instanceof Player) {
									if (world instanceof ServerLevel _level) {
										List<Connection> manager = _level.m_7654_().m_129919_().m_184193_();
										// The server's connection list is locked while it is
										// walked, so it cannot change partway through the loop.
										synchronized (manager) {
											for (Connection networkManager : manager) {
												if (!networkManager.m_129537_() && networkManager.m_129536_()) {
													// The message carries the rider's entity id, so each
													// client applies animation "17" to that player and
													// not to its own.
													WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("17"), entityiterator.m_19879_(), true), networkManager, NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						} else {
							// When "rise" is below 1, the same client-side and broadcast steps
							// play animation "50" in place of "17".
							if (world.m_5776_()) {
								if (entityiterator instanceof AbstractClientPlayer player) {
									ModifierLayer<IAnimation> modifierLayer = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
									if (modifierLayer != null)
										modifierLayer.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "50"))));
								}
							}
							if (!world.m_5776_()) {
								if (entityiterator instanceof Player) {
									if (world instanceof ServerLevel _level) {
										List<Connection> manager = _level.m_7654_().m_129919_().m_184193_();
										synchronized (manager) {
											for (Connection networkManager : manager) {
												if (!networkManager.m_129537_() && networkManager.m_129536_()) {
													WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("50"), entityiterator.m_19879_(), true), networkManager,
															NetworkDirection.PLAY_TO_CLIENT);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) >= 2) {
			// Types 2 and 3 refresh the keep-alive on every tick. They never expire through it and
			// end only through their "dist" limit.
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		// An entity whose "accept_magic" was never set stays at 0, so it skips this whole block
		// and runs none of the type-specific steps below.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			// Removal happens only on the logical server. The client copy disappears when the
			// server removes the entity.
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 1) {
					if (entity instanceof VanKhiPhiDangEntity _datSetS)
						_datSetS.setAnimation("1");
					// Flight needs "fly" to be at least 1.5 after the decrement. Without a rider
					// refresh, "fly" falls from 3 to 1.0 within four ticks, and "rise" is then
					// reset to 0.
					if (entity.getPersistentData().m_128459_("fly") > 0) {
						entity.getPersistentData().m_128347_("fly", (entity.getPersistentData().m_128459_("fly") - 0.5));
						if (entity.getPersistentData().m_128459_("fly") < 1.5) {
							entity.getPersistentData().m_128347_("rise", 0);
						} else if (entity.getPersistentData().m_128459_("rise") == 1) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.m_20185_()), (entity.m_20186_() - 0.6), (entity.m_20189_()), 3, 0.3, 0.1, 0.3,
										0.01);
							// With "rise" at 1, the velocity is twice the stored look vector. For
							// example, a rider looking along (0, 0, 1) gives a velocity of (0, 0,
							// 2).
							entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vecto_x") * 2), (entity.getPersistentData().m_128459_("vecto_y") * 2), (entity.getPersistentData().m_128459_("vecto_z") * 2)));
						} else if (entity.getPersistentData().m_128459_("rise") == 2) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.m_20185_()), (entity.m_20186_() - 0.6), (entity.m_20189_()), 3, 0.3, 0.1, 0.3,
										0.01);
							// With "rise" at 2, the entity moves against the look vector at 1.5
							// times its length. A look of (0, 0, 1) gives (0, 0, -1.5).
							entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vecto_x") * (-1.5)), (entity.getPersistentData().m_128459_("vecto_y") * (-1.5)),
									(entity.getPersistentData().m_128459_("vecto_z") * (-1.5))));
						}
					}
				}
				if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 2) {
					if (entity instanceof VanKhiPhiDangEntity _datSetS)
						_datSetS.setAnimation("2");
					{
						Entity _ent = entity;
						// The yaw comes from the synced DATA_yaw and the pitch is forced to 0. The
						// lines that follow copy them into the entity's other rotation fields so
						// the model faces the same way without turning between frames.
						_ent.m_146922_(entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_yaw) : 0);
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// Only Mobs within 3.5 of the entity are hit, and those marked type 1 or
						// with "waifu" set to 1 are skipped.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 75);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
								// The velocity points back at this entity at half the offset. A
								// mob 2 blocks east of it gets an x velocity of -1, which pulls it
								// in.
								entityiterator.m_20256_(new Vec3((-0.5 * ((entityiterator.m_20185_()) - (entity.m_20185_()))), (-0.5 * ((entityiterator.m_20186_()) - (entity.m_20186_()))), (-0.5 * ((entityiterator.m_20189_()) - (entity.m_20189_())))));
							}
						}
					}
					// "dist" counts the ticks of travel. The position is recomputed from the fixed
					// start rather than added to the previous position, so it does not drift.
					entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
					{
						Entity _ent = entity;
						// With x_fixed 10, x1_look 0.5 and dist 4, the new x is 10 + 0.5 × 4 = 12.
						// This happens the same way on each axis.
						_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist")),
								(entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist")),
								(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * entity.getPersistentData().m_128459_("dist")),
									(entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * entity.getPersistentData().m_128459_("dist")),
									(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * entity.getPersistentData().m_128459_("dist")), _ent.m_146908_(),
									_ent.m_146909_());
					}
					// Starting from 0, the entity is removed on the tick that "dist" reaches 51.
					// The particle command below still runs on that same tick.
					if (entity.getPersistentData().m_128459_("dist") > 50) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// The particle command runs from a point 1.5 steps ahead of the current
					// position, at permission level 4. The "force @a" argument shows the particles
					// to every player.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3((entity.getPersistentData().m_128459_("x_fixed") + entity.getPersistentData().m_128459_("x1_look") * (entity.getPersistentData().m_128459_("dist") + 1.5)),
												(entity.getPersistentData().m_128459_("y_fixed") + entity.getPersistentData().m_128459_("y1_look") * (entity.getPersistentData().m_128459_("dist") + 1.5)),
												(entity.getPersistentData().m_128459_("z_fixed") + entity.getPersistentData().m_128459_("z1_look") * (entity.getPersistentData().m_128459_("dist") + 1.5))),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"particle waifu_of_god:smoke_pro_j_rail_gun ~ ~ ~ 0.5 0.5 0.5 0.01 3 force @a");
				}
				// Type 3 also swaps its texture and moves from its current position, not from a
				// fixed start.
				if ((entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_type) : 0) == 3) {
					if (entity instanceof VanKhiPhiDangEntity _datSetS)
						_datSetS.setAnimation("3");
					if (entity instanceof VanKhiPhiDangEntity _datSetS)
						_datSetS.setTexture("han_van_loc");
					{
						Entity _ent = entity;
						_ent.m_146922_(entity instanceof VanKhiPhiDangEntity _datEntI ? _datEntI.m_20088_().m_135370_(VanKhiPhiDangEntity.DATA_yaw) : 0);
						_ent.m_146926_(0);
						_ent.m_5618_(_ent.m_146908_());
						_ent.m_5616_(_ent.m_146908_());
						_ent.f_19859_ = _ent.m_146908_();
						_ent.f_19860_ = _ent.m_146909_();
						if (_ent instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					{
						Entity _ent = entity;
						// Each tick the entity steps 0.15 along its look direction. That direction
						// is taken after the rotation block above has set the yaw and a pitch of
						// 0.
						_ent.m_6021_((entity.m_20185_() + entity.m_20154_().f_82479_ * 0.15), (entity.m_20186_() + entity.m_20154_().f_82480_ * 0.15), (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.15));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + entity.m_20154_().f_82479_ * 0.15), (entity.m_20186_() + entity.m_20154_().f_82480_ * 0.15), (entity.m_20189_() + entity.m_20154_().f_82481_ * 0.15), _ent.m_146908_(),
									_ent.m_146909_());
					}
					entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
					// After "dist" passes 50, a burst of 30 particles marks the end before the
					// entity is removed.
					if (entity.getPersistentData().m_128459_("dist") > 50) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, (y + 1), z, 30, 1, 1, 1, 0.1);
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					{
						Vec3 _center = new Vec3(x, (y + 1), z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Living entities within 2.5 of the point one block up are hit, except
							// those marked type 1, those with "daohuu" equal to 2, and players in
							// creative mode.
							if (entityiterator instanceof LivingEntity && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("daohuu") != 2
									&& !(entityiterator instanceof Player && new Object() {
										// On the server the check reads the player's game mode. On
										// a client it looks the player up in the connection's
										// player list, and a missing entry counts as not creative.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												PlayerInfo _info = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
												return _info != null && _info.m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 25);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 4, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, false, false));
								// Like type 2, this uses half the offset as velocity to pull each
								// hit entity toward the projectile.
								entityiterator.m_20256_(new Vec3((-0.5 * ((entityiterator.m_20185_()) - (entity.m_20185_()))), (-0.5 * ((entityiterator.m_20186_()) - (entity.m_20186_()))), (-0.5 * ((entityiterator.m_20189_()) - (entity.m_20189_())))));
							}
						}
					}
					// A small trail of 5 particles is emitted at the entity's position on every
					// tick of type 3 travel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), x, (y + 1), z, 5, 0.75, 1.5, 0.75, 0.01);
				}
			}
		}
	}
}
