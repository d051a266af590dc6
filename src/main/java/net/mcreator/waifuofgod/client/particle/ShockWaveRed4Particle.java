/*
 * Client-only particle, a larger and longer-lived variant: a textured square that faces along its
 * velocity, grows from four times its base size and fades late in life. The provider creates one
 * particle per spawn, and the constructor stores the spawn speed both as velocity and as a unit
 * facing, with +Y used for zero speed. m_5989_ keeps that facing in step with the velocity, steps
 * f_107231_ by 0.2, grows f_107663_ and recomputes f_107230_. m_5744_ uses the facing to orient
 * two back-to-back quads.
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
public class ShockWaveRed4Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;
    public static ShockWaveRed4ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveRed4ParticleProvider(spriteSet);
    }

    public static class ShockWaveRed4ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;
        public ShockWaveRed4ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveRed4Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * This holds the unit facing; m_5744_ works on a copy, so only the constructor and m_5989_
     * write it.
     */
    private final Vector3f direction = new Vector3f();
    protected ShockWaveRed4Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        this.m_107250_(1.0F, 1.0F);
        // The base f_107663_ is multiplied by 4 here and then by 1.15 on every m_5989_ call.
        this.f_107663_ *= 4.0F;
        this.f_107225_ = 40;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.direction.set((float) vx, (float) vy, (float) vz);
        // Zero speed has no direction and normalizing it would give NaN, so the facing defaults to
        // +Y.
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
        // This is a fixed packed value with 240 in each 16-bit half, 15728880, whatever
        // partialTick is.
        return 240 << 16 | 240;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // f_107204_ takes the value f_107231_ held before this tick's 0.2 is added.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
        // This is skipped when all velocity components are zero, so the last valid facing is kept.
        if (this.f_107215_ != 0.0 || this.f_107216_ != 0.0 || this.f_107217_ != 0.0) {
            this.direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // With f_107225_ = 40: at f_107224_ = 20 the ratio is exactly 0.5 and alpha is 1; at 30
        // the ratio is 0.75, fadeProgress is 0.5 and alpha is 0.5; at 40 alpha is 0.
        float ageRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (ageRatio > 0.5f) {
            float fadeStart = 0.5f;
            float fadeEnd = 1.0f;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0f - fadeProgress;
            // Ratios past 1 would give a negative alpha, so it is held at 0.
            if (this.f_107230_ < 0.0f) {
                this.f_107230_ = 0.0f;
            }
        } else {
            this.f_107230_ = 1.0F;
        }
        // Over 40 calls this compounds to about 268 times the starting f_107663_ (1.15^40 ≈
        // 267.9).
        this.f_107663_ *= 1.15f;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // The position is interpolated between the two stored coordinates by partialTicks and made
        // relative to the camera.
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

        // Crossing a near-vertical dir with +Y would give an almost zero vector, so +X replaces up
        // in that case.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1.0f, 0.0f, 0.0f);
        }
        dir.normalize();
        // right = up×dir and forward = dir×right give three perpendicular unit axes; for dir
        // (1,0,0), right is (0,0,-1) and forward is (0,1,0).
        right.set(up).cross(dir).normalize();
        forward.set(dir).cross(right).normalize();


        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);
        // Columns are filled with right, forward and dir, so the quad drawn in local xy lies
        // across the facing and its local z points along it.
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
        // The second quad repeats the corners in reverse winding with a -z normal and swapped U,
        // so the square shows from behind without the texture flipping.
        buffer.m_252986_(matrix, 1, -1, 0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, 1, 1, 0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, 1, 0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1, -1, 0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        // This pops the pose pushed at the start of this call; the stack is created fresh per
        // call.
        poseStack.m_85849_();
    }
}
