/*
 * Chooses the render scale for a KhongSonAnProjectileEntity. The scale is 2 while its type_attack
 * data is 0, and otherwise equals its size data. Any other entity is read as type_attack 0 and
 * gets 2, and a null entity gets 0.
 */
package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.minecraft.world.entity.Entity;

public class KhongSonAnProjectileEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double scale = 0;
		if ((entity instanceof KhongSonAnProjectileEntity ? (int) ((KhongSonAnProjectileEntity) entity).getEntityData().get(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
			scale = 2;
		} else {
			scale = (entity instanceof KhongSonAnProjectileEntity ? (int) ((KhongSonAnProjectileEntity) entity).getEntityData().get(KhongSonAnProjectileEntity.DATA_size) : 0);
		}
		return scale;
	}
}
