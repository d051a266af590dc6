/*
 * Lowers an entity's health directly by an amount scaled from the gap between a fixed canh_gioi of
 * 6.5 and the entity's own persistent canh_gioi.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PhongLinhKiemKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double ty_le_hp = 0;
		double ty_le_dmg = 0;
		canh_gioi = 6.5;
		ty_le_dmg = 45;
		// At or below 6.5 the damage is 45 plus 45 per point of gap, so canh_gioi 0 takes 337.5
		// and 6.5 takes 45. Above 6.5 it is a flat 45.
		if (canh_gioi >= entity.getPersistentData().getDouble("canh_gioi")) {
			dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entity.getPersistentData().getDouble("canh_gioi"));
		} else {
			if ((entity.getPersistentData().getDouble("canh_gioi") - canh_gioi) > 0) {
				dmg = ty_le_dmg;
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof LivingEntity _entity)
				_entity.setHealth((float) ((_ent instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - dmg));
		}
	}
}
