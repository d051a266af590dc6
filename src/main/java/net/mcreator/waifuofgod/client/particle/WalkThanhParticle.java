/*
 * Creates a client-only trail particle drawn as a flat, double-sided square that faces its
 * direction of travel instead of the camera. The provider builds one per spawn, and the
 * constructor sets a 60 tick life without gravity or collision and derives a unit direction from
 * the spawn velocity. Each tick refreshes that direction from the current velocity, keeps alpha at
 * 1 for the first half of life before fading it, and grows the quad size toward 2.0. Rendering
 * reads the direction, alpha and size to place the square.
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
public class WalkThanhParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static WalkThanhParticleProvider provider(SpriteSet spriteSet) {
        return new WalkThanhParticleProvider(spriteSet);
    }

    public static class WalkThanhParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public WalkThanhParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new WalkThanhParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    private final Vector3f direction = new Vector3f();

    protected WalkThanhParticle(ClientLevel world, double x, double y, double z,
                                double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Sets a 2 by 2 collision box and doubles the quad size that the renderer reads.
        this.m_107250_(2.0F, 2.0F);
        this.f_107663_ *= 2.0F;

        this.f_107225_ = 60;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // A zero velocity would normalize to NaN, so the direction defaults to straight up.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0)
            this.direction.set(0, 1, 0);
        this.direction.normalize();

        // The roll turns 0.2 radians per tick at a constant rate, since the acceleration is zero.
        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;

        this.f_107230_ = 1.0F;
        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The previous roll is stored before advancing so the two values can be interpolated
        // between ticks.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // When the particle stops, the last nonzero direction is kept, which also avoids
        // normalizing a zero vector.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            this.direction.set((float)this.f_107215_, (float)this.f_107216_, (float)this.f_107217_).normalize();
        }

        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;

        // Linear fade over the second half of life: age 45 of 60 gives ratio 0.75, fade progress
        // 0.5 and alpha 0.5. The clamp stops alpha from going negative once the age reaches the
        // lifetime.
        if (ageRatio > 0.5f) {
            float fadeStart = 0.5f;
            float fadeEnd   = 1.0f;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);

            this.f_107230_ = 1.0f - fadeProgress;
            if (this.f_107230_ < 0.0f) {
                this.f_107230_ = 0.0f;
            }
        } else {
            this.f_107230_ = 1.0f;
        }

        // Grows by 0.5 per tick while below 2.0 and is pinned to 2.0 on the tick after reaching
        // it; a size of 1.9 becomes 2.4 for one tick and then 2.0.
        if (this.f_107663_ < 2.0F) {
            this.f_107663_ += 0.5F;
        } else {
            this.f_107663_ = 2.0F;
        }
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Position interpolated between ticks and made relative to the camera.
        float x = (float)(this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float)(this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float)(this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        float size = this.m_5902_(partialTicks);

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();

        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(this.direction);

        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // Near-vertical motion makes the Y axis almost parallel to the direction, which would
        // collapse the cross product, so the X axis is used instead.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }
        dir.normalize();
        // Together with dir, right and forward form three mutually perpendicular unit axes for the
        // quad's local frame.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // Orient the quad so its normal faces the direction of motion
        Matrix4f mat = new Matrix4f();
        // JOML setters named mXY set column X, row Y, so the columns are right, forward and dir.
        // Local x maps to right, local y to forward and local z to dir, which places the quad's XY
        // plane across the motion.
        mat.m00(right.x);   mat.m01(right.y);   mat.m02(right.z);   mat.m03(0.0f);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0.0f);
        mat.m20(dir.x);     mat.m21(dir.y);     mat.m22(dir.z);     mat.m23(0.0f);
        mat.m30(0.0f);      mat.m31(0.0f);      mat.m32(0.0f);      mat.m33(1.0f);

        // Applied after the translation, so the rotation and scale act around the particle's
        // position.
        poseStack.m_85850_().m_252922_().mul(mat);
        // Uniform scale by the quad size; with corners at plus and minus 1, a size of 2.0 spans 4
        // units.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);

        float alpha = this.f_107230_;

        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // The same corners in reverse order with u swapped form the back face, so the square is
        // visible, and not mirrored, from behind.
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1)
              .m_85950_(f_107227_, f_107228_, f_107229_, alpha)
              .m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
    }
}
