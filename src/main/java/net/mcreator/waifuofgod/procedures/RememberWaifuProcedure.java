/*
 * Each call moves a companion entity toward, or holds it near, the player whose UUID string is
 * stored in its persistent data, which acts as a state machine kept across calls. Flags such as
 * waifu_mode, dinh_vi, rest, fixed, sprint and fly choose the behaviour. The call refreshes the
 * owner's position and distance, then picks walking, flying or, after 200 counted calls without
 * catching up, a teleport. The numeric accept_action marks that some action ran, and the final
 * block uses it to reset the movement state once the entity is idle or close enough.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.waifuofgod.entity.HuyenAmThanhNuEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class RememberWaifuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double theta1 = 0;
		double x1 = 0;
		double zd = 0;
		double yd = 0;
		double xd = 0;
		// Work happens only in one of the two modes or when the entity has no health left; a
		// non-living entity reports -1 health and so always enters.
		if (entity.getPersistentData().m_128471_("waifu_mode") || entity.getPersistentData().m_128471_("dinh_vi")
				|| (entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) <= 0) {
			// Resting pins the entity in place with a short, strong slowness, the rest animation
			// and a facing restored from the stored yaw_rest.
			if (entity.getPersistentData().m_128471_("rest")) {
				entity.getPersistentData().m_128347_("accept_action", 1);
				if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.m_9236_().m_5776_())
					_livingEntity1
							.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 11, (false), (false)));
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("rest1");
				}
				{
					// Yaw comes from yaw_rest and pitch is zeroed; body, head and previous-tick
					// rotation fields all get the same yaw, so the pose does not interpolate from
					// an old angle.
					Entity _ent = entity;
					_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw_rest"));
					_ent.m_146926_(0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity) {
						((LivingEntity) _ent).f_20884_ = ((LivingEntity) _ent).m_146908_();
						((LivingEntity) _ent).f_20886_ = ((LivingEntity) _ent).m_146908_();
					}
				}
				// Horizontal motion is cleared while the vertical part is kept, so a resting
				// entity still falls.
				entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
			} else if (entity.getPersistentData().m_128471_("fixed")) {
				// Fixed mode sets fixed_tick to 3, applies slowness and a second effect for 20
				// ticks each, and scales motion as if stuck in air by 0.25, 0.05 and 0.25 on x, y
				// and z.
				entity.getPersistentData().m_128347_("accept_action", 1);
				entity.getPersistentData().m_128347_("fixed_tick", 3);
				if (entity instanceof LivingEntity _livingEntity18 && !_livingEntity18.m_9236_().m_5776_())
					_livingEntity18.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 11, (false), (false)));
				if (entity instanceof LivingEntity _livingEntity20 && !_livingEntity20.m_9236_().m_5776_())
					_livingEntity20.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 11, (false), (false)));
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("fixed1");
				}
			}
			{
				// Scans the world's player list for the one whose UUID string equals uuid_player;
				// with no match, the position, distance and on-ground values stored by earlier
				// calls stay in use.
				List<Entity> _entfound = new ArrayList<Entity>(world.m_6907_());
				for (Entity ent3 : _entfound) {
					if (entity.getPersistentData().m_128461_("uuid_player").equals(ent3.m_20149_())) {
						entity.getPersistentData().m_128347_("x_player", ent3.m_20185_());
						entity.getPersistentData().m_128347_("y_player", ent3.m_20186_());
						entity.getPersistentData().m_128347_("z_player", ent3.m_20189_());
						xd = entity.m_20185_() - entity.getPersistentData().m_128459_("x_player");
						yd = entity.m_20186_() - entity.getPersistentData().m_128459_("y_player");
						zd = entity.m_20189_() - entity.getPersistentData().m_128459_("z_player");
						// Straight-line distance: an offset of 3, 0, 4 gives dis_player 5.
						entity.getPersistentData().m_128347_("dis_player",
								Math.sqrt(Math.pow(xd, 2) + Math.pow(yd, 2) + Math.pow(zd, 2)));
						if (ent3.m_20096_()) {
							entity.getPersistentData().m_128379_("player_on_ground", true);
						} else {
							entity.getPersistentData().m_128379_("player_on_ground", false);
						}
						// Dead companion: give the owner a spawn egg once, unless they already carry one
						if ((entity instanceof LivingEntity _livEnt100 ? _livEnt100.m_21223_() : -1) <= 0) {
							if (!((ent3 instanceof Player _plr110 ? _plr110.m_150109_().m_36063_(
									new ItemStack(WaifuOfGodModItems.U_MINH_THANH_NU_SPAWN_EGG.get())) : false))) {
								// The egg also needs synced DATA_miss_death of 1 or more; an
								// entity that is not a HuyenAmThanhNuEntity reads 0 and gets none.
								if (((entity instanceof HuyenAmThanhNuEntity _datEntI112
										? _datEntI112.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_miss_death)
										: 0)) >= 1) {
									// reward is a one-shot latch set to 1 before the give, and
									// this procedure never sets it back to 0.
									if (entity.getPersistentData().m_128459_("reward") == 0) {
										entity.getPersistentData().m_128347_("reward", 1);
										if (ent3 instanceof Player _player) {
											ItemStack _setstack = new ItemStack(WaifuOfGodModItems.U_MINH_THANH_NU_SPAWN_EGG.get())
													.m_41777_();
											_setstack.m_41764_(1);
											// giveItemToPlayer drops the egg at the player when
											// the inventory has no room.
											ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
										}
									}
								}
							}
						}
					}
				}
			}
			// Flight state set by the far-distance branch below takes effect here on the next
			// call: sprinting stops, a short second effect is applied, and the entity looks 1.75
			// above the owner's feet.
			if (entity.getPersistentData().m_128459_("action_fly") == 1) {
				if (entity instanceof HuyenAmThanhNuEntity) {
					((HuyenAmThanhNuEntity) entity).setAnimation("fly");
				}
				entity.m_6858_(false);
				if (entity instanceof LivingEntity _livingEntity142 && !_livingEntity142.m_9236_().m_5776_())
					_livingEntity142.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, (false), (false)));
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3(entity.getPersistentData().m_128459_("x_player"),
								entity.getPersistentData().m_128459_("y_player") + 1.75,
								entity.getPersistentData().m_128459_("z_player")));
				// In waifu_mode, velocity is steered only when the fly flag is set. Each axis gets
				// 0.175 of the remaining offset, e.g. 20 blocks away on x gives 3.5 per tick, so
				// the entity slows as it closes in.
				if (!entity.getPersistentData().m_128471_("waifu_mode") || entity.getPersistentData().m_128471_("fly")) {
					entity.m_20256_(new Vec3(0.175 * (entity.getPersistentData().m_128459_("x_player") - entity.m_20185_()),
							0.175 * (entity.getPersistentData().m_128459_("y_player") - entity.m_20186_()),
							0.175 * (entity.getPersistentData().m_128459_("z_player") - entity.m_20189_())));
				}
			}
			// Within 10 blocks the teleport counter is cleared: in waifu_mode only under 3 blocks,
			// where a brief slowness also holds the entity; in dinh_vi mode only while
			// accept_choose_target is 0.
			if (entity.getPersistentData().m_128459_("dis_player") < 10) {
				if (entity.getPersistentData().m_128471_("waifu_mode")) {
					if (entity.getPersistentData().m_128459_("dis_player") < 3) {
						if (entity instanceof LivingEntity _livingEntity162 && !_livingEntity162.m_9236_().m_5776_())
							_livingEntity162.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
						entity.getPersistentData().m_128347_("tele_time_decresse", 0);
					}
				} else if ((entity.getPersistentData().m_128471_("dinh_vi"))) {
					if (entity.getPersistentData().m_128459_("accept_choose_target") == 0) {
						entity.getPersistentData().m_128347_("tele_time_decresse", 0);
					}
				}
			}
			// Walks toward the owner at navigation speed 1.5 while sprinting, either 10 to 40
			// blocks away in dinh_vi mode with no target choice, or on the sprint flag in
			// waifu_mode, but not while action_fly is 1.
			if ((((entity.getPersistentData().m_128459_("dis_player") <= 40 && entity.getPersistentData().m_128459_("dis_player") >= 10)
					&& entity.getPersistentData().m_128471_("dinh_vi") && entity.getPersistentData().m_128459_("accept_choose_target") == 0
					&& !entity.getPersistentData().m_128471_("waifu_mode")) || (entity.getPersistentData().m_128471_("sprint")
					&& entity.getPersistentData().m_128471_("waifu_mode"))) && entity.getPersistentData().m_128459_("action_fly") == 0) {
				entity.getPersistentData().m_128347_("accept_action", 1);
				if (entity instanceof Mob _mobEntity176)
					_mobEntity176.m_21573_().m_26519_(entity.getPersistentData().m_128459_("x_player"),
							entity.getPersistentData().m_128459_("y_player"), entity.getPersistentData().m_128459_("z_player"), 1.5);
				entity.m_6858_(true);
			}
			// Beyond 40 blocks, or on the fly flag in waifu_mode, action_fly becomes 1; the flight
			// block runs earlier in the method, so flying starts on the following call.
			if ((entity.getPersistentData().m_128459_("dis_player") > 40 && entity.getPersistentData().m_128471_("dinh_vi")
					&& entity.getPersistentData().m_128459_("accept_choose_target") == 0 && !entity.getPersistentData().m_128471_("waifu_mode"))
					|| (entity.getPersistentData().m_128471_("fly") && entity.getPersistentData().m_128471_("waifu_mode"))) {
				entity.getPersistentData().m_128347_("accept_action", 1);
				entity.getPersistentData().m_128347_("action_fly", 1);
			}
			if (((entity.getPersistentData().m_128471_("sprint") || entity.getPersistentData().m_128471_("fly"))
					&& entity.getPersistentData().m_128471_("waifu_mode")) || (entity.getPersistentData().m_128471_("dinh_vi")
							&& entity.getPersistentData().m_128459_("accept_choose_target") == 0 && !entity.getPersistentData().m_128471_("waifu_mode"))) {
				// The counter grows by one per call while following; it is not reset here, only in
				// the close-range branches above or in the reset block at the end.
				entity.getPersistentData().m_128347_("tele_time_decresse", entity.getPersistentData().m_128459_("tele_time_decresse") + 1);
				// Still not caught up after 200 ticks: teleport to the owner
				if (entity.getPersistentData().m_128459_("tele_time_decresse") >= 200) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Particles at the old spot, run through the server's command
							// dispatcher at permission level 4 from the entity's position; skipped
							// on the client or when no server is reachable. Coordinates get one or
							// two decimals with any comma turned into a dot, so a locale that
							// prints 3,46 still yields 3.46.
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"particle waifu_of_god:smallgod ~1 ~2 ~3 0.35 0.45 0.35 0.02 20 force @a"
													.replace("~1",
															new DecimalFormat("0.0#").format(entity.m_20185_())
																	.replace(",", "."))
													.replace("~2",
															new DecimalFormat("0.0#").format(entity.m_20186_() + 1).replace(",", "."))
													.replace("~3",
															new DecimalFormat("0.0#").format(entity.m_20189_()).replace(",", ".")));
						}
					}
					{
						Entity _ent = entity;
						// Moves the entity to the stored owner position; the ServerPlayer branch
						// applies only when the entity is itself a player.
						_ent.m_6021_((entity.getPersistentData().m_128459_("x_player")), (entity.getPersistentData().m_128459_("y_player")),
								(entity.getPersistentData().m_128459_("z_player")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_player")),
									(entity.getPersistentData().m_128459_("y_player")), (entity.getPersistentData().m_128459_("z_player")),
									_ent.m_146908_(), _ent.m_146909_());
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Same particles again, now at the owner's stored position one block
							// up.
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_,
													new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"particle waifu_of_god:smallgod ~1 ~2 ~3 0.35 0.45 0.35 0.02 20 force @a"
													.replace("~1",
															new DecimalFormat("0.0#").format(entity.getPersistentData().m_128459_("x_player"))
																	.replace(",", "."))
													.replace("~2",
															new DecimalFormat("0.0#").format(entity.getPersistentData().m_128459_("y_player") + 1)
																	.replace(",", "."))
													.replace("~3",
															new DecimalFormat("0.0#").format(entity.getPersistentData().m_128459_("z_player"))
																	.replace(",", ".")));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// Then runs tp on itself toward the nearest player whose tag equals
							// the synced DATA_uuid_player value.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											_ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"tp @s @p[tag=~]".replace("~", (entity instanceof HuyenAmThanhNuEntity _datEntS
											? (_datEntS.m_20088_().m_135370_(HuyenAmThanhNuEntity.DATA_uuid_player)).toString()
											: "")));
						}
					}
				}
			}
		}
		// Resets movement state when accept_action is 1 and one of these holds: waifu_mode with
		// none of rest, fixed, sprint or fly set; outside waifu_mode, dinh_vi off, or dinh_vi with
		// no target choice and the owner under 10 blocks while walking or, while flying, within 3
		// blocks and on the ground; or accept_choose_target is 1.
		if ((((!entity.getPersistentData().m_128471_("rest") && !entity.getPersistentData().m_128471_("fixed")
				&& !entity.getPersistentData().m_128471_("sprint") && !entity.getPersistentData().m_128471_("fly")
				&& entity.getPersistentData().m_128471_("waifu_mode"))
				|| (((entity.getPersistentData().m_128459_("dis_player") < 10 && entity.getPersistentData().m_128459_("action_fly") == 0)
						|| (entity.getPersistentData().m_128471_("player_on_ground")
								&& (entity.getPersistentData().m_128459_("dis_player") <= 3 && entity.getPersistentData().m_128459_("action_fly") == 1)))
						&& entity.getPersistentData().m_128459_("accept_choose_target") == 0 && (entity.getPersistentData().m_128471_("dinh_vi"))
				|| !entity.getPersistentData().m_128471_("dinh_vi")) && !entity.getPersistentData().m_128471_("waifu_mode"))
				|| (entity.getPersistentData().m_128459_("accept_choose_target") == 1))
				&& entity.getPersistentData().m_128459_("accept_action") == 1) {
			entity.getPersistentData().m_128347_("tele_time_decresse", 0);
			entity.getPersistentData().m_128347_("action_fly", 0);
			entity.m_6858_(false);
			if (entity instanceof HuyenAmThanhNuEntity) {
				((HuyenAmThanhNuEntity) entity).setAnimation("empty");
			}
			// Clearing accept_action last makes this block run once per action, until another
			// branch sets it to 1 again.
			entity.getPersistentData().m_128347_("accept_action", 0);
		}
	}
}
