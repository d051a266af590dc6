/*
 * Client-only particle that draws a two-sided textured square lying across its direction of
 * travel. The nested provider builds one particle per spawn call from a shared SpriteSet. The
 * constructor seeds the unit vector direction from the spawn velocity. Each m_5989_ tick refreshes
 * direction from the current velocity, advances f_107231_, recomputes f_107230_ and scales
 * f_107663_. m_5744_ turns direction into a rotation, scales by m_5902_ and emits eight vertices
 * that carry f_107230_ as alpha.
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
public class ShockWavePurple2Particle extends TextureSheetParticle {

    private final SpriteSet spriteSet;

    /**
     * Added to f_107231_ each tick. angularAcceleration stays 0, so the step is always 0.2, and 20
     * ticks add 4.0.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static ShockWavePurple2ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWavePurple2ParticleProvider(spriteSet);
    }

    public static class ShockWavePurple2ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWavePurple2ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWavePurple2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit vector that the quad's normal follows. The constructor and m_5989_ write it in place,
     * and m_5744_ copies it before use.
     */
    private final Vector3f direction = new Vector3f();

    protected ShockWavePurple2Particle(ClientLevel world, double x, double y, double z,
                                       double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0F, 1.0F);
        // f_107663_ is doubled here and then multiplied by 1.15 each tick. f_107225_ is the
        // divisor of the fade ratio in m_5989_.
        this.f_107663_ *= 2.0F;
        this.f_107225_ = 20;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        direction.set((float) vx, (float) vy, (float) vz);
        // A zero spawn velocity cannot be normalized, so it falls back to (0, 1, 0), which lays
        // the quad flat and horizontal.
        if (direction.lengthSquared() == 0) {
            direction.set(0, 1, 0);
        }
        direction.normalize();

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

        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // When all three velocity parts are 0, the last facing is kept rather than normalizing a
        // zero vector.
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // With f_107225_ = 20, an f_107224_ up to 10 keeps f_107230_ at 1. At 15 the ratio is
        // 0.75, so progress is 0.5 and f_107230_ is 0.5. Beyond 20 the value would go negative and
        // is clamped to 0.
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ageRatio > 0.5F) {
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0F - fadeProgress;
            if (this.f_107230_ < 0.0F) this.f_107230_ = 0.0F;
        } else {
            this.f_107230_ = 1.0F;
        }

        // The factor compounds per tick: 1.15^20 is about 16.4, so with the constructor's doubling
        // f_107663_ reaches roughly 33 times its base.
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Blends f_107209_ toward f_107212_ by partialTicks and subtracts the matching component
        // of camera.m_90583_(), giving an origin relative to the camera.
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

        // A near-vertical dir would make up × dir nearly zero and unstable to normalize, so (1, 0,
        // 0) serves as the helper axis instead.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        // right = up × dir and forward = dir × right form three mutually perpendicular unit
        // vectors around dir.
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // JOML's mCR setters take column then row, so columns 0, 1 and 2 hold right, forward and
        // dir. The quad's local x and y map to right and forward, and its normal maps to dir.
        Matrix4f mat = new Matrix4f();
        mat.m00(right.x);
        mat.m01(right.y);
        mat.m02(right.z);
        mat.m03(0.0F);
        mat.m10(forward.x);
        mat.m11(forward.y);
        mat.m12(forward.z);
        mat.m13(0.0F);
        mat.m20(dir.x);
        mat.m21(dir.y);
        mat.m22(dir.z);
        mat.m23(0.0F);
        mat.m30(0.0F);
        mat.m31(0.0F);
        mat.m32(0.0F);
        mat.m33(1.0F);

        // The rotation comes before the scale in the product, so corner (1, 1, 0) becomes (size,
        // size, 0), is then rotated, and is then translated.
        poseStack.m_85850_().m_252922_().mul(mat);
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        int light = this.m_6355_(partialTicks);

        // All eight vertices share this alpha. The back face lists the corners in reverse order
        // with u0 and u1 swapped so its texture is not mirrored, and its normal is (0, 0, -1).
        float alpha = this.f_107230_;

        // Front face
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, 1).m_5752_();

        // Back face, reversed winding so it is visible from behind
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light)
                .m_252939_(normal, 0, 0, -1).m_5752_();

        poseStack.m_85849_();
    }
}
