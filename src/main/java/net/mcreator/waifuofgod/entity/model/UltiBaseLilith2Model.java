/*
 * Tells GeckoLib to draw UltiBaseLilith2Entity with the ulti_base_lilith_2 geometry and animation
 * files and a texture named by the entity. On each animation pass, setCustomAnimations turns the
 * bone named "2" to the entity's head pitch and net head yaw, on top of whatever the animation
 * file sets.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.UltiBaseLilith2Entity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class UltiBaseLilith2Model extends GeoModel<UltiBaseLilith2Entity> {

	@Override
	public ResourceLocation getAnimationResource(UltiBaseLilith2Entity entity) {
		return new ResourceLocation("waifu_of_god", "animations/ulti_base_lilith_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UltiBaseLilith2Entity entity) {
		return new ResourceLocation("waifu_of_god", "geo/ulti_base_lilith_2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UltiBaseLilith2Entity entity) {
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(UltiBaseLilith2Entity animatable, long instanceId, AnimationState<UltiBaseLilith2Entity> animationState) {
		// Bone "2" must exist in the geometry by that exact name, or the pose is left as animated.
		CoreGeoBone bone = this.getAnimationProcessor().getBone("2");
		if (bone != null) {
			EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Both angles are in degrees and are multiplied by DEG_TO_RAD, so 60 becomes about
			// 1.047 radians.
			bone.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			bone.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}

}
