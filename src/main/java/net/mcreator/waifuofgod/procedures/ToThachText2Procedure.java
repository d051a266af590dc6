package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// To Thach Thanh Nu's battle lines during her normal attacks.
public class ToThachText2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Called as a normal attack begins ("tick_normal" 2). Every fourth attack, counted in "to_thach_text_2", the
		// nearest player within 32 blocks hears one of her lines, as ToThachText1Procedure speaks them.
		entity.getPersistentData().m_128347_("to_thach_text_2", entity.getPersistentData().m_128459_("to_thach_text_2") + 1);
		// The count is read back after the increment, so the first call sees 1 and her lines come
		// on the 4th, 8th, 12th attack and so on.
		double count = entity.getPersistentData().m_128459_("to_thach_text_2");
		if (count % 4 != 0)
			return;
		// count % 12 runs 4, 8, 0, so the three lines rotate: 4th attack the first, 8th the
		// second, 12th the third, then again.
		String line = (count % 12 == 4) ? "Stone does not break so easily." : (count % 12 == 8) ? "Feel the weight of the mountain!" : "Is that all your strength?";
		Vec3 _center = new Vec3(x, y, z);
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player _player) {
				// Sent only on the server, so the line is not shown twice.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + ": \u00A7f" + line), false);
				// The list is sorted nearest first and the loop stops at the first player, so only
				// one player hears the line.
				break;
			}
		}
	}
}
