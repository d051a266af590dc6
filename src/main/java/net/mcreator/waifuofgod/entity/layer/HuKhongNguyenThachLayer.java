/*
 * Draws one extra texture pass over a HuKhongNguyenThachEntity model, choosing the texture from
 * the integer the entity holds under DATA_canh_gioi. A static table maps the values 1 through 7 to
 * seven texture files. On every frame, render looks the value up and draws the default baked model
 * again with that texture through the parent renderer's reRender. Values outside 1 to 7 fall back
 * to an air texture.
 */
package net.mcreator.waifuofgod.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.waifuofgod.entity.HuKhongNguyenThachEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class HuKhongNguyenThachLayer extends GeoRenderLayer<HuKhongNguyenThachEntity> {

    /**
     * Filled once in the static block and only read afterwards. Its keys are the DATA_canh_gioi
     * values 1 to 7, so a value of 0 or 8 has no entry and takes the fallback.
     */
    private static final Map<Integer, ResourceLocation> LAYER_TEXTURES = new HashMap<>();

    // Khởi tạo Map với các đường dẫn linh kiện
    static {
        LAYER_TEXTURES.put(1, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_ha_pham.png"));
        LAYER_TEXTURES.put(2, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_trung_pham.png"));
        LAYER_TEXTURES.put(3, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_cao_pham.png"));
        LAYER_TEXTURES.put(4, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_thuong_pham.png"));
        LAYER_TEXTURES.put(5, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_huyen_pham.png"));
        LAYER_TEXTURES.put(6, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_tien_pham.png"));
        LAYER_TEXTURES.put(7, new ResourceLocation("waifu_of_god", "textures/entities/hu_khong_nguyen_thach_thanh_pham.png"));
    }

    public HuKhongNguyenThachLayer(GeoRenderer<HuKhongNguyenThachEntity> entityRenderer) {
        super(entityRenderer);
    }

    /**
     * Runs every frame. The fallback ResourceLocation is built on each call, even when the key
     * exists, because the getOrDefault argument is evaluated before the lookup.
     */
    @Override
    public void render(PoseStack poseStack, HuKhongNguyenThachEntity animatable,
                      BakedGeoModel bakedModel,
                      RenderType renderType,
                      MultiBufferSource bufferSource,
                      VertexConsumer buffer,
                      float partialTick,
                      int packedLight,
                      int packedOverlay) {

        // 1. Lấy dữ liệu từ Entity
        int canhGioi = animatable.m_20088_().m_135370_(HuKhongNguyenThachEntity.DATA_canh_gioi);

        // 2. Lấy ResourceLocation dựa trên số, nếu không có thì fallback về texture trống (air)
        ResourceLocation selectedLayer = LAYER_TEXTURES.getOrDefault(
                canhGioi,
                new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png")
        );

        // 3. Thực hiện vẽ đè (Re-render)
        RenderType glowRenderType = RenderType.m_110488_(selectedLayer);

        // Draws the default baked model again rather than the bakedModel argument, into a fresh
        // buffer for glowRenderType instead of the incoming buffer. packedLight is passed through,
        // the overlay becomes OverlayTexture.f_118083_, and the colour is full white at full
        // alpha.
        getRenderer().reRender(
                getDefaultBakedModel(animatable),
                poseStack,
                bufferSource,
                animatable,
                glowRenderType,
                bufferSource.m_6299_(glowRenderType),
                partialTick,
                packedLight,
                OverlayTexture.f_118083_,
                1f, 1f, 1f, 1f
        );
    }
}
