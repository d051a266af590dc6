/*
 * Runs one step of an expanding blast each time it is called. It grows the entity's stored "dist"
 * and "size" counters, shows the rounded size as the entity's name, then hurts and pushes away
 * every qualifying mob inside a box that scales with that size. Once "dist" reaches 46 the entity
 * is removed on the server side.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AttackHuyenAmLuan3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so the first call stores dist 1 and size 0.5.
		entity.getPersistentData().m_128347_("dist", (entity.getPersistentData().m_128459_("dist") + 1));
		entity.getPersistentData().m_128347_("size", (entity.getPersistentData().m_128459_("size") + 0.5));
		// Math.round turns size 0.5 into 1, so the name shows "1". At size 3 the box reaches 3 ×
		// 2.25 / 2 = 3.375 blocks out from the point on each axis.
		entity.m_6593_(Component.m_237113_((new DecimalFormat("##.##").format(Math.round(entity.getPersistentData().m_128459_("size"))))));
		// the hit radius grows together with "size"
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(Math.round(entity.getPersistentData().m_128459_("size")) * 2.25 / 2),
				e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			// Only Mob instances are hit, and never those tagged "type" or "waifu" = 1. Players
			// are therefore never affected.
			if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
				// Health is first cut by 0.25% of max health (0.5 for a 200-health mob) before the
				// 100 damage, which has no attacking entity.
				if (entityiterator instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21223_() : -1) - (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).m_21233_() : -1) * 0.0025));
				entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 100);
				// The push scales with the offset from the entity. A mob 4 blocks east gets x
				// velocity 1.1.
				entityiterator.m_20256_(new Vec3(0.275 * (entityiterator.m_20185_() - entity.m_20185_()), 0.125 * (entityiterator.m_20186_() - entity.m_20186_()), 0.275 * (entityiterator.m_20189_() - entity.m_20189_())));
			}
		}
		// This is reached on the 46th call, when size is 23 and the box half-width is 25.875.
		if (entity.getPersistentData().m_128459_("dist") >= 46) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
	}
}
