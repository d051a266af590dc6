/*
 * Sends a taunt line from the given entity to the nearest player within 32 blocks of (x, y, z) on
 * each axis. The line is chosen by the entity's persistent "melee_attack_text" code: 1, 3, 6 or 8.
 * Entities are visited closest first, and the code is reset to 0 once the first player is handled,
 * so players further away see 0 and get nothing.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SongThuTextProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 center = new Vec3(x, y, z);
		// The point box inflated by 32 is 64 blocks wide; sorting by squared distance puts the
		// nearest player first.
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(entcnd -> entcnd.m_20238_(center))).toList()) {
			if (entityiterator instanceof Player) {
				if (entity.getPersistentData().m_128459_("melee_attack_text") == 1.0) {
					// The message goes out only when the player's level is not client side; the §r
					// after the name resets formatting.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + ":\u00a7r Break it for me!"), false);
				} else if (entity.getPersistentData().m_128459_("melee_attack_text") == 3.0) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + ":\u00a7r Run if you can!"), false);
				} else if (entity.getPersistentData().m_128459_("melee_attack_text") == 6.0) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + ":\u00a7r Who allowed you to escape?"), false);
				} else if (entity.getPersistentData().m_128459_("melee_attack_text") == 8.0) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString()) + ":\u00a7r Let\u2019s see how you take this hit!"), false);
				}
				// This runs for any code, matched or not, but only once a player is found; with no
				// player in range the code is kept for the next call.
				entity.getPersistentData().m_128347_("melee_attack_text", 0);
			}
		}
	}
}
