/*
 * Animates block display entities that carry a positive block_rail and lie within 150 of `entity`,
 * one step per call. Each such display keeps its own time_y counter. While that counter is 10 or
 * less, the display's y is shifted by high_y, which then grows; once the counter is above 10, y is
 * shifted by y_high, which then shrinks. The step size depends on block_rail, and the display is
 * removed once time_y passes 20. All state lives in each display's persistent data, so `entity`
 * only sets the search centre.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlockFlyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			// Gathers all entities in a box expanded by 150 around the caller's position; each
			// match is updated on its own, so the sort order does not change the result.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only block displays with block_rail above 0 are animated; other entities in
				// range are untouched.
				if ((entityiterator instanceof Display.BlockDisplay) && (entityiterator.getPersistentData().m_128459_(("block_rail")) > 0)) {
					// Rising phase: the display is shifted up by the current high_y before high_y
					// grows, so the first step uses the stored starting value.
					if (entityiterator.getPersistentData().m_128459_(("time_y")) <= 10) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.getPersistentData().m_128459_(("high_y"))), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.getPersistentData().m_128459_(("high_y"))), (entityiterator.m_20189_()), _ent.m_146908_(),
										_ent.m_146909_());
						}
						// The step is 0.025 + 0.01*(block_rail - 1) for rails 1 to 9, so rail 4
						// adds 0.055; any other rail value, such as 10 or 2.5, leaves high_y
						// unchanged, and the display keeps moving by a constant amount.
						if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 1) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.025));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 2) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.035));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 3) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.045));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 4) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.055));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 5) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.065));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 6) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.075));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 7) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.085));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 8) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.095));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 9) {
							entityiterator.getPersistentData().m_128347_(("high_y"), (entityiterator.getPersistentData().m_128459_(("high_y")) + 0.105));
						}
					}
					// The falling phase uses the separate y_high key: with time_y, high_y and
					// y_high all starting at 0 and rail 1, calls 0 to 10 raise the display by
					// 0.025*(0+1+...+10) = 1.375, and calls 11 to 21 lower it by the same 1.375.
					if (entityiterator.getPersistentData().m_128459_(("time_y")) > 10) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_((entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.getPersistentData().m_128459_(("y_high"))), (entityiterator.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.getPersistentData().m_128459_(("y_high"))), (entityiterator.m_20189_()), _ent.m_146908_(),
										_ent.m_146909_());
						}
						// Uses the same step per rail as the rise, but subtracted, so each falling
						// step is larger than the one before.
						if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 1) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.025));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 2) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.035));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 3) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.045));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 4) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.055));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 5) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.065));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 6) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.075));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 7) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.085));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 8) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.095));
						} else if (entityiterator.getPersistentData().m_128459_(("block_rail")) == 9) {
							entityiterator.getPersistentData().m_128347_(("y_high"), (entityiterator.getPersistentData().m_128459_(("y_high")) - 0.105));
						}
					}
					// Checked after this call's move, so at time_y 21 the display takes its last
					// falling step and is then discarded; removal happens only when its level is
					// not client side.
					if (entityiterator.getPersistentData().m_128459_(("time_y")) > 20) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
					// The counter rises by 1 on every call, including the call that discards the
					// display.
					entityiterator.getPersistentData().m_128347_(("time_y"), (entityiterator.getPersistentData().m_128459_(("time_y")) + 1));
				}
			}
		}
	}
}
