/*
 * Client-only particle that draws a flat textured square turned to face along its velocity,
 * visible from both sides. The nested provider makes one particle per spawn and passes the spawn
 * speed to the constructor, which keeps it as f_107215_..f_107217_ and as a unit direction, or
 * straight up when the speed is zero. Each m_5989_ call refreshes that direction, advances
 * f_107231_, multiplies f_107663_ by 1.15 and sets the alpha f_107230_ from the age ratio. m_5744_
 * reads the direction and alpha to build and emit the quads.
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
public class ShockWaveRed2Particle extends TextureSheetParticle {

    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ on each m_5989_ call; angularAcceleration is set to 0, so the step stays
     * 0.2.
     */
    private float angularVelocity;
    private float angularAcceleration;
    /**
     * Returns a new provider bound to the given sprite set, which every particle it creates
     * shares.
     */
    public static ShockWaveRed2ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveRed2ParticleProvider(spriteSet);
    }

    public static class ShockWaveRed2ParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public ShockWaveRed2ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveRed2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    private final Vector3f direction = new Vector3f();

    protected ShockWaveRed2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        this.m_107250_(1.0F, 1.0F);
        this.f_107663_ *= 2.0F;
        this.f_107225_ = 20;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.direction.set((float) vx, (float) vy, (float) vz);
        // A zero speed would make normalize divide by zero and fill the vector with NaN, so a
        // still particle faces +Y instead.
        if (this.direction.lengthSquared() == 0.0f) {
            this.direction.set(0.0f, 1.0f, 0.0f);
        }
        this.direction.normalize();

        this.angularVelocity = 0.2f;
        this.angularAcceleration = 0.0f;

        this.f_107230_ = 1.0F;
        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // Packs 240 into both 16-bit halves (240 << 16 | 240 = 15728880), a constant that ignores
        // partialTick.
        return 240 << 16 | 240;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The old f_107231_ is saved into f_107204_ before the step is added, so the pair stays
        // one tick apart.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // The facing is refreshed only while some velocity component is non-zero; a stopped
        // particle keeps its last direction rather than normalizing a zero vector.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // With f_107225_ = 20: at f_107224_ = 10 the ratio is 0.5, which is not above 0.5, so
        // alpha stays 1; at 15 it is 0.75, fadeProgress is 0.5 and alpha is 0.5; at 20 alpha
        // reaches 0.
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ageRatio > 0.5f) {
            float fadeStart = 0.5f;
            float fadeEnd = 1.0f;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0f - fadeProgress;
            if (this.f_107230_ < 0.0f) {
                this.f_107230_ = 0.0f;
            }
        } else {
            this.f_107230_ = 1.0F;
        }
        // The growth compounds: after 20 calls f_107663_ is about 16.4 times its constructor value
        // (1.15^20 ≈ 16.37).
        this.f_107663_ *= 1.15f;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Blends the two stored coordinates by partialTicks and subtracts the camera's, so the
        // pose starts camera-relative.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);
        float size = this.m_5902_(partialTicks);

        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        Vector3f up = new Vector3f(0.0f, 1.0f, 0.0f);
        Vector3f dir = new Vector3f(this.direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // When the facing is nearly vertical, up × dir is close to zero and cannot be normalized,
        // so +X serves as the helper axis.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1.0f, 0.0f, 0.0f);
        }
        dir.normalize();
        // Builds a right-handed frame: for dir (0,0,1), right = (0,1,0)×(0,0,1) = (1,0,0) and
        // forward = dir×right = (0,1,0).
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // JOML mNM sets column N, row M, so local x maps to right, local y to forward and local z
        // to dir, which leaves the quad's xy plane perpendicular to the facing.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x);
        mat.m01(right.y);
        mat.m02(right.z);
        mat.m03(0.0f);

        mat.m10(forward.x);
        mat.m11(forward.y);
        mat.m12(forward.z);
        mat.m13(0.0f);

        mat.m20(dir.x);
        mat.m21(dir.y);
        mat.m22(dir.z);
        mat.m23(0.0f);

        mat.m30(0.0f);
        mat.m31(0.0f);
        mat.m32(0.0f);
        mat.m33(1.0f);

        poseStack.m_85850_().m_252922_().mul(mat);
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // The back face uses the same corners in reverse order, with normal -z and U mirrored, so
        // the texture reads the same way round from behind.
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
        }
}
