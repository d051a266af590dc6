/*
 * Runs one step of a timed detonation tied to an entity's player-variables capability. It uses the
 * counter magic_block_3 and the anchor coordinates x2, y2, z2 stored in that capability. A counter
 * of exactly 1 only removes explosion blocks stacked four to six above the anchor. From 10 upward,
 * each call first raises the counter by one and then fires whichever stages match the new value,
 * so repeated calls to execute drive the sequence through timed effects, messages and particles,
 * mass damage at 440, and a carved sphere of blocks at 530 before the counter returns to 0. The
 * counter is also reset early if the block five above the anchor stops being an explosion block.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlocks;
import net.mcreator.waifuofgod.init.WaifuOfGodModMobEffects;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields; all progress lives in the entity's capability, so separate entities run
 * independent sequences through the same static method.
 */
public class ExplosionBlock1Procedure {
	/**
	 * Every capability read uses orElse(new PlayerVariables()), so an entity without the
	 * capability reads a fresh default object. Every write goes through ifPresent and is skipped
	 * for such an entity, so its counter never advances. Each read queries the capability again,
	 * which means a value written earlier in the call is seen by every later check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Loop offsets and distance used only by the sphere carve at counter 530.
		double x_r = 0;
		double y_r = 0;
		double z_r = 0;
		double distance = 0;
		// This cleanup case is checked before the increment below. A counter of 1 does not enter
		// the >=10 block, so this call changes blocks and nothing else.
		if ((entity
				.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 == 1) {
			// Each of the three positions, 6, 5 and 4 above the anchor, is cleared only if it
			// currently holds EXPLOSION_BLOCK, so any other block there is left in place.
			if ((world.m_8055_(
					BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 6,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2)))
					.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
				// Flag 3 on the block write notifies neighbours and also sends the change to
				// clients.
				world.m_7731_(
						BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 6,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
						Blocks.f_50016_.m_49966_(), 3);
			}
			if ((world.m_8055_(
					BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2)))
					.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
				world.m_7731_(
						BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 5,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
						Blocks.f_50016_.m_49966_(), 3);
			}
			if ((world.m_8055_(
					BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 4,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2)))
					.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
				world.m_7731_(
						BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 4,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
						Blocks.f_50016_.m_49966_(), 3);
			}
		}
		// Counter values below 10, other than the 1 handled above, make the call do nothing at
		// all.
		if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 >= 10) {
			{
				// The increment comes first, so every threshold below compares against the new
				// value. For example, entering with 439 yields 440, which fires both the >=440
				// block and the ==440 block in the same call.
				double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3
						+ 1;
				entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic_block_3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs on every call from 440 until the reset at 530, not just once. r_magic therefore
			// grows by 3 per call, and the damage half-width r_magic / 2 widens by 1.5 blocks each
			// time. Example: r_magic 20 on entry to the 440 call becomes 23, giving a half-width
			// of 11.5. r_magic is never reset in this method.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 >= 440) {
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// inflate on a zero-size box gives a cube of half-width 25 around the centre,
					// not a sphere. The sort by squared distance puts the nearest entities first,
					// but the loop acts on every entity regardless of order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Dropped items and experience orbs inside the cube are removed, and only
						// on the server side.
						if ((entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				// The command runs from a source placed 3 above the anchor, with permission level
				// 4 and suppressed output, so ~ ~ ~ resolves to that point. force @a sends the
				// particles to all players.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2
													+ 3,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle waifu_of_god:fire_green ~ ~ ~ 30 30 30 0.01 30 force @a");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2
													+ 3,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle minecraft:explosion_emitter ~ ~ ~ 10 20 10 0.01 30 force @a");
				}
				{
					// Written before the damage loop below, so this call's damage radius already
					// includes the +3.
					double _setval = (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).r_magic
							+ 3;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.r_magic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// Reads r_magic again, so the box uses the value just written.
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center)
									.m_82400_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).r_magic / 2),
							e -> true).stream().sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// "type" is read as a double from the mob's persistent data, and a missing
						// key reads as 0. Only mobs tagged with exactly 1 are spared. Each call
						// deals 4 * 20 = 80 damage.
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (4 * 20));
						}
						if (entityiterator instanceof Player) {
							// Players in range get shock_screen set to 3 in their persistent data.
							// This method only writes the value and never reads it.
							entityiterator.getPersistentData().m_128347_("shock_screen", 3);
						}
					}
				}
			}
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 >= 10) {
				{
					final String _tagName = "animation";
					final int _tagValue = 1;
					BlockPos _pos = BlockPos
							.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 5,
									(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					BlockState _bs = world.m_8055_(_pos);
					// Sets the block's integer property named "animation" to 1 only when the block
					// has such a property and 1 is one of its allowed values. Any other block is
					// left untouched.
					if (_bs.m_60734_().m_49965_().m_61081_(_tagName) instanceof IntegerProperty _intProp && _intProp.m_6908_().contains(_tagValue))
						world.m_7731_(_pos, _bs.m_61124_(_intProp, _tagValue), 3);
				}
				// Abort path: if the block five above the anchor is no longer EXPLOSION_BLOCK, the
				// counter drops to 0. Later checks in this call then see 0. That fails every range
				// and equality test, but it still passes the % 10 == 0 test at the end, so nearby
				// mobs get one more effect pulse.
				if ((world.m_8055_(
						BlockPos.m_274561_((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 5,
								(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2)))
						.m_60734_() != WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
					// The stopsound source sits at the anchor itself, with no height offset, so @p
					// picks the player nearest that point. The * stops the explosion sound on
					// every sound channel.
					if (world instanceof ServerLevel _level) {
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2,
												(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
										Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @p * waifu_of_god:explosion");
					}
					{
						// Resetting here leaves the counter below 10, so later calls skip the
						// whole sequence until the counter is set to 10 or more again.
						double _setval = 0;
						entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magic_block_3 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// After the increment the counter is at least 11, so this window covers 11 to 510,
			// which is 500 calls.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 >= 10
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 <= 510) {
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// Each call reapplies ANTI_REGEN for 40 ticks at amplifier 1, with the ambient
					// and visible flags off, so the effect stays refreshed while the window lasts.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 40, 1, false, false));
						}
					}
				}
				// The true flag sends the text to the action bar rather than chat, and only on the
				// server side. DecimalFormat("##") prints no fraction digits, so a TNT_mode of 7.0
				// shows "7" and 7.5 rounds half-even to "8".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74Destroy Radius: " + new DecimalFormat("##")
							.format((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode)
							+ " Blocks"), true);
			}
			// Between 155 and 440 inclusive, each call emits particles 16 above the anchor in two
			// ways. The first is a direct send with count 60, spreads 60/30/60 and speed 0.05. The
			// second is a glow_squid_ink particle command at the same height.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 >= 155
					&& (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 <= 440) {
				// Parameter order for the direct send is particle, x, y, z, count, then x/y/z
				// spread and speed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175827_, (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 16,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2, 60, 60, 30, 60, 0.05);
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2
													+ 16,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle minecraft:glow_squid_ink ~ ~ ~ 60 30 60 0.05 60 force @a");
				}
			}
			// This equality test fires exactly once per run, on the call that reaches 205.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 == 205) {
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							if (world instanceof ServerLevel _level) {
								// For each untagged mob in the cube of half-width 50, spawns an
								// EntityType.f_20465_ entity at that mob's block position and
								// gives the mob MobEffects.f_19619_ for 300 ticks at amplifier 1.
								// The spawn is attempted only on a ServerLevel, but the effect is
								// added either way.
								Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level,
										BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The random float lies in [0, 1), so the spawned entity's yaw
									// falls between 0 and 360 degrees.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 1, false, false));
						}
					}
				}
			}
			// This 440 stage runs after the >=440 block in the same call. Mobs inside the r_magic
			// box have therefore already taken 80 damage before the three hits below.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 == 440) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2
													+ 3,
											(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"particle minecraft:explosion_emitter ~ ~ ~ 30 10 30 0.01 30 force @a");
				}
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// Deals 5 * 20 = 100 damage to untagged mobs in a cube of half-width 50, and
					// removes items and orbs there.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (5 * 20));
						}
						if ((entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// In a cube of half-width 40, the health cut and the push skip mobs whose
					// "earth" value is 1, in addition to those whose "type" is 1.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)
								&& (entityiterator.getPersistentData().m_128459_("earth") != 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) / 2)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (10 * 20));
							// Velocity is (anchor - mob position) * -0.1, which points away from
							// the anchor and is measured from y2, not y2 + 5. The push grows with
							// distance: a mob at x 110 with x2 at 100 gets +1.0 on x.
							entityiterator.m_20256_(new Vec3(
									((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2
											- entityiterator.m_20185_()) * (-0.1),
									((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2
											- entityiterator.m_20186_()) * (-0.1),
									((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2
											- entityiterator.m_20189_()) * (-0.1)));
						}
					}
				}
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// The cube of half-width 10 lies inside both larger cubes, so mobs here take
					// all three hits in this stage.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							if (entityiterator.getPersistentData().m_128459_("earth") != 1) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) * 0.9)));
							}
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) (15 * 20));
						}
					}
				}
			}
			// Final stage. The block five above the anchor is replaced first, then the sphere is
			// carved. Because 530 lies above 510, the radius message has already stopped.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 == 530) {
				world.m_7731_(BlockPos.m_274561_(
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 5,
						(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2),
						Blocks.f_50016_.m_49966_(), 3);
				// clear a sphere of radius TNT_mode around the block
				for (x_r = 0
						- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; x_r <= (entity
								.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; x_r++) {
					// Each axis steps by 1 from -TNT_mode to TNT_mode. A TNT_mode of 2 gives 5
					// values per axis, or 125 candidate offsets. A negative TNT_mode makes the
					// loops run zero times.
					for (y_r = 0
							- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; y_r <= (entity
									.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; y_r++) {
						for (z_r = 0
								- (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; z_r <= (entity
										.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode; z_r++) {
							// Keeps only offsets within Euclidean distance TNT_mode. For radius 2,
							// (1,1,1) at about 1.73 is kept and (2,1,0) at about 2.24 is not,
							// which leaves 33 of the 125 positions.
							distance = Math.sqrt(x_r * x_r + y_r * y_r + z_r * z_r);
							if (distance <= (entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).TNT_mode) {
								// The sphere is centred at y2 + 1, four blocks below the y2 + 5
								// used by the other stages. Each kept position is overwritten with
								// Blocks.f_50016_'s default state without checking what was there.
								// A TNT_mode of 0 touches only the centre.
								world.m_7731_(BlockPos.m_274561_(
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2 + x_r,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).y2 + 1 + y_r,
										(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2 + z_r),
										Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
				{
					// After this reset, later calls skip the whole sequence. Within this call, the
					// % 10 test below still sees 0 and passes.
					double _setval = 0;
					entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magic_block_3 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs on every tenth counter value, and also on the 0 left by either reset. It
			// applies MobEffects.f_19597_ for 60 ticks at amplifier 1 and f_19613_ for 60 ticks at
			// amplifier 2.
			if ((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).magic_block_3 % 10 == 0) {
				{
					final Vec3 _center = new Vec3((entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).x2,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables()))
									.y2
									+ 5,
							(entity.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).z2);
					// Uses the same cube of half-width 25 as the earlier pulses. Besides the
					// effects, each untagged mob gets 5 FIRE_GREEN particles one block above its
					// position, with 0.75 spread on each axis.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream()
							.sorted((Comparator<Entity>) (_entcnd1, _entcnd2) -> Double.compare(_entcnd1.m_20238_(_center), _entcnd2.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type") != 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2, false, false));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 5,
										0.75, 0.75, 0.75, 0.02);
						}
					}
				}
			}
		}
	}
}
