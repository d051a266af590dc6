package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.ToThienPhatThuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ToThienPhatThuModel extends GeoModel<ToThienPhatThuEntity> {
	@Override
	public ResourceLocation getAnimationResource(ToThienPhatThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/to_thien_phat_thu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ToThienPhatThuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/to_thien_phat_thu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ToThienPhatThuEntity entity) {
		// The entity picks the texture: "abc" gives textures/entities/abc.png; characters not
		// allowed in a path make this throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
