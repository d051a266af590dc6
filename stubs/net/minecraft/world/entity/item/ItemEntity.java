// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.item.ItemEntity): only the members this mod calls.
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int age;
	private int pickupDelay;
	private int health = 5;
	@Nullable
	private UUID thrower;
	@Nullable
	private UUID target;
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2 - 0.1, 0.2, level.f_46441_.m_188500_() * 0.2 - 0.1);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.m_20334_(dx, dy, dz);
		this.m_32045_(stack);
	}

	public ItemStack m_32055_() {
		return item;
	}

	public ItemStack getItem() {
		return m_32055_();
	}

	public void m_32045_(ItemStack stack) {
		this.item = stack;
	}

	public void m_32010_(int delay) {
		this.pickupDelay = delay;
	}

	public void m_32060_() {
		this.pickupDelay = 10;
	}

	public boolean m_32063_() {
		return this.pickupDelay > 0;
	}

	public void m_32052_(@Nullable UUID thrower) {
		this.thrower = thrower;
	}

	@Nullable
	public Entity m_19749_() {
		return thrower == null || this.m_9236_() == null ? null : this.m_9236_().m_46003_(thrower);
	}

	@Override
	public void m_8119_() {
		if (this.item.m_41619_()) {
			this.m_146870_();
			return;
		}
		super.m_8119_();
		// an item on the ground slows as on a plain block (friction 0.6), as in the game
		if (this.m_20096_())
			this.m_20256_(this.m_20184_().m_82542_(0.6, 1.0, 0.6));
		if (this.pickupDelay > 0 && this.pickupDelay != 32767)
			--this.pickupDelay;
		if (this.age != -32768)
			++this.age;
		if (!this.m_9236_().m_5776_() && this.age >= lifespan)
			this.m_146870_();
	}

	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		if (this.m_6673_(source))
			return false;
		this.m_5834_();
		this.health = (int) ((float) this.health - amount);
		if (this.health <= 0)
			this.m_146870_();
		return true;
	}

	@Override
	public void m_6123_(Player player) {
		if (this.m_9236_().m_5776_() || this.pickupDelay > 0)
			return;
		if (this.target != null && !this.target.equals(player.m_20148_()))
			return;
		ItemStack stack = this.m_32055_();
		int count = stack.m_41613_();
		if (player.m_150109_().m_36054_(stack)) {
			player.m_7938_(this, count);
			if (stack.m_41619_())
				this.m_146870_();
		}
	}

	public void playerTouch(Player player) {
		m_6123_(player);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128376_("Health", (short) this.health);
		tag.m_128376_("Age", (short) this.age);
		tag.m_128376_("PickupDelay", (short) this.pickupDelay);
		tag.m_128405_("Lifespan", lifespan);
		if (this.thrower != null)
			tag.m_128362_("Thrower", this.thrower);
		if (this.target != null)
			tag.m_128362_("Owner", this.target);
		if (!this.item.m_41619_())
			tag.m_128365_("Item", this.item.m_41739_(new CompoundTag()));
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		this.health = tag.m_128448_("Health");
		this.age = tag.m_128448_("Age");
		if (tag.m_128441_("PickupDelay"))
			this.pickupDelay = tag.m_128448_("PickupDelay");
		if (tag.m_128441_("Lifespan"))
			lifespan = tag.m_128451_("Lifespan");
		if (tag.m_128403_("Owner"))
			this.target = tag.m_128342_("Owner");
		if (tag.m_128403_("Thrower"))
			this.thrower = tag.m_128342_("Thrower");
		this.m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
		if (this.item.m_41619_())
			this.m_146870_();
	}
}
