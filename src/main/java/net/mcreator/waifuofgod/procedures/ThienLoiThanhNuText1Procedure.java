/*
 * Sends one chat line from the named speaker to nearby players, chosen by the entity's
 * "demigod_melee_text_1" tag, then clears that tag. Values 2, 6, 10 and 14 each have a line. Any
 * other value sends nothing but is still cleared once a player is in range.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoiThanhNuText1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// Players within 32 blocks each way of (x, y, z) are visited nearest first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator instanceof Player)) {
				if (entity.getPersistentData().m_128459_("demigod_melee_text_1") == 2) {
					// Messages are sent only when the player's level is not client-side.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r Fighting me? Don’t even think about running away!"), false);
				} else if (entity.getPersistentData().m_128459_("demigod_melee_text_1") == 6) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r Do you think you’re a match for me?"), false);
				} else if (entity.getPersistentData().m_128459_("demigod_melee_text_1") == 10) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r Hah Hah!"), false);
				} else if (entity.getPersistentData().m_128459_("demigod_melee_text_1") == 14) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r Got you now!"), false);
				}
				{
					// Because the tag is cleared inside the loop, only the nearest player can
					// receive the line, since later players read 0. With no player in range, the
					// tag keeps its value.
					entity.getPersistentData().m_128347_("demigod_melee_text_1", 0);
				}
			}
		}
	}
}
