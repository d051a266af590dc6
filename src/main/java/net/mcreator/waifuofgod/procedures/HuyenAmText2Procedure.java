/*
 * Announces the entity's special attack to every player inside a box reaching 64 blocks each way.
 * The line is picked by huyen_am_spec_attack_attack: the values 1 to 4 each map to one named
 * technique, and other values send nothing. Unlike the first speech procedure, this one never
 * clears the key, so each call with the same value repeats the line to all players in range.
 * Nothing is sent on the client side.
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

public class HuyenAmText2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Here 128 / 2d gives a 128-block cube centred on the entity. The sort by squared distance
		// only fixes the order in which players receive the message.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(128 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
		for (Entity entityiterator : _entfound) {
			if (entityiterator instanceof Player) {
				// The key is read again for each player, but nothing in the loop changes it, so
				// all players get the same line.
				if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 1) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r With this \u00A75" + "\u00C2m" + " Lu\u1EADt Tr\u1EADn" + "\u00A7r, let\u2019s see how you escape!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 2) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r " + "\u00A75" + "Tr\u1EA3m" + " Ma Di\u1EC7t Th\u1EBF" + "\u00A7r! Pierce through for me!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 3) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r " + "\u00A75" + "H\u01B0 Kh\u00F4ng Xo\u00E1y L\u1EF1c" + "\u00A7r! Open up for me!")), false);
				} else if (entity.getPersistentData().m_128459_("huyen_am_spec_attack_attack") == 4) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(((entity.m_5446_().getString()) + ":" + "\u00A7r " + "\u00A75" + "Huy\u1EC1n Thi\u00EAn Th\u1EA7n Ph\u1EE7" + "\u00A7r! Split all creations, suppress the heavens and earth!")), false);
				}
			}
		}
	}
}
