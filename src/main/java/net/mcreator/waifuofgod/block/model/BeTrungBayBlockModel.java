/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the BeTrungBay tile
 * entity. Each location is under the waifu_of_god namespace, so (waifu_of_god,
 * geo/be_trung_bay.geo.json) resolves to assets/waifu_of_god/geo/be_trung_bay.geo.json. All three
 * getters test the entity's blockstateNew field against 1 through 9 in turn, but every branch and
 * the fallback return the same file, so the render does not change with that field. The getters
 * share no state and can be called in any order.
 */
package net.mcreator.waifuofgod.block.model;

import net.mcreator.waifuofgod.block.entity.BeTrungBayTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Each getter builds a new ResourceLocation on every call instead of keeping one in a field.
 */
public class BeTrungBayBlockModel extends GeoModel<BeTrungBayTileEntity> {
	/**
	 * Tests blockstateNew from 1 upward and returns at the first match. Any value outside 1 to 9,
	 * such as 0, a negative number or 10, falls through to the final return, which names the same
	 * animation file.
	 */
	@Override
	public ResourceLocation getAnimationResource(BeTrungBayTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 2)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 3)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		// Example: a blockstateNew of 4 fails the tests for 1, 2 and 3 and returns here on the
		// fourth test, with the same path every other branch uses.
		if ((animatable.blockstateNew) == 4)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 5)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 6)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 7)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 8)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		if ((animatable.blockstateNew) == 9)
			return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
		// Fallback for every value the nine tests above do not match.
		return new ResourceLocation("waifu_of_god", "animations/be_trung_bay.animation.json");
	}

	/**
	 * The same first-match chain, applied to the geometry file. If one branch is given its own
	 * geometry, that file must still contain every bone the animation file names, because the
	 * animation drives bones by name.
	 */
	@Override
	public ResourceLocation getModelResource(BeTrungBayTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 2)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 3)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 4)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 5)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 6)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 7)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 8)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");

		if ((animatable.blockstateNew) == 9)
			return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");
		return new ResourceLocation("waifu_of_god", "geo/be_trung_bay.geo.json");
	}

	/**
	 * The same chain for the texture. The png has to fit the UV layout of the geometry returned
	 * above, because GeckoLib maps it onto that model.
	 */
	@Override
	public ResourceLocation getTextureResource(BeTrungBayTileEntity animatable) {
		if ((animatable.blockstateNew) == 1)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 2)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 3)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 4)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 5)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 6)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 7)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 8)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		if ((animatable.blockstateNew) == 9)
			return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
		// Any value not in 1 to 9 ends here, with the texture the numbered branches also use.
		return new ResourceLocation("waifu_of_god", "textures/block/be_trung_bay.png");
	}

}
