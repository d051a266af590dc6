/*
 * Sends one of four taunt lines, prefixed with the entity's display name, to the nearest player
 * within a 32-block box around (x, y, z). The line is chosen by the value of "to_thach_text_1": 2,
 * 6, 10 or 14, while any other value sends nothing. Afterwards the value is reset to 0.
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

public class ToThachText1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Entities are sorted by squared distance to the given point, so the first Player
			// found is the nearest one.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// Only exact matches count, so a value such as 3 sends nothing but is still
					// cleared to 0 below.
					if (entity.getPersistentData().getDouble("to_thach_text_1") == 2) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							((Player) entityiterator).displayClientMessage(Component.literal(("" + entity.getDisplayName().getString() + ":\u00A7r Come on, hit me harder!")), false);
					} else if (entity.getPersistentData().getDouble("to_thach_text_1") == 6) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							((Player) entityiterator).displayClientMessage(Component.literal(("" + entity.getDisplayName().getString() + ": \u00A7fYou think you can defeat me that easily!?")), false);
					} else if (entity.getPersistentData().getDouble("to_thach_text_1") == 10) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							((Player) entityiterator).displayClientMessage(Component.literal(("" + entity.getDisplayName().getString() + ":\u00A7r ...!!")), false);
					} else if (entity.getPersistentData().getDouble("to_thach_text_1") == 14) {
						if (entityiterator instanceof Player _player && !_player.level().isClientSide())
							((Player) entityiterator).displayClientMessage(Component.literal(("" + entity.getDisplayName().getString() + ": \u00A7fLet's see who truly has the greater endurance.")), false);
					}
					// The reset runs inside the player loop. After the first player the value is
					// already 0, so later players get no message. With no player in range, the
					// value is left unchanged.
					entity.getPersistentData().putDouble("to_thach_text_1", 0);
				}
			}
		}
	}
}
