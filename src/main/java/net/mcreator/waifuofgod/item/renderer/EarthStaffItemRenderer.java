/*
 * Draws the earth staff item through GeckoLib in two passes: first the model with its normal
 * texture, then the same model again with a separate glow texture at full light. The item entry
 * point m_108829_ records the display context before it delegates. actuallyRender then saves the
 * buffer source, render type and animatable in fields that renderRecursively reads as it walks
 * each bone. For a bone named "1", renderRecursively hides the bone's own cubes. When the display
 * context's m_269069_ check is true, it draws the local player's arm and sleeve from the player's
 * skin in that bone's place. transformType and currentBuffer are set only in those two entry
 * methods, so they must run before any bone is visited.
 */
package net.mcreator.waifuofgod.item.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.waifuofgod.item.EarthStaffItem;
import net.mcreator.waifuofgod.item.model.EarthStaffItemModel;
import net.mcreator.waifuofgod.utils.AnimUtils;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.RenderUtils;

public class EarthStaffItemRenderer extends GeoItemRenderer<EarthStaffItem> {

    /**
     * Texture for the second pass, drawn over exactly the same baked geometry and pose as the
     * first.
     */
    private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("waifu_of_god", "textures/item/earth_staff_glow.png");
    /**
     * 1/16 = 0.0625, one model pixel in block units, used to nudge the drawn arm parts by whole
     * pixels.
     */
    private static final float SCALE_RECIPROCAL = 1/16f;
    public EarthStaffItemRenderer() {
        super(new EarthStaffItemModel());
    }

