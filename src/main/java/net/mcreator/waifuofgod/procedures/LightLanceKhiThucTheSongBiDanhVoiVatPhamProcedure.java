/*
 * When an entity is struck with the item, this sets its antiregen persistent value to 2500 and
 * deals 150 damage using a damage type looked up from the level's registry.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LightLanceKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("antiregen", 2500);
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
	}
}
