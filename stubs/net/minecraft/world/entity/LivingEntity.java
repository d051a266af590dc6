// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.LivingEntity): only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	protected net.minecraft.world.entity.ai.Brain<?> brain = new net.minecraft.world.entity.ai.Brain<>();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	// what each slot held at the last equipment check, whose attribute modifiers are applied
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	// DATA_HEALTH_ID: the health is kept in the entity data
	private static final net.minecraft.network.syncher.EntityDataAccessor<Float> f_20961_ = net.minecraft.network.syncher.SynchedEntityData.m_135353_(LivingEntity.class, net.minecraft.network.syncher.EntityDataSerializer.simple());
	private float absorptionAmount;
	private int arrowCount;
	protected boolean f_20890_;
	public int f_20916_;
	public int f_20917_;
	public int f_20919_;
	public float f_20883_;
	public float f_20884_;
	public float f_20885_;
	public float f_20886_;
	public int f_20922_;
	public boolean f_20911_;
	public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
	public int f_20913_;
	public float f_20921_;
	public float f_20900_;
	public float f_20902_;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	protected float f_20898_;
	private float lastHurt;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	@Nullable
	protected Player f_20888_;
	private boolean jumping;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private static final EquipmentSlot[] HANDLER_SLOTS = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
	private final LazyOptional<IItemHandlerModifiable> itemHandler = LazyOptional.of(this::createItemHandler);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
		this.m_21153_(this.m_21233_());
		for (EquipmentSlot slot : EquipmentSlot.values())
			equipment.put(slot, ItemStack.f_41583_);
		this.f_20883_ = this.m_146908_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// attributes
	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	@Nullable
	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return attributes.m_22185_(attribute);
	}

	public int m_21230_() {
		return (int) Math.floor(this.m_21133_(Attributes.f_22284_));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(f_20961_, 1.0F);
	}

	// health
	public float m_21223_() {
		return this.f_19804_.m_135370_(f_20961_);
	}

	public float getHealth() {
		return m_21223_();
	}

	public void m_21153_(float health) {
		this.f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, this.m_21233_())));
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	public final float m_21233_() {
		return (float) this.m_21133_(Attributes.f_22276_);
	}

	public final float getMaxHealth() {
		return m_21233_();
	}

	public void m_5634_(float amount) {
		// Posts no Forge LivingHealEvent, which Minecraft with Forge posts before healing.
		float h = this.m_21223_();
		if (h > 0.0F)
			this.m_21153_(h + amount);
	}

	public boolean m_21224_() {
		return this.m_21223_() <= 0.0F;
	}

	@Override
	public boolean m_6087_() {
		return !this.m_213877_();
	}

	@Override
	public boolean m_6084_() {
		return !this.m_213877_() && this.m_21223_() > 0.0F;
	}

	public float m_6103_() {
		return absorptionAmount;
	}

	public void m_7911_(float amount) {
		this.absorptionAmount = Math.max(0.0F, amount);
	}

	public void setAbsorptionAmount(float amount) {
		m_7911_(amount);
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		this.arrowCount = count;
	}

	// effects
	public boolean m_7292_(MobEffectInstance instance) {
		return this.m_147207_(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		if (!this.m_7301_(instance))
			return false;
		MobEffectInstance old = activeEffects.get(instance.m_19544_());
		if (old == null) {
			activeEffects.put(instance.m_19544_(), instance);
			this.m_147225_(instance, source);
			return true;
		}
		if (old.m_19558_(instance)) {
			this.m_141973_(old, true, source);
			return true;
		}
		return false;
	}

	public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
		return m_147207_(instance, source);
	}

	public boolean m_7301_(MobEffectInstance instance) {
		// Always true in this stub; Minecraft refuses regeneration and poison for undead mobs.
		return true;
	}

	protected void m_147225_(MobEffectInstance instance, @Nullable Entity source) {
		instance.m_19544_().m_6385_(this, this.m_21204_(), instance.m_19564_());
	}

	protected void m_141973_(MobEffectInstance instance, boolean reapply, @Nullable Entity source) {
		if (reapply) {
			MobEffect effect = instance.m_19544_();
			effect.m_6386_(this, this.m_21204_(), instance.m_19564_());
			effect.m_6385_(this, this.m_21204_(), instance.m_19564_());
		}
	}

	protected void m_7285_(MobEffectInstance instance) {
		instance.m_19544_().m_6386_(this, this.m_21204_(), instance.m_19564_());
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	@Nullable
	public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance instance = this.m_6234_(effect);
		if (instance != null) {
			this.m_7285_(instance);
			return true;
		}
		return false;
	}

	public boolean m_21219_() {
		if (activeEffects.isEmpty())
			return false;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			activeEffects.remove(instance.m_19544_());
			this.m_7285_(instance);
		}
		return true;
	}

	public boolean removeAllEffects() {
		return m_21219_();
	}

	protected void m_21217_() {
		Iterator<MobEffect> it = new ArrayList<>(activeEffects.keySet()).iterator();
		while (it.hasNext()) {
			MobEffect effect = it.next();
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance == null)
				continue;
			// Expired effects go on both sides with no Forge expiry event; Minecraft removes them
			// on the server only.
			if (!instance.m_19552_(this, () -> {
			})) {
				if (activeEffects.get(effect) == instance) {
					activeEffects.remove(effect);
					this.m_7285_(instance);
				}
			}
		}
	}

	// Forge's ITEM_HANDLER capability while alive: the hands, then the armour from feet to head (a player's: his inventory).
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable net.minecraft.core.Direction side) {
		if (cap == ForgeCapabilities.ITEM_HANDLER && this.m_6084_())
			return itemHandler.cast();
		return super.getCapability(cap, side);
	}

	protected IItemHandlerModifiable createItemHandler() {
		return new SlotsHandler(HANDLER_SLOTS.length, i -> m_6844_(HANDLER_SLOTS[i]), (i, stack) -> m_8061_(HANDLER_SLOTS[i], stack));
	}

	/** Forge's item handler over numbered slots that a getter reads and a setter writes (a list view over them). */
	protected static class SlotsHandler extends ItemStackHandler {
		public SlotsHandler(int size, java.util.function.IntFunction<ItemStack> get, java.util.function.BiConsumer<Integer, ItemStack> set) {
			super(0);
			this.stacks = new java.util.AbstractList<ItemStack>() {
				@Override
				public ItemStack get(int slot) {
					return get.apply(slot);
				}

				@Override
				public ItemStack set(int slot, ItemStack stack) {
					ItemStack old = get.apply(slot);
					set.accept(slot, stack);
					return old;
				}

				@Override
				public int size() {
					return size;
				}
			};
		}
	}

	// equipment
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.get(slot);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return this.m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return this.m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	protected void m_21203_() {
		if (this.f_20911_) {
			++this.f_20913_;
			// Always six ticks in this stub; Minecraft lengthens or shortens the swing for mining
			// fatigue and haste.
			if (this.f_20913_ >= 6) {
				this.f_20913_ = 0;
				this.f_20911_ = false;
			}
		} else {
			this.f_20913_ = 0;
		}
		this.f_20921_ = (float) this.f_20913_ / 6.0F;
	}

	public float m_21324_(float partial) {
		return this.f_20921_;
	}

	public boolean m_6117_() {
		return !this.f_20935_.m_41619_();
	}

	public void m_6672_(InteractionHand hand) {
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && !this.m_6117_()) {
			this.f_20935_ = stack;
			this.f_20936_ = stack.m_41779_();
			this.usedHand = hand;
		}
	}

	// updatingUsingItem: while the same item stays in the hand its use counts down; at 0 the server finishes it
	protected void updatingUsingItem() {
		if (!this.m_6117_())
			return;
		ItemStack held = this.m_21120_(usedHand);
		if (held.m_41619_() || held.m_41720_() != this.f_20935_.m_41720_()) {
			this.m_5810_();
			return;
		}
		this.f_20935_ = held;
		if (--this.f_20936_ == 0 && !this.m_9236_().m_5776_())
			this.completeUsingItem();
	}

	// completeUsingItem: the item's finishUsingItem; a different stack it gives back goes into the hand
	protected void completeUsingItem() {
		ItemStack result = this.f_20935_.m_41720_().m_5922_(this.f_20935_, this.m_9236_(), this);
		if (result != this.f_20935_)
			this.m_21008_(usedHand, result);
		this.m_5810_();
	}

	public void m_5810_() {
		this.f_20935_ = ItemStack.f_41583_;
		this.f_20936_ = 0;
	}

	// releaseUsingItem: the use key is let go; the item in use is released, then use stops
	public void m_21253_() {
		if (!this.f_20935_.m_41619_())
			this.f_20935_.m_41674_(this.m_9236_(), this, this.f_20936_);
		this.m_5810_();
	}

	public void stopUsingItem() {
		m_5810_();
	}

	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only shrinks the stack; Minecraft also plays the eating sound and applies the food's
		// effects.
		if (stack.m_41720_().m_41472_()) {
			if (!(this instanceof Player player && player.m_150110_().f_35937_))
				stack.m_41774_(1);
		}
		return stack;
	}

	// rotation
	@Override
	public float m_6080_() {
		return this.f_20885_;
	}

	@Override
	public void m_5616_(float rot) {
		this.f_20885_ = rot;
	}

	@Override
	public void m_5618_(float rot) {
		this.f_20883_ = rot;
	}

	// combat
	@Nullable
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(@Nullable LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = this.f_19797_;
	}

	public void m_21335_(Entity target) {
		this.lastHurtMob = target instanceof LivingEntity living ? living : null;
	}

	public void m_6710_(@Nullable LivingEntity target) {
	}

	@Nullable
	public LivingEntity m_5448_() {
		return null;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (this.m_6673_(source))
			return false;
		if (this.m_9236_().m_5776_())
			return false;
		if (this.m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.m_276093_(DamageTypes.f_268631_) && this.m_21023_(MobEffects.f_19607_))
			return false;
		boolean hurt = true;
		if ((float) this.f_19802_ > 10.0F) {
			if (amount <= this.lastHurt)
				return false;
			this.m_6475_(source, amount - this.lastHurt);
			this.lastHurt = amount;
			hurt = false;
		} else {
			this.lastHurt = amount;
			this.f_19802_ = 20;
			this.m_6475_(source, amount);
			this.f_20917_ = 10;
			this.f_20916_ = this.f_20917_;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living)
			this.m_6703_(living);
		if (attacker instanceof Player player)
			this.f_20888_ = player;
		if (hurt)
			this.m_5834_();
		// No totem of undying is checked, shields do not block and no knockback is dealt, unlike
		// Minecraft.
		if (this.m_21224_())
			this.m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		if (this.m_6673_(source))
			return;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		amount = this.m_21161_(source, amount);
		amount = this.m_6515_(source, amount);
		float absorbed = Math.min(amount, this.m_6103_());
		this.m_7911_(this.m_6103_() - absorbed);
		amount -= absorbed;
		if (amount != 0.0F)
			this.m_21153_(this.m_21223_() - amount);
	}

	protected float m_21161_(DamageSource source, float amount) {
		// Used for every source; Minecraft skips sources tagged bypasses_armor and also wears down
		// the armour.
		float armor = (float) this.m_21230_();
		float toughness = (float) this.m_21133_(Attributes.f_22285_);
		float toughnessDivisor = 2.0F + toughness / 4.0F;
		float effectiveArmor = Math.max(0.0F, Math.min(armor - amount / toughnessDivisor, 20.0F));
		effectiveArmor = Math.max(armor / 5.0F, effectiveArmor);
		return amount * (1.0F - effectiveArmor / 25.0F);
	}

	protected float m_6515_(DamageSource source, float amount) {
		// Resistance applies to every source and enchantment protection is not counted, unlike
		// Minecraft.
		MobEffectInstance resistance = this.m_21124_(MobEffects.f_19606_);
		if (resistance != null) {
			int reduction = (resistance.m_19564_() + 1) * 5;
			amount = Math.max(amount * (float) (25 - reduction) / 25.0F, 0.0F);
		}
		return amount;
	}

	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (this.m_213877_() || this.f_20890_)
			return;
		this.f_20890_ = true;
		Entity killer = source.m_7639_();
		if (killer instanceof LivingEntity living)
			living.m_21335_(this);
		this.m_9236_().m_7605_(this, (byte) 3);
	}

	public void die(DamageSource source) {
		m_6667_(source);
	}

	// hurt, kill, remove, tick and baseTick are declared here again because the mod's mixins target them on LivingEntity
	@Override
	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	@Override
	public void kill() {
		m_6074_();
	}

	@Override
	public void remove(Entity.RemovalReason reason) {
		m_142687_(reason);
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		m_6475_(source, amount);
	}

	protected void tickDeath() {
		m_6153_();
	}

	// dropAllDeathLoot: the loot this host knows of is the experience
	protected void dropAllDeathLoot(DamageSource source) {
		m_21226_();
	}

	protected void m_6153_() {
		++this.f_20919_;
		// Also runs on the client and sends no entity event for the death particles; Minecraft
		// does this on the server only.
		if (this.f_20919_ >= 20 && !this.m_213877_()) {
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	protected void m_21226_() {
		if (!this.m_9236_().m_5776_() && this.m_213860_() > 0)
			this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_213860_()));
	}

	public int m_213860_() {
		return 0;
	}

	@Override
	public void m_6074_() {
		this.m_6469_(this.m_269291_().m_269079_(DamageTypes.f_286979_), Float.MAX_VALUE);
	}

	@Override
	protected void m_6088_() {
		this.m_6469_(this.m_269291_().m_269079_(DamageTypes.f_268565_), 4.0F);
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// Jump boost does not shorten the fall and no Forge fall event is posted, unlike
		// Minecraft.
		int damage = (int) Math.ceil((distance - 3.0F) * multiplier);
		if (damage > 0) {
			this.m_6469_(source, (float) damage);
			return true;
		}
		return false;
	}

	public boolean m_21255_() {
		return false;
	}

	public boolean m_6063_() {
		return true;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return null;
	}

	public void m_6862_(boolean jumping) {
		this.jumping = jumping;
	}

	protected float m_6431_(Pose pose, EntityDimensions dims) {
		return dims.f_20378_ * 0.85F;
	}

	@Override
	protected final float m_6380_(Pose pose, EntityDimensions dims) {
		return this.m_6431_(pose, dims);
	}

	public net.minecraft.world.entity.ai.Brain<?> m_6274_() {
		return brain;
	}

	// ticking
	// detectEquipmentUpdates: a slot whose stack changed takes off the old stack's attribute modifiers and puts on the new one's
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack old = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
			ItemStack now = this.m_6844_(slot);
			if (ItemStack.m_41728_(now, old))
				continue;
			if (!old.m_41619_())
				this.attributes.m_22161_(old.m_41638_(slot));
			if (!now.m_41619_())
				this.attributes.m_22178_(now.m_41638_(slot));
			lastEquipment.put(slot, now.m_41777_());
		}
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this)))
			return;
		this.m_6075_();
		this.updatingUsingItem();
		if (!this.m_213877_() && !this.m_9236_().m_5776_())
			this.detectEquipmentUpdates();
		if (!this.m_213877_())
			this.m_8107_();
		double dx = this.m_20185_() - this.f_19854_;
		double dz = this.m_20189_() - this.f_19856_;
		this.f_267362_.m_267566_((float) Math.min(Math.sqrt(dx * dx + dz * dz) * 4.0, 1.0), 0.4F);
	}

	@Override
	public void m_6075_() {
		this.f_20884_ = this.f_20883_;
		this.f_20886_ = this.f_20885_;
		super.m_6075_();
		if (this.m_21224_() && !this.m_213877_())
			this.m_6153_();
		if (this.f_20916_ > 0)
			--this.f_20916_;
		if (this.f_20888_ != null && this.f_19797_ - this.lastHurtByMobTimestamp > 100)
			this.f_20888_ = null;
		this.m_21217_();
	}

	public void m_8107_() {
		if (this.f_20922_ > 0)
			--this.f_20922_;
		this.m_21203_();
		Vec3 motion = this.m_20184_();
		if (Math.abs(motion.f_82479_) < 0.003)
			motion = new Vec3(0.0, motion.f_82480_, motion.f_82481_);
		if (Math.abs(motion.f_82480_) < 0.003)
			motion = new Vec3(motion.f_82479_, 0.0, motion.f_82481_);
		if (Math.abs(motion.f_82481_) < 0.003)
			motion = new Vec3(motion.f_82479_, motion.f_82480_, 0.0);
		this.m_20256_(motion);
		this.m_7023_(Vec3.f_82478_);
	}

	public void m_7023_(Vec3 input) {
		Vec3 motion = this.m_20184_();
		this.m_6478_(MoverType.SELF, motion);
		double dy = motion.f_82480_;
		if (!this.m_20068_())
			dy -= this.m_21023_(MobEffects.f_19591_) && dy <= 0.0 ? 0.01 : 0.08;
		// 0.546 is 0.6 × 0.91 for an ordinary block; Minecraft reads the block below and moves by
		// the input.
		float friction = this.m_20096_() ? 0.546F : 0.91F;
		this.m_20334_(motion.f_82479_ * friction, dy * 0.98, motion.f_82481_ * friction);
	}

	public void travel(Vec3 input) {
		m_7023_(input);
	}

	@Override
	public void tick() {
		m_8119_();
	}

	@Override
	public void baseTick() {
		m_6075_();
	}

	// saving
	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", this.m_21223_());
		tag.m_128376_("HurtTime", (short) this.f_20916_);
		tag.m_128376_("DeathTime", (short) this.f_20919_);
		tag.m_128350_("AbsorptionAmount", this.m_6103_());
		tag.m_128365_("Attributes", this.m_21204_().m_22180_());
		if (!activeEffects.isEmpty()) {
			ListTag list = new ListTag();
			for (MobEffectInstance instance : activeEffects.values())
				list.add(instance.m_19555_(new CompoundTag()));
			// Minecraft 1.20.1 saves and reads this list as ActiveEffects.
			tag.m_128365_("active_effects", list);
		}
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		this.m_7911_(tag.m_128457_("AbsorptionAmount"));
		if (tag.m_128425_("Attributes", 9) && this.m_9236_() != null && !this.m_9236_().m_5776_())
			this.m_21204_().m_22168_(tag.m_128437_("Attributes", 10));
		if (tag.m_128441_("active_effects")) {
			ListTag list = tag.m_128437_("active_effects", 10);
			for (int i = 0; i < list.size(); ++i) {
				MobEffectInstance instance = MobEffectInstance.m_19560_(list.m_128728_(i));
				if (instance != null)
					activeEffects.put(instance.m_19544_(), instance);
			}
		}
		if (tag.m_128425_("Health", 99))
			this.m_21153_(tag.m_128457_("Health"));
		this.f_20916_ = tag.m_128448_("HurtTime");
		this.f_20919_ = tag.m_128448_("DeathTime");
	}
}
