/*
 * Runs once per update tick for a travelling fire projectile. Each call marks the entity, clears
 * its effects and emits a trail particle. It then uses the persistent 'accept_magic' counter to
 * keep the entity alive: while 'live' is positive the counter is refilled, otherwise it decays
 * until the entity is removed. The 'tick' counter drives a timeline: a sound at tick 3, then from
 * tick 20 one step per call, which damages nearby mobs, moves the entity along its stored
 * direction by a growing distance and explodes on contact with a non-air block. The entity is
 * removed at tick 40.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BallsMagicTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dis_x = 0;
		double dis_y = 0;
		double dis_z = 0;
		// Setting 'type' to 1 lets the damage loops below skip this projectile and any other
		// entity carrying the same mark.
		entity.getPersistentData().m_128347_("canh_gioi", 11);
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _livingEntity0)
			_livingEntity0.m_21219_();
		// Runs the particle command from the entity's position at permission level 4, with 'force
		// @a' so every player is sent the particles.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("particle waifu_of_god:fire_1 ~ ~ ~ 0.1 0.1 0.1 0.02 2 force @a"));
		// The counter is refilled to 3 only while 'live' is positive; when 'live' is 0 or absent,
		// the counter is left to decay.
		if (entity.getPersistentData().m_128459_("live") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			// Worked example: the last refilled call leaves 2.5. Once 'live' is gone, the next
			// calls give 2.0 and then 1.5, which still run the timeline. The call after that gives
			// 1.0, which is below 1.5 and removes the entity, so it outlives 'live' by two active
			// calls.
			entity.getPersistentData().m_128347_("accept_magic", (entity.getPersistentData().m_128459_("accept_magic") - 0.5));
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				// Removal happens only on the server side.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// 'tick' advances once per active call, and the thresholds below (3, 20, 40) count
				// these calls.
				entity.getPersistentData().m_128347_("tick", (entity.getPersistentData().m_128459_("tick") + 1));
				// The equality test means the sound plays once, at the third active call. The
				// server branch plays it for nearby players, and the client branch plays it
				// locally.
				if (entity.getPersistentData().m_128459_("tick") == 3 && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")),
								SoundSource.NEUTRAL, 0.5f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("waifu_of_god:dark_spell")), SoundSource.NEUTRAL, 0.5f, 1,
								false);
					}
				}
				// Every active call from tick 20 through tick 40 inclusive performs one step,
				// which gives 21 steps before removal.
				if (entity.getPersistentData().m_128459_("tick") >= 20) {
					{
						Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Searches a cube reaching 2 blocks each way from the entity's position,
						// with the nearest entities first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
						for (Entity entityiterator : _entfound) {
							// Only mobs are hit; any entity whose 'type' is 1, this projectile
							// included, is spared.
							if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
								// Deals 60 damage on every step, so a mob that stays in range is
								// hit again on each step tick.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 60);
								// Also takes 1.5% of max health straight off current health, so a
								// mob with 200 max health loses a further 3 per step.
								if (entityiterator instanceof LivingEntity _entity1)
									_entity1.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
											- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.015));
								if (world instanceof ServerLevel _level)
									_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
											.m_81324_(),
											("particle waifu_of_god:fire_1 ~ ~ ~ 0.2 0.2 0.2 0.02 10 force @a"));
							}
						}
					}
					// Moves the entity by the direction stored in 'x/y/z_ball_magic' times
					// 'distance_ball_magic'. For example, with direction (1,0,0) and a distance
					// starting at 0, successive steps move 0, 0.5 and 1.0 blocks, because the
					// distance grows by 0.5 after each step.
					entity.m_6021_((entity.m_20185_() + entity.getPersistentData().m_128459_("x_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic")),
							(entity.m_20186_() + entity.getPersistentData().m_128459_("y_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic")),
							(entity.m_20189_() + entity.getPersistentData().m_128459_("z_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic")));
					if (entity instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + entity.getPersistentData().m_128459_("x_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic"),
								(entity.m_20186_() + entity.getPersistentData().m_128459_("y_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic")),
								(entity.m_20189_() + entity.getPersistentData().m_128459_("z_ball_magic") * entity.getPersistentData().m_128459_("distance_ball_magic")), _serverPlayer.m_146908_(), _serverPlayer.m_146909_());
					}
					// Looks at the block at the new position; anything other than air counts as an
					// impact.
					if (!(world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60734_() == Blocks.f_50016_)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Creates a power-2 explosion with interaction NONE, so no blocks
								// are broken.
								_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, Level.ExplosionInteraction.NONE);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("particle waifu_of_god:fire_1 ~ ~ ~ 0.5 0.5 0.5 0.02 15 force @a"));
						{
							Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Runs the same 2-block search around the impact point; matching mobs
							// take another 40 damage on top of the 60 dealt earlier in this step.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 40);
								}
							}
						}
					}
					// The step distance grows by 0.5 each step, so the projectile speeds up as it
					// travels.
					entity.getPersistentData().m_128347_("distance_ball_magic", (entity.getPersistentData().m_128459_("distance_ball_magic") + 0.5));
				}
				// This check comes after the step, so tick 40 still moves the entity once before
				// it is removed.
				if (entity.getPersistentData().m_128459_("tick") >= 40) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
		}
	}
}
