/*
 * Supplies GeckoLib with the animation, geometry and texture files for the entity, and poses two
 * bones on each frame. The texture path is built from the entity's getTexture value, so the skin
 * can differ from one entity to the next. setCustomAnimations turns the Head bone to follow the
 * entity's look direction and scales the chain bone along Y from a value synced through the
 * entity's data.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.VongXuyenChiMonEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class VongXuyenChiMonModel extends GeoModel<VongXuyenChiMonEntity> {
	@Override
	public ResourceLocation getAnimationResource(VongXuyenChiMonEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/vong_xuyen_chi_mon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VongXuyenChiMonEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/vong_xuyen_chi_mon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VongXuyenChiMonEntity entity) {
		// For example, a getTexture value of x resolves to waifu_of_god:textures/entities/x.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(VongXuyenChiMonEntity animatable, long instanceId, AnimationState animationState) {
		var head = this.getAnimationProcessor().getBone("Head");
		var chain = this.getAnimationProcessor().getBone("chain");
		// If the loaded geometry has no bone named Head, all posing is skipped, including the
		// chain scale.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// degrees to radians
			head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);
			// stretch the chain bone by the synced length value
			chain.setScaleY(animatable.m_20088_().m_135370_(VongXuyenChiMonEntity.DATA_length));

		}
	}
}
