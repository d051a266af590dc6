/*
 * Fires the Tinh Ha Kiem ultimate from the held weapon. It runs only while the weapon's cdr_ulti
 * is 0, and it first settles payment. Survival players at cultivate_level 1,000,000,000 or below
 * pay from recovery_linh_thach. Every other entity activates for free. Once cdr_ulti is 1, the
 * code records the game time on the item and applies the item cooldown, animation, sound and a
 * short effect. It then scatters 20 to 40 TinhHaXuyenHu swords on a random sphere around the
 * caster. Each new sword gets its target point, facing and size through synched data and
 * persistent tags.
 */
package net.mcreator.waifuofgod.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class UltiTinhHaKiemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double yaw = 0;
		double radius = 0;
		double pitch = 0;
		double oValue = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double theta = 0;
		double loop = 0;
		double max = 0;
		double block = 0;
		double angle = 0;
		double SIE = 0;
		// A non-zero cdr_ulti means the ultimate is already running on this weapon, so nothing
		// happens.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 0) {
			// The activation cost in recovery_linh_thach. It is also shown, formatted, in the
			// shortfall message.
			SIE = 75000;
			// On the server the game mode comes from the player's game mode manager. On the client
			// it comes from the connection's player info, and a missing entry counts as not
			// survival. Non-players get false, so they skip payment.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000000) {
				// Exactly SIE is deducted. With 80000 stored, 5000 remains and cdr_ulti becomes 1.
				if (entity.getPersistentData().m_128459_("recovery_linh_thach") >= SIE) {
					entity.getPersistentData().m_128347_("recovery_linh_thach", entity.getPersistentData().m_128459_("recovery_linh_thach") - SIE);
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
				} else {
					// The message is sent only on the logical server. cdr_ulti stays 0, so the
					// activation block below is skipped.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Don't have enough \u00A7e" + new DecimalFormat("###,###,###.##").format(SIE) + " S-I-E \u00A7fto activate")), false);
				}
			} else {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("cdr_ulti", 1);
			}
			// Reached with cdr_ulti 1 only after a successful payment or the free path.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("cdr_ulti") == 1) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("game_time", world.m_6106_().m_6793_());
				// The 60-tick cooldown applies to the held item's type, not just this stack.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 60);
				{
					// Copies the current yaw and pitch into body, head and previous-tick
					// rotations, so the pose does not interpolate from older values.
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
				// Effects are applied only server-side. This one lasts 20 ticks at amplifier 1
				// with particles and icon hidden.
				if (entity instanceof LivingEntity _livEnt13 && !_livEnt13.m_9236_().m_5776_())
					_livEnt13.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 1, false, false));
				// fixed_tick is set to 10 in persistent data.
				entity.getPersistentData().m_128347_("fixed_tick", 10);
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
								.get(new ResourceLocation("waifu_of_god", "player_animation"));
						// The animation only starts when the player's animation layer is idle, so
						// a running one is not cut off.
						if (animation != null && !animation.isActive())
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "tinh_ha_kiem_ulti"))));
					}
				}
				// The server sends the animation message with this entity's id over each
				// connection that passes both checks, so other clients play it too.
				if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
					List<Connection> _connections = _level.m_7654_().m_129919_().m_184193_();
					// The server's connection list is shared with network threads, hence the lock
					// while iterating.
					synchronized (_connections) {
						Iterator<Connection> _iterator = _connections.iterator();
						while (_iterator.hasNext()) {
							Connection _connection = _iterator.next();
							if (!_connection.m_129537_() && _connection.m_129536_())
								WaifuOfGodMod.PACKET_HANDLER.sendTo(
										new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("tinh_ha_kiem_ulti"), entity.m_19879_(), false), _connection,
										NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server plays the sound for nearby players (null excludes no one); a
						// client only plays it locally.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.glass.break")), SoundSource.AMBIENT, 2, 1, false);
					}
				}
				// Random target count of 20 to 40 placements.
				max = Mth.m_216263_(RandomSource.m_216327_(), 20, 40);
				// Place swords at random free spots around the entity until max are placed or 30 spots were blocked
				while (loop < max) {
					radius = Mth.m_216263_(RandomSource.m_216327_(), 5, 25);
					yaw = Mth.m_216271_(RandomSource.m_216327_(), -180, 180);
					pitch = Mth.m_216271_(RandomSource.m_216327_(), -90, 90);
					angle = Mth.m_216271_(RandomSource.m_216327_(), 0, 5);
					// When angle is 3 or below, a steep pitch is rerolled into -50..50, biasing
					// swords toward the horizontal band.
					if (angle <= 3 && !(pitch > -50 && pitch < 50)) {
						pitch = Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
					}
					// Spherical offset from one block above the entity. For radius 10, yaw 0,
					// pitch 0 the point is (x, y+1, z+10). Pitch 90 gives (x, y+1-10, z), and yaw
					// 90 gives (x-10, y+1, z).
					x1 = entity.m_20185_() - radius * Math.cos(Math.toRadians(pitch)) * Math.sin(Math.toRadians(yaw));
					y1 = (entity.m_20186_() + 1) - radius * Math.sin(Math.toRadians(pitch));
					z1 = entity.m_20189_() + radius * Math.cos(Math.toRadians(pitch)) * Math.cos(Math.toRadians(yaw));
					// Only a spot passing both block-state checks is used; otherwise it counts
					// toward the blocked limit.
					if (!(world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60734_() == Blocks.f_50626_) && !world.m_8055_(BlockPos.m_274561_(x1, y1, z1)).m_60815_()) {
						if (world instanceof ServerLevel _level) {
							// Spawns at the block position containing the point, with a random
							// yaw.
							Entity entityToSpawn = WaifuOfGodModEntities.TINH_HA_XUYEN_HU.get().m_262496_(_level, BlockPos.m_274561_(x1, y1, z1), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							final Vec3 _center = new Vec3(x1, y1, z1);
							// Searches a cube of half-size 1.5 around the point, nearest first,
							// which catches the sword just spawned.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3 / 2d), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only swords with type_attack 0 are set up. Setting it to 2..5
								// below marks them, so a later nearby placement does not
								// reconfigure them.
								if (entityiterator instanceof TinhHaXuyenHuEntity && (entityiterator instanceof TinhHaXuyenHuEntity _datEntI ? _datEntI.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_type_attack) : 0) == 0) {
									entityiterator.m_6593_(Component.m_237113_((entity.getPersistentData().m_128461_("name_tong_mon"))));
									entityiterator.getPersistentData().m_128359_("set_name_tong_mon",
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_name_tong_mon,
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).name_tong_mon);
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntI)
										_datEntI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_type_attack, Mth.m_216271_(RandomSource.m_216327_(), 2, 5));
									// The sword's target is the unrounded sphere point, not its
									// block-snapped spawn position.
									entityiterator.getPersistentData().m_128347_("xt", x1);
									entityiterator.getPersistentData().m_128347_("yt", y1);
									entityiterator.getPersistentData().m_128347_("zt", z1);
									// The offset runs from the caster's reference point (y+1) to
									// the sword's actual position.
									x2 = entityiterator.m_20185_() - entity.m_20185_();
									y2 = entityiterator.m_20186_() - (entity.m_20186_() + 1);
									z2 = entityiterator.m_20189_() - entity.m_20189_();
									theta = Math.sqrt(x2 * x2 + z2 * z2);
									// Yaw is atan2(z2, x2) in degrees plus 90. For a sword 10
									// blocks along +z, x2=0 and z2=10, giving 90 + 90 = 180.
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntI)
										_datEntI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_yaw, (int) (Math.toDegrees(Math.atan2(z2, x2)) + 90));
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntI)
										_datEntI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_pitch, (int) Math.toDegrees(Math.atan2(y2, theta)));
									entityiterator.getPersistentData().m_128347_("rand_tick", Mth.m_216271_(RandomSource.m_216327_(), -50, 100));
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntI)
										_datEntI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_length, Mth.m_216271_(RandomSource.m_216327_(), 8, 16));
									if (entityiterator instanceof TinhHaXuyenHuEntity _datEntI)
										_datEntI.m_20088_().m_135381_(TinhHaXuyenHuEntity.DATA_wide, Mth.m_216271_(RandomSource.m_216327_(), 3, 11));
								}
							}
						}
						// Counts successful spots even if nothing spawned, for example when the
						// world is not a ServerLevel.
						loop++;
					} else {
						// After 30 blocked spots the loop stops, so fewer than max swords may
						// appear.
						block++;
						if (block >= 30) {
							break;
						}
					}
				}
			}
		}
	}
}
