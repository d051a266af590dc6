/*
 * Runs one tick for an entity that circles a stored source point and now and then throws jagged
 * lightning toward a stored energy point. Each call adds a random 1 to 3 to the persistent "tick1"
 * counter and spawns particles through server-run particle commands. From tick1 45 onward the
 * entity is teleported around a circle defined by x_source, y_source, z_source, r_source and the
 * angle phi_source. When tick1 is a multiple of 20 and a linked AmAnhVoTanXoayEntity is within
 * range, there is a one-in-four chance of drawing a bolt. All state lives in the entity's
 * persistent data, where missing keys read as 0, so an unseeded entity orbits the origin with
 * radius 0.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.AmAnhVoTanXoayEntity;
import net.mcreator.waifuofgod.entity.ProjectileMagic1Entity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Mini3PM1Procedure {
    /**
     * x, y, z is only the centre of the 50-block entity search; the entity's own position is used
     * for particles, teleporting and the start of the bolt.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        double x_player = 0;
        double y_player = 0;
        double z_player = 0;
        double distance = 0;
        double small_distance = 0;
        double i = 0;
        double t = 0;
        double x_target = 0;
        double y_target = 0;
        double z_target = 0;
        double x_theta = 0;
        double y_theta = 0;
        double x_look = 0;
        double y_look = 0;
        double z_look = 0;
        double z_theta = 0;
        double r_i = 0;
        double x_prev = 0;
        double y_prev = 0;
        double z_prev = 0;
        double x_next = 0;
        double y_next = 0;
        double z_next = 0;
        // accept_magic at or below 1, including a missing key read as 0, adds an extra, faster
        // burst of both particle types on top of the ones emitted on every call.
        if (entity.getPersistentData().m_128459_("accept_magic") <= 1) {
            // Each particle command runs from a permission-4 source placed at the entity with
            // output suppressed; the arguments are the spread box, speed and count, and force
            // makes the particles visible to all players beyond the normal range.
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "particle waifu_of_god:elec_particle ~ ~ ~ 0.5 0.5 0.5 0.2 10 force @a");
            if (world instanceof ServerLevel _level)
                _level.m_7654_().m_129892_().m_230957_(
                        new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                        "particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.25 0.25 0.25 0.2 10 force @a");
        }
        // Mth.nextInt is inclusive at both ends, so tick1 grows by 1, 2 or 3 per call; with this
        // uneven step, tick1 lands on any given number only by chance.
        entity.getPersistentData().m_128347_("tick1", (entity.getPersistentData().m_128459_("tick1") + Mth.m_216271_(RandomSource.m_216327_(), 1, 3)));
        if (world instanceof ServerLevel _level)
            _level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                    "particle waifu_of_god:elec_particle ~ ~ ~ 0.5 0.5 0.5 0.02 10 force @a");
        if (world instanceof ServerLevel _level)
            _level.m_7654_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                    "particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.25 0.25 0.25 0.125 5 force @a");
        // Once tick1 reaches 100 it drops to 46 rather than 0, keeping the entity in the orbit
        // phase instead of repeating the first 45 ticks; the reset tick itself skips the orbit and
        // bolt logic.
        if (entity.getPersistentData().m_128459_("tick1") >= 100) {
            entity.getPersistentData().m_128347_("tick1", 46);
        } else if (entity.getPersistentData().m_128459_("tick1") >= 45) {
            // Orbit around the source point, advancing the angle by 5 degrees per tick
            if (entity.getPersistentData().m_128459_("phi_source") < (Math.PI * 2)) {
                {
                    Entity _ent = entity;
                    // The position is the source plus r_source times (cos phi, sin phi) in the
                    // horizontal plane at y_source; for example phi = π/2 with r_source 3 puts the
                    // entity 3 blocks in +z from the source.
                    _ent.m_6021_((entity.getPersistentData().m_128459_("x_source") + (entity.getPersistentData().m_128459_("r_source") * Math.cos(entity.getPersistentData().m_128459_("phi_source")))),
                            entity.getPersistentData().m_128459_("y_source"),
                            (entity.getPersistentData().m_128459_("z_source") + (entity.getPersistentData().m_128459_("r_source") * Math.sin(entity.getPersistentData().m_128459_("phi_source")))));
                    // Players also get a connection-level teleport to the same point, keeping
                    // their current yaw and pitch.
                    if (_ent instanceof ServerPlayer _serverPlayer)
                        _serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_source") + (entity.getPersistentData().m_128459_("r_source") * Math.cos(entity.getPersistentData().m_128459_("phi_source")))),
                                entity.getPersistentData().m_128459_("y_source"),
                                (entity.getPersistentData().m_128459_("z_source") + (entity.getPersistentData().m_128459_("r_source") * Math.sin(entity.getPersistentData().m_128459_("phi_source")))), _ent.m_146908_(),
                                _ent.m_146909_());
                }
                entity.getPersistentData().m_128347_("phi_source", (entity.getPersistentData().m_128459_("phi_source") + (Math.PI / 36)));
            } else {
                // When phi_source reaches 2π it resets to 0 on a tick that does not teleport, so
                // each lap has one tick without movement.
                entity.getPersistentData().m_128347_("phi_source", 0);
            }
            // The offset from the source is measured after the teleport, so it reflects the new
            // orbit position.
            x_theta = entity.m_20185_() - entity.getPersistentData().m_128459_("x_source");
            y_theta = entity.m_20186_() - entity.getPersistentData().m_128459_("y_source");
            z_theta = entity.m_20189_() - entity.getPersistentData().m_128459_("z_source");
            r_i = Math.sqrt(x_theta * x_theta + z_theta * z_theta);
            // x_look, y_look and z_look form the unit vector from the entity back toward the
            // source: sin(a+π/2) = cos a, so the result is minus the normalised offset. Example:
            // an entity at source + (r, 0, 0) gives a = 0 and pitch 0, so look = (-1, 0, 0).
            x_look = (-1) * Math.sin(Math.atan2(z_theta, x_theta) + (Math.PI / 2)) * Math.cos(Math.atan2(y_theta, r_i));
            y_look = (-1) * Math.sin(Math.atan2(y_theta, r_i));
            z_look = Math.cos(Math.atan2(z_theta, x_theta) + (Math.PI / 2)) * Math.cos(Math.atan2(y_theta, r_i));
            Vec3 _center = new Vec3(x, y, z);
            // The box is the point x, y, z grown by 50 in every direction, and the filter accepts
            // every entity; the type check happens inside the loop.
            List<Entity> _rawList = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true);
            // Sorting by squared distance only fixes the loop order; the loop does not stop at the
            // first match, so each matching entity gets its own roll.
            List<Entity> _entfound = _rawList.stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
            for (Entity entityiterator : _entfound) {
                // The link compares this entity's DATA_uuid_source string with the candidate's
                // UUID string; entities that are not ProjectileMagic1Entity compare the empty
                // string, which matches no UUID string, so they never draw bolts. Within the 45 to
                // 99 range, tick1 % 20 is 0 only when tick1 is exactly 60 or 80.
                if (entityiterator instanceof AmAnhVoTanXoayEntity && (((entity instanceof ProjectileMagic1Entity _datEntL478 ? _datEntL478.m_20088_().m_135370_(ProjectileMagic1Entity.DATA_uuid_source) : "").equals(entityiterator.m_20149_())
                        && (entity.getPersistentData().m_128459_("tick1") % 20 == 0)))) {
                    // random1 is stored in persistent data and comes out as 1 one time in four.
                    entity.getPersistentData().m_128347_("random1", (Mth.m_216271_(RandomSource.m_216327_(), 1, 4)));
                    if (entity.getPersistentData().m_128459_("random1") == 1) {
                        x_player = entity.m_20185_();
                        y_player = entity.m_20186_();
                        z_player = entity.m_20189_();
                        x_target = entity.getPersistentData().m_128459_("x_energy");
                        y_target = entity.getPersistentData().m_128459_("y_energy");
                        z_target = entity.getPersistentData().m_128459_("z_energy");
                        // distance is the straight-line length to x/y/z_energy at the moment the
                        // bolt starts.
                        distance = Math.sqrt(Math.pow((x_target - x_player), 2) + Math.pow((y_target - y_player), 2) + Math.pow((z_target - z_player), 2));
                        // Each of the 15 steps covers a fifteenth of that length; for a target 30
                        // blocks away the unjittered points sit 2, 4, ... 28 blocks along the look
                        // vector. The bolt loop that follows re-rolls its bound on each pass, so
                        // it always draws one bolt and a second one half the time.
                        small_distance = (distance / 15);
                        // Jagged lightning bolt: 15 randomly offset segments from the entity to the energy target
                        for (int index4 = 0; index4 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index4++) {
                            for (i = 0; i < (15); i += 1) {
                                // The first segment starts exactly at the entity's position, and
                                // its end is the first jittered point.
                                if (i == 0) {
                                    x_prev = x_player;
                                    y_prev = y_player;
                                    z_prev = z_player;
                                    // Each intermediate point steps along the inward look vector,
                                    // not along the line to the energy point, and gets an
                                    // independent uniform offset in [-4, 4) on each axis.
                                    x_next = x_player + ((i + 1) * small_distance * (x_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                    y_next = y_player + ((i + 1) * small_distance * (y_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                    z_next = z_player + ((i + 1) * small_distance * (z_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                } else if (i == (15 - 1)) {
                                    // The last segment is pinned to the energy point, so the bolt
                                    // always ends there however far the jittered points have
                                    // drifted.
                                    x_prev = x_next;
                                    y_prev = y_next;
                                    z_prev = z_next;
                                    x_next = x_target;
                                    y_next = y_target;
                                    z_next = z_target;
                                } else {
                                    // Middle segments start from the previous end point, which
                                    // keeps the bolt continuous.
                                    x_prev = x_next;
                                    y_prev = y_next;
                                    z_prev = z_next;
                                    x_next = x_player + ((i + 1) * small_distance * (x_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                    y_next = y_player + ((i + 1) * small_distance * (y_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                    z_next = z_player + ((i + 1) * small_distance * (z_look)) + Mth.m_216263_(RandomSource.m_216327_(), -4, 4);
                                }
                                // The step is 0.1 divided by the segment length, giving a particle
                                // about every 0.1 blocks; for a 2-block segment the step is 0.05
                                // and about 21 particles are drawn. A zero-length segment makes
                                // the step infinite, so only the particle at t = 0 appears.
                                for (t = 0; t <= 1; t += (0.1 / Math.sqrt(Math.pow((x_next - x_prev), 2) + Math.pow((y_next - y_prev), 2) + Math.pow((z_next - z_prev), 2)))) {
                                    // Each point along the segment gets a single particle with a
                                    // 0.1 spread, placed by linear interpolation between prev and
                                    // next.
                                    if (world instanceof ServerLevel _level)
                                        _level.m_7654_().m_129892_().m_230957_(
                                                new CommandSourceStack(CommandSource.f_80164_, new Vec3((x_prev + t * (x_next - x_prev)), (y_prev + t * (y_next - y_prev)), (z_prev + t * (z_next - z_prev))), Vec2.f_82462_,
                                                        _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
                                                "particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0.1 0.1 0.1 0.01 1 force @a");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
