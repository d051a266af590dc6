/*
 * Casts a line of sample points from the entity's eye height along its look direction and hits
 * living targets from other sects through HitThienLinhQuangCucKiemProcedure. Sampling stops after
 * the first point that yields any hit, so only the nearest group is struck.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLinhQuangCucKiemPressProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double canh_gioi = 0;
        double dmg_hp_loop = 0;
        double dmg_hp = 0;
        double dmg = 0;
        double ty_le_hp = 0;
        double ty_le_dmg = 0;
        double rand1 = 0;
        boolean accept = false;
        accept = false;
        // Fifteen points run from 0 to 7 in 0.5 steps, starting 1.625 above the feet, and each is
        // checked with a box reaching 1 in every direction.
        for (double index0 = 0; index0 <= 7; index0 += 0.5) {
            Vec3 _center = new Vec3(entity.m_20185_() + (entity.m_20154_()).f_82479_ * index0, entity.m_20186_() + 1.625 + (entity.m_20154_()).f_82480_ * index0, entity.m_20189_() + (entity.m_20154_()).f_82481_ * index0);
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                // Entities marked "type" 1 and entities sharing the caster's name_tong_mon are
                // skipped, and this check also excludes the caster itself.
                if ((entityiterator instanceof LivingEntity) && !(entityiterator.getPersistentData().m_128459_("type") == 1)
                        && !((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals((entity.getPersistentData().m_128461_("name_tong_mon"))))) {
                    HitThienLinhQuangCucKiemProcedure.execute(world, entity, entityiterator);
                    accept = true;
                }
            }
            // The break runs after the whole point is processed, so every match at that point is
            // hit, but farther points are never checked.
            if (accept) {
                break;
            }
        }
    }
}
