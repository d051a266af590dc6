/*
 * Renders an animated armor item through GeckoLib using HonNguyenThanDeGiapTamXaModel. The
 * constructor fills each armor slot with a named bone. The render type is chosen from the item's
 * own texture.
 */
package net.mcreator.waifuofgod.client.renderer;

import net.mcreator.waifuofgod.item.HonNguyenThanDeGiapTamXaItem;
import net.mcreator.waifuofgod.item.model.HonNguyenThanDeGiapTamXaModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class HonNguyenThanDeGiapTamXaArmorRenderer extends GeoArmorRenderer<HonNguyenThanDeGiapTamXaItem> {
   public HonNguyenThanDeGiapTamXaArmorRenderer() {
      super(new HonNguyenThanDeGiapTamXaModel());
      // These eight bones have no parent and carry the names armorHead through armorLeftBoot.
      // Every slot field is set as soon as the renderer exists.
      this.head = new GeoBone((GeoBone)null, "armorHead", false, 0.0D, false, false);
      this.body = new GeoBone((GeoBone)null, "armorBody", false, 0.0D, false, false);
      this.rightArm = new GeoBone((GeoBone)null, "armorRightArm", false, 0.0D, false, false);
      this.leftArm = new GeoBone((GeoBone)null, "armorLeftArm", false, 0.0D, false, false);
      this.rightLeg = new GeoBone((GeoBone)null, "armorRightLeg", false, 0.0D, false, false);
      this.leftLeg = new GeoBone((GeoBone)null, "armorLeftLeg", false, 0.0D, false, false);
      this.rightBoot = new GeoBone((GeoBone)null, "armorRightBoot", false, 0.0D, false, false);
      this.leftBoot = new GeoBone((GeoBone)null, "armorLeftBoot", false, 0.0D, false, false);
   }

   /**
    * The passed texture argument is ignored. The render type uses getTextureLocation for the item,
    * so the model's texture decides what is drawn.
    */
   public RenderType getRenderType(HonNguyenThanDeGiapTamXaItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
      return RenderType.m_234338_(this.getTextureLocation(animatable));
   }
}
