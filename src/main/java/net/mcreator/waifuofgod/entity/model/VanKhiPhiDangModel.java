package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanKhiPhiDangEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanKhiPhiDangModel extends GeoModel<VanKhiPhiDangEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanKhiPhiDangEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_khi_phi_dang.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanKhiPhiDangEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_khi_phi_dang.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanKhiPhiDangEntity entity) {
		// Per-entity texture: "abc" gives textures/entities/abc.png, and a null stem gives
		// null.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
