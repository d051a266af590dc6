/*
 * Toggles a tamed entity between following and sitting when it is right-clicked, by changing its
 * "909" state for Guardgirl1TrenCapNhatTickThucTheProcedure to act on, and tells the owner in
 * chat.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Guardgirl1KhiNhapChuotPhaiVaoThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects every entity within 100 blocks on each axis, nearest first, so the owner is
			// found only if it is inside that box.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(100), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Non-tamable entities give null here, and no listed entity equals null, so
				// nothing happens for them.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == entityiterator) {
					if (entityiterator instanceof Player) {
						// "909": 1 = following the owner, 2 = sit requested, 3 = sitting, 0 = stand up requested
						if (entity.getPersistentData().m_128459_("909") == 1) {
							// Only states 1 and 3 toggle; a click while the state is still 2 or 0
							// changes nothing until the tick procedure moves it on. The chat line
							// is sent only on the server side.
							entity.getPersistentData().m_128347_("909", 2);
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Sitting TRUE"), false);
						} else if (entity.getPersistentData().m_128459_("909") == 3) {
							entity.getPersistentData().m_128347_("909", 0);
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Sitting FASLE"), false);
						}
					}
				}
			}
		}
	}
}