    @Override
    public RenderType getRenderType(EarthStaffItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // Builds the type from the model's texture location and ignores the texture argument. The
        // first pass therefore always uses the item's own texture.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }

    /**
     * Cleared at the end of every actuallyRender, so a true value lasts for at most one render.
     */
    protected boolean renderArms = false;
    /**
     * Saved by actuallyRender so that renderRecursively can open extra buffers for the player skin
     * during the same frame.
     */
    protected MultiBufferSource currentBuffer;
    protected RenderType renderType;
    /**
     * Display context saved by m_108829_ and read for every bone in renderRecursively. It is null
     * until the first m_108829_ call.
     */
    public ItemDisplayContext transformType;
    /**
     * Last item passed to actuallyRender. It stays null until the first render, which is why
     * m_108829_ checks it.
     */
    protected EarthStaffItem animatable;
    /**
     * Names of bones, other than "1", to hide. Visibility is recomputed on every visit, so
     * removing a name shows the bone again on the next frame.
     */
    private final Set<String> hiddenBones   = new HashSet<>();
    private final Set<String> suppressedBones = new HashSet<>();

    @Override
    public void m_108829_(ItemStack stack,
                          ItemDisplayContext transformType,
                          PoseStack matrixStack,
                          MultiBufferSource bufferIn,
                          int combinedLightIn,
                          int packedOverlayIn) {

        // Stored before the super call because the bone walk that follows reads this field for
        // every bone.
        this.transformType = transformType;

        // On the first call actuallyRender has not yet run, so this field is still null and the
        // call is skipped.
        if (animatable != null) {
            animatable.getTransformType(transformType);
        }

        super.m_108829_(
                stack,
                transformType,
                matrixStack,
                bufferIn,
                combinedLightIn,
                packedOverlayIn
        );
    }


    @Override
    public void actuallyRender(PoseStack matrixStackIn,
                               EarthStaffItem animatable,
                               BakedGeoModel model,
                               RenderType type,
                               MultiBufferSource renderTypeBuffer,
                               VertexConsumer vertexBuilder,
                               boolean isRenderer,
                               float partialTicks,
                               int packedLightIn,
                               int packedOverlayIn,
                               float red,
                               float green,
                               float blue,
                               float alpha) {

        // These are assigned before the first pass so that renderRecursively, invoked while the
        // model is drawn, sees this frame's buffer source and item.
        this.currentBuffer = renderTypeBuffer;
        this.renderType = type;
        this.animatable = animatable;


        // First pass, using the caller's light, overlay and colour.
        super.actuallyRender(
                matrixStackIn,
                animatable,
                model,
                type,
                renderTypeBuffer,
                vertexBuilder,
                isRenderer,
                partialTicks,
                packedLightIn,
                packedOverlayIn,
                red, green, blue, alpha
        );

        // The glow pass takes its buffer from the same buffer source as the main pass.
        RenderType glowRenderType = RenderType.m_110473_(GLOW_TEXTURE);


        // The second pass passes 15728880 (0xF000F0) as light, which is 15 << 4 = 240 in both the
        // block and sky halves, instead of packedLightIn. Its colour is fixed at opaque white, so
        // the glow texture's own colours show unchanged.
        VertexConsumer glowBuffer = renderTypeBuffer.m_6299_(glowRenderType);

        // second pass with the glow texture at full brightness
        super.actuallyRender(
                matrixStackIn,
                animatable,
                model,
                glowRenderType,
                renderTypeBuffer,
                glowBuffer,
                isRenderer,
                partialTicks,
                15728880,
                packedOverlayIn,
                1.0f, 1.0f, 1.0f, 1f
        );

        // Resets the flag after both passes have run.
        if (renderArms) {
            this.renderArms = false;
        }
    }

    @Override
    public void renderRecursively(PoseStack stack,
                                  EarthStaffItem animatable,
                                  GeoBone bone,
                                  RenderType type,
                                  MultiBufferSource buffer,
                                  VertexConsumer bufferIn,
                                  boolean isReRender,
                                  float partialTick,
                                  int packedLightIn,
                                  int packedOverlayIn,
                                  float red,
                                  float green,
                                  float blue,
                                  float alpha) {

        Minecraft mc = Minecraft.m_91087_();
        String name = bone.getName();

        // Marks, for this bone only, whether the player's arm should be drawn in place of the
        // bone.
        boolean renderingArms = false;

        // A matching bone is hidden so its own cubes do not draw, but super.renderRecursively
        // still visits it and its children. Every other bone has its visibility reset from
        // hiddenBones on each visit.
        if (name.equals("1") || name.equals("1")) {
            bone.setHidden(true);
            renderingArms = true;
        } else {
            bone.setHidden(hiddenBones.contains(name));
        }

        // Needs transformType set by m_108829_. armsAlpha is 0.15 when m_20145_ is true for the
        // local player, otherwise 1.0.
        if (transformType.m_269069_() && renderingArms) {
            AbstractClientPlayer player = mc.f_91074_;
            float armsAlpha = player.m_20145_() ? 0.15f : 1.0f;

            // The local player's renderer and its player model are fetched through casts so that
            // the arm and sleeve parts can be drawn directly.
            PlayerRenderer playerRenderer =
                    (PlayerRenderer)(Object)
                            mc.m_91290_().m_114382_(player);

            PlayerModel<AbstractClientPlayer> model =
                    (PlayerModel)(Object)
                            playerRenderer.m_7200_();

            // This push is paired with the pop after the arms are drawn. The five RenderUtils
            // calls move the matrix onto the bone's position, pivot, rotation and scale, so the
            // arm follows the bone's animation.
            stack.m_85836_();
            RenderUtils.translateMatrixToBone(stack, bone);
            RenderUtils.translateToPivotPoint(stack, bone);
            RenderUtils.rotateMatrixAroundBone(stack, bone);
            RenderUtils.scaleMatrixForBone(stack, bone);
            RenderUtils.translateAwayFromPivotPoint(stack, bone);

            // Both consumers sample the player's skin texture through two different render types:
            // one for the arm part and one for the sleeve layer.
            ResourceLocation loc = player.m_108560_();
            VertexConsumer armBuilder = currentBuffer.m_6299_(RenderType.m_110446_(loc));
            VertexConsumer sleeveBuilder = currentBuffer.m_6299_(RenderType.m_110473_(loc));


            if (name.equals("1")) {
                // Shifts the matrix by -0.0625 on x and 0.125 on y, that is one pixel sideways and
                // two pixels up, before drawing.
                stack.m_252880_(-SCALE_RECIPROCAL, 2 * SCALE_RECIPROCAL, 0);
                // The arm part is drawn first, then the sleeve part over it. Both use
                // packedLightIn, the no-overlay value and armsAlpha.
                AnimUtils.renderPartOverBone(
                        model.f_102812_,
                        bone,
                        stack,
                        armBuilder,
                        packedLightIn,
                        OverlayTexture.f_118083_,
                        armsAlpha
                );
                AnimUtils.renderPartOverBone(
                        model.f_103374_,
                        bone,
                        stack,
                        sleeveBuilder,
                        packedLightIn,
                        OverlayTexture.f_118083_,
                        armsAlpha
                );
            } else if (name.equals("1")) {
                // The same two-pixel lift as the other side, but shifted +0.0625 on x.
                stack.m_252880_(SCALE_RECIPROCAL, 2 * SCALE_RECIPROCAL, 0);
                AnimUtils.renderPartOverBone(
                        model.f_102811_,
                        bone,
                        stack,
                        armBuilder,
                        packedLightIn,
                        OverlayTexture.f_118083_,
                        armsAlpha
                );
                AnimUtils.renderPartOverBone(
                        model.f_103375_,
                        bone,
                        stack,
                        sleeveBuilder,
                        packedLightIn,
                        OverlayTexture.f_118083_,
                        armsAlpha
                );
            }

            currentBuffer.m_6299_(RenderType.m_110473_(getTextureLocation(this.animatable)));
            // Restores the matrix so that the bone transforms applied above do not carry into
            // super's drawing of this bone and its children.
            stack.m_85849_();
        }

        // GeckoLib draws this bone and then visits each child bone, and each child passes through
        // this override again.
        super.renderRecursively(
                stack,
                animatable,
                bone,
                type,
                buffer,
                bufferIn,
                isReRender,
                partialTick,
                packedLightIn,
                packedOverlayIn,
                red, green, blue, alpha
        );
    }




    @Override
    public ResourceLocation getTextureLocation(EarthStaffItem instance) {
        // Returns the texture location chosen by the parent, which getRenderType uses for the
        // first pass.
        return super.getTextureLocation(instance);
    }
}
