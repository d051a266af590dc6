/*
 * Runs world-wide random events from the end of each level tick, in the overworld only and never
 * on Peaceful. Every 2000 time units with no event running, a roll weighted by difficulty may
 * start event 1, 2 or 3 through num_event and time_event in the shared map variables. While
 * time_event is positive it counts up once per tick, and each unflagged player gets a controller
 * entity spawned at their position and bound to their UUID. control_events in the player
 * capability limits this to one spawn per player per event. When the event's length is used up,
 * both map values reset, and the next tick clears the player flags.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.ArrayList;
import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.entity.ControllerEventsWorldEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModEntities;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase runs the logic, so it happens once per level tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for calls made without an event; it takes the same path as the tick handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double num = 0;
		double z1 = 0;
		double rand1 = 0;
		double y1 = 0;
		double x1 = 0;
		double rand_2 = 0;
		Entity controller = null;
		// A WorldGenLevel is resolved through its server level. Any other accessor falls back to
		// the overworld key and so passes this check.
		if ((world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_) == Level.f_46428_) {
			if (!(world.m_46791_() == Difficulty.PEACEFUL)) {
				// The time value from the level data must be a multiple of 2000, and a running
				// event (time_event > 0) blocks a new roll.
				if (((world.m_6106_().m_6793_() % 2000) == 0) && (WaifuOfGodModVariables.MapVariables.get(world).time_event <= 0)) {
					if (world.m_46791_() == Difficulty.EASY) {
						rand_2 = 6;
					} else if (world.m_46791_() == Difficulty.NORMAL) {
						rand_2 = 3;
					} else if (world.m_46791_() == Difficulty.HARD) {
						rand_2 = 1;
					}
					// The roll is a uniform integer in [-5·rand_2, 5·rand_2] with both ends
					// included, and only 0 starts an event: 1 in 61 on Easy, 1 in 31 on Normal and
					// 1 in 11 on Hard.
					if (Math.round(Mth.m_216271_(RandomSource.m_216327_(), (int) (-5 * rand_2), (int) (5 * rand_2))) == 0) {
						// num_event is drawn from 1 to 3 and time_event starts at 1, and each
						// change is synced to clients.
						WaifuOfGodModVariables.MapVariables.get(world).num_event = Math.round(Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
						WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
						WaifuOfGodModVariables.MapVariables.get(world).time_event = 1;
						WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
					}
				}
				if (WaifuOfGodModVariables.MapVariables.get(world).time_event > 0) {
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// A player is handled once per event: control_events must still be 0 and
						// the event flag false, and control_events is set to 1 at once. When the
						// capability is absent, ifPresent skips the write.
						if ((((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).control_events == 0))
								&& !((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).event)) {
							{
								double _setval = 1;
								entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.control_events = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (world instanceof ServerLevel _level) {
								// Spawns on the server only, at the player's block position, with
								// a random yaw from 0 to 360.
								Entity entityToSpawn = WaifuOfGodModEntities.CONTROLLER_EVENTS_WORLD.get().m_262496_(_level,
										BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_((world.m_213780_().m_188501_() * 360));
								}
							}
							// Picks the nearest controller inside a 5-wide box centred on the
							// player, which need not be the one just spawned. Only a controller
							// whose DATA_uuid_player is still empty gets this player's UUID, so a
							// controller that is already bound is left alone.
							controller = (world.m_6443_(ControllerEventsWorldEntity.class, AABB.m_165882_(
									new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), 5, 5, 5), e -> true)).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).findFirst().orElse(null);
							if (controller != null) {
								if (((controller instanceof ControllerEventsWorldEntity _datEntS ? (_datEntS.m_20088_().m_135370_(ControllerEventsWorldEntity.DATA_uuid_player)) : ""))
										.equals("")) {
									if (controller instanceof ControllerEventsWorldEntity _datEntSetS)
										_datEntSetS.m_20088_().m_135381_(ControllerEventsWorldEntity.DATA_uuid_player, (entityiterator.m_20149_()));
								}
							}
						}
					}
					// time_event measures the event's length in ticks, and the end check below
					// reads it.
					WaifuOfGodModVariables.MapVariables.get(world).time_event = WaifuOfGodModVariables.MapVariables.get(world).time_event + 1;
					WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
				} else {
					// With no event running, every flagged player is cleared so that the next
					// event can give them a controller.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						if ((((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new WaifuOfGodModVariables.PlayerVariables())).control_events != 0))) {
							{
								double _setval = 0;
								entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.control_events = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
				// && binds tighter than ||, so the test reads (num_event 1 or 2 and time_event >
				// 4500) or (num_event 3 and time_event > 2000). Event 3 therefore ends when
				// time_event reaches 2001, about 2000 ticks after it started at 1.
				if (WaifuOfGodModVariables.MapVariables.get(world).num_event >= 1 && WaifuOfGodModVariables.MapVariables.get(world).num_event <= 2
						&& (WaifuOfGodModVariables.MapVariables.get(world).time_event > 4500)
						|| ((WaifuOfGodModVariables.MapVariables.get(world).num_event == 3) && (WaifuOfGodModVariables.MapVariables.get(world).time_event > 2000))) {
					WaifuOfGodModVariables.MapVariables.get(world).num_event = 0;
					WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
					WaifuOfGodModVariables.MapVariables.get(world).time_event = 0;
					WaifuOfGodModVariables.MapVariables.get(world).syncData(world);
				}
			}
		}
	}
}
