/*
 * Runs once per call for a player and fires up to four skills in sequence. Each skill is gated by
 * a capability flag, by input flags or counters in the entity's persistent data, and by a
 * "recovery_linh_thach" cost threshold that creative players bypass. The skills are a tiered
 * effect while dashing or clicking, a summoned "tinh_than_cong_kich" entity, a charged
 * "nhat_quyen_huy_thien" attack that builds phases over repeated calls, and a directional
 * "loi_quang_don" dash. Tiers come from CheckBiKyProcedure, and the local variables x, y, z and s
 * are shared scratch values reused by each section.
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
import net.mcreator.waifuofgod.entity.NhatQuyenHuyThienEntity;
import net.mcreator.waifuofgod.entity.TinhThanCongKichEntity;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the skill dispatch; every piece of state lives in the entity's persistent
 * data or player capability.
 */
public class PlayerBiKy1Procedure {
	/**
	 * Does nothing for a null entity. The sections below are independent ifs, so several skills
	 * can fire in the same call when their conditions overlap.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Scratch spawn position and tier reused by later sections; s stays 0 if no tier check
		// matches, and the dash section can inherit the value left by the nhat_quyen section in
		// the same call.
		double z = 0;
		double y = 0;
		double x = 0;
		double s = 0;
		// When the player-variables capability is absent, a fresh PlayerVariables supplies default
		// flag values, so the skill reads as disabled unless that default is true.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).logic_anh_bo_tri_gioi) {
			// Fires on any of the six dash flags or either mouse-press flag, provided some
			// recovery_linh_thach remains (strictly above 0) or the player is in creative mode.
			if ((entity.getPersistentData().m_128471_("dash_left") || entity.getPersistentData().m_128471_("dash_front") || entity.getPersistentData().m_128471_("dash_back") || entity.getPersistentData().m_128471_("dash_right")
					|| entity.getPersistentData().m_128471_("dash_up") || entity.getPersistentData().m_128471_("dash_down") || entity.getPersistentData().m_128471_("right_press") || entity.getPersistentData().m_128471_("left_press"))
					&& (entity.getPersistentData().m_128459_("recovery_linh_thach") > 0 || (new Object() {
						// Creative check. On the server it reads the ServerPlayer's game mode
						// directly. On a client it looks up the player's entry in the client
						// connection's player list by profile id. In every other case, including a
						// missing list entry, it returns false.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity)))) {
				// Sets ghostlayer_tick to 15 on every qualifying call, so the value is refreshed
				// for as long as movement or clicks continue.
				entity.getPersistentData().m_128347_("ghostlayer_tick", 15);
				// Tiers are tested from highest to lowest, so a player holding several tiers gets
				// only the strongest. A tier counts as held when CheckBiKyProcedure returns the
				// same key it was given.
				if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_4").equals("anh_bo_tri_gioi_4")) {
					// The effect is applied server-side only, for 10 ticks, with amplifiers 8, 6,
					// 4 and 2 for tiers 4 down to 1, and with ambient and visible both false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 8, false, false));
				} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_3").equals("anh_bo_tri_gioi_3")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 6, false, false));
				} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_2").equals("anh_bo_tri_gioi_2")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 4, false, false));
				} else if (CheckBiKyProcedure.execute(entity, "anh_bo_tri_gioi_1").equals("anh_bo_tri_gioi_1")) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, false, false));
				}
			}
		}
		// The second skill needs a double-tap of dash_down (num_doubleclick at least 2) and at
		// least half of max_linh_thach in recovery, or creative mode.
		if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).logic_tinh_than_cong_kich) {
			if (entity.getPersistentData().m_128471_("dash_down") && entity.getPersistentData().m_128459_("num_doubleclick") >= 2
					&& (entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") / 2
							|| (new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
									return false;
								}
							}.checkGamemode(entity)))) {
				// Both double-click counters are zeroed first, so the next call does not fire the
				// skill again from the same taps.
				entity.getPersistentData().m_128347_("doubleclick", 0);
				entity.getPersistentData().m_128347_("num_doubleclick", 0);
				// The spawn point sits half a block along the look vector from eye-level 1.625
				// above the feet. For example, looking straight ahead along +x moves x by 0.5.
				x = entity.m_20185_() + entity.m_20154_().f_82479_ * 0.5;
				y = entity.m_20186_() + 1.625 + entity.m_20154_().f_82480_ * 0.5;
				z = entity.m_20189_() + entity.m_20154_().f_82481_ * 0.5;
				// Sets fixed_tick to 5 every time the skill fires.
				entity.getPersistentData().m_128347_("fixed_tick", 5);
				// Summons the entity by running a command at level-4 permission from the computed
				// point. Its custom name packs "2", the player UUID, name_tong_mon, the three
				// offsets, and yaw and pitch, joined by underscores. Numbers use the "#0.0#"
				// pattern with any comma replaced by a dot, so 0.15 stays "0.15" and 0.5 becomes
				// "0.5" in every locale.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("summon waifu_of_god:tinh_than_cong_kich ~ ~ ~ {CustomName:\"\\\"" + 2 + "_" + entity.m_20149_() + "_"
									+ (entity.getPersistentData().m_128461_("name_tong_mon")) + "_"
									+ (new DecimalFormat("#0.0#").format(entity.m_20154_().f_82479_ * 0.5).replace(",", ".")) + "_"
									+ (new DecimalFormat("#0.0#").format(1.625 + entity.m_20154_().f_82480_ * 0.5).replace(",", ".")) + "_"
									+ (new DecimalFormat("#0.0#").format(entity.m_20154_().f_82481_ * 0.5).replace(",", ".")) + "_"
									+ (new DecimalFormat("#0.0#").format(entity.m_146908_()).replace(",", ".")) + "_"
									+ (new DecimalFormat("#0.0#").format(entity.m_146909_()).replace(",", ".")) + "\\\"\",CustomNameVisible:0}"));
				{
					// Finds the fresh entity by searching a box 1.5 blocks around the spawn point,
					// sorted nearest first. Any TinhThanCongKichEntity whose uuid_player data is
					// still empty is treated as unclaimed. All such entities in range are claimed,
					// not only the nearest.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// An empty uuid_player is what separates the entity summoned now from ones
						// already owned, so ownership must be written before any later call
						// searches again.
						if (entityiterator instanceof TinhThanCongKichEntity && ((entityiterator instanceof TinhThanCongKichEntity _datEntS ? _datEntS.m_20088_().m_135370_(TinhThanCongKichEntity.DATA_uuid_player) : "")).equals("")) {
							if (entityiterator instanceof TinhThanCongKichEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_uuid_player, entity.m_20149_());
							// The sect name comes from the capability here, whereas the summon
							// name above reads name_tong_mon from persistent data.
							if (entityiterator instanceof TinhThanCongKichEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_name_tong_mon, (entity
										.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).name_tong_mon));
							// Maps tiers 4, 3, 2, 1 to laser types 5, 3, 2, 1, checking the
							// highest tier first. With no tier held, type_laser is left unchanged.
							if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_4").equals("tinh_than_cong_kich_4")) {
								if (entityiterator instanceof TinhThanCongKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_type_laser, 5);
							} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_3").equals("tinh_than_cong_kich_3")) {
								if (entityiterator instanceof TinhThanCongKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_type_laser, 3);
							} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_2").equals("tinh_than_cong_kich_2")) {
								if (entityiterator instanceof TinhThanCongKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_type_laser, 2);
							} else if (CheckBiKyProcedure.execute(entity, "tinh_than_cong_kich_1").equals("tinh_than_cong_kich_1")) {
								if (entityiterator instanceof TinhThanCongKichEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(TinhThanCongKichEntity.DATA_type_laser, 1);
							}
						}
					}
				}
				// Plays the sound through the server-side method when on the server, and as a
				// local sound at the spawn point on a client.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:tinh_than_cong_kich")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:tinh_than_cong_kich")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Sets dis_sie_bi_ky_2 true once the skill has fired.
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_2", true);
			}
		}
		// The cost here is max_linh_thach divided by num2_bi_ky, and right_press must also be set.
		// For example, max 100 with num2_bi_ky 4 needs 25. If num2_bi_ky is 0, a positive max
		// gives an infinite threshold that only creative passes, and max 0 gives NaN, which fails
		// the comparison.
		if ((entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") / entity.getPersistentData().m_128459_("num2_bi_ky")
				|| (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity))) && entity.getPersistentData().m_128471_("right_press")) {
			// Runs on every call while the press is held, so the phase counters below advance once
			// per call.
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).logic_nhat_quyen_huy_thien) {
				// On a client the keyframe animation is started on the player's "player_animation"
				// layer only if that layer exists and is idle, so repeated calls do not restart
				// it.
				if (world.m_5776_()) {
					if (entity instanceof AbstractClientPlayer player) {
						var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("waifu_of_god", "player_animation"));
						if (animation != null && !animation.isActive()) {
							animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("waifu_of_god", "nhat_quyen_huy_thien"))));
						}
					}
				}
				// On the server, an animation message carrying this entity's id is sent to every
				// connection that passes the two state checks, so other clients play it as well.
				// The connection list is iterated while holding its lock.
				if (!world.m_5776_()) {
					if (entity instanceof Player && world instanceof ServerLevel srvLvl_) {
						List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									WaifuOfGodMod.PACKET_HANDLER.sendTo(new SetupAnimationProcedure.WaifuOfGodModAnimationMessage(Component.m_237113_("nhat_quyen_huy_thien"), entity.m_19879_(), false), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
				{
					// Writes the entity's current yaw and pitch back into its rotation and
					// previous-rotation fields. For living entities it also writes yaw into two
					// further rotation fields, so all of them agree for the duration of the
					// charge.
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
				// This spawn point is one block along the look vector from 1.3 above the feet. The
				// command name below still encodes a 1.625 vertical offset.
				x = entity.m_20185_() + entity.m_20154_().f_82479_ * 1;
				y = entity.m_20186_() + 1.3 + entity.m_20154_().f_82480_ * 1;
				z = entity.m_20189_() + entity.m_20154_().f_82481_ * 1;
				// Tiers checked from 4 down to 1 set s, which later becomes the summoned entity's
				// laser type through an int cast.
				if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_4").equals("nhat_quyen_huy_thien_4")) {
					s = 4;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_3").equals("nhat_quyen_huy_thien_3")) {
					s = 3;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_2").equals("nhat_quyen_huy_thien_2")) {
					s = 2;
				} else if (CheckBiKyProcedure.execute(entity, "nhat_quyen_huy_thien_1").equals("nhat_quyen_huy_thien_1")) {
					s = 1;
				}
				// The sum_nhat_quyen flag allows only one summon per charge. Once set here, later
				// calls skip to the ownership search below until the flag is cleared.
				if (!entity.getPersistentData().m_128471_("sum_nhat_quyen")) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								("summon waifu_of_god:nhat_quyen_huy_thien ~ ~ ~ {CustomName:\"\\\"" + 2 + "_" + entity.m_20149_() + "_"
										+ (entity.getPersistentData().m_128461_("name_tong_mon")) + "_"
										+ (new DecimalFormat("#0.0#").format(entity.m_20154_().f_82479_ * 1).replace(",", ".")) + "_"
										+ (new DecimalFormat("#0.0#").format(1.625 + entity.m_20154_().f_82480_ * 1).replace(",", ".")) + "_"
										+ (new DecimalFormat("#0.0#").format(entity.m_20154_().f_82481_ * 1).replace(",", ".")) + "_"
										+ (new DecimalFormat("#0.0#").format(entity.m_146908_()).replace(",", ".")) + "_"
										+ (new DecimalFormat("#0.0#").format(entity.m_146909_()).replace(",", ".")) + "\\\"\",CustomNameVisible:0}"));
					{
						// Same claiming pattern as above: every NhatQuyenHuyThienEntity within 1.5
						// blocks with an empty uuid_player gets this player's UUID, sect name and
						// tier.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof NhatQuyenHuyThienEntity && ((entityiterator instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_uuid_player) : "")).equals("")) {
								if (entityiterator instanceof NhatQuyenHuyThienEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(NhatQuyenHuyThienEntity.DATA_uuid_player, entity.m_20149_());
								if (entityiterator instanceof NhatQuyenHuyThienEntity _datEntSetS)
									_datEntSetS.m_20088_().m_135381_(NhatQuyenHuyThienEntity.DATA_name_tong_mon, (entity.getPersistentData().m_128461_("name_tong_mon")));
								if (entityiterator instanceof NhatQuyenHuyThienEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(NhatQuyenHuyThienEntity.DATA_type_laser, (int) s);
							}
						}
					}
					// Set only after the summon and claim, so a call that skips the summon still
					// reaches the feeding loop below.
					entity.getPersistentData().m_128379_("sum_nhat_quyen", true);
				}
				{
					// On every call, each owned NhatQuyenHuyThienEntity within 10 blocks is marked
					// with accept_magic 3 and given a copy of the player's canh_gioi value.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NhatQuyenHuyThienEntity
								&& ((entityiterator instanceof NhatQuyenHuyThienEntity _datEntS ? _datEntS.m_20088_().m_135370_(NhatQuyenHuyThienEntity.DATA_uuid_player) : "")).equals(entity.m_20149_())) {
							entityiterator.getPersistentData().m_128347_("accept_magic", 3);
							entityiterator.getPersistentData().m_128347_("canh_gioi_player", (entity.getPersistentData().m_128459_("canh_gioi")));
						}
					}
				}
				// Two server-side effects of 5 ticks (amplifiers 3 and 4) are reapplied on each
				// call, so they last only while the press continues.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 4, false, false));
				// A missing tick_nhat_quyen reads as 0, so counting starts at 1 on the first
				// charging call.
				entity.getPersistentData().m_128347_("tick_nhat_quyen", (entity.getPersistentData().m_128459_("tick_nhat_quyen") + 1));
				// Phase rises on ticks divisible by 41 while phase is at most 4. Starting from 0,
				// phases 1 to 4 arrive at ticks 41, 82, 123 and 164, and a fifth step at 205.
				if (entity.getPersistentData().m_128459_("tick_nhat_quyen") % 41 == 0 && entity.getPersistentData().m_128459_("phase_nhat_quyen") <= 4) {
					entity.getPersistentData().m_128347_("phase_nhat_quyen", (entity.getPersistentData().m_128459_("phase_nhat_quyen") + 1));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:sword_of_light_god")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Sets dis_sie_bi_ky_3 true on every phase step, alongside the sound.
					entity.getPersistentData().m_128379_("dis_sie_bi_ky_3", true);
				}
				// With the counters starting at 0, phase 4 is reached at tick 164, so the attack
				// procedure runs on each call from tick 184 onward.
				if (entity.getPersistentData().m_128459_("tick_nhat_quyen") >= 184 && entity.getPersistentData().m_128459_("phase_nhat_quyen") >= 4) {
					NhatQuyenHuyThienAttackProcedure.execute(world, entity);
				}
			}
		}
		// The dash needs any direction's double-tap counter at 2 or more, plus a quarter of
		// max_linh_thach or creative mode.
		if ((entity.getPersistentData().m_128459_("num_doub_W") >= 2 || entity.getPersistentData().m_128459_("num_doub_S") >= 2 || entity.getPersistentData().m_128459_("num_doub_A") >= 2
				|| entity.getPersistentData().m_128459_("num_doub_D") >= 2) && (entity.getPersistentData().m_128459_("recovery_linh_thach") >= entity.getPersistentData().m_128459_("max_linh_thach") / 4
						|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								return false;
							}
						}.checkGamemode(entity)))) {
			if (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()).logic_loi_quang_don) {
				// Tiers are checked from 4 down to 1. If none match, s keeps whatever an earlier
				// section set, or 0.
				if (CheckBiKyProcedure.execute(entity, "loi_quang_don_4").equals("loi_quang_don_4")) {
					s = 4;
				} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_3").equals("loi_quang_don_3")) {
					s = 3;
				} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_2").equals("loi_quang_don_2")) {
					s = 2;
				} else if (CheckBiKyProcedure.execute(entity, "loi_quang_don_1").equals("loi_quang_don_1")) {
					s = 1;
				}
				// One whoosh sound plays 0.7 above the feet before the dash and another after it,
				// each at volume 2 on the master channel.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1, false);
					}
				}
				// Sets dis_sie_bi_ky_4 true whenever the dash fires.
				entity.getPersistentData().m_128379_("dis_sie_bi_ky_4", true);
				// Direction priority is W, then A, then D, then S. Only the first matching counter
				// and its tap flag are reset, so a second pending direction can fire on a later
				// call.
				if (entity.getPersistentData().m_128459_("num_doub_W") >= 2) {
					// Forward uses the full look vector, including its vertical part.
					LoiQuangDonProcedureProcedure.execute(world, entity, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, s);
					entity.getPersistentData().m_128347_("num_doub_W", 0);
					entity.getPersistentData().m_128347_("doub_W", 0);
				} else if (entity.getPersistentData().m_128459_("num_doub_A") >= 2) {
					// Left is the horizontal direction at yaw minus 90, with y fixed at 0. At yaw
					// 0 (facing +z) this gives x = -sin(-90°) = 1 and z = cos(-90°) = 0, i.e. +x.
					LoiQuangDonProcedureProcedure.execute(world, entity,
							-1 * Math.sin(Math.toRadians(entity.m_146908_() - 90)) * Math.cos(Math.toRadians(0)), -1 * Math.sin(Math.toRadians(0)),
							Math.cos(Math.toRadians(entity.m_146908_() - 90)) * Math.cos(Math.toRadians(0)), s);
					entity.getPersistentData().m_128347_("num_doub_A", 0);
					entity.getPersistentData().m_128347_("doub_A", 0);
				} else if (entity.getPersistentData().m_128459_("num_doub_D") >= 2) {
					// Right uses yaw plus 90: at yaw 0 this gives x = -1, z = 0, the opposite of
					// the left dash.
					LoiQuangDonProcedureProcedure.execute(world, entity,
							-1 * Math.sin(Math.toRadians(entity.m_146908_() + 90)) * Math.cos(Math.toRadians(0)), -1 * Math.sin(Math.toRadians(0)),
							Math.cos(Math.toRadians(entity.m_146908_() + 90)) * Math.cos(Math.toRadians(0)), s);
					entity.getPersistentData().m_128347_("num_doub_D", 0);
					entity.getPersistentData().m_128347_("doub_D", 0);
				} else if (entity.getPersistentData().m_128459_("num_doub_S") >= 2) {
					// Back negates the whole look vector, so looking upward sends the dash
					// downward.
					LoiQuangDonProcedureProcedure.execute(world, entity, entity.m_20154_().f_82479_ * -1, entity.m_20154_().f_82480_ * -1, entity.m_20154_().f_82481_ * -1, s);
					entity.getPersistentData().m_128347_("num_doub_S", 0);
					entity.getPersistentData().m_128347_("doub_S", 0);
				}
				// The second whoosh plays at the entity's position after the dash call, which may
				// differ from where the first one played.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 0.7, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1);
					} else {
						_level.m_7785_((entity.m_20185_()), (entity.m_20186_() + 0.7), (entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:lightning_woosh")), SoundSource.MASTER, 2, 1, false);
					}
				}
			}
		}
	}
}
