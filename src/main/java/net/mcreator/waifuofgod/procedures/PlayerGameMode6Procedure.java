/*
 * Runs a set of timed area effects, each driven by a counter (magic_block_1, magic_block_2,
 * magic_block_3) and anchor coordinates held in WaifuOfGodModVariables.WorldVariables, plus
 * per-player timers kept in the player's persistent data. Each counter only advances here once
 * other code has raised it to its start value (260, 260 or 10). From then on every call adds 1,
 * applies effects, damage, particles and block changes at set counter values, and writes 0 back
 * when the sequence ends or its anchor block is gone, calling syncData after each change. The
 * handler runs once per ticking player, so players who share the same WorldVariables each advance
 * the same counters. The last part works on the ticking player alone: it counts down NBT timers,
 * sets an item cooldown, and tags or removes item displays named thienconphigay1 to
 * thienconphigay6.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus through the annotation, so onPlayerTick is found without
 * manual registration.
 */
@Mod.EventBusSubscriber
public class PlayerGameMode6Procedure {
	/**
	 * Forge fires this twice per player per tick, once for each phase. Filtering on END makes
	 * every counter below advance once per player tick rather than twice.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the ticking player both as the entity and through its own position, so here
			// x, y, z always equal the entity's coordinates.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers with no event. It takes the same path as the tick handler, and a
	 * caller may pass x, y, z that differ from the entity's position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Every block reads WorldVariables.get(world) again rather than caching it, so a reset to 0
	 * made by an earlier block is already seen by the checks that follow in the same call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// Nothing below can run without a target entity, since the final blocks read its
		// persistent data and position.
		if (entity == null)
			return;
		// Declared scratch locals. Several are never read, and x1, y1, z1 and r1 are reused by the
		// random display placement and by the sphere clearing further down.
		String rad = "";
		double r1 = 0;
		double x1 = 0;
		double y1 = 0;
		double z1 = 0;
		// Pull or push factor for the distance bands. It is a local set to 0 on each call, but
		// across entities in one loop it keeps the last band's value whenever no band matches.
		double hitr = 0;
		double i = 0;
		double Radi_Y = 0;
		double Radi_X = 0;
		double r2 = 0;
		double x2 = 0;
		double y2 = 0;
		double z2 = 0;
		double theta = 0;
		// First sequence, anchored at (x1, y1, z1) with its block at y1 + 5. It is idle below 260.
		// Once other code sets 260, each call adds 1 until the counter reaches 540 or the block
		// disappears.
		if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 >= 260) {
			WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 = WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 + 1;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			// Small particle burst at the anchor for the last stretch, counter 525 up to the 540
			// finish.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 >= 525) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1), 10, 1, 1, 1, 0.01);
			}
			// From 300 on, the block at y1 + 5 is checked on every call. Reading the block only
			// after setting its animation value means a block that lacks the property or the value
			// 1 is left untouched but still counts as present.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 >= 300) {
				{
					int value = 1;
					// BlockPos built from doubles floors each coordinate, so fractional anchor
					// values land in the block that contains them.
					BlockPos pos = BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 5),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1));
					BlockState _bs = world.m_8055_(pos);
					// Only changes the state when the block defines an integer property named
					// "animation" whose allowed values include 1. Otherwise the state is left as
					// is. Flag 3 updates neighbours and sends the change to clients.
					if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(value))
						world.m_7731_(pos, _bs.m_61124_(_integerProp, value), 3);
				}
				// If the DESTRUCTION_BLOCK was broken or replaced, the counter returns to 0 right
				// away, which ends this sequence and skips the 540 finish.
				if (world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 5), (WaifuOfGodModVariables.WorldVariables.get(world).z1))).m_60734_() != WaifuOfGodModBlocks.DESTRUCTION_BLOCK.get()) {
					WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 = 0;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// Finish point. The block at y1 + 5 is replaced with the default state of
			// Blocks.f_50016_ and the counter is reset. With the counter now 0, the 300 to 540
			// block below is skipped, while the % 10 pulse still runs because 0 % 10 == 0.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 == 540) {
				world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 5),
						(WaifuOfGodModVariables.WorldVariables.get(world).z1)), Blocks.f_50016_.m_49966_(), 3);
				WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			}
			// Active window 300 to 540 inclusive. Each call sends ambient particles over a large
			// spread around a point 10 above the anchor and marks the mobs in range.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 >= 300 && WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 <= 540) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 10),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1), 30, 30, 12, 30, 0.05);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGAUNTLET.get(), (WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 10),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1), 30, 30, 12, 30, 0.05);
				{
					final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 10),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1));
					// A box grown by 30 on each axis around a zero-size box, i.e. a 60-block cube,
					// with entities ordered nearest first. The order does not change any result in
					// the loop below.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Mobs whose persistent "type" value is 1 are excluded from every effect
						// in this procedure. Here AgeableMob subclasses are also skipped, and the
						// effect lasts 40 ticks at amplifier 1 without particles or icon.
						if (entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 40, 1, false, false));
						}
						// Particle counts scale with mob height. For example, a 2-block-tall mob
						// gets (int)(3 * 2 * 2) = 12 SMALLGOD particles and (int)(2 * 2 * 2) = 8
						// FIRE_2 particles centred at mid-height.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)),
										(entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), 0.1, 1 + entityiterator.m_20206_() * 2, 0.1, 0.02);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)),
										(entityiterator.m_20189_()), (int) (2 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.75, 0.5 + entityiterator.m_20206_() * 0.5, 0.25 + entityiterator.m_20205_() * 0.75,
										0.02);
						}
					}
				}
			}
			// Damage pulse on every counter value divisible by 10. It starts at 270, before the
			// 300 window, and it also fires on the call where a reset above has just set the
			// counter to 0.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_1 % 10 == 0) {
				{
					final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x1), (WaifuOfGodModVariables.WorldVariables.get(world).y1 + 10),
							(WaifuOfGodModVariables.WorldVariables.get(world).z1));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Targets mobs that are not tagged type 1 and do not carry
						// RECOVERY_EFFECT. Each gets two effects for 60 ticks at amplifier 4, then
						// 100 damage of the custom de_than_damage type.
						if (entityiterator instanceof Mob && !(entityiterator instanceof LivingEntity _livEnt31 && _livEnt31.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))
								&& !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
							// The damage type is looked up by key in the world's registry at each
							// hit. If the mod's data does not define waifu_of_god:de_than_damage,
							// the lookup fails when this runs.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:de_than_damage")))), 100);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(WaifuOfGodModParticleTypes.PARTICLEGOD.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)),
										(entityiterator.m_20189_()), (int) (3 * entityiterator.m_20206_() * 2), 0.5 + entityiterator.m_20205_() * 1.5, 0.1 + (entityiterator.m_20206_() * 0.25), 0.5 + entityiterator.m_20205_() * 1.5,
										0.02);
							// Extra loss for mobs with at least 150 max health: one tenth of the
							// max, taken from the health left after the hit. For example, max 300
							// and 250 left gives 250 - 30 = 220.
							if ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) >= 150) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) / 10)));
							}
						}
						// Unlike the pulse's main filter, this one does not exempt RECOVERY_EFFECT
						// holders but does skip AgeableMob. The 60-tick ANTI_REGEN outlasts the
						// 10-call gap between pulses.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator instanceof AgeableMob)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 60, 1, false, false));
						}
					}
				}
			}
		}
		// Second sequence, anchored at (x3, y3, z3), with the DARK_HOLE_BLOCK checked 10 blocks
		// below at y3 - 10. It follows the same 260 start, 300 to 540 window and reset rules as
		// the first.
		if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 >= 260) {
			WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 = WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 + 1;
			WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
			// Finish at 540. The block at y3 - 10 is replaced, a power-6 explosion with
			// interaction NONE is set off at the anchor on the server only, the sound is stopped,
			// and the counter goes back to 0.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 == 540) {
				world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3 - 10),
						(WaifuOfGodModVariables.WorldVariables.get(world).z3)), Blocks.f_50016_.m_49966_(), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_254849_(null, (WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3), (WaifuOfGodModVariables.WorldVariables.get(world).z3), 6,
								Level.ExplosionInteraction.NONE);
					}
				}
				// The command source sits at x, y, z, which is the ticking player's position, so
				// @p picks the player nearest to that player and not to the hole.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @p * waifu_of_god:dark_hole");
				// Resetting before the time_y loop keeps the order of effects within the call.
				// Because the counter is now 0, the 300-or-more check and the window below are
				// skipped on this call.
				WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 = 0;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				{
					final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
							(WaifuOfGodModVariables.WorldVariables.get(world).z3));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Every block display named "Van Vat" within the 100-block cube that was
						// given a block_van_vat slot gets time_y = 60, which other code reads.
						// Displays still at slot 0 are left alone.
						if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Van Vat")
								&& entityiterator.getPersistentData().m_128459_("block_van_vat") > 0) {
							entityiterator.getPersistentData().m_128347_("time_y", 60);
						}
					}
				}
			}
			// From 300 on, the animation value 2 is written to the block at (x3, y3, z3), while
			// the presence check reads y3 - 10. The two positions differ by 10 blocks.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 >= 300) {
				{
					int value = 2;
					BlockPos pos = BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3), (WaifuOfGodModVariables.WorldVariables.get(world).z3));
					BlockState _bs = world.m_8055_(pos);
					if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(value))
						world.m_7731_(pos, _bs.m_61124_(_integerProp, value), 3);
				}
				// If the DARK_HOLE_BLOCK is gone, this does the same release of Van Vat displays
				// and stop of the sound as the 540 finish, but without the explosion or block
				// removal.
				if (world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3 - 10),
						(WaifuOfGodModVariables.WorldVariables.get(world).z3))).m_60734_() != WaifuOfGodModBlocks.DARK_HOLE_BLOCK.get()) {
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
								(WaifuOfGodModVariables.WorldVariables.get(world).z3));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Van Vat")
									&& entityiterator.getPersistentData().m_128459_("block_van_vat") > 0) {
								entityiterator.getPersistentData().m_128347_("time_y", 60);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @p * waifu_of_god:dark_hole");
					WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 = 0;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
			}
			// Active window for the hole. Each call sends particles, pulls mobs inward, and spawns
			// Van Vat copies of nearby blocks.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 >= 300 && WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 <= 540) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123789_, (WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
							(WaifuOfGodModVariables.WorldVariables.get(world).z3), 25, 25, 13, 25, 0.05);
				{
					final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
							(WaifuOfGodModVariables.WorldVariables.get(world).z3));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Only mobs that are not type 1 and have no RECOVERY_EFFECT are pulled.
						// Players are not Mob instances, so they never pass this filter.
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
								&& !(entityiterator instanceof LivingEntity _livEnt75 && _livEnt75.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123760_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5)), (entityiterator.m_20189_()),
										(int) (6 * entityiterator.m_20206_() * 2), 0.25 + entityiterator.m_20205_() * 0.5, 0.25 + (entityiterator.m_20206_() * 0.5), 0.25 + entityiterator.m_20205_() * 0.5, 0);
							// Straight-line distance to the hole centre. The search cube reaches
							// 30 on each axis, so its farthest corner is 30 * sqrt(3), about
							// 51.96, which is why the bands are scaled by that value.
							r1 = Math.sqrt(Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).x3 - entityiterator.m_20185_()), 2) + Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).y3 - entityiterator.m_20186_()), 2)
									+ Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).z3 - entityiterator.m_20189_()), 2));
							// the closer to the hole, the stronger the pull
							if (r1 <= 30 * Math.sqrt(3) && r1 > 30 * Math.sqrt(3) * 0.68) {
								// Bands by distance: over about 35.33 moves 1% of the gap per
								// call, over about 17.67 moves 7.5%, and over about 5.20 moves
								// 30%. For example, a mob 20 blocks out gets 0.075 and moves 1.5
								// blocks closer.
								hitr = 0.01;
							} else if (r1 <= 30 * Math.sqrt(3) * 0.68 && r1 > 30 * Math.sqrt(3) * 0.34) {
								hitr = 0.075;
							} else if (r1 <= 30 * Math.sqrt(3) * 0.34 && r1 > 30 * Math.sqrt(3) * 0.1) {
								hitr = 0.3;
							} else if (r1 <= 30 * Math.sqrt(3) * 0.1) {
								// Inside about 5.20 blocks the mob is teleported straight to the
								// centre and hitr keeps its earlier value. The generic move below
								// then multiplies a zero gap, so it leaves the mob at the centre.
								Entity _ent = entityiterator;
								_ent.m_6021_((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3), (WaifuOfGodModVariables.WorldVariables.get(world).z3));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3), (WaifuOfGodModVariables.WorldVariables.get(world).z3),
											_ent.m_146908_(), _ent.m_146909_());
							}
							{
								// Moves the mob a fraction hitr of the way to the centre by
								// teleport. The ServerPlayer branch sends the new position to that
								// player's client.
								Entity _ent = entityiterator;
								_ent.m_6021_((entityiterator.m_20185_() + ((WaifuOfGodModVariables.WorldVariables.get(world).x3 - entityiterator.m_20185_()) * hitr)),
										(entityiterator.m_20186_() + ((WaifuOfGodModVariables.WorldVariables.get(world).y3 - entityiterator.m_20186_()) * hitr)),
										(entityiterator.m_20189_() + ((WaifuOfGodModVariables.WorldVariables.get(world).z3 - entityiterator.m_20189_()) * hitr)));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_() + ((WaifuOfGodModVariables.WorldVariables.get(world).x3 - entityiterator.m_20185_()) * hitr)),
											(entityiterator.m_20186_() + ((WaifuOfGodModVariables.WorldVariables.get(world).y3 - entityiterator.m_20186_()) * hitr)),
											(entityiterator.m_20189_() + ((WaifuOfGodModVariables.WorldVariables.get(world).z3 - entityiterator.m_20189_()) * hitr)), _ent.m_146908_(), _ent.m_146909_());
							}
							// A 13-tick effect is renewed each call while the mob stays in range,
							// so it lapses soon after the window ends.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 1, false, false));
						}
						if (entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 40, 1, false, false));
						}
						// Dropped items and experience orbs inside the 60-block cube are discarded
						// each call, on the server side only.
						if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
							if (!entityiterator.m_9236_().m_5776_())
								entityiterator.m_146870_();
						}
					}
				}
				// copy random nearby blocks as "Van Vat" block displays
				for (int index0 = 0; index0 < 7; index0++) {
					// Seven random probes per call. Each axis offset is drawn inclusively, -32 to
					// 32 for y and z and -43 to 21 for x, around the anchor.
					y1 = Mth.m_216271_(RandomSource.m_216327_(), -32, 32);
					x1 = Mth.m_216271_(RandomSource.m_216327_(), -43, 21);
					z1 = Mth.m_216271_(RandomSource.m_216327_(), -32, 32);
					// A probe is used only if no block display already occupies a 1.25-sized box
					// at that point and the block there is not Blocks.f_50016_. This keeps copies
					// from stacking on the same spot.
					if (world.m_6443_(Display.BlockDisplay.class, AABB.m_165882_(new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3 + x1), (WaifuOfGodModVariables.WorldVariables.get(world).y3 + y1),
							(WaifuOfGodModVariables.WorldVariables.get(world).z3 + z1)), 1.25, 1.25, 1.25), e -> true).isEmpty() && world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x3 + x1),
									(WaifuOfGodModVariables.WorldVariables.get(world).y3 + y1), (WaifuOfGodModVariables.WorldVariables.get(world).z3 + z1))).m_60734_() != Blocks.f_50016_) {
						// Summons a block_display showing the probed block's registry name, named
						// "Van Vat". It is offset by -0.5, +0.25, -0.5 from the block's
						// coordinates, and the command runs with suppressed output at permission
						// level 4.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3 + x1 - 0.5), (WaifuOfGodModVariables.WorldVariables.get(world).y3 + y1 + 0.25),
											(WaifuOfGodModVariables.WorldVariables.get(world).z3 + z1 - 0.5)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("summon minecraft:block_display ~ ~ ~ {block_state:{Name:\"" + ForgeRegistries.BLOCKS.getKey((world.m_8055_(
											BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x3 + x1), (WaifuOfGodModVariables.WorldVariables.get(world).y3 + y1), (WaifuOfGodModVariables.WorldVariables.get(world).z3 + z1)))).m_60734_()).toString()
											+ "\"},CustomName:'{\"text\":\"Van Vat\"}'}"));
						{
							// Right after summoning, every Van Vat display within 50 that still
							// has block_van_vat 0, including the new one, gets a random slot from
							// 1 to 7. This is what makes it count for the time_y release.
							final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
									(WaifuOfGodModVariables.WorldVariables.get(world).z3));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Display.BlockDisplay && entityiterator.m_5446_().getString().equals("Van Vat")
										&& entityiterator.getPersistentData().m_128459_("block_van_vat") == 0) {
									entityiterator.getPersistentData().m_128347_("block_van_vat", Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
								}
							}
						}
					}
				}
			}
			// Close-range pulse every 10 counts, within a 16-block cube of the hole. Like the
			// first sequence's pulse, it also fires when a reset has just set the counter to 0.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_2 % 10 == 0) {
				{
					final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x3), (WaifuOfGodModVariables.WorldVariables.get(world).y3),
							(WaifuOfGodModVariables.WorldVariables.get(world).z3));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 4, false, false));
							// Every non-type-1 mob here takes 50 damage of the custom
							// u_minh_than_damage type. RECOVERY_EFFECT only guards against the
							// extra health loss below, not this hit.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:u_minh_than_damage")))), 50);
							// Same one-tenth-of-max loss as the first pulse. For example, max 200
							// and 170 left after the hit gives 150.
							if (!(entityiterator instanceof LivingEntity _livEnt126 && _livEnt126.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))) {
								if ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) >= 150) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) / 10)));
								}
							}
						}
					}
				}
			}
		}
		// Third sequence, anchored at (x2, y2, z2). Values 1 to 9 are not advanced here. Counting
		// starts only at 10, and the explosion block sits at y2 + 5.
		if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 > 0) {
			// At value 1 the counter is left unchanged, so each call keeps clearing any
			// EXPLOSION_BLOCK at y2 + 6, + 5 and + 4 until other code moves it on.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 == 1) {
				if ((world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 6), (WaifuOfGodModVariables.WorldVariables.get(world).z2))))
						.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
					world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 6),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if ((world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5), (WaifuOfGodModVariables.WorldVariables.get(world).z2))))
						.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
					world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if ((world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 4), (WaifuOfGodModVariables.WorldVariables.get(world).z2))))
						.m_60734_() == WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
					world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 4),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2)), Blocks.f_50016_.m_49966_(), 3);
				}
			}
			// Each call adds 1 from 10 until the 530 finish or until the block at y2 + 5 goes
			// missing.
			if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 10) {
				WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 = WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 + 1;
				WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				// From 440 to the end, each call sends green and ambient particles and removes
				// items and experience orbs within the 100-block cube.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 440) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2), 10, 3, 3, 3, 0.01);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, (WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2), 50, 10, 20, 10, 0.01);
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
				// The two bounds together mean 480 or more. Each call adds 4 to r_magic, and the
				// damage cube's half-width is r_magic / 2, so the blast area widens by 2 blocks
				// per call. For example, r_magic 40 hits mobs up to 20 blocks out.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 460 && WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 480) {
					WaifuOfGodModVariables.WorldVariables.get(world).r_magic = WaifuOfGodModVariables.WorldVariables.get(world).r_magic + 4;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world
								.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((WaifuOfGodModVariables.WorldVariables.get(world).r_magic) / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								// 30 damage per call to every non-type-1 mob inside the growing
								// cube, using a vanilla damage type from DamageTypes.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 30);
							}
						}
					}
				}
				// Always true at this point, since the counter was at least 10 before the
				// increment. It only groups the animation write and the presence check.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 10) {
					{
						int value = 1;
						BlockPos pos = BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						BlockState _bs = world.m_8055_(pos);
						if (_bs.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(value))
							world.m_7731_(pos, _bs.m_61124_(_integerProp, value), 3);
					}
					// If the EXPLOSION_BLOCK at y2 + 5 is gone, the sound is stopped and the
					// counter reset, ending the sequence without the 440 blast or the 530 crater.
					if (world.m_8055_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2))).m_60734_() != WaifuOfGodModBlocks.EXPLOSION_BLOCK.get()) {
						// Here the command source sits at the anchor (x2, y2, z2), so @p picks the
						// player nearest the explosion point, unlike the hole's stop, which uses
						// the player's position.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2),
											(WaifuOfGodModVariables.WorldVariables.get(world).z2)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"stopsound @p * waifu_of_god:explosion");
						WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 = 0;
						WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
					}
				}
				// Window 10 to 510: ANTI_REGEN for non-ageable mobs within 25, and an action-bar
				// message with the current TNT_mode radius.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 10 && WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 <= 510) {
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(WaifuOfGodModMobEffects.ANTI_REGEN.get(), 40, 1, false, false));
							}
						}
					}
					// The message goes to the player whose tick is running. Every ticking player
					// that shares these WorldVariables gets it each tick, however far from the
					// anchor.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A74C\u00F3 Th\u1EC3 Ph\u00E1 H\u1EE7y Kh\u1ED1i V\u1EDBi B\u00E1n K\u00EDnh: " + (WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode) + " Kh\u1ED1i")), true);
				}
				// From 155 to 440, two particle types are spread over a 120-wide, 60-tall area
				// centred 16 above the anchor.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 >= 155 && WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 <= 440) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175827_, (WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 16),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2), 60, 60, 30, 60, 0.05);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_175826_, (WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 16),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2), 60, 60, 30, 60, 0.05);
				}
				// Single event at exactly 205. The counter rises by 1 per call, so with one player
				// it happens once.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 == 205) {
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator instanceof AgeableMob) && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (world instanceof ServerLevel _level) {
									// Spawns an entity of type EntityType.f_20465_ at each
									// non-ageable mob's block position, with a random yaw from 0
									// to 360 degrees. The spawn call may return null, which the
									// check below handles.
									Entity entityToSpawn = EntityType.f_20465_.m_262496_(_level,
											BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
									if (entityToSpawn != null)
										entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							// This effect, 300 ticks at amplifier 1, reaches all non-type-1 mobs
							// in range, ageable ones included.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 300, 1, false, false));
							}
						}
					}
				}
				// Main blast at exactly 440, in four passes over boxes of different sizes: 100
				// damage within 50, heavy damage and knockback within 40, a near-kill within 10,
				// and a strike on any EnderDragon within 150.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 == 440) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, (WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2), 200, 30, 10, 30, 0.01);
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Type-1 mobs are spared, but RECOVERY_EFFECT does not protect from
							// this 100-damage hit. Items and orbs in the same box are discarded.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 100);
							}
							if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Mobs with RECOVERY_EFFECT skip the whole middle pass. The rest take
							// 200 damage, then lose half their max health if it is 150 or more.
							// For example, max 400 and 300 left gives 100.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)
									&& !(entityiterator instanceof LivingEntity _livEnt186 && _livEnt186.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 200);
								if (!(entityiterator instanceof LivingEntity _livEnt189 && _livEnt189.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))) {
									if ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) >= 150) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) / 2)));
									}
								}
								// Distance is measured to (x2, y2, z2), 5 below the box centre.
								// The cube reaches 40 on each axis, so the outer band is its
								// corner distance, 40 * sqrt(3), about 69.28.
								r1 = Math.sqrt(Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).x2 - entityiterator.m_20185_()), 2) + Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).y2 - entityiterator.m_20186_()), 2)
										+ Math.pow((WaifuOfGodModVariables.WorldVariables.get(world).z2 - entityiterator.m_20189_()), 2));
								// knock mobs away from the blast, harder when closer
								if (r1 <= 40 * Math.sqrt(3) * 1 && r1 > 40 * Math.sqrt(3) * 0.68) {
									// Negative factors turn the pull into a push: -0.05 beyond
									// about 47.11, -0.20 beyond about 23.56, and -0.50 closer in.
									hitr = -0.05;
								} else if (r1 <= 40 * Math.sqrt(3) * 0.68 && r1 > 40 * Math.sqrt(3) * 0.34) {
									hitr = -0.20;
								} else if (r1 <= 40 * Math.sqrt(3) * 0.34) {
									hitr = -0.50;
								}
								// Sets velocity rather than adding to it. For example, a mob 10
								// blocks east of the anchor gets (-10) * (-0.5) = +5 on x, which
								// pushes it east, away from the blast.
								entityiterator.m_20256_(new Vec3(((WaifuOfGodModVariables.WorldVariables.get(world).x2 - entityiterator.m_20185_()) * hitr), ((WaifuOfGodModVariables.WorldVariables.get(world).y2 - entityiterator.m_20186_()) * hitr),
										((WaifuOfGodModVariables.WorldVariables.get(world).z2 - entityiterator.m_20189_()) * hitr)));
							}
						}
					}
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							// Within 10, a non-type-1 mob without RECOVERY_EFFECT and with at
							// least 150 max health loses 0.9 of its max. For example, max 200 and
							// 180 left gives 0. Every non-type-1 mob then takes 300 damage.
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (!(entityiterator instanceof LivingEntity _livEnt204 && _livEnt204.m_21023_(WaifuOfGodModMobEffects.RECOVERY_EFFECT.get()))) {
									if ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) >= 150) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
													- ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) * 0.9)));
									}
								}
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 300);
							}
						}
					}
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						// The 300-wide search box only looks for EnderDragon instances, which take
						// 450 damage and then lose max / 1.1 health. For example, max 200 and 150
						// left gives about -31.8.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof EnderDragon) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 450);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entityiterator instanceof LivingEntity entLvt ? entLvt.m_21233_() : -1) / 1.1)));
							}
						}
					}
				}
				// Finish at 530. The block at y2 + 5 is replaced, a sphere is cleared, and the
				// counter is reset. This comes after the 440 and 480 stages because the counter
				// only rises.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 == 530) {
					world.m_7731_(BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
							(WaifuOfGodModVariables.WorldVariables.get(world).z2)), Blocks.f_50016_.m_49966_(), 3);
					// clear a sphere of radius TNT_mode around the explosion point
					for (x1 = 0 - (WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode); x1 <= WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode; x1 = x1 + 1) {
						// The nested loops visit every integer offset in a cube from -TNT_mode to
						// TNT_mode on each axis. For TNT_mode 10 that is 21^3 = 9261 positions in
						// a single call.
						for (y1 = 0 - (WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode); y1 <= WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode; y1 = y1 + 1) {
							for (z1 = 0 - (WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode); z1 <= WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode; z1 = z1 + 1) {
								// Keeps only offsets inside the sphere. For TNT_mode 2, (1, 1, 1)
								// gives r1 about 1.73 and is cleared, while (2, 1, 0) gives about
								// 2.24 and is kept.
								r1 = Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
								// The sphere is centred at (x2, y2 + 1, z2), one block above the
								// anchor, and each position inside gets Blocks.f_50016_'s default
								// state with flag 3.
								if (r1 <= WaifuOfGodModVariables.WorldVariables.get(world).TNT_mode) {
									world.m_7731_(
											BlockPos.m_274561_((WaifuOfGodModVariables.WorldVariables.get(world).x2 + x1), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 1 + y1),
													(WaifuOfGodModVariables.WorldVariables.get(world).z2 + z1)),
											Blocks.f_50016_.m_49966_(), 3);
								}
							}
						}
					}
					// After this reset the pulse below still sees 0 % 10 == 0 and runs one last
					// time on this call.
					WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 = 0;
					WaifuOfGodModVariables.WorldVariables.get(world).syncData(world);
				}
				// Every 10 counts, all non-type-1 mobs within 25 get two 60-tick effects,
				// amplifiers 1 and 2, and green fire particles one block above their feet.
				if (WaifuOfGodModVariables.WorldVariables.get(world).magic_block_3 % 10 == 0) {
					{
						final Vec3 _center = new Vec3((WaifuOfGodModVariables.WorldVariables.get(world).x2), (WaifuOfGodModVariables.WorldVariables.get(world).y2 + 5),
								(WaifuOfGodModVariables.WorldVariables.get(world).z2));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Mob && !(entityiterator.getPersistentData().m_128459_("type") == 1)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2, false, false));
								if (world instanceof ServerLevel _level)
									_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_GREEN.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()),
											5, 0.75, 0.75, 0.75, 0.02);
							}
						}
					}
				}
			}
		}
		// Per-player countdown. It is raised to 10 at the end of each call while tagged item
		// displays are in range, so it only runs down after they are gone. An absent key reads as
		// 0 and does nothing.
		if (entity.getPersistentData().m_128459_("thien_con_name_reskill") > 0) {
			entity.getPersistentData().m_128347_("thien_con_name_reskill", (entity.getPersistentData().m_128459_("thien_con_name_reskill") - 1));
			// Checked after the decrement, so the branch runs on two consecutive calls, at values
			// 2 and 1. For example, from 10 it runs on the 8th and 9th calls with no tagged
			// display nearby.
			if (entity.getPersistentData().m_128459_("thien_con_name_reskill") > 0 && entity.getPersistentData().m_128459_("thien_con_name_reskill") <= 2) {
				entity.getPersistentData().m_128347_("thien_long_phi_gay", 0);
				// Sets thien_long_phi_gay to 0, which lets the next block discard the tagged
				// displays, and puts a 10-tick cooldown on the item type in the main hand. An
				// empty hand falls back to ItemStack.f_41583_.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 10);
			}
		}
		// Counts up from any positive value. When it reaches 20 it goes back to 0 and
		// thien_long_phi_gay_name drops by 1. Starting at 1, that takes 19 calls.
		if (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") > 0) {
			entity.getPersistentData().m_128347_("thien_long_phi_gay_accept", (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") + 1));
			if (entity.getPersistentData().m_128459_("thien_long_phi_gay_accept") >= 20) {
				entity.getPersistentData().m_128347_("thien_long_phi_gay_accept", 0);
				entity.getPersistentData().m_128347_("thien_long_phi_gay_name", (entity.getPersistentData().m_128459_("thien_long_phi_gay_name") - 1));
			}
		}
		// A value of 0, which includes an absent key, discards every item display with a positive
		// thien_con_name within 499.5 of (x, y, z). The discard runs only on the server.
		if ((entity.getPersistentData().m_128459_("thien_long_phi_gay")) == 0) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box is about 1000 blocks wide on each axis, so this scan, and the one
				// below, query a large area on every player tick.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Display.ItemDisplay && entityiterator.getPersistentData().m_128459_("thien_con_name") > 0 && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		{
			// Centred on the entity itself rather than x, y, z. The two are equal when called from
			// the tick handler.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(499.5), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Display.ItemDisplay) {
					// DecimalFormat("#") formats 1 as "1", so the names matched are
					// "thienconphigay1" to "thienconphigay6", and each tags its display with that
					// number. A display already holding the number is not rewritten.
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(1)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 1) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 1);
					}
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(2)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 2) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 2);
					}
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(3)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 3) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 3);
					}
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(4)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 4) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 4);
					}
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(5)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 5) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 5);
					}
					if (entityiterator.m_5446_().getString().equals(("thienconphigay" + new DecimalFormat("#").format(6)))
							&& entityiterator.getPersistentData().m_128459_("thien_con_name") != 6) {
						entityiterator.getPersistentData().m_128347_("thien_con_name", 6);
					}
					// Any tagged display, including one tagged just above, holds the player's
					// countdown at 10. That delays the cooldown branch until no tagged display is
					// in range.
					if (entityiterator.getPersistentData().m_128459_("thien_con_name") >= 1) {
						entity.getPersistentData().m_128347_("thien_con_name_reskill", 10);
					}
				}
			}
		}
	}
}
