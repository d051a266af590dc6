/*
 * Runs once per tick for a stationary ice-field entity. It pins the entity in place with zero
 * rotation and, while the synced sect name is set, keeps it marked as accepting magic. For ticks
 * before 58 it pulls the source player onto the spot. From tick 58 it freezes nearby living
 * entities from other sects: survival players get item cooldowns and non-players get a tick lock.
 * It plays sounds on a fixed tick schedule and discards itself at tick 93. All state lives in the
 * entity's persistent data, chiefly the "tick" counter, which this method advances by one per
 * call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;

import net.mcreator.waifuofgod.entity.BangVucToaTamEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BangVucToaTamTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		double high = 0;
		double dx = 0;
		double phi1 = 0;
		double phi2 = 0;
		double dz = 0;
		double z1 = 0;
		double angle = 0;
		double x1 = 0;
		double canh_gioi = 0;
		double high2 = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double x_p = 0;
		double z_p = 0;
		double y_p = 0;
		{
			Entity _ent = entity;
			// Yaw and pitch are forced to 0, and the previous-rotation fields are copied from them
			// so the renderer has no turn to interpolate.
			_ent.m_146922_(0);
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
			// Teleporting to the stored x1/y1/z1 every tick keeps the entity fixed at its spawn
			// point whatever pushes it; server players also get the position sent through their
			// connection.
			_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
		}
		// type 1 makes this entity fail the "type != 1" filter of the area effect below, so it
		// never affects itself or other type-1 entities.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 14);
		{
			Entity _sh = entity;
			// All active effects are cleared each tick.
			if (_sh instanceof LivingEntity _entGetHeld)
				_entGetHeld.m_21219_();
		}
		// The sect name comes from synced entity data, and any other entity class reads as empty.
		// While it is non-empty, accept_magic is refilled to 3 each tick.
		if (!(entity instanceof BangVucToaTamEntity _datEntL2 ? _datEntL2.m_20088_().m_135370_(BangVucToaTamEntity.DATA_name_tong_mon) : "").equals("")) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
			if (entity instanceof BangVucToaTamEntity _toa)
				_toa.setAnimation("1");
		}
		// With the refill, 3 - 0.5 = 2.5 keeps tele_player on. Once the name is empty the stored
		// value decays from 2.5 to 2.0, then 1.5 (both still on), then 1.0, which is below 1.5 and
		// discards the entity on the server.
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				entity.getPersistentData().m_128347_("tele_player", 1);
			}
		}
		// The tick is read before it is incremented, so the explosion sound plays at stored ticks
		// 0, 10, 20, 30, 40 and 50.
		if (entity.getPersistentData().m_128459_("tick") % 10 == 0 && entity.getPersistentData().m_128459_("tick") <= 55) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")), SoundSource.AMBIENT, 2, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:explosion_magic_wave")),
							SoundSource.AMBIENT, 2, 1, false);
				}
			}
		}
		// From here on, every check uses the incremented value.
		entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
		// Lifetime ends at 93 ticks; discarding only runs on the server.
		if (entity.getPersistentData().m_128459_("tick") >= 93) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		} else {
			if (entity.getPersistentData().m_128459_("tick") == 55) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:frost_hoa_han_song_cuc")), SoundSource.AMBIENT, 4, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:frost_hoa_han_song_cuc")),
								SoundSource.AMBIENT, 4, 1, false);
					}
				}
			}
			// From tick 58 the field is active. Before that, the else branch holds the source
			// player in place.
			if (entity.getPersistentData().m_128459_("tick") >= 58) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Inflating a zero-size box by 20 gives a 40-block cube around the entity, and the
				// hits are visited nearest first.
				world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).forEach(entityiterator -> {
							if (entityiterator instanceof LivingEntity) {
								// A target is skipped when it shares this entity's sect name, its
								// canh_gioi is above 15, or it is type 1.
								if (!entityiterator.getPersistentData().m_128461_("name_tong_mon").equals(entity instanceof BangVucToaTamEntity _datEntSetL3 ? _datEntSetL3.m_20088_()
										.m_135370_(BangVucToaTamEntity.DATA_name_tong_mon) : "") && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 15
										&& entityiterator.getPersistentData().m_128459_("type") != 1) {
									if (entityiterator instanceof Player) {
										// The survival check is made on the server through the
										// player's game mode and on the client through the
										// connection's player info. Creative or spectator players
										// are left untouched.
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
										}.checkGamemode(entityiterator)) {
											// Survival players get fixed_tick 20 and a 100-tick
											// cooldown on the items in both hands.
											entityiterator.getPersistentData().m_128347_("fixed_tick", 20);
											if (entityiterator instanceof Player _player) {
												ItemStack _stktoremove = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_);
												_player.m_36335_().m_41524_(_stktoremove.m_41720_(), 100);
											}
											if (entityiterator instanceof Player _player) {
												ItemStack _stktoremove = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
												_player.m_36335_().m_41524_(_stktoremove.m_41720_(), 100);
											}
										}
									} else {
										{
											// Non-player living targets are marked with
											// no_tick_update 50 and no_tick_update_type 4. These
											// values are read outside this method.
											double _setval = 50;
											entityiterator.getPersistentData().m_128347_("no_tick_update", _setval);
										}
										{
											double _setval = 4;
											entityiterator.getPersistentData().m_128347_("no_tick_update_type", _setval);
										}
									}
								}
							}
						});
				// For ticks 58 through 85, 15 particles per tick leave the centre, each velocity
				// component drawn from -2.5 to 2.5.
				if (entity.getPersistentData().m_128459_("tick") <= 85) {
					for (int index0 = 0; index0 < 15; index0++) {
						x_p = Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5);
						y_p = Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5);
						z_p = Mth.m_216263_(RandomSource.m_216327_(), -2.5, 2.5);
						world.m_7106_(WaifuOfGodModParticleTypes.HAN_TINH_THUONG_PARTICLE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), x_p, y_p, z_p);
					}
				}
			} else {
				// Only players are scanned. The one whose UUID string matches the synced
				// uuid_source is the caster.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entity instanceof BangVucToaTamEntity _datEntS ? _datEntS.m_20088_().m_135370_(BangVucToaTamEntity.DATA_uuid_source) : "").equals(entityiterator.m_20149_())) {
						{
							Entity _ent = entityiterator;
							// The caster is held one block below the stored point each tick until
							// tick 58, and the than_trang values are refreshed every tick during
							// that time.
							_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), (entity.getPersistentData().m_128459_("y1") - 1), entity.getPersistentData().m_128459_("z1"));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), (entity.getPersistentData().m_128459_("y1") - 1), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
						}
						entityiterator.getPersistentData().m_128347_("than_trang", 3);
						entityiterator.getPersistentData().m_128347_("tick_than_trang", 1);
						entityiterator.getPersistentData().m_128347_("than_trang_protection_tick", 10);
					}
				}
			}
		}
	}
}
