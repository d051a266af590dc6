/*
 * A client-only particle that renders a two-sided textured square turned to face its velocity,
 * enlarging by 15% per tick and fading through the latter half of a 40-tick life. Its nested
 * provider creates one particle per spawn from the given position and speeds, sharing a single
 * sprite set. The constructor fixes the velocity and a unit facing vector. The tick update
 * refreshes that vector from velocity, advances spin, derives alpha from age and grows the size.
 * The render step turns direction, alpha and size into a camera-relative basis and writes a front
 * and a back quad.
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
public class ShockWaveYellow4Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Added to f_107231_ each tick; it remains 0.2 because angularAcceleration is zero throughout.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static ShockWaveYellow4ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveYellow4ParticleProvider(spriteSet);
    }

    public static class ShockWaveYellow4ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveYellow4ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * Invoked for each spawn; the speeds become the velocity and the initial facing, while
         * typeIn goes unused.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveYellow4Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit facing vector that render builds its basis from; it is never left at zero length.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveYellow4Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Increase size by a factor of 4
        this.m_107250_(1.0F, 1.0F);
        // Multiplies the base class's size value by four, and later growth compounds from there.
        this.f_107663_ *= 4.0F;

        // Lifetime and movement properties
        this.f_107225_ = 40; // ~2 seconds
        this.f_107226_ = 0.0F; // No gravity
        this.f_107219_ = false; // No collision

        // Motion
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // Set movement direction
        this.direction.set((float) vx, (float) vy, (float) vz);
        // With zero spawn velocity, normalizing would divide by zero, so the facing defaults to
        // straight up.
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();

        // Rotation settings
        angularVelocity = 0.2F;
        angularAcceleration = 0.0F;

        // Start fully opaque
        this.f_107230_ = 1.0F;

        this.m_108335_(spriteSet);
    }

    /**
     * Gives the same packed light for every partialTick; each emitted vertex uses it.
     */
    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Each call also multiplies the size by 1.15, reaching about 268 times its start over 40 ticks
     * (1.15^40 ≈ 267.9).
     */
    @Override
    public void m_5989_() {
        super.m_5989_();
        // The old angle is stored before the spin is added, keeping the two exactly
        // angularVelocity apart.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // Keep the facing direction aligned with the current velocity
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // Calculate age fraction (0 at start, 1 at the end)
        float ageFraction = (float) this.f_107224_ / (float) this.f_107225_;

        // Start fading only in the second half of the lifetime
        if (ageFraction > 0.5F) {
            // Map the fade from 0.5 to 1.0 => alpha from 1.0 to 0.0
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            // For a lifetime of 40, age 20 gives exactly 0.5 and alpha stays 1. Age 30 gives
            // fadeProgress 0.5 and alpha 0.5, and age 40 gives alpha 0. Negative results are
            // clamped to 0.
            float fadeProgress = (ageFraction - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0F - fadeProgress;
            if (this.f_107230_ < 0.0F) this.f_107230_ = 0.0F;
        } else {
            this.f_107230_ = 1.0F;
        }

        // Grow every tick
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Blends old and new position by partialTicks and subtracts the camera position, so
        // vertices are built relative to the camera.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        // The quad's corners are ±1 locally, so its width is twice this size.
        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Create transformation matrix
        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // For near-vertical motion (|y| > 0.99), crossing with world up nearly vanishes, so the x
        // axis becomes the reference; dir (0,1,0) yields right (0,0,1).
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();

        poseStack.m_252880_(x, y, z);

        // The setters fill columns right, forward and dir, mapping local z to the motion direction
        // so the square sits across the path of travel.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
        mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

        // Applied after the translation and before the scale, so scaling happens in local space,
        // then rotation, then the move to the particle's position.
        poseStack.m_85850_().m_252922_().mul(mat);
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        // Front face
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // Back face
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        // Undoes the earlier push on this call-local stack.
        poseStack.m_85849_();
    }
}
