/*
 * A client-side particle that flies from its spawn point as a flat, double-sided quad facing its
 * velocity, fading out and growing as it ages. The nested provider builds each instance with the
 * sprite set it was given. The constructor turns the spawn velocity into the shared direction
 * vector. m_5989_ then refreshes angle, direction, alpha and quad size once per update, and
 * m_5744_ reads direction and alpha every frame to build an orthonormal basis and emit eight
 * vertices. Drawing uses one of the stock ParticleRenderType constants returned by m_7556_.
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

/**
 * Instance state follows a fixed schedule: lifetime 20 and full alpha for the first half of it.
 * After that, alpha fades linearly to zero by the end. Quad size is multiplied by 1.15 on every
 * update, so after 20 updates it is about 16.4 times its doubled starting value.
 */
@OnlyIn(Dist.CLIENT)
public class Shock2LuanHoiParticle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ on each m_5989_ call, after the old value is copied to f_107204_. With
     * 0.2 and zero acceleration, the angle rises by 0.2 per update, or 4.0 over 20 updates.
     */
    private float angularVelocity;
    /**
     * Added to angularVelocity after each rotation step; at 0 the spin rate stays constant.
     */
    private float angularAcceleration;

    public static Shock2LuanHoiParticleProvider provider(SpriteSet spriteSet) {
        return new Shock2LuanHoiParticleProvider(spriteSet);
    }

    /**
     * Each m_6966_ call builds a new particle from the spawn position and speed passed in, plus
     * the sprite set held by this provider; the particle type argument is not read.
     */
    public static class Shock2LuanHoiParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Shock2LuanHoiParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new Shock2LuanHoiParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit vector the quad faces. The constructor and m_5989_ write it, and m_5744_ copies it.
     * Each writer makes sure it is non-zero before normalizing.
     */
    private final Vector3f direction = new Vector3f();
    protected Shock2LuanHoiParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        m_107250_(1f, 1f);
        this.f_107663_ *= 2f; // Double the quad size

        this.f_107225_ = 20; // Lifetime in ticks
        this.f_107226_ = 0.0f; // No gravity
        this.f_107219_ = false; // No collision physics

        // Initial velocity
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // Initialize direction vector from velocity
        direction.set((float)vx, (float)vy, (float)vz);
        // Normalizing a zero vector would divide by a zero length and fill the components with
        // NaN, so a particle spawned with no speed faces straight up instead.
        if (direction.lengthSquared() == 0) {
            direction.set(0, 1, 0); // Default up if velocity is zero
        }
        direction.normalize();

        // Initialize rotation properties
        this.angularVelocity = 0.2F; // Control rotation speed here
        this.angularAcceleration = 0.0F; // Optional acceleration

        // Initialize alpha
        this.f_107230_ = 1.0F;

        m_108335_(spriteSet);
    }

    /**
     * Returns the same value whatever partialTick is; m_5744_ passes it to m_85969_ for every
     * vertex.
     */
    public int m_6355_(float partialTick) {
        return 15728880; // Full brightness
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }
    @Override
    public void m_5989_() {
        super.m_5989_(); // Handles age increment and basic lifecycle

        // Update previous angle (for smooth rendering interpolation)
        this.f_107204_ = this.f_107231_;

        // Rotate the particle
        this.f_107231_ += angularVelocity;

        // Optionally update angular velocity with acceleration
        angularVelocity += angularAcceleration;

        // Keep the facing direction aligned with the current velocity
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            // Skipped when all three velocity components are zero, so the particle keeps its last
            // direction instead of normalizing a zero vector.
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // Handle fade out in the last 50% of lifetime
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;

        // With lifetime 20: at age 10 the ratio is exactly 0.5 and alpha stays 1. At age 15 the
        // ratio is 0.75, fadeProgress is 0.5 and alpha is 0.5. At age 20, alpha reaches 0.
        if (ageRatio > 0.5f) {
            // Calculate fade progress (0.5 to 1.0 lifetime = 1.0 to 0.0 alpha)
            float fadeStart = 0.5f;
            float fadeEnd = 1.0f;
            // The span is 0.5, so this equals 2 × (ageRatio − 0.5), mapping ratios 0.5..1.0 onto
            // 0..1.
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);

            // Linear fade from 1.0 to 0.0
            this.f_107230_ = 1.0f - fadeProgress;

            // Ensure minimum alpha
            if (this.f_107230_ < 0.0f) {
                // A ratio above 1, such as 1.05, would give 1 − 1.1 = −0.1 and pass a negative
                // alpha to the vertices.
                this.f_107230_ = 0.0f;
            }
        } else {
            // Full alpha until 50% lifetime
            this.f_107230_ = 1.0f;
        }

        // Grow by 15% each tick
        this.f_107663_ *= 1.15f;
    }
    /**
     * The quad is rebuilt every frame. Position is blended between previous and current by
     * partialTicks and made camera-relative. A basis is then built from direction, and eight
     * vertices are written using colour fields and the alpha from the latest update.
     */
    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Calculate interpolated position (required)
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        // Calculate size and UV coordinates
        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Set up coordinate system
        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // If dir is almost parallel to (0,1,0), up × dir would be close to zero length, so the X
        // axis serves as the helper instead.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        // For dir = (0,0,1) and up = (0,1,0), this gives right = (1,0,0), and the next line gives
        // forward = dir × right = (0,1,0). All three are perpendicular unit vectors.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        // Set up transform
        PoseStack poseStack = new PoseStack();
        // Pushed here and popped at the end; the stack is local, so its transform only affects
        // these vertices.
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        Matrix4f mat = new Matrix4f();
        // JOML's mXY setters name column X, row Y, so each line fills one column. Local X maps to
        // right, local Y to forward and local Z to dir, leaving the quad's XY plane facing along
        // the direction of travel.
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
        mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

        // Multiplying after the translation applies the basis around the particle's position
        // rather than around the camera.
        poseStack.m_85850_().m_252922_().mul(mat);
        // A uniform scale turns the ±1 corner coordinates below into ±size, so the quad is 2 ×
        // size across.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);
        // Read as set by the last m_5989_ call and not interpolated by partialTicks, so the fade
        // advances in whole-update steps.
        float alpha = this.f_107230_; // Use stored alpha

        // Draw the quad using m_252986_ and m_252939_
        // Front face
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // Back face
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        // The back face repeats the corners in the opposite winding, with U swapped and normal
        // (0,0,-1). It therefore faces the other way, and the texture reads the same way round
        // when seen from behind.
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(f_107227_, f_107228_, f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
    }
}
