/*
 * Client-side particle that draws a two-sided textured quad facing along its velocity, expanding
 * while it fades. The provider builds one particle per spawn from the shared sprite set, and the
 * spawn speeds serve as both the motion and the facing direction. Each tick, m_5989_ refreshes the
 * direction from the current motion, recomputes f_107230_ from the age-to-lifetime ratio and grows
 * f_107663_. m_5744_ then builds a basis from that direction and emits eight camera-relative
 * vertices scaled by m_5902_.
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
public class ShockWaveWhite2Large1Particle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    /**
     * Added to f_107231_ every tick; it starts at 0.2 and acceleration is zero, so f_107231_
     * climbs by exactly 0.2 per tick.
     */
    private float angularVelocity;   // spin speed (radians per tick)
    private float angularAcceleration; // change in spin speed per tick

    public static ShockWaveWhite2Large1ParticleProvider provider(SpriteSet spriteSet) {
        return new ShockWaveWhite2Large1ParticleProvider(spriteSet);
    }

    /**
     * Every particle it creates gets the same SpriteSet, and the spawn speeds are passed through
     * unchanged as the particle's velocity.
     */
    public static class ShockWaveWhite2Large1ParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public ShockWaveWhite2Large1ParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new ShockWaveWhite2Large1Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    // Store the direction vector (normalized)
    private final Vector3f direction = new Vector3f();

    /**
     * The spawn speeds become both motion and facing; for example (3, 0, 4) normalizes to (0.6, 0,
     * 0.8), so the quad faces horizontally. The 30 stored in f_107225_ is the divisor of ageRatio
     * in m_5989_.
     */
    protected ShockWaveWhite2Large1Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(1.0F, 1.0F);
        // Doubles whatever value the superclass constructor left; m_5989_ then adds to it on every
        // tick.
        this.f_107663_ *= 2.0F;
        this.f_107225_ = 30;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        this.direction.set((float) vx, (float) vy, (float) vz);
        // A zero vector cannot be normalized (its components would become NaN), so it falls back
        // to straight up and the quad lies flat.
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();

        // Set initial angular speed and zero acceleration (infinite spin)
        this.angularVelocity = 0.2f;
        this.angularAcceleration = 0.0f;
        this.f_107230_ = 1.0f;
        this.m_108335_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        // The same value is returned whatever partialTick is, and m_5744_ writes it onto every
        // vertex.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // Advance the roll by the angular velocity each tick.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // The direction is refreshed only while some motion component is nonzero, so a particle
        // that stops keeps its last facing instead of normalizing a zero vector.
        if (this.f_107215_ != 0 || this.f_107216_ != 0 || this.f_107217_ != 0) {
            direction.set((float) this.f_107215_, (float) this.f_107216_, (float) this.f_107217_).normalize();
        }

        // Fade out over the second half of the lifetime and keep growing
        float ageRatio = (float) this.f_107224_ / this.f_107225_;
        if (ageRatio > 0.5f) {
            float fadeStart = 0.5f;
            float fadeEnd = 1.0f;
            float fadeProgress = (ageRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0f - fadeProgress;
            // Ages past the lifetime push the ratio above 1, which would make the alpha negative
            // without this clamp.
            if (this.f_107230_ < 0.0f) {
                this.f_107230_ = 0.0f;
            }
        } else {
            this.f_107230_ = 1.0f;
        }
        // Grows by 0.15 a tick until it reaches 6, then by 0.05, so the expansion slows but never
        // stops.
        if (this.f_107663_ < 6.0f) {
            this.f_107663_ += 0.15f;
        } else {
            this.f_107663_ += 0.05f;
        }
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks) {
        // Interpolates between the previous and current positions by partialTicks, then subtracts
        // the camera position so the vertices are camera-relative.
        float x = (float) (this.f_107209_ + (this.f_107212_ - this.f_107209_) * partialTicks - camera.m_90583_().f_82479_);
        float y = (float) (this.f_107210_ + (this.f_107213_ - this.f_107210_) * partialTicks - camera.m_90583_().f_82480_);
        float z = (float) (this.f_107211_ + (this.f_107214_ - this.f_107211_) * partialTicks - camera.m_90583_().f_82481_);

        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Orientation is based solely on the direction; the roll is not used here.
        Vector3f up = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f forward = new Vector3f();

        // When the direction is nearly vertical, the Y axis is almost parallel to dir and their
        // cross product nears zero; switching to the X axis keeps right well defined.
        if (Math.abs(dir.y) > 0.99f) {
            up.set(1, 0, 0);
        }

        dir.normalize();
        right.set(up).cross(dir).normalize();
        // Forward is the cross of direction and right.
        forward.set(dir).cross(right).normalize();

        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        Matrix4f mat = new Matrix4f();
        // JOML mXY setters take the column first, so the columns become right, forward and dir.
        // The quad's local X and Y therefore map onto right and forward, and its Z normal maps
        // onto dir, placing the quad perpendicular to the direction.
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(forward.x); mat.m11(forward.y); mat.m12(forward.z); mat.m13(0);
        mat.m20(dir.x); mat.m21(dir.y); mat.m22(dir.z); mat.m23(0);
        mat.m30(0); mat.m31(0); mat.m32(0); mat.m33(1);

        // Applied after the translation, so the rotation and the scale act about the particle's
        // own position.
        poseStack.m_85850_().m_252922_().mul(mat);
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        // Uses the alpha from the last tick directly, without interpolating by partialTicks.
        float alpha = this.f_107230_;

        // Front face
        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, 1.0f).m_5752_();

        // Back face
        buffer.m_252986_(matrix, 1.0f, -1.0f, 0.0f).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, 1.0f, 1.0f, 0.0f).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, 1.0f, 0.0f).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();
        buffer.m_252986_(matrix, -1.0f, -1.0f, 0.0f).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0.0f, 0.0f, -1.0f).m_5752_();

        // The stack is created inside this call, so this pop only balances the push above and no
        // state carries over between frames.
        poseStack.m_85849_();
    }
}
