// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.TamableAnimal): only the members this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	@Nullable
	private UUID ownerUUID;
	private boolean tame;
	private boolean orderedToSit;
	private boolean inSittingPose;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	/**
	 * This only stores the flag. The real setTame also updates the entity's synced data.
	 */
	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	@Nullable
	@Override
	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	@Nullable
	@Override
	public LivingEntity m_269323_() {
		UUID uuid = this.m_21805_();
		if (uuid == null || this.m_9236_() == null)
			return null;
		return this.m_9236_().m_46003_(uuid);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (this.ownerUUID != null)
			tag.m_128362_("Owner", this.ownerUUID);
		tag.m_128379_("Sitting", this.orderedToSit);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			this.m_21816_(tag.m_128342_("Owner"));
			this.m_7105_(true);
		}
		this.orderedToSit = tag.m_128471_("Sitting");
		this.inSittingPose = this.orderedToSit;
	}
}
