/*
 * A client-only particle that draws a two-sided textured square facing along its motion, grows by
 * 15% each tick and fades out over the second half of a 30-tick life. The nested provider is the
 * factory: each spawn passes it a position and velocity, and it builds one particle with the
 * shared sprite set. The constructor stores the velocity and a unit facing direction. Each tick
 * then re-aims that direction from the current velocity, advances a constant spin, recomputes
 * alpha from age and enlarges the size value. Rendering reads the direction, alpha and size to
 * build an orthonormal basis and emit eight vertices.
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
public class ShockWaveYellow3Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    /**
     * Spin added to f_107231_ every tick; it stays at 0.2 because angularAcceleration is set to
     * zero and never changed.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static ShockWaveYellow3ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveYellow3ParticleProvider(spriteSet);
    }

    public static class ShockWaveYellow3ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveYellow3ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * Called once per spawned particle; the spawn speeds become both the particle's velocity
         * and its initial facing, and typeIn is not used.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveYellow3Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit vector the square's face points along; it is kept non-zero so the render basis never
     * picks up NaN components.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveYellow3Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Increase size by a factor of 3
        this.m_107250_(1.0F, 1.0F);
        // Scales whatever size value the base class set up, so the per-tick growth compounds from
        // a tripled start.
        this.f_107663_ *= 3.0F;

        // Lifetime and movement properties
        this.f_107225_ = 30; // ~1.5 seconds
        this.f_107226_ = 0.0F; // No gravity
        this.f_107219_ = false; // No collision

        // Motion
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // Set movement direction
        this.direction.set((float) vx, (float) vy, (float) vz);
        // A zero spawn velocity would make normalize divide by zero, so such particles face
        // straight up (0,1,0) instead.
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
     * Returns one packed light value regardless of partialTick; render passes it to all eight
     * vertices.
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
     * Besides spin, direction and alpha, each call multiplies the size value by 1.15, so over 30
     * ticks it reaches about 66 times its start (1.15^30 ≈ 66.2).
     */
    @Override
    public void m_5989_() {
        super.m_5989_();
        // The previous angle is saved before the spin is added, so the pair always differs by
        // angularVelocity.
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
            // With a lifetime of 30, age 15 gives 0.5, which is not above 0.5, so alpha stays 1.
            // Age 21 gives fadeProgress 0.4 and alpha 0.6, and age 30 gives alpha 0. The clamp
            // only acts once age exceeds the lifetime.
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
        // Blends previous and current position by partialTicks, then subtracts the camera
        // position; for example, previous x 10, current x 12 and partialTicks 0.25 give 10.5
        // before the camera offset.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        // Corners sit at ±1 in local units, so the square is 2 × size across.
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

        // Within about 8 degrees of vertical, crossing with world up would give a near-zero right
        // vector, so the x axis is used instead; dir (0,1,0) then gives right (0,0,1) and forward
        // (1,0,0).
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();

        poseStack.m_252880_(x, y, z);

        // JOML's mCR setters take column then row, so the columns are right, forward and dir:
        // local z maps to the travel direction, and the quad's z=0 plane lies perpendicular to
        // motion.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
        mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

        // Translate, then rotate, then scale: vertices are scaled locally, turned into the basis,
        // and only then moved to the camera-relative origin.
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

        // Matches the earlier push on this local stack, which nothing outside the call sees.
        poseStack.m_85849_();
    }
}
