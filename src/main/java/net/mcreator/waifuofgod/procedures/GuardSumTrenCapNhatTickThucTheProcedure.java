/*
 * Runs one tick of a summoned guard, using the persistent data and synced entity data it carries.
 * It gives the entity a fixed name prefix and fixed values, counts DATA_tick up, and for the first
 * 41 ticks holds the entity at its stored spawn point. On every tick it then clears nearby
 * non-living entities and copies state from the player whose UUID matches DATA_uuid_source. It
 * removes itself when no player is near or its summon flags are off, hands control to the
 * attack-mode or waifu-mode procedure, and steps the "oo" particle cycle while "dark_sword" is 2.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.GuardSumEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GuardSumTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double i = 0;
		double delta = 0;
		double z2 = 0;
		double y2 = 0;
		double x2 = 0;
		double pitch = 0;
		double theta = 0;
		double yaw = 0;
		double phi2 = 0;
		double rx1 = 0;
		double ry1 = 0;
		// The prefix check stops the name from gaining another copy of the prefix on every tick.
		if (!entity.m_5446_().getString().startsWith("\u00A75\u00A7l"))
			entity.m_6593_(Component.m_237113_(("\u00A75\u00A7l" + (entity.m_5446_().getString()))));
		// These values are rewritten on every tick, so a change made elsewhere lasts only until
		// the next tick.
		entity.getPersistentData().m_128347_("type", 1);
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		entity.getPersistentData().m_128347_("waifu", 1);
		// Status effects are cleared on every tick, so none stays on the guard past one tick.
		if (entity instanceof LivingEntity _livEnt)
			_livEnt.m_21219_();
		// DATA_tick is synced entity data, so clients read the same count; the visual scale
		// procedure uses it to hide the guard while it is 3 or less.
		if (entity instanceof GuardSumEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GuardSumEntity.DATA_tick, ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_tick) : 0) + 1));
		// Ticks 1 to 41 form the spawn phase, and the start animation is set on ticks 2 to 4.
		if ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_tick) : 0) <= 41) {
			if ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_tick) : 0) >= 2 && ((entity instanceof GuardSumEntity _datEntI ? _datEntI.m_20088_().m_135370_(GuardSumEntity.DATA_tick) : 0) <= 4 && entity instanceof GuardSumEntity)) {
				((GuardSumEntity) entity).setAnimation("start");
			}
			{
				Entity _ent = entity;
				// The guard is pinned to x1, y1, z1 from its own data on each spawn tick; a
				// missing key reads as 0, which puts it at the world origin.
				_ent.m_6021_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"));
				// A player entity also needs its connection told of the move, which keeps its
				// current rotation.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("x1"), entity.getPersistentData().m_128459_("y1"), entity.getPersistentData().m_128459_("z1"), _ent.m_146908_(), _ent.m_146909_());
			}
			// Waifu mode is forced off through the spawn phase, so only the attack-mode branch
			// below can run then.
			if (entity instanceof GuardSumEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(GuardSumEntity.DATA_waifu_mode, false);
		}
		// removes nearby non-living entities (projectiles and the like), except items, falling blocks and "Rung_Chan"
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Inflating a point box by 10 gives a 20-block cube centred on the guard; sorting by
		// squared distance only makes the removals go nearest first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e_ -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (!(entityiterator instanceof LivingEntity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof FallingBlockEntity)) {
				if (!entityiterator.m_5446_().getString().equals("Rung_Chan")) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_1.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_()), (entityiterator.m_20189_()), 5, 0.5, 0.5, 0.5, 0.02);
					// Removal happens only on the server side.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		// copies the summoning player's dark god state onto the guard
		Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Inflating by 150 searches a 300-block cube. Values are copied only from a player whose
		// UUID string equals the guard's stored source UUID, and only while that player's
		// point_sum_dark_god is at least 1.
		List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(150), e_ -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).toList();
		for (Entity entityiterator : _entfound1) {
			if (entityiterator instanceof Player) {
				if ((entity instanceof GuardSumEntity _datEntS ? _datEntS.m_20088_().m_135370_(GuardSumEntity.DATA_uuid_source) : "").equals(entityiterator.m_20149_())) {
					if (entityiterator.getPersistentData().m_128459_("point_sum_dark_god") >= 1) {
						// These are copied on every tick, so the guard follows the player's values
						// as they change, including the control flag and target point.
						entity.getPersistentData().m_128347_("ulti_guard", entityiterator.getPersistentData().m_128459_("ulti_dark_god"));
						entity.getPersistentData().m_128347_("sum_guard", entityiterator.getPersistentData().m_128459_("point_sum_dark_god"));
						entity.getPersistentData().m_128347_("dark_sword", entityiterator.getPersistentData().m_128459_("dark_god_sword"));
						entity.getPersistentData().m_128347_("distance_target", entityiterator.getPersistentData().m_128459_("distance_dark_god_target"));
						entity.getPersistentData().m_128347_("x_guard", entityiterator.getPersistentData().m_128459_("x_dark_god"));
						entity.getPersistentData().m_128347_("y_guard", entityiterator.getPersistentData().m_128459_("y_dark_god"));
						entity.getPersistentData().m_128347_("z_guard", entityiterator.getPersistentData().m_128459_("z_dark_god"));
						entity.getPersistentData().m_128347_("x_poi_target", entityiterator.getPersistentData().m_128459_("x_poi_target"));
						entity.getPersistentData().m_128347_("y_poi_target", entityiterator.getPersistentData().m_128459_("y_poi_target"));
						entity.getPersistentData().m_128347_("z_poi_target", entityiterator.getPersistentData().m_128459_("z_poi_target"));
						entity.getPersistentData().m_128347_("time_ulti_guard", entityiterator.getPersistentData().m_128459_("time_ulti_dark_god"));
						entity.getPersistentData().m_128347_("rad_ulti_guard", entityiterator.getPersistentData().m_128459_("rad_ulti_dark_god"));
						entity.getPersistentData().m_128379_("control_guard", entityiterator.getPersistentData().m_128471_("control_dark_god"));
						// "oo" is reset to 0 as soon as it reaches 200 (see the end of this
						// method), so the highest value seen here is 199, on the tick that
						// completes the cycle.
						if (entity.getPersistentData().m_128459_("oo") == 199) {
							// Because dark_sword is copied from this value on every tick, zeroing
							// it stops the guard's oo cycle from the next tick on.
							entityiterator.getPersistentData().m_128347_("dark_god_sword", 0);
						}
					}
				}
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.25, 0.25, 0.25, 0.02);
		// AABB.ofSize takes full widths, so this is a 300-block cube, 150 each way; with no player
		// inside, the guard is removed, though the rest of this tick still runs.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 300, 300, 300), e -> true).isEmpty()) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// The guard is also removed when ani_ultimate_spells is 0 and sum_dark_god is not 1, both
		// read from its own data, where missing keys count as 0.
		if (entity.getPersistentData().m_128459_("ani_ultimate_spells") == 0) {
			if (!(entity.getPersistentData().m_128459_("sum_dark_god") == 1)) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// Attack mode runs only when waifu mode is off and sum_dark_god is 1, while waifu mode
		// runs whenever the flag is on.
		if ((entity instanceof GuardSumEntity _datEntB ? _datEntB.m_20088_().m_135370_(GuardSumEntity.DATA_waifu_mode) : false) == false) {
			if (entity.getPersistentData().m_128459_("sum_dark_god") == 1) {
				AttackModeUMinhNuDeProcedure.execute(world, entity);
			}
		}
		if ((entity instanceof GuardSumEntity _datEntB ? _datEntB.m_20088_().m_135370_(GuardSumEntity.DATA_waifu_mode) : false) == true) {
			WaifuModeUMinhNuDeProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("dark_sword") == 2) {
			// For example, oo climbs from 0 to 199 over 199 ticks with a particle on each; on the
			// 200th tick no particle is sent and oo returns to 0.
			entity.getPersistentData().m_128347_("oo", (entity.getPersistentData().m_128459_("oo") + 1));
			if (entity.getPersistentData().m_128459_("oo") < 200) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.5, 0.5, 0.5, 0.02);
			}
			if (entity.getPersistentData().m_128459_("oo") >= 200) {
				entity.getPersistentData().m_128347_("oo", 0);
			}
		}
	}
}
