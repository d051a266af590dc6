/*
 * Delivers one line of speech from the entity to the nearest player within a box reaching 32
 * blocks each way. The line is chosen by huyen_am_text_1: the values 1, 6, 9 and 14 each select a
 * line, and any other value selects none. The key is cleared after the first player found, so
 * farther players read 0 and receive nothing. Messages are sent only on the server side, prefixed
 * with the entity's display name.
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

public class HuyenAmText1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Here 64 / 2d inflates a zero-size box by 32 in every direction, so the search covers a
		// 64-block cube, not a sphere. Sorting by squared distance puts the nearest player first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player) {
				if (entity.getPersistentData().m_128459_("huyen_am_text_1") == 1) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r You\u2019re quite strong!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_text_1") == 6) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7f" + "As one of the most powerful attackers, I cannot afford to lose!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_text_1") == 9) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r Ngh!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_text_1") == 14) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r Below \u00A7b\u00A7o" + "Th\u00E1i \u1EA4t Kim Ti\u00EAn C\u1EA3nh" + "\u00A7r, who dares claim to be stronger than me?")), false);
				}
				// This runs for the first player even when no line matched, so one call that finds
				// a player consumes any value. With no player in range, the key is left unchanged.
				entity.getPersistentData().m_128347_("huyen_am_text_1", 0);
			}
		}
	}
}
