/*
 * Marks an entity hit with the item by setting its tick_mark_khong_son_an persistent value to 200.
 * On the server it also sprays damage-indicator particles around the middle of the entity's body.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KhongSonAnKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double canh_gioi = 0;
		double dmg_hp_loop = 0;
		double dmg = 0;
		// The value is overwritten, not added to, so every hit restarts it at 200.
		entity.getPersistentData().putDouble("tick_mark_khong_son_an", 200);
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, entity.getX(), (entity.getY() + entity.getBbHeight() * 0.5), entity.getZ(), (int) (Math.ceil(entity.getBbWidth()) * 4), 0.25 + (entity.getBbWidth() * 0.25),
					0.25 + (entity.getBbHeight() * 0.25), 0.25 + (entity.getBbWidth() * 0.25), 0.015);
	}
}
