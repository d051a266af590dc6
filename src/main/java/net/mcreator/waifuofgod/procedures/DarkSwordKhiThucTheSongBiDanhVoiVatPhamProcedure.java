/*
 * Sets "antiregen" to 2500 in the entity's persistent data, then deals 200 damage of the
 * "u_minh_than_damage" type. The damage type is looked up in the world's registry, which throws if
 * it is not registered.
 */
package net.mcreator.waifuofgod.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DarkSwordKhiThucTheSongBiDanhVoiVatPhamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double r_1 = 0;
		double x_1 = 0;
		double z_1 = 0;
		double phi = 0;
		// Written before the hurt call, so the value is already present while the damage is
		// applied.
		entity.getPersistentData().putDouble("antiregen", (50 * 50));
		entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("waifu_of_god:u_minh_than_damage")))),
				200);
	}
}
