// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.vehicle.MinecartTNT): only the members this mod calls.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MinecartTNT extends AbstractMinecart {
	public MinecartTNT(EntityType<? extends MinecartTNT> type, Level level) {
		super(type, level);
	}
}
