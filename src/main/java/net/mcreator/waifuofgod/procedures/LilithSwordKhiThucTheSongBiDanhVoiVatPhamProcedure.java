/*
 * Cuts an entity's health directly, bypassing hurt, by an amount set from a fixed rank of 5
 * against the entity's "canh_gioi": 40 × (1 + gap) when the entity ranks at or below 5, e.g. 120
 * at 3, else a flat 40.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class LilithSwordKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		double ty_le_dmg = 0;
		canh_gioi = 5;
		ty_le_dmg = 40;
		if (canh_gioi >= entity.getPersistentData().getDouble("canh_gioi")) {
			dmg = ty_le_dmg + ty_le_dmg * (canh_gioi - entity.getPersistentData().getDouble("canh_gioi"));
		} else if (entity.getPersistentData().getDouble("canh_gioi") - canh_gioi > 0) {
			dmg = ty_le_dmg;
		}
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) - dmg));
	}
}
