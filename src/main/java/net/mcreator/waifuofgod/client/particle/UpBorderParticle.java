/*
 * Defines a client-only particle drawn as a flat, double-sided textured square lying in the
 * horizontal plane y = 0 at the particle's position. The nested provider creates one particle per
 * spawn from a shared SpriteSet. The constructor fixes sprite, tint and timing. m_5744_ rebuilds
 * the square each frame from the camera-relative interpolated position, scaled by m_5902_. Top and
 * bottom faces share the four corners and differ only in winding order and normal sign.
 */
package net.mcreator.waifuofgod.client.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class UpBorderParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Registration entry point; each call returns a fresh provider wrapping the given SpriteSet.
     */
    public static UpBorderParticleProvider provider(SpriteSet spriteSet) {
        return new UpBorderParticleProvider(spriteSet);
    }

    public static class UpBorderParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public UpBorderParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Each spawn request produces a new particle at the requested point, sharing the
            // provider's SpriteSet.
            return new UpBorderParticle(worldIn, x, y, z, spriteSet);
        }
    }

    /**
     * Called once per spawn; super takes the spawn point, and m_108335_ must run before the first
     * frame so that the u and v values read in m_5744_ come from a chosen sprite.
     */
    protected UpBorderParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Tamanho da caixa de colisão
        this.m_107250_(1.0F, 1.0F);

        // Tamanho do quad renderizado
        this.f_107663_ = 256.0F;

        // Vida útil (em ticks)
        this.f_107225_ = 60;

        // Sem movimento
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // Escolhe um sprite do conjunto
        this.m_108335_(spriteSet);

        // Cores e transparência
        this.f_107230_ = 1.0F; // Alpha
        // m_5744_ hardcodes 1.0F for these three channels at each vertex, so only the f_107230_
        // value above reaches the drawn colour.
        this.f_107227_ = 1.0F; // Red
        this.f_107228_ = 1.0F; // Green
        this.f_107229_ = 1.0F; // Blue
    }

    /**
     * A single constant independent of partialTick; m_5744_ fetches it once and applies it to all
     * eight vertices.
     */
    @Override
    public int m_6355_(float partialTick) {
        // Brilho no escuro
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Renderiza na camada de partículas transparentes
        return ParticleRenderType.f_107431_;
    }

    @Override
    public boolean shouldCull() {
        // Não remove quando fora do campo de visão
        return false;
    }

    /**
     * Emits the square directly into buffer each frame. The position is made camera-relative, a
     * local PoseStack scales the unit square with corners at ±1 to half-width size, and the same
     * corners are written once for the top face and once for the bottom face.
     */
    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.m_90583_();

        // Blends previous and current position by partialTicks and subtracts the camera; e.g.
        // previous y 64, current y 66, partialTicks 0.5 and camera y 60 give 64 + 2 * 0.5 - 60 =
        // 5.
        float x = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * (double)partialTicks - cameraPos.f_82479_);
        float y = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * (double)partialTicks - cameraPos.f_82480_);
        float z = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * (double)partialTicks - cameraPos.f_82481_);

        // Half the side length of the square: with corners at ±1, a size of 4 covers 8 units from
        // edge to edge.
        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        int light = this.m_6355_(partialTicks);

        // Matriz de transformação
        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();

        // Centraliza no efeito
        poseStack.m_252880_(x, y, z);
        // Translation is applied before scaling, so only the corner coordinates are multiplied:
        // with offset (2, 5, -1) and size 3, corner (1, 0, 1) ends up at (5, 5, 2).
        poseStack.m_85841_(size, size, size);

        // Taken after both transforms so each vertex below carries translation and scale; matrix3f
        // accompanies every normal.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        org.joml.Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        // Campo horizontal (face de cima)
        buffer.m_252986_(matrix4f, -1.0F, 0.0F, -1.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, 1.0F, 0.0F)
                .m_5752_();

        // Corners run (-1,-1), (-1,1), (1,1), (1,-1) in x and z at y = 0, with u0 on the x = -1
        // edge and v1 on the z = -1 edge; all share normal (0,1,0).
        buffer.m_252986_(matrix4f, -1.0F, 0.0F, 1.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, 1.0F, 0.0F)
                .m_5752_();

        buffer.m_252986_(matrix4f, 1.0F, 0.0F, 1.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, 1.0F, 0.0F)
                .m_5752_();

        buffer.m_252986_(matrix4f, 1.0F, 0.0F, -1.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, 1.0F, 0.0F)
                .m_5752_();

        // Campo horizontal invertido (face de baixo)
        buffer.m_252986_(matrix4f, 1.0F, 0.0F, -1.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, -1.0F, 0.0F)
                .m_5752_();

        // The same corners in reverse order with normal (0,-1,0). The flipped winding makes this
        // face look downward, so the square stays visible from below even when back faces are
        // culled.
        buffer.m_252986_(matrix4f, 1.0F, 0.0F, 1.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, -1.0F, 0.0F)
                .m_5752_();

        buffer.m_252986_(matrix4f, -1.0F, 0.0F, 1.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, -1.0F, 0.0F)
                .m_5752_();

        buffer.m_252986_(matrix4f, -1.0F, 0.0F, -1.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0.0F, -1.0F, 0.0F)
                .m_5752_();

        // Matches m_85836_ earlier; because the PoseStack is local, this only unwinds its own
        // transforms.
        poseStack.m_85849_();
    }
}
