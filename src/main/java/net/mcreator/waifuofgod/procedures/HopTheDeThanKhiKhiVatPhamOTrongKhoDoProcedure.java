/*
 * Handles a call for an entity at x, y, z. It emits one FIRE_YELLOW and one FIRE_2 particle one
 * block above that point on a ServerLevel and sets hop_the_de_than_tick to 3. When the entity's
 * m_21205_ stack is HON_DON_PHAO, it also marks nearby mobs with death_god. Every non-null call
 * ends with m_20095_ and, for living entities, m_21219_, whatever is held.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HopTheDeThanKhiKhiVatPhamOTrongKhoDoProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_YELLOW.get(), x, (y + 1), z, 1, 0.25, 0.5, 0.25, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_2.get(), x, (y + 1), z, 1, 0.25, 0.5, 0.25, 0.01);
		// Rewritten to 3 on every call, before and regardless of the held-item check.
		entity.getPersistentData().m_128347_("hop_the_de_than_tick", 3);
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HON_DON_PHAO.get())) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_());
				// The box is a cube of side 6, with half-width 6 / 2d = 3, around the entity's
				// position raised by 1. Results are sorted by m_20238_ to that centre, but each
				// entity is updated on its own, so the order does not change the outcome.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Only Mob instances whose type value is not 1 are marked. The calling entity
					// is marked too if it is such a Mob inside the box.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// Values of 1 or more are left alone, so a death_god of 2 stays 2 rather
						// than dropping to 1.
						if (!(entityiterator.getPersistentData().m_128459_("death_god") >= 1)) {
							entityiterator.getPersistentData().m_128347_("death_god", 1);
						}
					}
				}
			}
		}
		entity.m_20095_();
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
	}
}
