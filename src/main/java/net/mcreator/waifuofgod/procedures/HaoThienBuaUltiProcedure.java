/*
 * Runs one step of the hammer ultimate per call, using counters in the caster's persistent data.
 * While the turn counter hao_thien_bua_ulti_cooldown is 3 or less, it shows fire particles and
 * animation 35 and spins the caster 20 degrees per call. It also drains and hits mobs at a point
 * circling 1.5 blocks out and pushes close mobs away. On even turn counts it fires a ring of eight
 * LuongXungKich1Entity waves. Each full 360-degree spin raises the turn counter by one; once it is
 * above 3, the cast ends by setting hao_thien_bua_ulti to 3, and the cooldown procedure then
 * counts it back down.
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
import net.mcreator.waifuofgod.entity.LuongXungKich1Entity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class HaoThienBuaUltiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double phi1 = 0;
		double yaw1 = 0;
		double CenterZ = 0;
		double rx1 = 0;
		double CenterY = 0;
		double ry1 = 0;
		double CenterX = 0;
		double pitch1 = 0;
		// The active phase runs while the turn counter is 3 or less; above that, the else branch
		// ends the cast.
		if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") <= 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.25, 0.45, 0.25, 0.025);
			// The client side plays animation 35 on the player's layer directly. The server sends
			// the same animation id, with the entity id, to every connection passing the two
			// checks, so other clients see it too.
			if (world.m_5776_()) {
				if (entity instanceof AbstractClientPlayer _player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(_player)
							.get(new ResourceLocation("waifu_of_god", "player_animation"));
					if (animation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "35"))));
					}
				}
			}
			if (!world.m_5776_() && ((entity instanceof Player))) {
				if (world instanceof ServerLevel srvLvl_) {
					final List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Iterator<Connection> iterator = connections.iterator(); iterator.hasNext();) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("35"), entity.m_19879_(), true), connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			// This check comes before the counter moves, so the facing captured here is the one
			// each turn's spin is measured from.
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks") < 1) {
				entity.getPersistentData().m_128347_("yaw_hao_thien_bua", entity.m_146908_());
			}
			// The counter climbs 20 per call. From 0 it reaches 360 after 18 calls, and the 19th
			// call resets it and adds one full turn to the turn counter.
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks") >= 360) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_ticks", 0);
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_cooldown", entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") + 1);
			} else {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_ticks", entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks") + 20);
			}
			// Bursts fire when the turn counter is even, here 0 and 2. The flag stops a repeat
			// within the same even value and is cleared at the next non-even value, which re-arms
			// the next burst.
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") % 2 == 0) {
				if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_xung_kich") == 0) {
					entity.getPersistentData().m_128347_("hao_thien_bua_ulti_xung_kich", 1);
					entity.getPersistentData().m_128347_("yaw_hao_thien_bua_entity", entity.m_146908_());
					// Each of the eight spawns is followed by a search near the chest point for
					// unclaimed waves (accept_magic_live 0). Every such wave found gets the
					// origin, the current heading and a flat unit direction, and is marked 3 so
					// later passes skip it.
					for (int index0 = 0; index0 < 8; index0++) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ((WaifuOfGodModEntities.LUONG_XUNG_KICH_1.get()).m_262496_(_level, BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_())), MobSpawnType.MOB_SUMMONED));
							if (entityToSpawn != null) {
								// The spawn rotation is random within 0 to 360 degrees; the travel
								// direction is stored separately below.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
							}
						}
						{
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof LuongXungKich1Entity) {
									if (entityiterator.getPersistentData().m_128459_("accept_magic_live") == 0) {
										entityiterator.getPersistentData().m_128347_("accept_magic_live", 3);
										entityiterator.getPersistentData().m_128347_("x_hao_thien_bua_xung_kich", (entity.m_20185_()));
										entityiterator.getPersistentData().m_128347_("y_hao_thien_bua_xung_kich", (entity.m_20186_() + 1.35));
										entityiterator.getPersistentData().m_128347_("z_hao_thien_bua_xung_kich", (entity.m_20189_()));
										if (entityiterator instanceof LuongXungKich1Entity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(LuongXungKich1Entity.DATA_yaw, (int) (entity.getPersistentData().m_128459_("yaw_hao_thien_bua_entity")));
										// The direction is (-sin yaw, 0, cos yaw): a heading of 90
										// gives (-1, 0, 0), and a heading of 0 gives (0, 0, 1).
										entityiterator.getPersistentData().m_128347_("x_xung_kich",
												(-1) * Math.sin(Math.toRadians(entity.getPersistentData().m_128459_("yaw_hao_thien_bua_entity"))) * Math.cos(Math.toRadians(0)));
										entityiterator.getPersistentData().m_128347_("y_xung_kich", (-1) * Math.sin(Math.toRadians(0)));
										entityiterator.getPersistentData().m_128347_("z_xung_kich",
												Math.cos(Math.toRadians(entity.getPersistentData().m_128459_("yaw_hao_thien_bua_entity"))) * Math.cos(Math.toRadians(0)));
									}
								}
							}
						}
						// Steps the heading by 45 degrees, so the eight waves cover a full ring.
						entity.getPersistentData().m_128347_("yaw_hao_thien_bua_entity", entity.getPersistentData().m_128459_("yaw_hao_thien_bua_entity") + 45);
					}
					// The server plays the sound for nearby players; the client branch plays it
					// locally at the same spot.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				}
			} else if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_xung_kich") == 1) {
				entity.getPersistentData().m_128347_("hao_thien_bua_ulti_xung_kich", 0);
			}
			// Spin: the body is turned to the captured yaw minus the counter, 20 degrees further
			// each call. The previous-rotation fields are set to the new values, so no blend from
			// the old facing is drawn.
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks") >= 1) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw_hao_thien_bua") - entity.getPersistentData().m_128459_("hao_thien_bua_ulti_ticks")));
					_ent.m_146926_((entity.m_146909_()));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// With phi1 always 0 and pitch1 a right angle, CenterX and CenterZ are near 0,
				// CenterY is -0.01, and the point lies 1.5 blocks out along (cos yaw1, sin yaw1).
				// For example, a yaw of 0 gives yaw1 = pi and a point at x - 1.5, y + 1.34.
				yaw1 = (Math.toRadians(entity.m_146908_()) + Math.PI);
				pitch1 = (Math.toRadians(0) + 1.5707963267948966192313216916398);
				CenterX = (-1) * (Math.sin(yaw1) * Math.cos(pitch1)) * 0.01;
				CenterY = (-1) * (Math.sin(pitch1)) * 0.01;
				CenterZ = (Math.cos(yaw1) * Math.cos(pitch1)) * 0.01;
				rx1 = (1.5 * Math.cos(phi1));
				ry1 = (1.5 * Math.sin(phi1));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) + ry1 * (-1) * Math.sin(yaw1) * Math.sin(pitch1)),
							(entity.m_20186_() + 1.35 + CenterY + ry1 * Math.cos(pitch1)), (entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1)), 1,
							0, 0, 0, 0);
				{
					Vec3 _center = new Vec3((entity.m_20185_() + CenterX + rx1 * Math.cos(yaw1) + ry1 * (-1) * Math.sin(yaw1) * Math.sin(pitch1)),
							(entity.m_20186_() + 1.35 + CenterY + ry1 * Math.cos(pitch1)), (entity.m_20189_() + CenterZ + rx1 * Math.sin(yaw1) + ry1 * Math.cos(yaw1) * Math.sin(pitch1)));
					// Mobs in a 4.5-block cube around that point lose 1% of max health directly,
					// or 0.75% at canh_gioi 12 or more, then take a 100-point hit. Waves and mobs
					// marked type 1 are skipped.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && !(entityiterator instanceof LuongXungKich1Entity)) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 12) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.0075
												* (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.01
												* (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
								}
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
							}
						}
					}
				}
				{
					// Mobs within 1.5 of the chest point are pushed away at half their offset. A
					// mob 1 block east gets 0.5 east, and a mob whose feet are level with the
					// caster's gets 0.675 downward.
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_() + 1.35), (entity.m_20189_()));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob) {
							if (entityiterator.getPersistentData().m_128459_("type") != 1) {
								entityiterator.m_20256_(new Vec3((-0.5 * ((entity.m_20185_()) - entityiterator.m_20185_())), (-0.5 * ((entity.m_20186_() + 1.35) - entityiterator.m_20186_())),
										(-0.5 * ((entity.m_20189_()) - entityiterator.m_20189_()))));
							}
						}
					}
				}
			}
		} else {
			// Ending the cast: flag 3 hands the turn counter to the cooldown procedure. A counter
			// of 6 or less also puts a 40-tick cooldown on the held item.
			entity.getPersistentData().m_128347_("hao_thien_bua_ulti", 3);
			if (entity.getPersistentData().m_128459_("hao_thien_bua_ulti_cooldown") <= 6) {
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 40);
			}
		}
	}
}
