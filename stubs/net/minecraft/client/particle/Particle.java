// Stand-in for Minecraft 1.20.1 (net.minecraft.client.particle.Particle): only the members this mod calls.
// Keeps position, motion, age, lifetime, colour; tick() moves and ages the particle (no block collision).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107209_, f_107210_, f_107211_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_107227_ = 1.0F;
	protected float f_107228_ = 1.0F;
	protected float f_107229_ = 1.0F;
	protected float f_107230_ = 1.0F;
	protected float f_107231_;
	protected float f_107204_;
	protected float f_172258_ = 0.98F;
	protected boolean f_172259_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.m_107250_(0.2F, 0.2F);
		this.m_107264_(x, y, z);
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
		this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this(level, x, y, z);
		this.f_107215_ = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		this.f_107216_ = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		this.f_107217_ = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
		double speed = (Math.random() + Math.random() + 1.0) * 0.15;
		double len = Math.sqrt(f_107215_ * f_107215_ + f_107216_ * f_107216_ + f_107217_ * f_107217_);
		if (len > 0) {
			this.f_107215_ = f_107215_ / len * speed * 0.4;
			this.f_107216_ = f_107216_ / len * speed * 0.4 + 0.1;
			this.f_107217_ = f_107217_ / len * speed * 0.4;
		}
	}

	public Particle m_6569_(float scale) {
		this.m_107250_(0.2F * scale, 0.2F * scale);
		return this;
	}

	public void m_5989_() {
		this.f_107212_ = this.f_107209_;
		this.f_107213_ = this.f_107210_;
		this.f_107214_ = this.f_107211_;
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
		} else {
			this.f_107216_ -= 0.04 * this.f_107226_;
			this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
			if (this.f_172259_ && this.f_107210_ == this.f_107213_) {
				this.f_107215_ *= 1.1;
				this.f_107217_ *= 1.1;
			}
			this.f_107215_ *= this.f_172258_;
			this.f_107216_ *= this.f_172258_;
			this.f_107217_ *= this.f_172258_;
			if (this.f_107218_) {
				this.f_107215_ *= 0.7F;
				this.f_107217_ *= 0.7F;
			}
		}
	}

	public abstract void m_5744_(VertexConsumer buffer, Camera camera, float partialTicks);

	public abstract ParticleRenderType m_7556_();

	@Override
	public String toString() {
		return getClass().getSimpleName() + ", Pos (" + f_107209_ + "," + f_107210_ + "," + f_107211_ + "), RGBA (" + f_107227_ + "," + f_107228_ + "," + f_107229_ + "," + f_107230_ + "), Age " + f_107224_;
	}

	public void m_107274_() {
		this.f_107220_ = true;
	}

	// setSize: a particle's size only matters for collisions, which are not run here
	protected void m_107250_(float width, float height) {
	}

	public void m_107264_(double x, double y, double z) {
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
	}

	public void m_6257_(double dx, double dy, double dz) {
		this.f_107209_ += dx;
		this.f_107210_ += dy;
		this.f_107211_ += dz;
	}

	protected int m_6355_(float partialTick) {
		return 0;
	}

	public boolean m_107276_() {
		return !this.f_107220_;
	}

	public boolean shouldCull() {
		return true;
	}

	public double getX() {
		return f_107209_;
	}

	public double getY() {
		return f_107210_;
	}

	public double getZ() {
		return f_107211_;
	}
}
