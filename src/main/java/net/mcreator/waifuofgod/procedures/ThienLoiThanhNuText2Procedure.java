/*
 * Announces a named attack to every player within 32 blocks each way of (x, y, z). The line is
 * chosen from the LightGodEntity's synced DATA_type_attack value, and values 6 through 10 each map
 * to one line. Other values send nothing, as does an entity that is not a LightGodEntity, which
 * reads as 0. Unlike the melee text procedure it clears nothing, so each call repeats the line.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.LightGodEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThienLoiThanhNuText2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		final Vec3 _center = new Vec3(x, y, z);
		// Sorted nearest first, which fixes the order in which players receive the line.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(32), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if ((entityiterator instanceof Player)) {
				// The value is re-read through the same cast for each branch; for example, a value
				// of 8 fails the 6 and 7 checks and sends the Mê Cung Lôi Động line.
				if ((entity instanceof LightGodEntity animatable ? animatable.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 6) {
					// Chat is sent only when the player's level is not client-side, so client
					// calls send nothing.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r Let’s see how you’ll escape with this move!"), false);
				} else if ((entity instanceof LightGodEntity animatable ? animatable.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 7) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r HaHa! You’re trapped now, aren’t you?"), false);
				} else if ((entity instanceof LightGodEntity animatable ? animatable.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 8) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ:\u00A7r This \u00A7bMê Cung Lôi Động\u00A7r of mine is rarely escaped by anyone."), false);
				} else if ((entity instanceof LightGodEntity animatable ? animatable.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 9) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ: \u00A7bLôi Vân Thiên Bạo\u00A7r! Unleash!"), false);
				} else if ((entity instanceof LightGodEntity animatable ? animatable.m_20088_().m_135370_(LightGodEntity.DATA_type_attack) : 0) == 10) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A7b\u00A7lThiên Lôi Thánh Nữ: \u00A7rYou can’t escape this move! \u00A7bLôi Đình Đuổi Ảnh"), false);
				}
			}
		}
	}
}
