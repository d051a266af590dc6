/*
 * Aims an entity at the mob it has been assigned to by writing yaw and pitch into its synced data.
 * A mob within 60 blocks matches when its "target_uuid_tdhnc" equals the entity's "uuid" and its
 * "choose_tdhnc" equals the entity's number value. For each match, the attack type is set to 2 and
 * the angles from the entity to the mob's mid-height are computed.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.TuDuongHonNguyenQuangEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TDHNQuang1Procedure {
    public static void execute(LevelAccessor world, double x, double y, double z,
            Entity entity) {
        if (entity == null)
            return;
        double yaw = 0;
        double pitch = 0;
        double theta = 0;
        double x2 = 0;
        double y2 = 0;
        double z2 = 0;
        double x1 = 0;
        double y1 = 0;
        double z1 = 0;
        double delta = 0;
        {
            final Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class,
                            new AABB(_center, _center).m_82400_(60), e -> true)
                    .stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                // Mobs tagged "type" 1 or "waifu" 1 are never aimed at.
                if (((entityiterator instanceof Mob) && (entityiterator.getPersistentData().m_128459_("type")) != 1
                        && (entityiterator.getPersistentData().m_128459_("waifu")) != 1)) {
                    if ((entity.getPersistentData().m_128461_("uuid"))
                            .equals(entityiterator.getPersistentData().m_128461_("target_uuid_tdhnc"))
                            && (entityiterator.getPersistentData().m_128459_("choose_tdhnc")) == (entity instanceof TuDuongHonNguyenQuangEntity _datEntI
                                    ? _datEntI.m_20088_()
                                            .m_135370_(TuDuongHonNguyenQuangEntity.DATA_number)
                                    : 0)) {
                        if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_type_attack,
                                    2);
                        // x2, y2 and z2 run from the target to the entity; y2 uses the target's
                        // mid-height so the aim is at its body.
                        x2 = (entity.m_20185_() - entityiterator.m_20185_());
                        y2 = (entity.m_20186_()
                                - (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5));
                        z2 = (entity.m_20189_() - entityiterator.m_20189_());
                        theta = Math.sqrt(x2 * x2 + z2 * z2);
                        // Adding 90 degrees to atan2(z2, x2) gives the game's yaw for facing from
                        // the entity toward the target. For a target 10 blocks north (z2 = 10, x2
                        // = 0), this gives 90 + 90 = 180, which faces north. The cast drops the
                        // fraction.
                        if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_yaw,
                                    (int) Math.toDegrees(Math.atan2(z2, x2) + (Math.PI / 2)));
                        // The pitch is positive when the entity is above the target, which in the
                        // game means looking down. For example, 5 blocks up and 10 across gives
                        // atan2(5, 10), about 26.57, stored as 26. When several mobs match, the
                        // last one in nearest-first order sets the final values.
                        if (entity instanceof TuDuongHonNguyenQuangEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(TuDuongHonNguyenQuangEntity.DATA_pitch,
                                    (int) Math.toDegrees(Math.atan2(y2, theta)));
                    }
                }
            }
        }
    }
}
