/*
 * Searches within 10 blocks of the entity for block displays named Chan Dong that have no
 * block_rail value yet. Each one found gets a random block_rail of 1, 2 or 3.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TienHuyetBlockTargetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity target : _entfound) {
				// A missing key reads as 0, and the zero check keeps already tagged displays from
				// being rerolled on later calls.
				if ((target) instanceof Display.BlockDisplay && target.m_5446_().getString().equals("Chan Dong") && target.getPersistentData().m_128459_("block_rail") == 0) {
					// A new random source is made on each call, and both bounds are inclusive.
					target.getPersistentData().m_128347_("block_rail", Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
				}
			}
		}
	}
}
