/*
 * Draws translucent cyan afterimages of a player after the normal PlayerRenderer.render finishes.
 * For each stored snapshot it overwrites the player's rotations, swing, tick count and walk
 * animation with the snapshot's values. It then renders the player again at the snapshot's offset
 * through a colour-forcing buffer wrapper. Afterwards it restores every saved value. A
 * ghost_rendering flag in persistent data stops the nested render call from drawing afterimages of
 * its own.
 */
package net.mcreator.waifuofgod.mixins;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.waifuofgod.AfterimageData;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.WalkAnimationState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class) 
public abstract class ClientPlayerRendererGhostMixin {

    @Unique
    private void setWalkAnim(WalkAnimationState state, float pos, float speed) {
        // Both fields are looked up before either is set, so a lookup failure leaves the state
        // unchanged; every exception is swallowed.
        try {
            java.lang.reflect.Field fPos = WalkAnimationState.class.getDeclaredField("position");
            java.lang.reflect.Field fSpd = WalkAnimationState.class.getDeclaredField("speed");
            fPos.setAccessible(true); fSpd.setAccessible(true);
            fPos.setFloat(state, pos); fSpd.setFloat(state, speed);
        } catch (Exception ignored) {}
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void renderAfterimage(AbstractClientPlayer player, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
        if (player == null || buffer == null) return;

        var snapshots = AfterimageData.get(player);
        // Drawing still goes ahead when the player is no longer valid but has snapshots left, so
        // leftover images keep fading.
        if (!AfterimageData.isValid(player) && snapshots.isEmpty()) return;
        // Chặn gọi đệ quy khi vẽ bóng mờ
        if (player.getPersistentData().getBoolean("ghost_rendering")) return;
        // The flag must be set before renderer.render below, because that call re-enters this
        // injection.
        player.getPersistentData().putBoolean("ghost_rendering", true);

        EntityRenderer<AbstractClientPlayer> renderer = (EntityRenderer<AbstractClientPlayer>) (Object) this;

        double px = Mth.lerp(partialTicks, player.f_19854_, player.getX());
        double py = Mth.lerp(partialTicks, player.f_19855_, player.getY());
        double pz = Mth.lerp(partialTicks, player.f_19856_, player.getZ());

        // Saves every value the loop overwrites, so the later real render sees the player
        // unchanged.
        float oY = player.getYRot(), oYo = player.f_19859_;
        float oX = player.getXRot(), oXo = player.f_19860_;
        float oH = player.getYHeadRot(), oHo = player.f_20886_;
        float oB = player.f_20883_, oBo = player.f_20884_;
        float oLP = player.f_267362_.position(), oLS = player.f_267362_.speed();
        float oSwing = player.f_20921_;
        int oTick = player.f_19797_;

        for (AfterimageData.Snapshot s : snapshots) {
            // ĐIỀU CHỈNH ĐỘ MỜ TẠI ĐÂY (Giảm số 0.25F xuống để mờ hơn, tăng lên để đục hơn)
            float alpha = 0.25F * (1.0F - s.age / 8.0F); 
            // Alpha falls linearly with age over 8: age 0 gives 0.25, age 4 gives 0.125 and age 7
            // gives 0.03125, which is still drawn. Age 8 or more gives 0 or less and is skipped.
            if (alpha < 0.03F) continue; 

            poseStack.pushPose();
            // The pose stack is already at the live player's interpolated position, so translating
            // by the difference places the ghost at the snapshot position.
            poseStack.translate(s.pos.x - px, s.pos.y - py, s.pos.z - pz);

            player.setYRot(s.yRot);
            // Each angle is written to both its value and the paired f_ field, so any lerp between
            // the two inside render yields exactly the snapshot value.
            player.f_19859_ = s.yRot;
            player.setXRot(s.xRot);
            player.f_19860_ = s.xRot;
            player.setYHeadRot(s.yHeadRot);
            player.f_20886_ = s.yHeadRot;
            player.f_20883_ = s.yBodyRot;
            player.f_20884_ = s.yBodyRot;
            
            player.f_20921_ = s.swingProgress;
            player.f_19797_ = s.tickCount;
            setWalkAnim(player.f_267362_, s.limbSwing, s.limbSwingAmount);

            // Wraps the caller's buffer source for each render type; only the colour call is
            // changed, and every other call is forwarded.
            MultiBufferSource ghostBuffer = renderType -> {
            	VertexConsumer original = buffer.getBuffer(renderType);
                
                // Dùng màu xanh cyan (rgb: 150, 220, 255)
                int r = 150;
                int g = 220;
                int b = 255;

                // Bọc VertexConsumer để ép màu cho mọi đỉnh
                return new VertexConsumer() {
                    @Override
                    public VertexConsumer m_5483_(double x, double y, double z) {
                        return original.m_5483_(x, y, z);
                    }

                    // The incoming colour is ignored: every vertex gets cyan with alpha times 255,
                    // so 0.25 becomes 63.
                    @Override
                    public VertexConsumer m_6122_(int red, int green, int blue, int al) {
                        // Ép màu xanh, đồng thời làm mờ
                        return original.m_6122_(r, g, b, (int)(alpha * 255));
                    }

                    @Override
                    public VertexConsumer m_7421_(float u, float v) {
                        return original.m_7421_(u, v);
                    }

                    @Override
                    public VertexConsumer m_7122_(int u, int v) {
                        return original.m_7122_(u, v);
                    }

                    @Override
                    public VertexConsumer m_7120_(int u, int v) {
                        return original.m_7120_(u, v);
                    }

                    @Override
                    public VertexConsumer m_5601_(float x, float y, float z) {
                        return original.m_5601_(x, y, z);
                    }

                    @Override
                    public void m_5752_() {
                        original.m_5752_();
                    }

                    // m_7404_ forwards its own arguments unchanged.
                    @Override
                    public void m_7404_(int r, int g, int b, int a) {
                        original.m_7404_(r, g, b, a);
                    }

                    @Override
                    public void m_141991_() {
                        original.m_141991_();
                    }
                };
            };
            
            // Vẽ bóng mờ của người chơi với ánh sáng tối đa
            renderer.render(player, s.yRot, 0.0F, poseStack, ghostBuffer, 0xF000F0);
            // Each push is matched by this pop, so translations don't pile up across snapshots.
            poseStack.popPose();
        }

        // Phục hồi dữ liệu cho lần render thật
        player.setYRot(oY); player.f_19859_ = oYo; player.setXRot(oX); player.f_19860_ = oXo;
        player.setYHeadRot(oH); player.f_20886_ = oHo; player.f_20883_ = oB; player.f_20884_ = oBo;
        player.f_20921_ = oSwing; player.f_19797_ = oTick;
        setWalkAnim(player.f_267362_, oLP, oLS);
        // Clearing the flag last lets the next frame draw afterimages again.
        player.getPersistentData().putBoolean("ghost_rendering", false);
    }
}
