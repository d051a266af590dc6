// Stand-in for Minecraft 1.20.1 (net.minecraft.world.item.ItemStack): an item, a count and a tag (damage, enchantments and the
// custom name live in the tag, as in the game).
package net.minecraft.world.item;

import java.util.function.Consumer;

import com.google.common.collect.Multimap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;
	private final CompoundTag capNBT;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item, count, null);
	}

	public ItemStack(ItemLike item, int count, CompoundTag capNBT) {
		super(ItemStack.class);
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
		this.capNBT = capNBT;
		if (this.item != null) {
			this.gatherCapabilities(this.item.initCapabilities(this, capNBT));
			if (capNBT != null)
				this.deserializeCaps(capNBT);
		}
	}

	public static ItemStack m_41712_(CompoundTag nbt) {
		Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(nbt.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack s = new ItemStack(item, nbt.m_128445_("Count"), nbt.m_128425_("ForgeCaps", 10) ? nbt.m_128469_("ForgeCaps") : null);
		if (nbt.m_128425_("tag", 10))
			s.tag = nbt.m_128469_("tag").m_6426_();
		return s;
	}

	public CompoundTag m_41739_(CompoundTag nbt) {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
		nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		nbt.m_128344_("Count", (byte) count);
		if (tag != null)
			nbt.m_128365_("tag", tag.m_6426_());
		CompoundTag caps = serializeCaps();
		if (!caps.m_128456_())
			nbt.m_128365_("ForgeCaps", caps);
		return nbt;
	}

	// ---- item and count ----

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public boolean is(Item other) {
		return m_150930_(other);
	}

	public boolean m_204117_(TagKey<Item> tagKey) {
		// The tags the item registry has bound to this item (the data packs' tag files, read at server start).
		return BuiltInRegistries.f_257033_.m_263177_(m_41720_()).m_203656_(tagKey);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void setCount(int count) {
		m_41764_(count);
	}

	public void m_41769_(int n) {
		m_41764_(count + n);
	}

	public void m_41774_(int n) {
		m_41769_(-n);
	}

	public int m_41741_() {
		return m_41720_().getMaxStackSize(this);
	}

	public int getMaxStackSize() {
		return m_41741_();
	}

	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || !m_41768_());
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack s = new ItemStack(item, count, serializeCaps());
		if (tag != null)
			s.tag = tag.m_6426_();
		return s;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	public ItemStack m_255036_(int n) {
		ItemStack s = m_41777_();
		if (!s.m_41619_())
			s.m_41764_(n);
		return s;
	}

	public ItemStack m_41620_(int n) {
		int taken = Math.min(n, m_41613_());
		ItemStack s = m_255036_(taken);
		m_41774_(taken);
		return s;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (!a.m_150930_(b.m_41720_()))
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		// Forge also requires compatible capabilities here; this stub checks only item and tag.
		return java.util.Objects.equals(a.tag, b.tag);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		if (a.m_41619_() && b.m_41619_())
			return true;
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	// ---- tag ----

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
		if (m_41763_())
			m_41721_(m_41773_());
	}

	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null;
	}

	public void m_41749_(String key) {
		if (tag != null && tag.m_128441_(key)) {
			tag.m_128473_(key);
			if (tag.m_128456_())
				tag = null;
		}
	}

	public void m_41700_(String key, Tag value) {
		m_41784_().m_128365_(key, value);
	}

	// ---- damage ----

	public boolean m_41763_() {
		if (m_41619_() || m_41720_().getMaxDamage(this) <= 0)
			return false;
		return tag == null || !tag.m_128471_("Unbreakable");
	}

	public boolean m_41768_() {
		return m_41763_() && m_41773_() > 0;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public int m_41776_() {
		return m_41720_().getMaxDamage(this);
	}

	public int getMaxDamage() {
		return m_41776_();
	}

	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		// The game adds a zero or negative amount to the damage and rolls Unbreaking; this stub
		// returns false for it and never rolls.
		if (!m_41763_() || amount <= 0)
			return false;
		int d = m_41773_() + amount;
		m_41721_(d);
		return d >= m_41776_();
	}

	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.m_9236_().m_5776_())
			return;
		if (entity instanceof Player p && p.m_150110_().f_35937_)
			return;
		// The game also runs Forge's damageItem hook first and awards the broken stat; this stub
		// does neither.
		if (m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer sp ? sp : null)) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// ---- enchantments ----

	public void m_41663_(Enchantment enchantment, int level) {
		CompoundTag t = m_41784_();
		if (!t.m_128425_("Enchantments", 9))
			t.m_128365_("Enchantments", new ListTag());
		ListTag list = t.m_128437_("Enchantments", 10);
		CompoundTag e = new CompoundTag();
		ResourceLocation id = net.minecraft.world.item.enchantment.EnchantmentHelper.m_182432_(enchantment);
		e.m_128359_("id", String.valueOf(id));
		e.m_128376_("lvl", (short) level);
		list.add(e);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	public ListTag m_41785_() {
		return tag != null ? tag.m_128437_("Enchantments", 10) : new ListTag();
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, this);
	}

	public boolean m_41793_() {
		return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty();
	}

	public boolean m_41790_() {
		return m_41720_().m_5812_(this);
	}

	// ---- names ----

	public Component m_41786_() {
		// the tag's display name when it has one
		CompoundTag d = m_41737_("display");
		// The game parses Name as JSON text; here the raw string shows literally.
		if (d != null && d.m_128425_("Name", 8))
			return Component.m_237113_(d.m_128461_("Name"));
		return m_41720_().m_7626_(this);
	}

	// ---- hooks forwarded to the item ----

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public InteractionResult m_41661_(UseOnContext context) {
		return m_41720_().m_6225_(context);
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			m_41720_().m_6883_(this, level, entity, slot, selected);
	}

	// Forge's onArmorTick, for a worn armour stack
	public void onArmorTick(Level level, Player player) {
		if (!m_41619_())
			m_41720_().onArmorTick(this, level, player);
	}

	public int m_41779_() {
		return m_41720_().m_8105_(this);
	}

	public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
		m_41720_().m_5551_(this, level, entity, timeLeft);
	}

	public void m_41640_(LivingEntity target, Player attacker) {
		m_41720_().m_7579_(this, target, attacker);
	}

	public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) {
		// The game prefers the tag's AttributeModifiers list; this stub always asks the item.
		return m_41720_().getAttributeModifiers(slot, this);
	}

	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
		return m_41638_(slot);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
