/*
 * Defines a client-only particle drawn as a flat, double-sided textured square in the plane x = 0
 * through the particle's position. The nested provider creates one particle per spawn from a
 * shared SpriteSet. The constructor fixes sprite, tint and timing. m_5744_ redraws the square each
 * frame at the interpolated, camera-relative position, scaled by m_5902_. The single light value
 * from m_6355_ is applied to every vertex.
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
public class WestBorderParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Factory used at registration; each call wraps the given SpriteSet in a new provider.
     */
    public static WestBorderParticleProvider provider(SpriteSet spriteSet) {
        return new WestBorderParticleProvider(spriteSet);
    }

    public static class WestBorderParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public WestBorderParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Every spawn request gets a new particle at the requested coordinates, sharing the
            // provider's SpriteSet.
            return new WestBorderParticle(worldIn, x, y, z, spriteSet);
        }
    }

    /**
     * Executed once per spawn; super takes the spawn point, and the sprite picked by m_108335_
     * supplies the u and v values m_5744_ reads, so it must be set before rendering.
     */
    protected WestBorderParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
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
        this.f_107230_ = 1.0F;
        // Three 1.0F channels leave the sprite colours as they are; m_5744_ writes 1.0F for them
        // itself and uses only f_107230_ from these fields.
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
    }

    /**
     * Constant result whatever partialTick is; m_5744_ reads it once and passes it to all eight
     * vertices.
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
     * Draws straight into buffer each frame. A camera-relative position and a local PoseStack turn
     * the unit square with corners at ±1 into a square of half-width size, emitted once facing +x
     * and once facing -x.
     */
    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.m_90583_();

        // Interpolates from previous to current position by partialTicks, then subtracts the
        // camera; e.g. previous z 20, current z 24, partialTicks 0.75 and camera z 18 give 20 + 4
        // * 0.75 - 18 = 5.
        float x = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * (double)partialTicks - cameraPos.f_82479_);
        float y = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * (double)partialTicks - cameraPos.f_82480_);
        float z = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * (double)partialTicks - cameraPos.f_82481_);

        // Half the edge length: corners at ±1 mean a size of 2 yields a 4-unit square.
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
        // Scaling after translating affects only the local corner coordinates, not the offset:
        // offset (0, 3, 6) with size 5 maps corner (0, -1, 1) to (0, -2, 11).
        poseStack.m_85841_(size, size, size);

        // Read after translate and scale so every vertex gets both; matrix3f is supplied with each
        // normal.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        org.joml.Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        // Campo simples
        buffer.m_252986_(matrix4f, 0.0F, -1.0F, -1.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 1, 0, 0)
                .m_5752_();

        // Corners run (-1,-1), (1,-1), (1,1), (-1,1) in y and z at x = 0, with u0 on the z = -1
        // edge and v1 on the y = -1 edge; the integer normal (1,0,0) is widened to float.
        buffer.m_252986_(matrix4f, 0.0F, 1.0F, -1.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 1, 0, 0)
                .m_5752_();

        buffer.m_252986_(matrix4f, 0.0F, 1.0F, 1.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 1, 0, 0)
                .m_5752_();

        buffer.m_252986_(matrix4f, 0.0F, -1.0F, 1.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 1, 0, 0)
                .m_5752_();

        // Campo invertido (frente e trás)
        buffer.m_252986_(matrix4f, 0.0F, -1.0F, 1.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, -1, 0, 0)
                .m_5752_();

        // The same corners in reverse order with normal (-1,0,0). The opposite winding turns this
        // face toward -x, keeping the square visible from both sides when back faces are culled.
        buffer.m_252986_(matrix4f, 0.0F, 1.0F, 1.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, -1, 0, 0)
                .m_5752_();

        buffer.m_252986_(matrix4f, 0.0F, 1.0F, -1.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, -1, 0, 0)
                .m_5752_();

        buffer.m_252986_(matrix4f, 0.0F, -1.0F, -1.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, -1, 0, 0)
                .m_5752_();

        // Balances m_85836_ above; the stack exists only in this call, so this just unwinds its
        // own transforms.
        poseStack.m_85849_();
    }
}
