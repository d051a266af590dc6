/*
 * Supplies GeckoLib with the fixed animation and geometry files for TinhHaXuyenHuEntity and a
 * texture chosen per entity, then adjusts bones on each animation pass. When a bone named Head
 * exists, the general2 bone is stretched from two entity data values and the head is turned toward
 * the look direction.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.TinhHaXuyenHuEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class TinhHaXuyenHuModel extends GeoModel<TinhHaXuyenHuEntity> {
	@Override
	public ResourceLocation getAnimationResource(TinhHaXuyenHuEntity entity) {
		return new ResourceLocation("waifu_of_god", "animations/tinh_ha_xuyen_hu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TinhHaXuyenHuEntity entity) {
		return new ResourceLocation("waifu_of_god", "geo/tinh_ha_xuyen_hu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TinhHaXuyenHuEntity entity) {
		// The entity's texture name picks the file, so a name t loads
		// waifu_of_god:textures/entities/t.png.
		return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(TinhHaXuyenHuEntity animatable, long instanceId, AnimationState<TinhHaXuyenHuEntity> animationState) {
		CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
		CoreGeoBone body2 = this.getAnimationProcessor().getBone("general2");
		if (head != null) {
			EntityModelData extraData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// The Y and Z scales come straight from the DATA_wide and DATA_length entries, so a
			// value of 1 keeps the geometry at its authored size.
			body2.setScaleY(animatable.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_wide));
			body2.setScaleZ(animatable.m_20088_().m_135370_(TinhHaXuyenHuEntity.DATA_length));
			// degrees to radians
			head.setRotX(extraData.headPitch() * Mth.DEG_TO_RAD);
			head.setRotY(extraData.netHeadYaw() * Mth.DEG_TO_RAD);
		}
	}
}
