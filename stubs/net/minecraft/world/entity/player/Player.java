// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.player.Player): only the members this mod calls.
package net.minecraft.world.entity.player;

import java.util.List;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;
	protected FoodData f_36097_ = new FoodData();
	private final Abilities abilities = new Abilities();
	public int f_36078_;
	public int f_36079_;
	public float f_36080_;
	public int f_36101_;
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final GameProfile gameProfile;
	protected int f_36085_;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = profile;
		this.f_36095_ = new InventoryMenu(this.inventory, level == null || !level.m_5776_(), this);
		this.f_36096_ = this.f_36095_;
		this.m_20084_(profile.getId());
		this.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	// createAttributes, with the attack knockback that Forge gives players
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_).m_22266_(Attributes.f_22282_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public GameProfile getGameProfile() {
		return m_36316_();
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(this.gameProfile.getName());
	}

	@Override
	public String m_6302_() {
		return this.gameProfile.getName();
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Inventory getInventory() {
		return m_150109_();
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public Abilities getAbilities() {
		return m_150110_();
	}

	public void m_6885_() {
	}

	public void onUpdateAbilities() {
		m_6885_();
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public FoodData getFoodData() {
		return m_36324_();
	}

	public boolean m_36391_(boolean ignoreHunger) {
		return this.abilities.f_35934_ || ignoreHunger || this.f_36097_.m_38721_();
	}

	@Override
	public ItemStack m_5584_(Level level, ItemStack stack) {
		net.minecraft.world.food.FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
		if (food != null)
			this.f_36097_.m_38707_(food.m_38744_(), food.m_38745_());
		return super.m_5584_(level, stack);
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public ItemCooldowns getCooldowns() {
		return m_36335_();
	}

	@Override
	public abstract boolean m_5833_();

	public abstract boolean m_7500_();

	// messages: the server player shows them; here they go nowhere.
	public void m_5661_(Component message, boolean actionBar) {
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	// menus
	public void m_6915_() {
		this.f_36096_ = this.f_36095_;
	}

	public void closeContainer() {
		m_6915_();
	}

	// experience
	public void m_6756_(int points) {
		this.f_36080_ += (float) points / (float) this.m_36323_();
		this.f_36079_ = Math.max(0, Math.min(this.f_36079_ + points, Integer.MAX_VALUE));
		while (this.f_36080_ < 0.0F) {
			float carriedPoints = this.f_36080_ * (float) this.m_36323_();
			if (this.f_36078_ > 0) {
				this.m_6749_(-1);
				this.f_36080_ = 1.0F + carriedPoints / (float) this.m_36323_();
			} else {
				this.m_6749_(-1);
				this.f_36080_ = 0.0F;
			}
		}
		while (this.f_36080_ >= 1.0F) {
			this.f_36080_ = (this.f_36080_ - 1.0F) * (float) this.m_36323_();
			this.m_6749_(1);
			this.f_36080_ /= (float) this.m_36323_();
		}
	}

	public void m_6749_(int levels) {
		this.f_36078_ += levels;
		if (this.f_36078_ < 0) {
			this.f_36078_ = 0;
			this.f_36080_ = 0.0F;
			this.f_36079_ = 0;
		}
	}

	public int m_36323_() {
		if (this.f_36078_ >= 30)
			return 112 + (this.f_36078_ - 30) * 9;
		return this.f_36078_ >= 15 ? 37 + (this.f_36078_ - 15) * 5 : 7 + this.f_36078_ * 2;
	}

	// items
	public boolean m_36356_(ItemStack stack) {
		return this.inventory.m_36054_(stack);
	}

	// drop(stack, includeThrower): Forge's toss; the item entity is made, ItemTossEvent is posted, and unless that is
	// cancelled the event's entity joins the level
	@Nullable
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
		ItemEntity item = this.makeDrop(stack, includeThrower);
		if (item == null)
			return null;
		net.minecraftforge.event.entity.item.ItemTossEvent event = new net.minecraftforge.event.entity.item.ItemTossEvent(item, this);
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event))
			return null;
		if (!this.m_9236_().m_5776_())
			this.m_9236_().m_7967_(event.getEntity());
		return event.getEntity();
	}

	// the item entity a drop makes, thrown the way the player looks; not yet in the level
	@Nullable
	private ItemEntity makeDrop(ItemStack stack, boolean includeThrower) {
		if (stack.m_41619_())
			return null;
		ItemEntity item = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3, this.m_20189_(), stack);
		item.m_32010_(40);
		if (includeThrower)
			item.m_32052_(this.m_20148_());
		// Always thrown straight along the look with no random spread, unlike the game, which adds
		// a small random angle to each throw.
		float throwSpeed = 0.3F;
		float sy = (float) Math.sin(this.m_146908_() * Mth.DEG_TO_RAD);
		float cy = (float) Math.cos(this.m_146908_() * Mth.DEG_TO_RAD);
		float sx = (float) Math.sin(this.m_146909_() * Mth.DEG_TO_RAD);
		float cx = (float) Math.cos(this.m_146909_() * Mth.DEG_TO_RAD);
		item.m_20334_(-sy * cx * throwSpeed, -sx * throwSpeed + 0.1F, cy * cx * throwSpeed);
		return item;
	}

	/**
	 * Empty here, unlike the game, which on the server shows the pick-up animation to players
	 * nearby.
	 */
	public void m_7938_(Entity entity, int count) {
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> this.inventory.m_36056_();
			case OFFHAND -> this.inventory.f_35976_.get(0);
			default -> this.inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		ItemStack value = stack == null ? ItemStack.f_41583_ : stack;
		switch (slot) {
			case MAINHAND -> this.inventory.f_35974_.set(this.inventory.f_35977_, value);
			case OFFHAND -> this.inventory.f_35976_.set(0, value);
			default -> this.inventory.f_35975_.set(slot.m_20749_(), value);
		}
	}

	@Override
	protected net.minecraftforge.items.IItemHandlerModifiable createItemHandler() {
		// Forge's joined player handler: the 36 main slots, the 4 armour slots, then the off hand (the inventory's own order).
		return new SlotsHandler(41, this.inventory::m_8020_, this.inventory::m_6836_);
	}

	// combat
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Damage from mobs is not scaled by difficulty here, unlike the game, which changes it on
		// peaceful, easy and hard.
		if (this.abilities.f_35934_ && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_286979_) && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.f_268565_))
			return false;
		return super.m_6469_(source, amount);
	}

	public void m_36334_() {
		this.f_36085_ = 0;
	}

	public void resetAttackStrengthTicker() {
		m_36334_();
	}

	// ticking
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36101_ > 0)
			--this.f_36101_;
		++this.f_36085_;
		this.cooldowns.m_41518_();
		if (!this.m_9236_().m_5776_()) {
			this.f_36097_.m_38710_(this);
			if (!this.m_5833_() && this.m_6084_()) {
				List<Entity> touching = this.m_9236_().m_6249_(this, this.m_20191_().m_82377_(1.0, 0.5, 1.0), e -> !e.m_213877_());
				for (Entity e : touching)
					e.m_6123_(this);
			}
		}
	}

	// declared here again because the mod's mixins target Player.tick
	@Override
	public void tick() {
		m_8119_();
	}

	// aiStep: the inventory ticks first (each stack's inventoryTick, the armour's onArmorTick)
	@Override
	public void m_8107_() {
		this.inventory.tick();
		super.m_8107_();
	}

	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		return m_142535_(distance, multiplier, source);
	}

	// interactOn: a right click on an entity; a mob answers first, then the item in hand on a living target
	public net.minecraft.world.InteractionResult interactOn(Entity target, net.minecraft.world.InteractionHand hand) {
		if (this.m_5833_())
			return net.minecraft.world.InteractionResult.PASS;
		// Only a Mob is asked before the item here; the game first asks every target entity's own
		// interact, and Forge posts its interact event.
		if (target instanceof net.minecraft.world.entity.Mob mob) {
			net.minecraft.world.InteractionResult result = mob.m_6096_(this, hand);
			if (result.m_19077_())
				return result;
		}
		ItemStack stack = this.m_21120_(hand);
		if (!stack.m_41619_() && target instanceof LivingEntity living)
			return stack.m_41720_().m_6880_(stack, this, living, hand);
		return net.minecraft.world.InteractionResult.PASS;
	}

	// A player's own movement and gravity belong to its client, which this host has none of: the server side
	// moves the player only by the motion the game gives it, slowing it down like air drag.
	@Override
	public void m_7023_(net.minecraft.world.phys.Vec3 input) {
		net.minecraft.world.phys.Vec3 motion = this.m_20184_();
		if (motion.m_82556_() > 1.0E-7)
			this.m_6478_(net.minecraft.world.entity.MoverType.SELF, motion);
		else
			this.m_20101_(); // a player standing still is still inside the blocks it stands in (its client's position reminder)
		this.m_20256_(motion.m_82490_(0.6));
	}

	// saving
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128365_("Inventory", this.inventory.m_36026_(new net.minecraft.nbt.ListTag()));
		tag.m_128405_("SelectedItemSlot", this.inventory.f_35977_);
		tag.m_128350_("XpP", this.f_36080_);
		tag.m_128405_("XpLevel", this.f_36078_);
		tag.m_128405_("XpTotal", this.f_36079_);
		this.f_36097_.m_38715_(tag);
		this.abilities.m_35945_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.inventory.m_36035_(tag.m_128437_("Inventory", 10));
		this.inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
		this.f_36080_ = tag.m_128457_("XpP");
		this.f_36078_ = tag.m_128451_("XpLevel");
		this.f_36079_ = tag.m_128451_("XpTotal");
		this.f_36097_.m_38720_(tag);
		this.abilities.m_35950_(tag);
	}
}
