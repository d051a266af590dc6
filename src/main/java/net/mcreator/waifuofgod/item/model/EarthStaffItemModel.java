package net.mcreator.waifuofgod.item.model;

import net.mcreator.waifuofgod.item.EarthStaffItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Its glow texture in EarthStaffItemRenderer is earth_staff_glow, drawn over this base.
 */
public class EarthStaffItemModel extends GeoModel<EarthStaffItem> {
	/**
	 * These paths resolve under the waifu_of_god assets. Renaming a file there means changing its
	 * string here, or the staff no longer finds it.
	 */
	@Override
	public ResourceLocation getAnimationResource(EarthStaffItem animatable) {
		return new ResourceLocation("waifu_of_god", "animations/earth_staff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EarthStaffItem animatable) {
		return new ResourceLocation("waifu_of_god", "geo/earth_staff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EarthStaffItem animatable) {
		return new ResourceLocation("waifu_of_god", "textures/item/earth_staff.png");
	}
}
