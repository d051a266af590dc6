package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.RockNormalAttackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * The model and animation paths are fixed, while the entity decides which texture is shown.
 */
public class RockNormalAttackModel extends GeoModel<RockNormalAttackEntity> {
	@Override
	public ResourceLocation getAnimationResource(RockNormalAttackEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/rock_normal_attack.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RockNormalAttackEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/rock_normal_attack.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RockNormalAttackEntity entity) {
		// If getTexture() gives "rock_normal_attack", the path is
		// waifu_of_god:textures/entities/rock_normal_attack.png; uppercase letters make
		// ResourceLocation throw.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

}
