/*
 * Same expanding, fading ring as the white-3 variant, but larger and slower: f_107663_ starts at
 * four times its default and the life is 40 ticks. The provider turns each spawn into a particle
 * whose velocity sets both its motion and the direction the ring faces. Each m_5989_ call advances
 * f_107231_, re-derives the facing from velocity, fades alpha during the last 20 ticks and
 * enlarges f_107663_ by 15 percent. Rendering builds a right/forward/direction basis and emits a
 * two-sided quad with the fixed light value from m_6355_.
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
public class ShockWaveWhite4Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Advanced into f_107231_ every tick; it stays at 0.2 for the whole life, since
     * angularAcceleration is set to 0.
     */
    private float angularVelocity;
    private float angularAcceleration;

    /**
     * Creates a fresh provider around the given sprite set on every call.
     */
    public static ShockWaveWhite4Particle.ShockWaveWhite4ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveWhite4Particle.ShockWaveWhite4ParticleProvider(spriteSet);
    }

    public static class ShockWaveWhite4ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveWhite4ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            // Passes the spawn velocity through unchanged; zero velocity is allowed and makes the
            // ring face +Y.
            return new ShockWaveWhite4Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Kept at unit length; render copies it, so only the constructor and m_5989_ write to it.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWaveWhite4Particle(ClientLevel world, double x, double y, double z,
                                     double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        m_107250_(1.0F, 1.0F);
        // Quadrupled at spawn; with 1.15 per tick over 40 ticks it ends up about 268 times this
        // value (1.15^40 ≈ 267.9).
        this.f_107663_ *= 4.0F;
        // A 40-tick life means fading begins after tick 20.
        this.f_107225_ = 40;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // A zero spawn velocity is replaced with +Y before normalizing, which would otherwise
        // produce NaN.
        this.direction.set((float) vx, (float) vy, (float) vz);
        if (this.direction.lengthSquared() == 0.0F) {
            this.direction.set(0.0F, 1.0F, 0.0F);
        }
        this.direction.normalize();

        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;
        this.f_107230_ = 1.0F;

        m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Fixed value that ignores partialTick and the surroundings, and is the light given to
        // every vertex.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        // The superclass update happens before the direction and fade are recomputed from its
        // results.
        super.m_5989_();

        // The previous f_107231_ is kept before the 0.2 step; after 40 ticks the total advance is
        // 8.0.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // When velocity is all zero the previous facing stays in place, so direction never becomes
        // NaN here.
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        if (ageRatio > 0.5F) {
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            // For 40 ticks, age 32 gives ratio 0.8, fadeProgress 0.6 and alpha 0.4; the clamp
            // holds alpha at 0 once the ratio passes 1.
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0F - fadeProgress;
            if (this.f_107230_ < 0.0F) this.f_107230_ = 0.0F;
        } else {
            this.f_107230_ = 1.0F;
        }

        // Compounded per tick, so the ring grows faster as it ages.
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Interpolates between f_107209_ and f_107212_ with partialTicks, minus the camera
        // position, for smooth camera-relative placement.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        float size = m_5902_(partialTicks);
        float u0 = m_5970_();
        float u1 = m_5952_();
        float v0 = m_5951_();
        float v1 = m_5950_();

        // Создаём систему координат
        Vector3f up = new Vector3f(0.0F, 1.0F, 0.0F);
        Vector3f dir = new Vector3f(this.direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // A reference axis nearly parallel to dir would make the cross product close to zero, so
        // +X replaces +Y when |dir.y| exceeds 0.99.
        if (Math.abs(dir.y) > 0.99F) {
            up.set(1.0F, 0.0F, 0.0F);
        }
        dir.normalize();
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // Columns hold right, forward and dir, mapping the quad's local X, Y and Z onto them, so
        // the quad lies across the direction of travel.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0.0F);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0.0F);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0.0F);
        mat.m30(0.0F); mat.m31(0.0F); mat.m32(0.0F); mat.m33(1.0F);

        // Order is position, then basis, then uniform size, so scaling stays within the quad's own
        // plane.
        poseStack.m_85850_().m_252922_().mul(mat);
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = m_6355_(partialTicks);

        // Shared by both faces, so the front and back fade together.
        float alpha = this.f_107230_;

        // Передняя сторона
        buffer.m_252986_(matrix, -1.0F, -1.0F, 0.0F)
                .m_7421_(u0, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)  // ← используем alpha
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, 1.0F)
                .m_5752_();

        buffer.m_252986_(matrix, -1.0F, 1.0F, 0.0F)
                .m_7421_(u0, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, 1.0F)
                .m_5752_();

        buffer.m_252986_(matrix, 1.0F, 1.0F, 0.0F)
                .m_7421_(u1, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, 1.0F)
                .m_5752_();

        buffer.m_252986_(matrix, 1.0F, -1.0F, 0.0F)
                .m_7421_(u1, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, 1.0F)
                .m_5752_();

        // Задняя сторона
        buffer.m_252986_(matrix, 1.0F, -1.0F, 0.0F)
                .m_7421_(u0, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, -1.0F)
                .m_5752_();

        // The back corners run in the reverse order with normal (0,0,-1) and swapped u, so the
        // ring is drawn from behind without a mirrored texture.
        buffer.m_252986_(matrix, 1.0F, 1.0F, 0.0F)
                .m_7421_(u0, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, -1.0F)
                .m_5752_();

        buffer.m_252986_(matrix, -1.0F, 1.0F, 0.0F)
                .m_7421_(u1, v0)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, -1.0F)
                .m_5752_();

        buffer.m_252986_(matrix, -1.0F, -1.0F, 0.0F)
                .m_7421_(u1, v1)
                .m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha)
                .m_85969_(light)
                .m_252939_(normal, 0.0F, 0.0F, -1.0F)
                .m_5752_();

        // Balances the m_85836_ call on this locally built stack.
        poseStack.m_85849_();
    }
}
