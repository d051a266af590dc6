/*
 * Runs once per living-entity tick and applies a set of timed states kept as numbers in each
 * entity's persistent data. Most keys are countdowns that lower themselves by 0.5 or 1 per tick,
 * and each branch runs only while its counter is positive or its flag is set. Several branches
 * hand the work to other procedures, which share the same persistent data. Entities marked with
 * "type" 1 skip all of this and take a separate branch at the end that keeps their health full.
 */
package net.mcreator.waifuofgod.procedures;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntitiesTicksProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Hands the event on together with the entity's level and position, so the private
		// overload can cancel or deny it.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Passes a null event, so when called this way the cancel and deny steps below are skipped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double length1 = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double i = 0;
		double i1 = 0;
		double rad_x = 0;
		double rad_y = 0;
		double theta = 0;
		double counter = 0;
		// Only living entities whose "type" is not 1 enter this block, and those are the ones the
		// final branch excludes.
		if (entity instanceof LivingEntity && !(entity.getPersistentData().m_128459_("type") == 1)) {
			if (!(entity instanceof Player)) {
				// Setting the event to cancelled or denied does not end this call, so all the
				// checks below still run on this tick.
				if (entity.getPersistentData().m_128459_("no_tick_update") >= 1) {
					NoUpdateTickProcedure.execute(world, entity);
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					} else if (event != null && event.hasResult()) {
						event.setResult(Event.Result.DENY);
					}
				}
			}
			// Each tick takes 0.5 off the counter, so a value of 10 lasts 20 ticks.
			if (entity.getPersistentData().m_128459_("anti_health_effect_tick") > 0) {
				entity.getPersistentData().m_128347_("anti_health_effect_tick", (entity.getPersistentData().m_128459_("anti_health_effect_tick") - 0.5));
				// Saves the health only while the stored value is 0, so the first tick of the
				// effect records the health and later ticks keep that value.
				if (entity.getPersistentData().m_128459_("anti_health_effect") == 0) {
					entity.getPersistentData().m_128347_("anti_health_effect", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)));
				}
			} else {
				// Once the counter runs out, the saved health is cleared so the next effect
				// records a fresh value.
				if (!(entity.getPersistentData().m_128459_("anti_health_effect") == 0)) {
					entity.getPersistentData().m_128347_("anti_health_effect", 0);
				}
			}
			if (!(entity instanceof Player)) {
				if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec") > 0) {
					ThonDiaHoaSpecProcedure.execute(world, entity);
				} else {
					// While the effect is inactive, the block loop value is reset and the fix-loop
					// counter goes down by 1 each tick until it reaches 0.
					entity.getPersistentData().m_128347_("thon_dia_hoa_block_loop", 0);
					if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_fix_loop") > 0) {
						entity.getPersistentData().m_128347_("thon_dia_hoa_spec_fix_loop", (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_fix_loop") - 1));
					}
				}
			}
			if (entity.getPersistentData().m_128459_("antiregen_loi_hoang") >= 1) {
				AntiRegenLoiHoangProcedure.execute(world, entity);
			}
			// Entities flagged with "loi_thien_ve" 1 or "boss" 1 skip all three lightning
			// procedures.
			if (!(entity.getPersistentData().m_128459_("loi_thien_ve") == 1)) {
				if (!(entity.getPersistentData().m_128459_("boss") == 1)) {
					if (entity.getPersistentData().m_128459_("loi_quang_target") >= 1) {
						LoiDienTarget1Procedure.execute(world, entity);
					}
					if (entity.getPersistentData().m_128459_("loi_quang_terget_2") >= 1) {
						LoiDienTarget2Procedure.execute(world, entity);
					}
					if (entity.getPersistentData().m_128459_("spec_1_loi_dien") >= 1) {
						Spec1LoiDienProcedure.execute(world, entity);
					}
				}
			}
			// The counter is lowered only while it lies in the range from above 0 up to 20, so a
			// value of 25 never changes here.
			if (entity.getPersistentData().m_128459_("thunder") <= 20 && entity.getPersistentData().m_128459_("thunder") > 0) {
				entity.getPersistentData().m_128347_("thunder", (entity.getPersistentData().m_128459_("thunder") - 1.0));
			}
			if (entity.getPersistentData().m_128459_("phi_thien_con_target") >= 1) {
				PhiThienConTargetProcedure.execute(world, entity);
			}
			// While fixed_tick runs, the entity is pinned to the position stored on the first tick
			if (entity.getPersistentData().m_128459_("fixed_tick") > 0) {
				// Counts down by 0.5 per tick, so the pin lasts twice as many ticks as the stored
				// number.
				entity.getPersistentData().m_128347_("fixed_tick", (entity.getPersistentData().m_128459_("fixed_tick") - 0.5));
				// The accept flag makes sure the position is saved only on the first tick of a pin
				// and not overwritten on later ticks.
				if (!(entity.getPersistentData().m_128459_("fixed_tick_accept") == 1)) {
					entity.getPersistentData().m_128347_("fixed_tick_accept", 1);
					entity.getPersistentData().m_128347_("x_fixed_tick", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("y_fixed_tick", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("z_fixed_tick", (entity.m_20189_()));
				}
				if (entity.getPersistentData().m_128459_("fixed_tick_accept") == 1) {
					// The effect is added only on the server side, with a duration of 5 ticks and
					// amplifier 11, so it keeps being renewed while the pin lasts.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 11, false, false));
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					// A zero vector is passed, so any movement the entity had is cancelled before
					// it is moved back to the stored spot.
					entity.m_20256_(new Vec3(0, 0, 0));
					{
						Entity _ent = entity;
						_ent.m_6021_((entity.getPersistentData().m_128459_("x_fixed_tick")), (entity.getPersistentData().m_128459_("y_fixed_tick")), (entity.getPersistentData().m_128459_("z_fixed_tick")));
						// Server players also get the stored coordinates through a separate call,
						// along with their current yaw and pitch.
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_fixed_tick")), (entity.getPersistentData().m_128459_("y_fixed_tick")), (entity.getPersistentData().m_128459_("z_fixed_tick")), _ent.m_146908_(), _ent.m_146909_());
					}
					// Also lock the view direction to the stored yaw and pitch
					if (entity.getPersistentData().m_128459_("fixed_look") == 1) {
						{
							Entity _ent = entity;
							// The stored yaw and pitch are only read here and never written by
							// this method.
							_ent.m_146922_((float) (entity.getPersistentData().m_128459_("fixed_yaw_tick")));
							_ent.m_146926_((float) (entity.getPersistentData().m_128459_("fixed_pitch_tick")));
							// The yaw is copied into the other rotation fields so that every view
							// angle on the entity agrees with the locked value.
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					}
				}
			} else {
				// Clearing both flags after the pin ends means the next "fixed_tick" saves a new
				// position and no longer locks the view.
				if (!(entity.getPersistentData().m_128459_("fixed_tick_accept") == 0)) {
					entity.getPersistentData().m_128347_("fixed_tick_accept", 0);
					entity.getPersistentData().m_128347_("fixed_look", 0);
				}
			}
			if (entity.getPersistentData().m_128459_("target_type") > 0) {
				// While the counter stays above 0, any mob has its target cleared on every tick.
				entity.getPersistentData().m_128347_("target_type", (entity.getPersistentData().m_128459_("target_type") - 0.5));
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			}
			if (entity instanceof Mob) {
				MobTickProcedure.execute(world, x, y, z, entity);
			}
			if (entity.getPersistentData().m_128459_("waifu") == 1) {
				// Entities marked "waifu" lose these two markers on every tick, so neither can
				// stay set on them.
				if (entity.getPersistentData().m_128459_("antiregen") >= 1) {
					entity.getPersistentData().m_128347_("antiregen", 0);
				}
				if (entity.getPersistentData().m_128459_("god_sword_target_destroy") == 1) {
					entity.getPersistentData().m_128347_("god_sword_target_destroy", 0);
				}
			}
		}
		// Mobs marked with "type" 1 that are not marked "waifu" have their health reset to their
		// current maximum on every tick.
		if (entity.getPersistentData().m_128459_("type") == 1 && !(entity.getPersistentData().m_128459_("waifu") == 1) && entity instanceof Mob) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			// When the maximum health is not yet 300000, a command run from the entity at
			// permission level 4 raises it, so the health reset on the next tick brings health up
			// to the new maximum.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) != 300000) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"attribute @s minecraft:generic.max_health base set 300000");
					}
				}
			}
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
		}
	}
}
