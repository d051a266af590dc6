/*
 * Drives a companion entity's follow behaviour from flags in its persistent data. The work runs
 * while waifu_mode or dinh_vi is set, or while health is at or below zero. In that case it applies
 * rest or fixed poses, then finds the owner among the world's players by the stored uuid_player.
 * It records the owner's position, distance and whether the owner is on the ground. From the
 * distance and the sprint, fly and accept_choose_target values it picks walking, flying or, after
 * a counted wait, teleporting to the owner. The accept_action field marks that some action was
 * started. The final block clears action state once the chosen exit condition holds, and that
 * block runs whether or not the main branch did.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.waifuofgod.entity.LacThienPhuongDiemEntity;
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

public class RememberLacThienProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xd = 0;
		double yd = 0;
		double zd = 0;
		// An entity that is not a LivingEntity scores health -1, so it always passes this guard.
		if (entity.getPersistentData().getBoolean("waifu_mode") || entity.getPersistentData().getBoolean("dinh_vi") || (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 0) {
			// Rest holds the entity in place: a strong slowness for 6 ticks, an animation, and a
			// rotation pinned each call.
			if (entity.getPersistentData().getBoolean("rest")) {
				entity.getPersistentData().putDouble("accept_action", 1);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 6, 11, (false), (false)));
				if (entity instanceof LacThienPhuongDiemEntity) {
					((LacThienPhuongDiemEntity) entity).setAnimation("rest1");
				}
				{
					Entity _ent = (entity);
					// Yaw comes from the stored yaw_rest and pitch is forced to 0. The same yaw
					// and pitch are copied into the body, head, f_19859_, f_19860_, f_20884_ and
					// f_20886_ fields.
					_ent.setYRot((float) (entity.getPersistentData().getDouble("yaw_rest")));
					_ent.setXRot(0);
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.f_19859_ = _ent.getYRot();
					_ent.f_19860_ = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.getYRot();
						_entity.f_20886_ = _entity.getYRot();
					}
				}
				// Only horizontal speed is zeroed, so vertical motion such as falling still
				// applies.
				entity.setDeltaMovement(new Vec3(0, (entity.getDeltaMovement().y()), 0));
			} else if (entity.getPersistentData().getBoolean("fixed")) {
				entity.getPersistentData().putDouble("accept_action", 1);
				// Fixed mode stores fixed_tick as 3 and applies 20-tick slowness and slow falling
				// on every call.
				entity.getPersistentData().putDouble("fixed_tick", 3);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 11, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 20, 11, (false), (false)));
				// Sticking the entity in air with a multiplier of 0.25/0.05/0.25 scales its motion
				// on each axis for the next movement step.
				entity.makeStuckInBlock(Blocks.AIR.defaultBlockState(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof LacThienPhuongDiemEntity) {
					((LacThienPhuongDiemEntity) entity).setAnimation("fixed1");
				}
			}
			// Iterates a copy of the player list. Only the player whose UUID string equals
			// uuid_player updates the stored values. If no player matches, x_player, dis_player
			// and the rest keep their earlier values, or read 0 if never written.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entity.getPersistentData().getString("uuid_player").equals((entityiterator.getStringUUID()))) {
					entity.getPersistentData().putDouble("x_player", (entityiterator.getX()));
					entity.getPersistentData().putDouble("y_player", (entityiterator.getY()));
					entity.getPersistentData().putDouble("z_player", (entityiterator.getZ()));
					xd = ((entity.getX()) - entity.getPersistentData().getDouble("x_player"));
					yd = ((entity.getY()) - entity.getPersistentData().getDouble("y_player"));
					zd = ((entity.getZ()) - entity.getPersistentData().getDouble("z_player"));
					// Euclidean distance to the owner's feet. For example, offsets of 3, 4 and 0
					// store dis_player = 5.
					entity.getPersistentData().putDouble("dis_player", Math.sqrt(Math.pow(xd, 2) + Math.pow(yd, 2) + Math.pow(zd, 2)));
					if (entityiterator.onGround()) {
						entity.getPersistentData().putBoolean("player_on_ground", (true));
					} else {
						entity.getPersistentData().putBoolean("player_on_ground", (false));
					}
					// The reward needs four things: the entity is dead, the owner holds no spawn
					// egg of this companion, DATA_tick_miss_death is at least 1, and reward is
					// still 0. Setting reward to 1 first means only one egg is ever handed out
					// this way.
					if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 0)
							&& ((!(entityiterator instanceof Player _playerHasItem && _playerHasItem.getInventory().contains(new ItemStack(WaifuOfGodModItems.LAC_THIEN_PHUONG_DIEM_SPAWN_EGG.get())))))
							&& (((entity instanceof LacThienPhuongDiemEntity _datEntI ? _datEntI.getEntityData().get(LacThienPhuongDiemEntity.DATA_tick_miss_death) : 0)) >= 1) && (entity.getPersistentData().getDouble("reward")) == 0)) {
						entity.getPersistentData().putDouble("reward", 1);
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = (new ItemStack(WaifuOfGodModItems.LAC_THIEN_PHUONG_DIEM_SPAWN_EGG.get())).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
			}
			// While action_fly is 1, sprinting is turned off and slow falling is applied. The
			// entity faces a point 1.75 above the owner's feet.
			if ((entity.getPersistentData().getDouble("action_fly")) == 1) {
				entity.setSprinting(false);
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 13, 10, (false), (false)));
				entity.lookAt(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity.getPersistentData().getDouble("x_player")), (entity.getPersistentData().getDouble("y_player") + 1.75), (entity.getPersistentData().getDouble("z_player"))));
				if ((!entity.getPersistentData().getBoolean("waifu_mode")) || entity.getPersistentData().getBoolean("fly")) {
					// Velocity is 0.175 of the remaining offset on each axis. With the owner 8
					// blocks away on x, the x speed is 1.4 blocks per tick, and it shrinks as the
					// gap closes.
					entity.setDeltaMovement(new Vec3(0.175 * ((entity.getPersistentData().getDouble("x_player")) - (entity.getX())), 0.175 * ((entity.getPersistentData().getDouble("y_player")) - (entity.getY())),
							0.175 * ((entity.getPersistentData().getDouble("z_player")) - (entity.getZ()))));
				}
			}
			// Near the owner (under 10 blocks) the teleport counter is cleared. In waifu_mode this
			// only happens within 3 blocks, and in dinh_vi only while accept_choose_target is 0.
			if (entity.getPersistentData().getDouble("dis_player") < 10) {
				if (entity.getPersistentData().getBoolean("waifu_mode")) {
					if (entity.getPersistentData().getDouble("dis_player") < 3) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 5, 10, (false), (false)));
						entity.getPersistentData().putDouble("tele_time_decresse", 0);
					}
				} else if (entity.getPersistentData().getBoolean("dinh_vi")) {
					if ((entity.getPersistentData().getDouble("accept_choose_target")) == 0) {
						entity.getPersistentData().putDouble("tele_time_decresse", 0);
					}
				}
			}
			// Ground pursuit applies in two cases: a 10–40 block gap in plain dinh_vi mode with no
			// chosen target, or the sprint flag in waifu_mode. Both also need action_fly to be 0.
			// The entity then paths to the owner at speed 1.5.
			if ((((((entity.getPersistentData().getDouble("dis_player") <= 40) && (entity.getPersistentData().getDouble("dis_player") >= 10)) && entity.getPersistentData().getBoolean("dinh_vi")
					&& (entity.getPersistentData().getDouble("accept_choose_target")) == 0 && !entity.getPersistentData().getBoolean("waifu_mode"))
					|| (entity.getPersistentData().getBoolean("sprint") && entity.getPersistentData().getBoolean("waifu_mode")))
					&& ((entity.getPersistentData().getDouble("action_fly")) == 0))) {
				entity.getPersistentData().putDouble("accept_action", 1);
				if (entity instanceof Mob _entity)
					_entity.getNavigation().moveTo(entity.getPersistentData().getDouble("x_player"), entity.getPersistentData().getDouble("y_player"), entity.getPersistentData().getDouble("z_player"), 1.5);
				entity.setSprinting(true);
			}
			// Beyond 40 blocks, or with fly set in waifu_mode, flight begins. action_fly becomes
			// 1, which the earlier block reads on later calls, and DATA_state is set to 1.
			if ((((entity.getPersistentData().getDouble("dis_player") > 40) && entity.getPersistentData().getBoolean("dinh_vi") && (entity.getPersistentData().getDouble("accept_choose_target")) == 0
					&& !entity.getPersistentData().getBoolean("waifu_mode")) || (entity.getPersistentData().getBoolean("fly") && entity.getPersistentData().getBoolean("waifu_mode")))) {
				entity.getPersistentData().putDouble("accept_action", 1);
				entity.getPersistentData().putDouble("action_fly", 1);
				if (entity instanceof LacThienPhuongDiemEntity _datEntSetI)
					_datEntSetI.getEntityData().set(LacThienPhuongDiemEntity.DATA_state, 1);
			}
			// The counter grows by one per call while the entity is pursuing the owner. It is
			// cleared only by the near-owner branch or the final reset, so it can stay at or above
			// 200 until one of those runs.
			if (((entity.getPersistentData().getBoolean("sprint")) || (entity.getPersistentData().getBoolean("fly"))) && (entity.getPersistentData().getBoolean("waifu_mode"))
					|| (((entity.getPersistentData().getBoolean("dinh_vi")) && (entity.getPersistentData().getDouble("accept_choose_target")) == 0) && !(entity.getPersistentData().getBoolean("waifu_mode")))) {
				entity.getPersistentData().putDouble("tele_time_decresse", ((entity.getPersistentData().getDouble("tele_time_decresse")) + 1));
				// At 200 calls, for example 10 seconds if called once per tick at 20 ticks per
				// second, the entity jumps to the stored owner position.
				if ((entity.getPersistentData().getDouble("tele_time_decresse")) >= 200) {
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
											_ent.getDisplayName(), _ent.level().getServer(), _ent),
									("particle waifu_of_god:smallgod_2 "
											+ new DecimalFormat("0.0#").format(entity.getX()).replace(",", ".") + " "
											+ new DecimalFormat("0.0#").format(entity.getY() + 1).replace(",", ".") + " "
											+ new DecimalFormat("0.0#").format(entity.getZ()).replace(",", ".")
											+ " 0.35 0.45 0.35 0.02 20 force @a"));
						}
					}
					{
						Entity _ent = entity;
						// Moves to the stored coordinates. If the entity is itself a ServerPlayer,
						// the position is also sent over its connection.
						_ent.teleportTo(entity.getPersistentData().getDouble("x_player"), entity.getPersistentData().getDouble("y_player"), entity.getPersistentData().getDouble("z_player"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getPersistentData().getDouble("x_player"), entity.getPersistentData().getDouble("y_player"), entity.getPersistentData().getDouble("z_player"), _ent.getYRot(),
									_ent.getXRot());
					}
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
											_ent.getDisplayName(), _ent.level().getServer(), _ent),
									("particle waifu_of_god:smallgod_2 " + new DecimalFormat("0.0#").format(entity.getPersistentData().getDouble("x_player")).replace(",", ".") + " "
											+ new DecimalFormat("0.0#").format(entity.getPersistentData().getDouble("y_player") + 1).replace(",", ".") + " "
											+ new DecimalFormat("0.0#").format(entity.getPersistentData().getDouble("z_player")).replace(",", ".")
											+ " 0.35 0.45 0.35 0.02 20 force @a"));
						}
					}
					{
						Entity _ent = entity;
						if (!_ent.level().isClientSide() && _ent.getServer() != null) {
							// A further tp runs as the entity toward the nearest player carrying a
							// tag equal to DATA_uuid_player. A non-LacThienPhuongDiemEntity gets
							// an empty tag.
							_ent.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4, _ent.getName().getString(),
											_ent.getDisplayName(), _ent.level().getServer(), _ent),
									(("tp @s @p[tag=" + (entity instanceof LacThienPhuongDiemEntity _datEntS ? _datEntS.getEntityData().get(LacThienPhuongDiemEntity.DATA_uuid_player) : "")) + "]"));
						}
					}
				}
			}
		}
		// Clears action state only when accept_action is 1. Any one of three cases then triggers
		// it: waifu_mode with none of rest, fixed, sprint or fly set; outside waifu_mode, either
		// dinh_vi is off or no target is chosen and the entity is within 10 blocks while not
		// flying, or it is flying within 3 blocks of a grounded owner; or accept_choose_target is
		// 1.
		if ((((!(entity.getPersistentData().getBoolean("rest")) && !(entity.getPersistentData().getBoolean("fixed")) && !(entity.getPersistentData().getBoolean("sprint"))
				&& !(entity.getPersistentData().getBoolean("fly")) && entity.getPersistentData().getBoolean("waifu_mode"))
				|| (((((entity.getPersistentData().getDouble("dis_player") < 10) && (entity.getPersistentData().getDouble("action_fly")) == 0)
						|| ((entity.getPersistentData().getBoolean("player_on_ground")) && ((entity.getPersistentData().getDouble("dis_player") <= 3) && (entity.getPersistentData().getDouble("action_fly")) == 1)))
						&& (entity.getPersistentData().getDouble("accept_choose_target")) == 0 && entity.getPersistentData().getBoolean("dinh_vi"))
						|| !(entity.getPersistentData().getBoolean("dinh_vi"))) && !(entity.getPersistentData().getBoolean("waifu_mode")))
				|| ((entity.getPersistentData().getDouble("accept_choose_target")) == 1)) && (entity.getPersistentData().getDouble("accept_action")) == 1) {
			entity.getPersistentData().putDouble("tele_time_decresse", 0);
			entity.getPersistentData().putDouble("action_fly", 0);
			if (entity instanceof LacThienPhuongDiemEntity _datEntSetI)
				_datEntSetI.getEntityData().set(LacThienPhuongDiemEntity.DATA_state, 0);
			entity.setSprinting(false);
			if (entity instanceof LacThienPhuongDiemEntity) {
				((LacThienPhuongDiemEntity) entity).setAnimation("empty");
			}
			// Clearing accept_action means this reset block will not fire again until some branch
			// above starts a new action.
			entity.getPersistentData().putDouble("accept_action", 0);
		}
	}
}
