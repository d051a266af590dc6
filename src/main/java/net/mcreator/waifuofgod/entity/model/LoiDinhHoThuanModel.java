/*
 * Returns the fixed animation and geometry locations for LoiDinhHoThuanEntity and composes a
 * texture location from the entity's own texture name.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.LoiDinhHoThuanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LoiDinhHoThuanModel extends GeoModel<LoiDinhHoThuanEntity> {
	@Override
	public ResourceLocation getAnimationResource(LoiDinhHoThuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/loi_dinh_ho_thuan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LoiDinhHoThuanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/loi_dinh_ho_thuan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LoiDinhHoThuanEntity entity) {
		// The getTexture() name is placed between textures/entities/ and .png, so "x" gives
		// textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
