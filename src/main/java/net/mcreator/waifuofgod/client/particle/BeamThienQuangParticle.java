/*
 * Draws a spinning beam from two crossed quads, like the other beam particle, but with a starting
 * half-width of 0.5, f_107225_ fixed at 20 and a colour ramp. Every m_5989_ tick recomputes r, g,
 * b and f_107230_ from the age ratio in two phases split at 0.33. The first phase goes from (1,
 * 0.55, 0.15) through (1, 0.9, 0.35) to white at full f_107230_. The second goes from white
 * through (1, 0.85, 0.2) to (1, 0.8, 0.1) while f_107230_ falls from 1 to 0. m_7556_ reads the
 * same ratio, so the render type switches together with the colour phase, and m_5744_ draws along
 * the spawn direction, narrowing with age.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class BeamThienQuangParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static BeamThienQuangParticleProvider provider(SpriteSet spriteSet) {
        return new BeamThienQuangParticleProvider(spriteSet);
    }

    public static class BeamThienQuangParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public BeamThienQuangParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType,
                                ClientLevel pLevel,
                                double pX,
                                double pY,
                                double pZ,
                                double pXSpeed,
                                double pYSpeed,
                                double pZSpeed) {
            return new BeamThienQuangParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.spriteSet);
        }
    }

    /**
     * Unit direction set once in the constructor; nothing here updates it afterwards, so the beam
     * keeps its spawn orientation even if the speed changes.
     */
    private final Vector3f direction = new Vector3f();
    /**
     * Half-width at spawn, shrinking linearly to 0 over f_107225_; at f_107224_ 10 of 20 it is
     * 0.25.
     */
    private final float initialWidth = 0.5F;
    private float rotationAngle = 0F;

    protected BeamThienQuangParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.f_107225_ = 20;
        this.f_107226_ = 0F;
        this.f_107219_ = false;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        // A zero speed falls back to +Y before normalize, because a zero vector has no direction
        // to normalise.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();
        this.f_107230_ = 1.0F;
        this.m_108335_(spriteSet);
        this.m_107250_(10, 10);
    }

    @Override
    public boolean shouldCull() {
        return false;
    }

    @Override
    public int m_6355_(float pPartialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Lit render type for the first ~33%, translucent for the rest
        float ratio = (float) this.f_107224_ / this.f_107225_;
        // With f_107225_ at 20, the ratio is below 0.33 for f_107224_ 0 to 6 (6/20 = 0.30) and is
        // 0.35 at 7, so the first branch covers seven ticks.
        if (ratio < 0.33f) {
            return ParticleRenderType.f_107432_;
        }
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Uses the same ratio and the same 0.33 split as m_7556_; keeping the two thresholds equal
        // keeps render type and colour phase in step.
        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        if (ageRatio < 0.33f) {
            // t rescales the first phase to 0..1, and each half of t is rescaled again to subT in
            // 0..1. At ratio 0.1, t is about 0.303 and subT about 0.606, so g is about 0.55 + 0.35
            // * 0.606, roughly 0.76.
            float t = ageRatio / 0.33f;
            if (t < 0.5f) {
                float subT = t * 2f;
                lerpColor(this, 1f,0.55f,0.15f, 1f,0.9f,0.35f, subT);
            } else {
                float subT = (t - 0.5f) * 2f;
                lerpColor(this, 1f,0.9f,0.35f, 1f,1f,1f, subT);
            }
            // Keep alpha at 1 for the first part
            this.f_107230_ = 1.0f;
        } else {
            // At ratio 0.5, t is 0.17 / 0.67, about 0.254. That gives subT of about 0.507, g of
            // about 1 - 0.15 * 0.507 ≈ 0.92, and f_107230_ of about 0.746.
            float t = (ageRatio - 0.33f) / 0.67f; // 0 to 1 for the remaining part
            if (t < 0.5f) {
                float subT = t * 2f;
                lerpColor(this, 1f,1f,1f, 1f,0.85f,0.2f, subT);
            } else {
                float subT = (t - 0.5f) * 2f;
                lerpColor(this, 1f,0.85f,0.2f, 1f,0.8f,0.1f, subT);
            }
            // Alpha starts to fade from here
            this.f_107230_ = 1.0f - t;
        }
        // The spin grows 0.5 radians per tick, about 10 radians over the 20 ticks.
        this.rotationAngle += 0.5F;
    }

    /**
     * Linear interpolation where t of 0 gives a and t of 1 gives b; values of t outside 0..1
     * extrapolate.
     */
    private static float lerp(float a, float b, float t){ return a + (b-a)*t; }
    /**
     * Writes the interpolated colour straight into p's f_107227_, f_107228_ and f_107229_, which
     * m_5744_ later reads as r, g and b.
     */
    private static void lerpColor(BeamThienQuangParticle p,
                                  float r1,float g1,float b1,
                                  float r2,float g2,float b2, float t){
        p.f_107227_ = lerp(r1,r2,t);
        p.f_107228_ = lerp(g1,g2,t);
        p.f_107229_ = lerp(b1,b2,t);
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        float camX = (float) camera.m_90583_().f_82479_;
        float camY = (float) camera.m_90583_().f_82480_;
        float camZ = (float) camera.m_90583_().f_82481_;
        // The position is interpolated by partialTicks between the previous and current coordinate
        // fields, and the camera position is subtracted so the vertices are camera-relative.
        float px = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camX);
        float py = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camY);
        float pz = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camZ);

        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        float width = initialWidth * (1 - ageRatio);
        if (width < 0) width = 0;

        float halfHeight = 100.0F;

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();
        Vector3f dir = new Vector3f(direction).normalize();
        Vector3f up = new Vector3f(0, 1, 0);
        // Swaps the helper axis when dir is nearly vertical, because crossing two nearly parallel
        // vectors gives an almost zero result that cannot be normalised.
        if (Math.abs(dir.y) > 0.99f) up.set(1, 0, 0);
        Vector3f right = new Vector3f(up).cross(dir).normalize();
        Vector3f forward = new Vector3f(dir).cross(right).normalize();
        Quaternionf spin = new Quaternionf().fromAxisAngleRad(dir, rotationAngle);
        right.rotate(spin);
        forward.rotate(spin);

        // This PoseStack holds only the translation to the particle; the push here is matched by
        // the pop at the end of the method.
        PoseStack ps = new PoseStack();
        ps.m_85836_();
        ps.m_252880_(px, py, pz);

        Matrix4f mat = ps.m_85850_().m_252922_();
        Matrix3f normal = ps.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);

        float r = this.f_107227_;
        float g = this.f_107228_;
        float b = this.f_107229_;
        float alpha = this.f_107230_;

        Vector3f A_right = new Vector3f(right).mul(width);
        Vector3f A_up = new Vector3f(dir).mul(halfHeight);
        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b, A_right, A_up);

        Vector3f B_right = new Vector3f(forward).mul(width);
        Vector3f B_up = new Vector3f(dir).mul(halfHeight);
        renderBeam(buffer, mat, normal, light, alpha, u0, u1, v0, v1, r, g, b, B_right, B_up);

        ps.m_85849_();
    }

    /**
     * Writes the quad once with normal +Z and then again in reverse corner order with normal -Z
     * and mirrored u, so both windings reach the buffer.
     */
    private void renderBeam(VertexConsumer buffer, Matrix4f mat, Matrix3f normal, int light, float alpha, float u0, float u1, float v0, float v1, float r, float g, float b, Vector3f right, Vector3f upHalf) {
        Vector3f p1 = new Vector3f(right).negate().sub(upHalf);
        Vector3f p2 = new Vector3f(right).negate().add(upHalf);
        Vector3f p3 = new Vector3f(right).add(upHalf);
        Vector3f p4 = new Vector3f(right).sub(upHalf);

        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(mat, p4.x, p4.y, p4.z).m_7421_(u0, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p3.x, p3.y, p3.z).m_7421_(u0, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p2.x, p2.y, p2.z).m_7421_(u1, v0).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(mat, p1.x, p1.y, p1.z).m_7421_(u1, v1).m_85950_(r, g, b, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
   }
}
