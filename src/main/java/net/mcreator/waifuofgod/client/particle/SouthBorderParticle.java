/*
 * Defines a client-only particle drawn as a flat, double-sided textured square in the plane z = 0
 * around the particle's position. The nested provider builds one particle per spawn request from a
 * shared SpriteSet. The constructor fixes sprite, tint and timing. m_5744_ rebuilds the square
 * every frame from the camera-relative interpolated position and the value of m_5902_. The light
 * value comes from m_6355_ and is reused for all eight vertices, so changing that method changes
 * the lighting of the whole square.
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
public class SouthBorderParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Entry point used when registering this particle type; each call wraps the given SpriteSet in
     * a new provider.
     */
    public static SouthBorderParticleProvider provider(SpriteSet spriteSet) {
        return new SouthBorderParticleProvider(spriteSet);
    }

    public static class SouthBorderParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public SouthBorderParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Every spawn request yields a new particle at the requested coordinates, sharing the
            // provider's SpriteSet.
            return new SouthBorderParticle(worldIn, x, y, z, spriteSet);
        }
    }

    /**
     * Runs once per spawn: super receives the spawn point, then the listed fields are set and
     * m_108335_ picks a sprite, so the texture coordinates that m_5744_ reads are ready before the
     * first frame.
     */
    protected SouthBorderParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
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
        // With all three channels at 1.0F the sprite keeps its own colours; m_5744_ also writes
        // 1.0F for them directly and reads only f_107230_ from these fields.
        this.f_107227_ = 1.0F;
        this.f_107228_ = 1.0F;
        this.f_107229_ = 1.0F;
    }

    /**
     * Returns one constant whatever partialTick is; m_5744_ calls it once per frame and gives the
     * result to every vertex.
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
     * Writes straight into buffer each frame: the position becomes camera-relative, a local
     * PoseStack maps the unit square with corners at ±1 onto a square of half-width size, and the
     * same four corners are emitted twice, once per facing.
     */
    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        Vec3 cameraPos = camera.m_90583_();

        // Interpolates between previous and current position, then subtracts the camera; e.g.
        // previous x 10, current x 12, partialTicks 0.25 and camera x 4 give 10 + 2 * 0.25 - 4 =
        // 6.5.
        float x = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * (double)partialTicks - cameraPos.f_82479_);
        float y = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * (double)partialTicks - cameraPos.f_82480_);
        float z = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * (double)partialTicks - cameraPos.f_82481_);

        // Half the edge length of the drawn square: local corners sit at ±1, so a size of 3 spans
        // 6 units per side.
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
        // Scaling after translating applies only to the local corner coordinates and not to the
        // offset: with offset (5, 0, 3) and size 2, corner (1, 1, 0) lands at (7, 2, 3).
        poseStack.m_85841_(size, size, size);

        // Both matrices are read after translation and scaling, so every vertex below gets the
        // combined transform; matrix3f goes with each normal.
        Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
        org.joml.Matrix3f matrix3f = poseStack.m_85850_().m_252943_();

        // Campo simples
        buffer.m_252986_(matrix4f, -1.0F, -1.0F, 0.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, 1)
                .m_5752_();

        // Corners run (-1,-1), (-1,1), (1,1), (1,-1) in x and y, with u0 on the x = -1 edge and v1
        // on the y = -1 edge; all four share normal (0,0,1).
        buffer.m_252986_(matrix4f, -1.0F, 1.0F, 0.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, 1)
                .m_5752_();

        buffer.m_252986_(matrix4f, 1.0F, 1.0F, 0.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, 1)
                .m_5752_();

        buffer.m_252986_(matrix4f, 1.0F, -1.0F, 0.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, 1)
                .m_5752_();

        // Campo invertido (frente e trás)
        buffer.m_252986_(matrix4f, 1.0F, -1.0F, 0.0F)
                .m_7421_(u1, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, -1)
                .m_5752_();

        // The back face repeats the corners in reverse order with normal (0,0,-1). The reversed
        // winding turns it toward -z, so the square shows from both sides even when back faces are
        // culled.
        buffer.m_252986_(matrix4f, 1.0F, 1.0F, 0.0F)
                .m_7421_(u1, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, -1)
                .m_5752_();

        buffer.m_252986_(matrix4f, -1.0F, 1.0F, 0.0F)
                .m_7421_(u0, v0)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, -1)
                .m_5752_();

        buffer.m_252986_(matrix4f, -1.0F, -1.0F, 0.0F)
                .m_7421_(u0, v1)
                .m_85950_(1.0F, 1.0F, 1.0F, this.f_107230_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 0, -1)
                .m_5752_();

        // Pairs with m_85836_ above; the stack was created in this method, so this restores only
        // its own state.
        poseStack.m_85849_();
    }
}
