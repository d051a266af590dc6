/*
 * Draws a flat square that faces along its spawn velocity, starts at twice the inherited size,
 * grows every tick and fades out over the second half of a 20-tick life. The provider keeps the
 * sprite set and builds each particle from a spawn position and velocity. The constructor turns
 * that velocity into a unit direction, using straight up when it is zero. Each tick advances a
 * spin value, re-aims the direction from any non-zero velocity, recomputes the alpha and scales
 * the size by 1.15. Rendering emits a two-sided quad in the plane at right angles to the
 * direction.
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
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class ShockWaveGreen2Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Added to the spin value every tick; with angularAcceleration at 0 it stays at 0.2 per tick.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static ShockWaveGreen2ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveGreen2ParticleProvider(spriteSet);
    }

    public static class ShockWaveGreen2ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveGreen2ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * The speed arguments become the velocity and, once normalized, the way the quad faces, so
         * a zero speed gives an upward-facing quad.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed,
                                double ySpeed, double zSpeed) {
            return new ShockWaveGreen2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * The quad faces along this unit vector, the local z axis of the render frame.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveGreen2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        this.m_107250_(1.0F, 1.0F);

        // Doubles the inherited size, and the 1.15 growth in tick builds on top of that.
        this.f_107663_ *= 2.0F;

        // Lifetime in ticks and the divisor of the age ratio in tick, so fading starts at age 11
        // and reaches zero at age 20.
        this.f_107225_ = 20;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        direction.set((float) vx, (float) vy, (float) vz);
        // Normalizing a zero vector would give NaN, so a zero velocity becomes +Y before
        // normalize.
        if (direction.lengthSquared() == 0.0f) {
            direction.set(0.0f, 1.0f, 0.0f);
        }
        direction.normalize();

        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;
        // Starts opaque; tick overwrites it and render sends it as vertex alpha.
        this.f_107230_ = 1.0F;

        m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Fixed packed light with both halves at 0xF0, used for every vertex.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // Only re-aims while velocity is non-zero, which avoids a NaN; at zero velocity the last
        // direction is kept.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // For example, age 15 of 20 gives 0.75, so fadeProgress is (0.75 - 0.5) / 0.5 = 0.5 and
        // alpha is 0.5.
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ageRatio > 0.5F) {
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);

            this.f_107230_ = 1.0F - fadeProgress;

            // Past the lifetime the ratio exceeds 1, and without this the alpha would turn
            // negative.
            if (this.f_107230_ < 0.0F) {
                this.f_107230_ = 0.0F;
            }
        } else {
            this.f_107230_ = 1.0F;
        }

        // After ten ticks the size is about 4.05 times its constructed value, which is about 8.1
        // times the inherited size given the doubling.
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Interpolated by partialTicks and made relative to the camera position.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);
        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // A near-vertical dir crossed with +Y gives a near-zero vector, so up switches to +X. For
        // dir (0,1,0) that gives right (0,0,1) and forward (1,0,0).
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        // A local stack, so the pose holds only this translation and the rotation; push and pop
        // are balanced.
        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // Columns 0, 1 and 2 become right, forward and dir, so corners at local z = 0 lie across
        // dir.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x);
        mat.m01(right.y);
        mat.m02(right.z);
        mat.m03(0);

        mat.m10(forward.x);
        mat.m11(forward.y);
        mat.m12(forward.z);
        mat.m13(0);

        mat.m20(dir.x);
        mat.m21(dir.y);
        mat.m22(dir.z);
        mat.m23(0);

        mat.m30(0);
        mat.m31(0);
        mat.m32(0);
        mat.m33(1);

        poseStack.m_85850_().m_252922_().mul(mat);
        // With corners at ±1, the square is 2 × size wide.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        buffer.m_252986_(matrix, -1.0F, -1.0F, 0.0F).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1.0F, 1.0F, 0.0F).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1.0F, 1.0F, 0.0F).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1.0F, -1.0F, 0.0F).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // Reversed corner order with a flipped normal forms a back face, so the quad shows from
        // either side. u0 and u1 swap so the texture is not mirrored from behind.
        buffer.m_252986_(matrix, 1.0F, -1.0F, 0.0F).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1.0F, 1.0F, 0.0F).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0F, 1.0F, 0.0F).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0F, -1.0F, 0.0F).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
    }
}
