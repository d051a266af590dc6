/*
 * Draws a short-lived, double-sided textured square that lies perpendicular to its velocity, grows
 * every tick and fades out. The provider hands each spawn's position, velocity and sprite set to
 * the constructor. The constructor copies the velocity, derives a unit heading (straight up when
 * the velocity is zero) and sets a 20-tick life. Each tick advances a constant spin, refreshes the
 * heading from a non-zero velocity, sets alpha from the ratio of age to lifetime and multiplies
 * the quad size by 1.15. Every frame, the render method turns the heading, size and alpha into a
 * rotation matrix and eight vertices.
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
public class Shock1LuanHoiParticle extends TextureSheetParticle {

    /**
     * Used only for the constructor's sprite pick; the provider holds its own reference.
     */
    private final SpriteSet spriteSet;

    /**
     * The roll step per tick; angularAcceleration is set to 0 and never changed, so the step stays
     * at 0.2.
     */
    private float angularVelocity;
    private float angularAcceleration;

    public static Shock1LuanHoiParticleProvider provider(SpriteSet spriteSet) {
        return new Shock1LuanHoiParticleProvider(spriteSet);
    }

    public static class Shock1LuanHoiParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Shock1LuanHoiParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                                double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new Shock1LuanHoiParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    /**
     * Unit heading the square faces along: set in the constructor, refreshed in the tick while the
     * velocity is non-zero and copied by the render method.
     */
    private final Vector3f direction = new Vector3f();

    protected Shock1LuanHoiParticle(ClientLevel world, double x, double y, double z,
                                          double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Sets a 1 by 1 box and doubles the default quad size; this doubled value is the base that
        // the tick enlarges by 15% each time.
        this.m_107250_(1.0F, 1.0F);
        this.f_107663_ *= 2.0F;

        // Gravity is zero and f_107219_ is cleared.
        this.f_107225_ = 20; // Ngắn thôi
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;

        // Gán vận tốc khi spawn
        this.f_107215_ = vx; this.f_107216_ = vy; this.f_107217_ = vz;

        // A zero velocity would normalize to an invalid vector, so it falls back to +Y; for
        // example, (0,0,0) becomes (0,1,0), while (0,0,2) becomes (0,0,1).
        this.direction.set((float)vx, (float)vy, (float)vz);
        if (this.direction.lengthSquared() == 0) {
            this.direction.set(0, 1, 0);
        }
        this.direction.normalize();

        this.angularVelocity = 0.2F;
        this.angularAcceleration = 0.0F;

        this.f_107230_ = 1.0F; // alpha ban đầu

        this.m_108335_(spriteSet);
    }

    /**
     * Returns a fixed light value that ignores partialTick and world light, so the effect looks
     * the same in dark and bright places.
     */
    @Override
    public int m_6355_(float partialTick) { return 15728880; }

    @Override
    public ParticleRenderType m_7556_() { return ParticleRenderType.f_107431_; } // TRANSLUCENT sheet for alpha

    @Override
    public void m_5989_() {
        // The base update runs first, so the heading below follows the velocity as it stands after
        // this tick.
        super.m_5989_();

        // Xoay nhẹ
        this.f_107204_ = this.f_107231_;
        // The old roll is kept before stepping, so the two can be blended between ticks.
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;

        // Skipping a zero velocity avoids normalizing a zero vector; a particle that stops keeps
        // its last heading.
        if (f_107215_ != 0 || f_107216_ != 0 || f_107217_ != 0) {
            // luôn để “nose” hướng theo vận tốc
            direction.set((float) f_107215_, (float) f_107216_, (float) f_107217_).normalize();
        }

        // Fade out nửa sau vòng đời
        float lifeRatio = (float) this.f_107224_ / (float) this.f_107225_;
        // With the 20-tick life: age 10 gives a ratio of 0.5 and stays opaque; age 15 gives 0.75,
        // a progress of 0.5 and an alpha of 0.5; age 20 gives 0, and the clamp stops negative
        // alpha.
        if (lifeRatio > 0.5F) {
            float fadeStart = 0.5F;
            float fadeEnd = 1.0F;
            float fadeProgress = (lifeRatio - fadeStart) / (fadeEnd - fadeStart);
            this.f_107230_ = 1.0F - fadeProgress;
            if (this.f_107230_ < 0) this.f_107230_ = 0;
        } else {
            this.f_107230_ = 1.0F;
        }

        // phóng to dần mỗi tick
        this.f_107663_ *= 1.15F;
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera renderInfo, float partialTicks) {
        Vec3 camPos = renderInfo.m_90583_();

        // Blends the previous and current positions by partialTicks, minus the camera position,
        // since the vertices are placed relative to the camera.
        float x = (float)(f_107209_ + (f_107212_ - f_107209_) * partialTicks - camPos.f_82479_);
        float y = (float)(f_107210_ + (f_107213_ - f_107210_) * partialTicks - camPos.f_82480_);
        float z = (float)(f_107211_ + (f_107214_ - f_107211_) * partialTicks - camPos.f_82481_);

        // Because the size grows by 1.15 every tick, it reaches about 4.05 times its constructor
        // value after 10 ticks and about 16.4 times after 20 (1.15^20 ≈ 16.37).
        float size = this.m_5902_(partialTicks);
        float u0 = this.m_5970_();
        float u1 = this.m_5952_();
        float v0 = this.m_5951_();
        float v1 = this.m_5950_();

        // Xây ma trận quay để quad luôn hướng theo 'direction'
        Vector3f worldUp = new Vector3f(0, 1, 0);
        // A copy, so normalizing it here leaves the direction field untouched.
        Vector3f dir = new Vector3f(direction);
        Vector3f right = new Vector3f();
        Vector3f up = new Vector3f();

        // Tránh trường hợp dir gần song song với up mặc định
        if (Math.abs(dir.y) > 0.99f) {
            // dùng trục X làm up tạm
            worldUp.set(1, 0, 0);
        }

        // With dir (0,1,0), the X fallback gives right = X × dir = (0,0,1) and up = dir × right =
        // (1,0,0), a valid basis, whereas keeping Y would make right a zero vector.
        dir.normalize();
        right.set(worldUp).cross(dir).normalize();
        up.set(dir).cross(right).normalize();

        // A new stack starts from identity, so the pose holds only this particle's translation,
        // rotation and scale; this push is matched by the pop at the end.
        PoseStack poseStack = new PoseStack();
        poseStack.m_85836_();
        poseStack.m_252880_(x, y, z);

        // Ghi ma trận quay trực tiếp
        // Mỗi cột là 1 trục cơ sở (X,Y,Z)
        // X = right, Y = up, Z = dir (để quad hướng theo dir)
        // JOML dùng convention cột-* giống OpenGL
        org.joml.Matrix4f mat = new org.joml.Matrix4f();
        // Each JOML setter is named column then row, so m00–m02 fill column 0; since right, up and
        // dir are unit length and mutually perpendicular, the matrix is a pure rotation with no
        // stretch.
        mat.m00(right.x); mat.m01(right.y); mat.m02(right.z); mat.m03(0);
        mat.m10(up.x);    mat.m11(up.y);    mat.m12(up.z);    mat.m13(0);
        mat.m20(dir.x);   mat.m21(dir.y);   mat.m22(dir.z);   mat.m23(0);
        mat.m30(0);       mat.m31(0);       mat.m32(0);       mat.m33(1);

        poseStack.m_85850_().m_252922_().mul(mat);
        // A uniform scale turns the ±1 corners into a square 2×size across; for example, a size of
        // 2 spans 4 units.
        poseStack.m_85841_(size, size, size);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();
        int light = this.m_6355_(partialTicks);
        float alpha = this.f_107230_;

        // Vẽ mặt chính diện
        buffer.m_252986_(matrix, -1.0f, -1.0f,  0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix, -1.0f,  1.0f,  0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix,  1.0f,  1.0f,  0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();
        buffer.m_252986_(matrix,  1.0f, -1.0f,  0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, 1).m_5752_();

        // Mặt phía sau (double-sided)
        buffer.m_252986_(matrix,  1.0f, -1.0f,  0).m_7421_(u0, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        // This back face repeats the corners in reverse order with a −Z normal, so it survives
        // back-face culling; its u values are swapped (u0 at x=+1), so the texture reads the right
        // way round from behind.
        buffer.m_252986_(matrix,  1.0f,  1.0f,  0).m_7421_(u0, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0f,  1.0f,  0).m_7421_(u1, v0).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();
        buffer.m_252986_(matrix, -1.0f, -1.0f,  0).m_7421_(u1, v1).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, alpha).m_85969_(light).m_252939_(normal, 0, 0, -1).m_5752_();

        // Balances the push on this local stack.
        poseStack.m_85849_();
    }
}
