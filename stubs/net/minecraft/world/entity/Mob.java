// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.Mob): only the members this mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_;
	public final GoalSelector f_21346_;
	protected LookControl f_21365_;
	protected MoveControl f_21342_;
	protected JumpControl f_21343_;
	protected PathNavigation f_21344_;
	protected int f_21364_;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private boolean leftHanded;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21345_ = new GoalSelector();
		this.f_21346_ = new GoalSelector();
		this.f_21365_ = new LookControl(this);
		this.f_21342_ = new MoveControl(this);
		this.f_21343_ = new JumpControl(this);
		this.f_21344_ = this.m_6037_(level);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public PathNavigation getNavigation() {
		return m_21573_();
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LookControl m_21563_() {
		return f_21365_;
	}

	public JumpControl m_21569_() {
		return f_21343_;
	}

	@Nullable
	@Override
	public LivingEntity m_5448_() {
		return target;
	}

	@Nullable
	public LivingEntity getTarget() {
		return m_5448_();
	}

	@Override
	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		m_6710_(target);
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean m_21532_() {
		return persistenceRequired;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	@Override
	public int m_213860_() {
		return f_21364_;
	}

	/**
	 * Returns the data unchanged. The real Mob also adds a random follow-range bonus here and may
	 * make the mob left-handed.
	 */
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/**
	 * No leash or spawn-egg handling runs before m_6071_ here, unlike the real Mob.
	 */
	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!this.m_6084_())
			return InteractionResult.PASS;
		return this.m_6071_(player, hand);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.m_21525_() && !this.m_9236_().m_5776_())
			this.m_6140_();
	}

	/**
	 * Both selectors run a full tick on every call. The real Mob alternates full ticks with
	 * running-goal-only ticks and also ticks sensing.
	 */
	protected void m_6140_() {
		this.f_21346_.m_25373_();
		this.f_21345_.m_25373_();
		this.f_21344_.m_7638_();
		this.f_21342_.m_8126_();
		this.f_21365_.m_8128_();
		this.f_21343_.m_8124_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("ArmorItems", saveSlots(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD));
		tag.m_128365_("HandItems", saveSlots(EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND));
		tag.m_128379_("PersistenceRequired", this.persistenceRequired);
		tag.m_128379_("LeftHanded", this.leftHanded);
		if (this.noAi)
			tag.m_128379_("NoAI", true);
	}

	// the equipment, one compound per slot (an empty one for an empty slot), as a mob saves it
	private net.minecraft.nbt.ListTag saveSlots(EquipmentSlot... slots) {
		net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
		for (EquipmentSlot slot : slots) {
			CompoundTag c = new CompoundTag();
			ItemStack stack = this.m_6844_(slot);
			if (!stack.m_41619_())
				stack.m_41739_(c);
			list.add(c);
		}
		return list;
	}

	private void loadSlots(net.minecraft.nbt.ListTag list, EquipmentSlot... slots) {
		for (int i = 0; i < slots.length && i < list.size(); i++) {
			CompoundTag c = list.m_128728_(i);
			this.m_8061_(slots[i], c.m_128456_() ? ItemStack.f_41583_ : ItemStack.m_41712_(c));
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128425_("ArmorItems", 9))
			loadSlots(tag.m_128437_("ArmorItems", 10), EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
		if (tag.m_128425_("HandItems", 9))
			loadSlots(tag.m_128437_("HandItems", 10), EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND);
		this.persistenceRequired = tag.m_128471_("PersistenceRequired");
		this.leftHanded = tag.m_128471_("LeftHanded");
		this.noAi = tag.m_128471_("NoAI");
	}
}
