/*
 * Draws camera-facing textured icons over loaded entities after particles render, driven by values
 * in each entity's persistent data. onRenderLevelStage turns blending on and depth testing and
 * depth writes off, then walks the entities from m_104735_ and works out each one's interpolated
 * position. It calls renderImmediateIcon for a body icon when "icon_quang_minh_ho_the" is positive
 * and for an overhead icon when "dinh_vi" is true. It then restores depth and blend state, and
 * renderImmediateIcon builds and draws one quad per call.
 */
package net.mcreator.waifuofgod;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientGlowHandler {

    private static final ResourceLocation TEX_1 = new ResourceLocation("waifu_of_god", "textures/item/icon_quang_minh_ho_the.png");
    private static final ResourceLocation TEX_2 = new ResourceLocation("waifu_of_god", "textures/screens/tele_surface__2.png");

    @SubscribeEvent
    public static void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires for several stages each frame, so without this filter the icons would be
        // drawn once per stage.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.m_91087_();
        // This return comes before any render state is changed, so nothing needs restoring.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        Vec3 cameraPos = event.getCamera().m_90583_();
        PoseStack poseStack = event.getPoseStack();
        float partialTick = event.getPartialTick();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // With depth testing and depth writes off, icons show through blocks and hide nothing
        // drawn later; the calls after the loop must undo exactly these settings.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172820_);

        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (entity == null || !entity.m_6084_()) continue;
            if (entity == mc.f_91074_ && mc.f_91066_.m_92176_().m_90612_()) continue;

            CompoundTag data = entity.getPersistentData();
            
            // Blends the previous-tick coordinate toward the current one by partialTick, so icons
            // move smoothly between ticks; 10 and 11 with partialTick 0.25 give 10.25.
            double x = entity.f_19854_ + (entity.m_20185_() - entity.f_19854_) * partialTick;
            double y = entity.f_19855_ + (entity.m_20186_() - entity.f_19855_) * partialTick;
            double z = entity.f_19856_ + (entity.m_20189_() - entity.f_19856_) * partialTick;
            double dist = cameraPos.m_82554_(new Vec3(x, y, z));

            // --- 1. ICON GIỮA THÂN (icon_quang_minh_ho_the) ---
            if (data.m_128459_("icon_quang_minh_ho_the") > 0.0) {
                // Side length is half the larger of m_20205_ and m_20206_, and the icon is centred
                // half of m_20206_ above y.
                float size = Math.max(entity.m_20205_(), entity.m_20206_()) * 0.5f;
                renderImmediateIcon(poseStack, cameraPos, x, y + entity.m_20206_() * 0.5f, z, size, TEX_1, 160);
            }

            // --- 2. ICON TRÊN ĐẦU (dinh_vi) ---
            if (data.m_128471_("dinh_vi")) {
                float scaleFactor = 0.05f;
                // Size grows with camera distance, so far icons stay readable: at 10 units 0.5 is
                // raised to the 0.75 floor, and at 40 units it becomes 2.0.
                float renderSize = (float) Math.max(0.75f, dist * scaleFactor);
                renderImmediateIcon(poseStack, cameraPos, x, y + entity.m_20206_() * 1.65f, z, renderSize, TEX_2, 210);
            }
        }

        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    /**
     * size is the quad's full side length, and alpha, from 0 to 255, is applied to all four
     * vertices.
     */
    private static void renderImmediateIcon(PoseStack poseStack, Vec3 camera, double x, double y, double z, float size, ResourceLocation texture, int alpha) {
        poseStack.m_85836_();
        // Positions are offset by the camera position to match the camera-relative pose stack that
        // the event supplies.
        poseStack.m_85837_(x - camera.f_82479_, y - camera.f_82480_, z - camera.f_82481_);
        
        // Billboarding
        poseStack.m_252781_(Minecraft.m_91087_().m_91290_().m_253208_());
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0f)); // Lật mặt ảnh đúng hướng
        
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // h is the half-extent, so size 1.0 puts the corners at ±0.5 around the entity point.
        float h = size / 2.0f;

        RenderSystem.setShaderTexture(0, texture);
        BufferBuilder builder = Tesselator.m_85913_().m_85915_();
        builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);

        // V is 1 on the -h edge and 0 on the +h edge, so the texture's top row maps to the upper
        // edge.
        builder.m_252986_(matrix, -h, -h, 0).m_7421_(0, 1).m_6122_(255, 255, 255, alpha).m_5752_();
        builder.m_252986_(matrix, h, -h, 0).m_7421_(1, 1).m_6122_(255, 255, 255, alpha).m_5752_();
        builder.m_252986_(matrix, h, h, 0).m_7421_(1, 0).m_6122_(255, 255, 255, alpha).m_5752_();
        builder.m_252986_(matrix, -h, h, 0).m_7421_(0, 0).m_6122_(255, 255, 255, alpha).m_5752_();

        // Draws at once; the pop matches the push at the start, so the next entity starts from the
        // unmodified pose.
        BufferUploader.m_231202_(builder.m_231175_());
        poseStack.m_85849_();
    }
}
