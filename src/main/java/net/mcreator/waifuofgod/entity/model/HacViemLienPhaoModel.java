/*
 * Gives GeckoLib the hac_viem_lien_phao resources for HacViemLienPhaoEntity, with the texture name
 * taken from the entity. Each time GeckoLib runs its custom animation step, the model turns the
 * Head bone to follow the entity's look direction and stretches the Laser bone along Y.
 */
package net.mcreator.waifuofgod.entity.model;

import net.mcreator.waifuofgod.entity.HacViemLienPhaoEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class HacViemLienPhaoModel extends GeoModel<HacViemLienPhaoEntity> {

    @Override
    public ResourceLocation getAnimationResource(HacViemLienPhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "animations/hac_viem_lien_phao.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HacViemLienPhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "geo/hac_viem_lien_phao.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HacViemLienPhaoEntity entity) {
        return new ResourceLocation("waifu_of_god", "textures/entities/" + entity.getTexture() + ".png");
    }

    @Override
    public void setCustomAnimations(HacViemLienPhaoEntity animatable, long instanceId, AnimationState animationState) {
        // getBone returns null when the geo file has no bone with that name, which is why Head is
        // checked before it is used.
        CoreGeoBone head = this.getAnimationProcessor().getBone("Head");
        CoreGeoBone laser = this.getAnimationProcessor().getBone("Laser");
        // The laser scaling also sits inside this branch, so without a Head bone the laser is not
        // rescaled either.
        if (head != null) {
            EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Mth.DEG_TO_RAD is pi/180 and converts degrees to the radians GeckoLib expects; for
            // example, a 90 degree pitch becomes about 1.5708.
            head.setRotX(entityData.headPitch() * Mth.DEG_TO_RAD);
            // Yaw uses the same conversion: 45 degrees becomes about 0.785.
            head.setRotY(entityData.netHeadYaw() * Mth.DEG_TO_RAD);

            // Stretch the laser bone to the synced beam length
            laser.setScaleY(animatable.m_20088_().m_135370_(HacViemLienPhaoEntity.DATA_length));
        }
    }

}
