/*
 * Runs a per-tick state machine on a player's persistent data that drives several timed abilities,
 * each advanced by a counter that rises once per call. One section sends a point along a frozen
 * look direction and calls ThienConProcedure. Two more share the thien_long_ulti counter, and
 * 1_skill picks which runs: each pins the player at a stored point, then either strikes a short
 * line ahead or sweeps a long rotating beam. A fourth section traces the look direction to lock
 * onto a mob and writes the same position and direction keys the beam sections read. Nothing here
 * raises thien_con, thien_long_ulti or thien_tru_dia_toai from 0, so each section stays idle until
 * they are set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.WaifuOfGodMod;
import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.mcreator.waifuofgod.entity.Lightgodphase2Entity;
import net.mcreator.waifuofgod.entity.LilithEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the class's static subscribers on Forge's event bus, so onPlayerTick is
 * called for every player tick event.
 */
@Mod.EventBusSubscriber
public class PlayerGameMode8Procedure {
	/**
	 * Player tick events fire in a START and an END phase. Filtering to END means the work runs
	 * once per player tick, not twice. It then hands over the player's own level and current
	 * coordinates, with the event as the optional first argument.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event and passes the
	 * other arguments through unchanged.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Each call advances every active section by one step, in the order written. x, y and z are
	 * where the entity stood when the call began. Later steps that use them, such as the explosion
	 * sound or the display search, therefore see the position from before any re-pinning done
	 * earlier in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity has no persistent data to read, so the call stops here before any key is
		// touched.
		if (entity == null)
			return;
		String rad_1 = "";
		String rad_2 = "";
		double radi_y = 0;
		double radi_x = 0;
		double phi1 = 0;
		double CenterZ = 0;
		double CenterX = 0;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double delta = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double i1 = 0;
		// Active once thien_con reaches 1. Each call adds 1, so a counter that starts at 1 reaches
		// 10 on the ninth call, when the direction is frozen.
		if (entity.getPersistentData().m_128459_("thien_con") >= 1) {
			entity.getPersistentData().m_128347_("thien_con", (entity.getPersistentData().m_128459_("thien_con") + 1));
			if (entity.getPersistentData().m_128459_("thien_con") == 10) {
				// On exactly step 10 the look angles are converted to radians and the eye point
				// (feet plus 1.625) is frozen. After this, moving or turning the player no longer
				// steers the effect.
				entity.getPersistentData().m_128347_("yaw_thien_con", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_thien_con", Math.toRadians(entity.m_146909_()));
				entity.getPersistentData().m_128347_("x_thien_con", entity.m_20185_());
				entity.getPersistentData().m_128347_("y_thien_con", entity.m_20186_() + 1.625);
				entity.getPersistentData().m_128347_("z_thien_con", entity.m_20189_());
				// Unit vector of the frozen look, built as (-sin yaw·cos pitch, -sin pitch, cos
				// yaw·cos pitch). Yaw 0 with pitch 0 gives (0, 0, 1), yaw 90° gives (-1, 0, 0),
				// and pitch -90° gives (0, 1, 0).
				entity.getPersistentData().m_128347_("x_thien_con_dis", (-1 * (Math.sin(entity.getPersistentData().m_128459_("yaw_thien_con")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_con")))));
				entity.getPersistentData().m_128347_("y_thien_con_dis", (-1 * ((Math.sin(entity.getPersistentData().m_128459_("pitch_thien_con"))))));
				entity.getPersistentData().m_128347_("z_thien_con_dis", ((Math.cos(entity.getPersistentData().m_128459_("yaw_thien_con")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_con")))));
			}
			// Past 10, the radius grows by 0.5 and the distance by 1.5 per call, starting from
			// whatever the keys hold. After a reset both are 0, so the distance is 1.5 on step 11
			// and 15 on step 20.
			if (entity.getPersistentData().m_128459_("thien_con") > 10) {
				entity.getPersistentData().m_128347_("radias_thien_con", (entity.getPersistentData().m_128459_("radias_thien_con") + 0.5));
				entity.getPersistentData().m_128347_("dis_thien_con", (entity.getPersistentData().m_128459_("dis_thien_con") + 1.5));
				// Runs after the radius and distance keys have been updated for this step.
				ThienConProcedure.execute(world, entity);
				{
					Entity _ent = entity;
					Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
					// Collects every entity in a zero-size box grown by 4999.5 around the player,
					// nearest first. Each match is handled on its own, so the sort order does not
					// change the result.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Block displays named Thien Con that have no block_rail yet get a random
						// value between 2 and 4. The == 0 test means each display is tagged once
						// and keeps its first value.
						if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Thien Con") && entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
							entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 2, 4));
						}
					}
				}
				// Every fifth step past 10 (15, 20 … 50), the smite sound plays at the moving
				// point, origin + direction × distance. At step 20 that point is 15 blocks along
				// the frozen look.
				if ((entity.getPersistentData().m_128459_("thien_con") % 5) == 0) {
					if (world instanceof Level _level) {
						// Both sides of the m_5776_ split play the same sound at the same point;
						// only the call used differs. The same pattern repeats for every sound
						// below.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_con") + entity.getPersistentData().m_128459_("x_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con")), entity.getPersistentData().m_128459_("y_thien_con") + entity.getPersistentData().m_128459_("y_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con")), entity.getPersistentData().m_128459_("z_thien_con") + entity.getPersistentData().m_128459_("z_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con"))),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 0.75f, 1);
						} else {
							_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_con") + entity.getPersistentData().m_128459_("x_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con"))), (entity.getPersistentData().m_128459_("y_thien_con") + entity.getPersistentData().m_128459_("y_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con"))),
									(entity.getPersistentData().m_128459_("z_thien_con") + entity.getPersistentData().m_128459_("z_thien_con_dis") * (entity.getPersistentData().m_128459_("dis_thien_con"))), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.NEUTRAL, 0.75f, 1, false);
						}
					}
				}
			}
			// Past 50, the counter, radius and distance all return to 0, which ends the section.
			// This happens on step 51, which still ran the growth, ThienConProcedure and tagging
			// block above one more time.
			if (entity.getPersistentData().m_128459_("thien_con") > 50) {
				entity.getPersistentData().m_128347_("radias_thien_con", 0);
				entity.getPersistentData().m_128347_("thien_con", 0);
				entity.getPersistentData().m_128347_("dis_thien_con", 0);
			}
		}
		// Section for 1_skill 0. It reads the stored point and the x/y/z_dis direction but never
		// rebuilds the direction, so those keys must already hold values, as the 1_skill 3 section
		// writes them.
		if (entity.getPersistentData().m_128459_("1_skill") == 0 && entity.getPersistentData().m_128459_("thien_long_ulti") >= 1) {
			entity.getPersistentData().m_128347_("thien_long_ulti", (entity.getPersistentData().m_128459_("thien_long_ulti") + 1));
			// After the increment above, the counter is at least 2, so this block runs on every
			// active step: particles, turning to face the target, two effects, and re-pinning the
			// player.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") > 1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 0.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")), 2, 0.25, 0.45, 0.25, 0.01);
				// face a point 7 blocks ahead along the stored direction
				x2 = (entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 7) - entity.m_20185_();
				y2 = (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 7) - (entity.m_20186_() + 1.625);
				z2 = (entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 7) - entity.m_20189_();
				// theta holds the horizontal distance to the target and serves as the adjacent
				// side when the pitch angle is computed.
				theta = Math.sqrt(x2 * x2 + z2 * z2);
				{
					Entity _ent = entity;
					// Turns the offset back into angles: yaw = atan2(z, x) − 90° and pitch =
					// −atan2(y, horizontal). A target straight along +z gives atan2(7, 0) = 90°,
					// so yaw is 0. This matches the direction formula that built the offset.
					_ent.m_146922_((float) ((Math.toDegrees(Math.atan2(z2, x2))) - 90));
					_ent.m_146926_((float) (-(Math.toDegrees(Math.atan2(y2, theta))) + 0));
					// The new yaw is copied into each other rotation setter and field touched
					// here, and the pitch into f_19860_, so none of them keeps a value from before
					// this step.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Each of the two MobEffects entries lasts 5 steps at amplifier 10, with ambient
				// and visible both false. Because they are reapplied on every active step, they
				// never lapse mid-ability. They are only applied off the client side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 10, false, false));
				{
					Entity _ent = entity;
					// Pins the player so their eye sits on the stored point: the feet go 1.625
					// below it, matching the 1.625 eye offset added when points are captured.
					// Server players also get the position and rotation sent through f_8906_.
					_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			// Steps 15 to 23 lift the stored point 0.6 per step, nine steps or 5.4 blocks in all.
			// The player rises with it because they are re-pinned to the point each step.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 15 && entity.getPersistentData().m_128459_("thien_long_ulti") <= 23) {
				entity.getPersistentData().m_128347_("y_thien_long_ulti", (entity.getPersistentData().m_128459_("y_thien_long_ulti") + 0.6));
				// On step 20, midway through the rise, thien_con_2 plays at the raised point on
				// the MASTER source.
				if (entity.getPersistentData().m_128459_("thien_long_ulti") == 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti"), entity.getPersistentData().m_128459_("z_thien_long_ulti")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.MASTER, 1, 1);
						} else {
							_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti")), (entity.getPersistentData().m_128459_("z_thien_long_ulti")), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_2")), SoundSource.MASTER,
									1, 1, false);
						}
					}
				}
			}
			// Steps 28 to 32 lower the point 1.05 per step, five steps or 5.25 blocks. That leaves
			// it 0.15 above where it began before the rise.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 28 && entity.getPersistentData().m_128459_("thien_long_ulti") < 33) {
				entity.getPersistentData().m_128347_("y_thien_long_ulti", (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.05));
			}
			// Steps 6 to 11 probe six points at 0 to 5 blocks along the stored direction, each
			// with a box grown by 2.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") > 5 && entity.getPersistentData().m_128459_("thien_long_ulti") < 12) {
				phi1 = 0;
				for (int index0 = 0; index0 < 6; index0++) {
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1,
												entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only mobs whose type key is not 1 are affected. Setting
							// thien_con_attack to 20 after checking that it is below 20 skips a
							// mob already marked. As a result, a mob sitting in several
							// overlapping boxes does not repeat the particles and sound.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && entityiterator.getPersistentData().m_128459_("thien_con_attack") < 20) {
								entityiterator.getPersistentData().m_128347_("thien_con_attack", 20);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 2, 0, 0, 0, 0);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_3")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
						}
					}
					// phi1 steps one block further along the direction for each probe.
					phi1 = phi1 + 1;
				}
				// On step 7 only, thien_con_1 plays 3 blocks ahead of the stored point at volume
				// 2.
				if (entity.getPersistentData().m_128459_("thien_long_ulti") == 7) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 3, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 3, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 3),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1);
						} else {
							_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 3), (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 3),
									(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 3), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1, false);
						}
					}
				}
			}
			// Plays the same thien_con_1 sound at the same 3-block offset on step 32, the last
			// step of the descent.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 32) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 3, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 3, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 3),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1);
					} else {
						_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 3), (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 3),
								(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 3), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:thien_con_1")), SoundSource.MASTER, 2, 1, false);
					}
				}
			}
			// Step 34 is the impact and runs once per use. The explosion sound is placed at the
			// call's x, y, z rather than at the stored point.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 34) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				phi1 = 0;
				// Eight points at 0 to 7 blocks along the direction, each with a box grown by 3,
				// so they reach further than the step 6–11 probes.
				for (int index1 = 0; index1 < 8; index1++) {
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1,
												entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								// Bosses (boss key 1 or more) first lose a share of their maximum
								// health set by class: LilithEntity 45%, LightGodEntity 10%,
								// Lightgodphase2Entity 2.5%. Other bosses skip that cut. Example:
								// a LilithEntity at full health with a maximum of 1000 drops to
								// 550, and then every boss takes the 50-point hit.
								if (entityiterator.getPersistentData().m_128459_("boss") >= 1) {
									if (entityiterator instanceof LilithEntity) {
										{
											Entity _ent = entityiterator;
											// The -1 fallbacks are never chosen, because the
											// enclosing test has already required a LivingEntity
											// for this same object.
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.45));
										}
									}
									if (entityiterator instanceof LightGodEntity) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
										}
									}
									if (entityiterator instanceof Lightgodphase2Entity) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.025));
										}
									}
									// The 50 damage uses a DamageSource looked up from the level's
									// damage type registry. It comes after the health cut, so it
									// lands on the already reduced health.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
								} else {
									{
										Entity _ent = entityiterator;
										// Non-boss mobs drop by 75% of their maximum health before
										// the same 50-point hit. A mob with 20 of 20 health is set
										// to 5 first.
										if (_ent instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.75));
									}
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 50);
								}
								// The particle count is (int)(4 × m_20206_), so a value of 1.8
								// gives 7. The spread widens with m_20205_ and m_20206_, centred
								// halfway up.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123756_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5,
											0.25 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.5, 0.01);
							}
						}
						// Marks each of the eight points with particles whether or not any mob was
						// there.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1), (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1),
									(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1), 5, 0.5, 0.5, 0.5, 0);
						// copy solid blocks with air above into "Thien Con" block displays around the beam
						if (phi1 > 1) {
							// Points 2 to 7 only. The nested loops cover x and z from -1 to 1 and
							// y from -2 to 1: 3 × 4 × 3 = 36 cells per point. The vertical row
							// uses phi1 + 0.5 along the direction, so on a sloped beam the rows
							// sit half a step further along in y.
							x1 = -1;
							for (int index2 = 0; index2 < (1 - (-1) + 1); index2++) {
								y1 = -2;
								for (int index3 = 0; index3 < (1 - (-2) + 1); index3++) {
									z1 = -1;
									for (int index4 = 0; index4 < (1 - (-1) + 1); index4++) {
										// A cell is copied only if no block display lies within a
										// 1.5 box there, the block above it is air, and the block
										// itself passes m_60815_. The display check stops
										// overlapping points from stacking copies in the same
										// spot.
										if (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3((entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1 + x1) - 0.5, (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * (phi1 + 0.5) + y1),
												(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1 + z1) - 0.5), 1.5, 1.5, 1.5), e -> true).isEmpty()
												&& (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1 + x1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * (phi1 + 0.5) + y1 + 1, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1 + z1)))
														.m_60734_() == Blocks.f_50016_
												&& (world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1 + x1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * (phi1 + 0.5) + y1, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1 + z1)))
														.m_60815_()) {
											// Summons a block_display of the cell's block registry
											// id, named Thien Con, through a server command at
											// permission level 4. It is placed 0.5 back on x and z
											// and 0.25 up from the sampled cell.
											if (world instanceof ServerLevel _level)
												_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
														new Vec3((entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1 + x1) - 0.5, (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * (phi1 + 0.5) + y1) + 0.25,
																(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1 + z1) - 0.5),
														Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
														"summon minecraft:block_display ~ ~ ~ {block_state:{Name:\""
																+ ForgeRegistries.BLOCKS.getKey(world.m_8055_(BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1 + x1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * (phi1 + 0.5) + y1, entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1 + z1)).m_60734_())
																		.toString()
																+ "\"},CustomName:'{\"text\":\"Thien Con\"}'}");
										}
										z1 = z1 + 1;
									}
									y1 = y1 + 1;
								}
								x1 = x1 + 1;
							}
						}
					}
					phi1 = phi1 + 1;
				}
				{
					Entity _ent = entity;
					Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
					// After the copies, every Thien Con block display within 4999.5 that still has
					// no block_rail gets a random value between 2 and 5. That upper bound is one
					// higher than the thien_con section's 2 to 4.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4999.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Thien Con") && entityiterator.getPersistentData().m_128459_("block_rail") == 0) {
							entityiterator.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 2, 5));
						}
					}
				}
			}
			// Steps 35 to 40 still pin and turn the player. The counter goes to 41 on the next
			// call and returns to 0 here.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") > 40) {
				entity.getPersistentData().m_128347_("thien_long_ulti", 0);
			}
		}
		// Section for 1_skill 1, a beam that sweeps around the player. Unlike the section above,
		// it rebuilds the direction every step from the stored yaw and pitch, because the yaw key
		// is advanced further down.
		if (entity.getPersistentData().m_128459_("1_skill") == 1 && entity.getPersistentData().m_128459_("thien_long_ulti") >= 1) {
			entity.getPersistentData().m_128347_("thien_long_ulti", (entity.getPersistentData().m_128459_("thien_long_ulti") + 1));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 0.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")), 2, 0.25, 0.45, 0.25, 0.01);
			// Same unit-vector formula as the captured look. With pitch 0, raising the yaw turns
			// the vector around the vertical axis while its length stays 1.
			entity.getPersistentData().m_128347_("x_dis_thien_long_ulti", (-1 * (Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")))));
			entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", (-1 * ((Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))))));
			entity.getPersistentData().m_128347_("z_dis_thien_long_ulti", ((Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")))));
			// Faces a point 20 blocks along the current direction, using the same angle conversion
			// as the 1_skill 0 section.
			x2 = (entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 20) - entity.m_20185_();
			y2 = (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 20) - (entity.m_20186_() + 1.625);
			z2 = (entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 20) - entity.m_20189_();
			theta = Math.sqrt(x2 * x2 + z2 * z2);
			{
				Entity _ent = entity;
				_ent.m_146922_((float) ((Math.toDegrees(Math.atan2(z2, x2))) - 90));
				_ent.m_146926_((float) (-(Math.toDegrees(Math.atan2(y2, theta))) + 0));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// The same two 5-step, amplifier-10 effects as above are renewed every step while the
			// beam runs.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 10, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 10, false, false));
			{
				Entity _ent = entity;
				// Re-pins the eye to the stored point each step. The stored point itself never
				// moves in this section, so the player stays put.
				_ent.m_6021_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")), _ent.m_146908_(), _ent.m_146909_());
			}
			// Every fifth step (5, 10 … 30), the smite sound plays at the player's feet, the
			// stored point minus 1.625.
			if ((entity.getPersistentData().m_128459_("thien_long_ulti") % 5) == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("x_thien_long_ulti"), entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625, entity.getPersistentData().m_128459_("z_thien_long_ulti")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.MASTER, 1, 1);
					} else {
						_level.m_7785_((entity.getPersistentData().m_128459_("x_thien_long_ulti")), (entity.getPersistentData().m_128459_("y_thien_long_ulti") - 1.625), (entity.getPersistentData().m_128459_("z_thien_long_ulti")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:mahou_smite")), SoundSource.MASTER, 1, 1, false);
					}
				}
			}
			// Steps 13 to 25 fire the beam: 26 points at 0 to 25 blocks, each with a box grown by
			// 2. Over those 13 steps the yaw advances 13 × 30° = 390°, a full turn plus one step.
			// The yaw is raised after the loop, so each step fires along the yaw set on the step
			// before.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") > 12 && entity.getPersistentData().m_128459_("thien_long_ulti") <= 25) {
				phi1 = 0;
				for (int index5 = 0; index5 < 26; index5++) {
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1,
												entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// No once-per-mob marker is kept here. A mob inside several boxes, or
							// hit on several steps, is struck each time.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								// Bosses lose 3.5% (LilithEntity), 1.5% (LightGodEntity) or 0.5%
								// (Lightgodphase2Entity) of their maximum health, then take 70.
								// Bosses of other classes take only the 70.
								if (entityiterator.getPersistentData().m_128459_("boss") >= 1) {
									if (entityiterator instanceof LilithEntity) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.035));
										}
									}
									if (entityiterator instanceof LightGodEntity) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
										}
									}
									if (entityiterator instanceof Lightgodphase2Entity) {
										{
											Entity _ent = entityiterator;
											if (_ent instanceof LivingEntity _entity)
												_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.005));
										}
									}
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 70);
								} else {
									// Non-boss mobs take the 70 first and then lose 4.5% of their
									// maximum health, the reverse of the boss order. A maximum of
									// 20 gives a 0.9 cut.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 70);
									{
										Entity _ent = entityiterator;
										if (_ent instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.045));
									}
								}
								// The vector passed is the player's m_20154_ with 0.085 added on
								// each axis; a value of (0, 0, 1) becomes (0.085, 0.085, 1.085).
								entityiterator.m_20256_(new Vec3(entity.m_20154_().f_82479_ + 0.085, entity.m_20154_().f_82480_ + 0.085, entity.m_20154_().f_82481_ + 0.085));
							}
						}
						// Both particle kinds trace every beam point, so the full 25-block line is
						// visible even where nothing is hit.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMOKE_PRO_J_RAIL_GUN.get(), (entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1), (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1),
									(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1), 3, 0.1, 0.1, 0.1, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), (entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * phi1), (entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * phi1),
									(entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * phi1), 4, 0.1, 0.1, 0.1, 0);
					}
					phi1 = phi1 + 1;
				}
				// sweep the beam by 30 degrees each tick
				entity.getPersistentData().m_128347_("yaw_thien_long_ulti", (entity.getPersistentData().m_128459_("yaw_thien_long_ulti") + 0.5235987755982988));
			}
			// Step 30 runs once, after firing ends. It spawns the held item as a glowing
			// item_display, arms the Thien Con item displays near the call position, and stores
			// then clears the held stack. Both the summon and the capability copy read the main
			// hand, so they must come before the hand is emptied.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") == 30) {
				// The display appears at body height plus 1.35, half a block along the direction.
				// It carries the main-hand item's id with Count 1 and the thiencon tag.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()) + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * 0.5, (entity.m_20186_() + 1.35) + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * 0.5,
							(entity.m_20189_()) + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * 0.5), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"summon minecraft:item_display ~ ~ ~ {item:{\"id\":\"" + ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString() + "\", Count:1b},Tags:[\"thiencon\"],CustomName:'{\"text\":\"Thien Con\"}'}");
				// The selector matches every entity tagged thiencon, so displays left from earlier
				// uses also get Glowing.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), entity.m_20186_() + 0, (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"execute as @e[tag=thiencon] run data merge entity @s {Glowing:1}");
				{
					Vec3 _center = new Vec3(x, y, z);
					// Searches within 499.5 of the call position. Thien Con item displays whose
					// own thien_con is still 0 get it set to 1, and rad2 set to the current yaw
					// plus π/2, so each display is armed only once.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.m_5446_().getString().equals("Thien Con") && entityiterator.getPersistentData().m_128459_("thien_con") == 0) {
							entityiterator.getPersistentData().m_128347_("thien_con", 1);
							entityiterator.getPersistentData().m_128347_("rad2", entity.getPersistentData().m_128459_("yaw_thien_long_ulti") + 1.5707963267948966);
						}
					}
				}
				{
					// Copies the main-hand stack into the player's capability and syncs it.
					// Nothing is stored when the capability is absent.
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.thien_long_chan_khong_con = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Replaces the main hand with a new stack of the air block, count 1. For players
				// it also calls m_6596_ on the inventory.
				if (entity instanceof LivingEntity _setstack) {
					ItemStack _setstack_setval = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack_setval.m_41764_(1);
					_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_setval);
					if (_setstack instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
			// The counter resets at 33, so steps 26 to 32 only pin, turn and play the periodic
			// sound.
			if (entity.getPersistentData().m_128459_("thien_long_ulti") >= 33) {
				entity.getPersistentData().m_128347_("thien_long_ulti", 0);
			}
		}
		// Section for 1_skill 3, which picks a target mob and hands off to a spawned item display.
		if (entity.getPersistentData().m_128459_("1_skill") == 3) {
			// Runs on every call while thien_tru_dia_toai is 1 and no target has been taken. It
			// re-captures the eye point and look each time, so the trace follows the player's aim
			// until a mob is found. It writes the same thien_long_ulti keys the beam sections
			// read.
			if (entity.getPersistentData().m_128459_("thien_tru_dia_toai") == 1 && entity.getPersistentData().m_128459_("thien_tru_dia_toai_accept") == 0) {
				entity.getPersistentData().m_128347_("x_thien_long_ulti", (entity.m_20185_()));
				entity.getPersistentData().m_128347_("y_thien_long_ulti", (entity.m_20186_() + 1.625));
				entity.getPersistentData().m_128347_("z_thien_long_ulti", (entity.m_20189_()));
				entity.getPersistentData().m_128347_("yaw_thien_long_ulti", Math.toRadians(entity.m_146908_()));
				entity.getPersistentData().m_128347_("pitch_thien_long_ulti", Math.toRadians(entity.m_146909_()));
				entity.getPersistentData().m_128347_("x_dis_thien_long_ulti", (-1 * (Math.sin(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")))));
				entity.getPersistentData().m_128347_("y_dis_thien_long_ulti", (-1 * ((Math.sin(entity.getPersistentData().m_128459_("pitch_thien_long_ulti"))))));
				entity.getPersistentData().m_128347_("z_dis_thien_long_ulti", ((Math.cos(entity.getPersistentData().m_128459_("yaw_thien_long_ulti")) * Math.cos(entity.getPersistentData().m_128459_("pitch_thien_long_ulti")))));
				// trace along the look direction for the first target mob
				i1 = 0;
				// 61 probes at 0 to 60 blocks along the look, each with a box grown by 0.5,
				// nearest entities first.
				for (int index6 = 0; index6 < 61; index6++) {
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("x_thien_long_ulti") + entity.getPersistentData().m_128459_("x_dis_thien_long_ulti") * i1, entity.getPersistentData().m_128459_("y_thien_long_ulti") + entity.getPersistentData().m_128459_("y_dis_thien_long_ulti") * i1,
												entity.getPersistentData().m_128459_("z_thien_long_ulti") + entity.getPersistentData().m_128459_("z_dis_thien_long_ulti") * i1);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The accept check in this condition stops later probes from taking a
							// second target. break only leaves the inner loop, and the outer loop
							// still runs its remaining probes.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && entity.getPersistentData().m_128459_("thien_tru_dia_toai_accept") == 0) {
								// The stored point moves to the mob's feet, replacing the eye
								// point captured above.
								entity.getPersistentData().m_128347_("x_thien_long_ulti", (entityiterator.m_20185_()));
								entity.getPersistentData().m_128347_("y_thien_long_ulti", (entityiterator.m_20186_()));
								entity.getPersistentData().m_128347_("z_thien_long_ulti", (entityiterator.m_20189_()));
								// Summons an item_display of the THIEN_TRU_DIA_TOAI item 40 blocks
								// above the mob, tagged thientru and named Thien Tru Dia Toai.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_() + 40, entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(), "summon minecraft:item_display ~ ~ ~ {item:{\"id\":\"" + ForgeRegistries.ITEMS.getKey(WaifuOfGodModItems.THIEN_TRU_DIA_TOAI.get()).toString() + "\", Count:1b},Tags:[\"thientru\"],CustomName:'{\"text\":\"Thien Tru Dia Toai\"}'}");
								// Sets brightness on every thientru-tagged entity, not only the
								// display just summoned.
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), entity.m_20186_() + 2, (entity.m_20189_())), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
											"execute as @e[tag=thientru] run data merge entity @s {brightness:{block:14,sky:15}}");
								{
									// As on step 30 of the beam, the main-hand stack goes into the
									// capability first and the hand is then set to air.
									ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
									entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.thien_long_chan_khong_con = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (entity instanceof LivingEntity _setstack) {
									ItemStack _setstack_setval = new ItemStack(Blocks.f_50016_).m_41777_();
									_setstack_setval.m_41764_(1);
									_setstack.m_21008_(InteractionHand.MAIN_HAND, _setstack_setval);
									if (_setstack instanceof Player _player)
										_player.m_150109_().m_6596_();
								}
								// attacked_sky plays at the mob's position on the HOSTILE source
								// at volume 8.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.HOSTILE, 8, 1);
									} else {
										_level.m_7785_((entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:attacked_sky")), SoundSource.HOSTILE, 8, 1, false);
									}
								}
								// Sets thien_tru_live to 15 and moves accept to 1, which lets the
								// next block run in this same call.
								entity.getPersistentData().m_128347_("thien_tru_live", 15);
								entity.getPersistentData().m_128347_("thien_tru_dia_toai_accept", 1);
								entity.getPersistentData().m_128347_("animation_thien_tru", 1);
								break;
							}
						}
					}
					i1 = i1 + 1;
				}
			}
			// Arms Thien Tru Dia Toai item displays within 499.5 of the player whose thien_tru is
			// 0: each is marked, has its position recorded, and accept moves to 2. If none is
			// found, accept stays at 1 and the search repeats on the next call.
			if (entity.getPersistentData().m_128459_("thien_tru_dia_toai_accept") == 1) {
				{
					Entity _ent = entity;
					Vec3 _center = new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Display.ItemDisplay && entityiterator.m_5446_().getString().equals("Thien Tru Dia Toai") && entityiterator.getPersistentData().m_128459_("thien_tru") == 0) {
							entityiterator.getPersistentData().m_128347_("thien_tru", 1);
							entityiterator.getPersistentData().m_128347_("x_thien_tru", (entityiterator.m_20185_()));
							entityiterator.getPersistentData().m_128347_("y_thien_tru", (entityiterator.m_20186_()));
							entityiterator.getPersistentData().m_128347_("z_thien_tru", (entityiterator.m_20189_()));
							// Hands queueServerWork a delay of 15 and a task that puts
							// animation_thien_tru back to 0. One task is queued for each display
							// marked.
							WaifuOfGodMod.queueServerWork(15, () -> {
								entity.getPersistentData().m_128347_("animation_thien_tru", 0);
							});
							// No line here lowers accept from 2, so both blocks of this section
							// stay inactive after one use.
							entity.getPersistentData().m_128347_("thien_tru_dia_toai_accept", 2);
						}
					}
				}
			}
		}
	}
}
