/*
 * Tells GeckoLib to draw UltiBaseLilith1Entity with the ulti_base_lilith geometry and animation
 * files and a texture named by the entity. On each animation pass, setCustomAnimations copies the
 * entity's head pitch and net head yaw onto the bone named "1", so that bone follows where the
 * entity looks.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiBaseLilith1Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class UltiBaseLilith1Model extends GeoModel<UltiBaseLilith1Entity> {

	@Override
	public ResourceLocation getAnimationResource(UltiBaseLilith1Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_base_lilith.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiBaseLilith1Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_base_lilith.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiBaseLilith1Entity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(UltiBaseLilith1Entity animatable, long instanceId, AnimationState<UltiBaseLilith1Entity> animationState) {
		// Bone "1" is looked up by that exact name, and a geometry without it leaves the pose
		// unchanged.
		CoreGeoBone bone = this.getAnimationProcessor().getBone("1");
		if (bone != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch arrives in degrees and is converted for the bone, so -30 becomes about -0.524
			// radians.
			bone.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			bone.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
