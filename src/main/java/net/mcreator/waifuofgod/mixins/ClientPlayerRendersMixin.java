package net.mcreator.waifuofgod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After the level renders, draws an energy-swirl overlay of the player's model while the
 * waifu_of_god:shock_screen effect is active.
 */
@Mixin(GameRenderer.class)
public class ClientPlayerRendersMixin {
	
	// Khai báo đường dẫn trỏ tới file texture trong thư mục assets
    private static final ResourceLocation AURA_TEXTURE = new ResourceLocation("waifu_of_god", "textures/entities/air-64x128.png");

    @Inject(method = "renderLevel", at = @At("TAIL"))
    private void renderAuraLayer(float partialTicks, long nanoTime, PoseStack poseStack, CallbackInfo ci) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null || mc.player == null || mc.isPaused()) return;

        Player player = mc.player;
        // The effect is looked up by id each frame; if it is not registered or not active on the
        // player, nothing is drawn.
        MobEffect auraEffect = mc.level.registryAccess().registryOrThrow(Registries.MOB_EFFECT).get(new ResourceLocation("waifu_of_god:shock_screen"));
        if(auraEffect==null) {return;}
        MobEffectInstance mei=player.getEffect(auraEffect);
        if(mei==null) {return;}
        
        EntityRenderDispatcher entityRenderDispatcher = mc.getEntityRenderDispatcher();
        
        // Lấy phong cách vẽ (Renderer) vật lý của Player
        if (entityRenderDispatcher.getRenderer(player) instanceof LivingEntityRenderer<?, ?> livingRenderer) {

            // Chúng ta lấy model thực tế (ví dụ HumanoidModel) được dùng để vẽ Player
            EntityModel<Player> model = (EntityModel<Player>) livingRenderer.getModel();

            // Khởi tạo BufferSource để đổ dữ liệu lên Texture GPU
            MultiBufferSource.BufferSource bufferSource = mc.renderBuffers().bufferSource();

            // Tính toán offset thời gian để tạo hiệu ứng chuyển động của năng lượng
            float uvOffset = ((float) player.f_19797_ + partialTicks) * 0.01f % 1.0f;

            // Dùng RenderType.energySwirl() để thiết lập trạng thái GPU cộng màu sáng và loang UV.
            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.energySwirl(AURA_TEXTURE, uvOffset, uvOffset));
            
            // Cập nhật góc tay chân theo partialTicks giúp aura ôm khít hành động hiện tại
            model.setupAnim(player, 0.0F, 0.0F, player.f_19797_ + partialTicks, player.getYRot(), player.getXRot());

            Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
            Vec3 playerPos = new Vec3(Mth.m_14139_(partialTicks, player.f_19854_, player.m_20185_()), Mth.m_14139_(partialTicks, player.f_19855_, player.m_20186_()), Mth.m_14139_(partialTicks, player.f_19856_, player.m_20189_()));
            poseStack.pushPose();
            poseStack.translate(playerPos.x - camPos.x, playerPos.y - camPos.y, playerPos.z - camPos.z);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - player.f_20883_));
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            poseStack.translate(0.0F, -1.501F, 0.0F);

            // Đổ dữ liệu Vertex lên bộ đệm của máy khách (full sáng: 15728880)
            model.renderToBuffer(poseStack, vertexConsumer, 15728880, 15728880, 1.0F, 1.0F, 1.0F, 1.0F);
            poseStack.popPose();

            // Đẩy bộ đệm ra để hoàn tất việc vẽ aura lên thân nhân vật
            bufferSource.endBatch();
        }
    }
}
