/*
 * Spawns and draws a large, flat, double-sided textured square that faces along its spawn velocity
 * instead of turning toward the camera. The provider passes each spawn's position, velocity and
 * sprite set to the constructor. The constructor stores the velocity, derives a unit heading from
 * it and gives the particle 60 ticks of life. Each tick refreshes the heading from the current
 * velocity, fades alpha over the second half of life and pins the size at 4. The render method
 * reads the heading, size and alpha every frame to build a rotation matrix and emit a front face
 * and a back face.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class HuKhongStepParticle extends TextureSheetParticle {

    /**
     * Used only by the constructor to pick the sprite; the provider keeps its own reference to the
     * same set.
     */
    private final SpriteSet spriteSet;

    /**
     * Added to the roll on every tick; angularAcceleration is set once to 0 and never changed, so
     * the spin rate stays at 0.2 per tick.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static HuKhongStepParticleProvider provider(SpriteSet spriteSet) {
        return new HuKhongStepParticleProvider(spriteSet);
    }

    public static class HuKhongStepParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public HuKhongStepParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new HuKhongStepParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit heading that the square's face points along; the render method copies it, so
     * normalizing there never alters this field.
     */
    private final Vector3f direction = new Vector3f();

    protected HuKhongStepParticle(ClientLevel world, double x, double y, double z,
                                   double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // TẦM TO LÊN 4 LẦN
        this.m_107250_(4.0F, 4.0F);
        // The default quad size is multiplied by 4 here, but the tick overwrites the size with a
        // flat 4.0F, so this product only holds until the first tick runs.
        this.f_107663_ *= 4.0F;

        // 60 ticks of life, with gravity at zero and f_107219_ cleared.
        this.f_107225_ = 60;
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // GIỮ NGUYÊN VECTOR VẬN TỐC KHI SPAWN
        this.f_107215_ = vx; this.f_107216_ = vy; this.f_107217_ = vz;

        // A zero spawn velocity cannot be normalized, so it falls back to straight up; for
        // example, (0,0,0) becomes (0,1,0), while (3,0,4) becomes (0.6,0,0.8).
        this.direction.set((float)vx, (float)vy, (float)vz);
        if (this.direction.lengthSquared() == 0) direction.set(0, 1, 0);
        this.direction.normalize();

        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;

        this.f_107230_ = 1.0F;

        this.m_108335_(spriteSet);
    }

    /**
     * Returns a fixed light value that ignores partialTick and the surrounding world light, so the
     * brightness never changes with the surroundings.
     */
    @Override
    public int m_6355_(float partialTick) { return 15728880; }

    @Override
    public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; }

    @Override
    public void m_5989_() {
        // The base update runs first, so the velocity read below is the value after this tick's
        // update.
        super.m_5989_();

        // Tự xoay quanh trục
        this.f_107204_ = this.f_107231_;
        // The previous roll is saved before it advances, so the two values can be blended between
        // ticks.
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // Đảm bảo hướng khớp vector vận tốc
        if (f_107215_ != 0 || f_107216_ != 0 || f_107217_ != 0) {
            // A zero velocity is skipped, so a particle that stops keeps its last heading instead
            // of normalizing a zero vector.
            direction.set((float) f_107215_, (float) f_107216_, (float) f_107217_).normalize();
        }

        // With the 60-tick life: age 30 gives a ratio of 0.5, which stays fully opaque; age 45
        // gives 0.75, a fade progress of 0.5 and an alpha of 0.5; age 60 gives an alpha of 0, and
        // the clamp catches ratios past 1.
        float lifeRatio = (float) this.f_107224_ / (float) this.f_107225_;
        if (lifeRatio > 0.5F) {
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (lifeRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0F - fadeProgress;
            if (this.f_107230_ < 0) this.f_107230_ = 0;
        } else {
            this.f_107230_ = 1.0F;
        }

        // THEO SIZE 4.0F
        this.f_107663_ = 4.0F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        // Blends the previous and current positions by partialTicks and subtracts the camera
        // position, because the vertices are given relative to the camera.
        Vec3 camPos = renderInfo.m_90583_();
        float x = (float)(f_107209_ + (f_107212_ - f_107209_) * partialTicks - camPos.f_82479_);
        float y = (float)(f_107210_ + (f_107213_ - f_107210_) * partialTicks - camPos.f_82480_);
        float z = (float)(f_107211_ + (f_107214_ - f_107211_) * partialTicks - camPos.f_82481_);

        float scale = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Builds an orthonormal basis (right, up, dir) in which dir becomes the square's normal.
        Vector3f worldUp = new Vector3f(0, 1, 0);
        Vector3f dir = new Vector3f(direction);

        Vector3f right = new Vector3f();
        Vector3f up = new Vector3f();

        // Near vertical, worldUp × dir would be almost zero and normalizing it would fail, so X is
        // used instead; for example, dir (0,1,0) then yields right (0,0,1) and up (1,0,0).
        if (Math.abs(dir.y) > 0.99f) {
            worldUp.set(1, 0, 0);
        }

        dir.normalize();

        right.set(worldUp).cross(dir).normalize();
        up.set(dir).cross(right).normalize();

        // A new PoseStack starts from identity, so the matrix carries only this particle's
        // translation, rotation and scale; the push here is paired with the pop at the end.
        PoseStack matrixStack = new PoseStack();
        matrixStack.m_85836_();
        matrixStack.m_252880_(x, y, z);

        Matrix4f transform = new Matrix4f();
        // The JOML setters are column-first, so columns 0, 1 and 2 receive right, up and dir,
        // which sends local X, Y and Z onto them and lays the local XY square perpendicular to
        // dir.
        transform.m00(right.x); transform.m01(right.y); transform.m02(right.z); transform.m03(0);
        transform.m10(up.x);    transform.m11(up.y);    transform.m12(up.z);    transform.m13(0);
        transform.m20(dir.x);   transform.m21(dir.y);   transform.m22(dir.z);   transform.m23(0);
        transform.m30(0);       transform.m31(0);       transform.m32(0);       transform.m33(1);

        matrixStack.m_85850_().m_252922_().mul(transform);
        // A uniform scale by the quad size turns the ±1 corners into a square 2×size across; a
        // size of 4 gives 8 units.
        matrixStack.m_85841_(scale, scale, scale);

        Matrix4f matrix = matrixStack.m_85850_().m_252922_();
        Matrix3f normal = matrixStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        // Mặt trước và mặt sau
        buffer.m_252986_(matrix, -1.0f, -1.0f,  0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1.0f,  1.0f,  0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix,  1.0f,  1.0f,  0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix,  1.0f, -1.0f,  0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // The back face lists the corners in reverse order with a −Z normal, so it still shows
        // when back faces are culled; its u values are swapped (u0 at x=+1), so the texture is not
        // mirrored when seen from behind.
        buffer.m_252986_(matrix,  1.0f, -1.0f,  0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix,  1.0f,  1.0f,  0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0f,  1.0f,  0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0f, -1.0f,  0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        // Balances the earlier push on this local stack.
        matrixStack.m_85849_();
    }
}
