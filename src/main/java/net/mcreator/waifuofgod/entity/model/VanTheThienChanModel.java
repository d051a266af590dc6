/*
 * Tells GeckoLib which animation, geometry and texture files draw VanTheThienChanEntity, with no
 * bone changes of its own.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VanTheThienChanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VanTheThienChanModel extends GeoModel<VanTheThienChanEntity> {
	@Override
	public ResourceLocation getAnimationResource(VanTheThienChanEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/van_the_thien_chan.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VanTheThienChanEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/van_the_thien_chan.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VanTheThienChanEntity entity) {
		// The entity's texture name picks the file, so a name t loads
		// waifu_of_god:textures/entities/t.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}
}
