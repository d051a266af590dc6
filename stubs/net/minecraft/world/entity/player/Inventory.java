// Stand-in for Minecraft 1.20.1 (net.minecraft.world.entity.player.Inventory): only the members this mod calls.
// 36 main slots (0-8 the hotbar), 4 armour slots (feet, legs, chest, head) and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public static final int INVENTORY_SIZE = 36;
	public final List<ItemStack> f_35974_ = filled(INVENTORY_SIZE);
	public final List<ItemStack> f_35975_ = filled(4);
	public final List<ItemStack> f_35976_ = filled(1);
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;
	private int timesChanged;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> filled(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
		return new java.util.AbstractList<ItemStack>() {
			@Override
			public ItemStack get(int i) {
				return stacks[i];
			}

			@Override
			public ItemStack set(int i, ItemStack stack) {
				ItemStack old = stacks[i];
				// Null is stored as the empty stack; Minecraft's NonNullList throws instead.
				stacks[i] = stack == null ? ItemStack.f_41583_ : stack;
				return old;
			}

			@Override
			public int size() {
				return size;
			}
		};
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); ++i)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	private int slotWithRemainingSpace(ItemStack stack) {
		if (hasRemainingSpaceForItem(this.m_8020_(this.f_35977_), stack))
			return this.f_35977_;
		if (hasRemainingSpaceForItem(this.m_8020_(40), stack))
			return 40;
		for (int i = 0; i < this.f_35974_.size(); ++i)
			if (hasRemainingSpaceForItem(this.f_35974_.get(i), stack))
				return i;
		return -1;
	}

	private boolean hasRemainingSpaceForItem(ItemStack target, ItemStack stack) {
		return !target.m_41619_() && ItemStack.m_150942_(target, stack) && target.m_41753_() && target.m_41613_() < target.m_41741_() && target.m_41613_() < this.m_6893_();
	}

	// Puts as much of the stack as fits; the stack given shrinks by what was taken. True when all of it went in.
	public boolean m_36054_(ItemStack stack) {
		return this.m_36040_(-1, stack);
	}

	/**
	 * No creative case: with f_35937_ set, Minecraft clears a stack that finds no room and answers
	 * true; here it stays and gives false.
	 */
	public boolean m_36040_(int slot, ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (stack.m_41768_()) {
			if (slot == -1)
				slot = this.m_36062_();
			if (slot < 0)
				return false;
			this.f_35974_.set(slot, stack.m_41777_());
			stack.m_41764_(0);
			this.m_6596_();
			return true;
		}
		int left;
		do {
			left = stack.m_41613_();
			int target = slot == -1 ? this.slotWithRemainingSpace(stack) : slot;
			if (target == -1)
				target = this.m_36062_();
			if (target == -1)
				break;
			ItemStack existing = this.m_8020_(target);
			if (existing.m_41619_()) {
				ItemStack put = stack.m_41777_();
				int n = Math.min(stack.m_41613_(), Math.min(put.m_41741_(), this.m_6893_()));
				put.m_41764_(n);
				this.m_6836_(target, put);
				stack.m_41774_(n);
			} else {
				int n = Math.min(stack.m_41613_(), Math.min(existing.m_41741_(), this.m_6893_()) - existing.m_41613_());
				if (n <= 0)
					break;
				existing.m_41769_(n);
				stack.m_41774_(n);
			}
			// Later rounds may use any slot; Minecraft keeps retrying only the given one.
			slot = -1;
		} while (!stack.m_41619_() && stack.m_41613_() < left);
		this.m_6596_();
		return stack.m_41619_();
	}

	// Puts the stack back; what does not fit is dropped at the player.
	public void m_150079_(ItemStack stack) {
		if (!this.m_36054_(stack) && !stack.m_41619_())
			this.f_35978_.m_36176_(stack, false);
	}

	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack))
					return true;
		return false;
	}

	public boolean contains(ItemStack stack) {
		return m_36063_(stack);
	}

	// Removes up to max matching items (max 0: counts only; negative: no limit) from the inventory and the given
	// container; answers how many matched.
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
		int count = 0;
		boolean countOnly = max == 0;
		count += clearMatching(this, filter, max - count, countOnly);
		// The stack carried on the cursor is not searched or cleared, unlike Minecraft.
		if (craftSlots != null)
			count += clearMatching(craftSlots, filter, max - count, countOnly);
		this.m_6596_();
		return count;
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int max, Container craftSlots) {
		return m_36022_(filter, max, craftSlots);
	}

	private static int clearMatching(Container container, Predicate<ItemStack> filter, int max, boolean countOnly) {
		int count = 0;
		for (int i = 0; i < container.m_6643_(); ++i) {
			ItemStack s = container.m_8020_(i);
			if (s.m_41619_() || !filter.test(s))
				continue;
			int n = countOnly ? s.m_41613_() : Math.min(max < 0 ? Integer.MAX_VALUE : max - count, s.m_41613_());
			count += n;
			if (!countOnly) {
				s.m_41774_(n);
				if (s.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
				if (max > 0 && count >= max)
					return count;
			}
		}
		return count;
	}

	// tick (run by the player's aiStep): each stack's inventoryTick, then Forge's onArmorTick of the worn armour
	public void tick() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(this.f_35978_.m_9236_(), this.f_35978_, i, this.f_35977_ == i);
		for (ItemStack armour : f_35975_)
			armour.onArmorTick(this.f_35978_.m_9236_(), this.f_35978_);
	}

	// Container
	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public boolean m_7983_() {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_())
					return false;
		return true;
	}

	private List<ItemStack> listFor(int slot) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (List<ItemStack> list : compartments) {
			if (slot < list.size())
				return slot;
			slot -= list.size();
		}
		return -1;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		List<ItemStack> list = listFor(slot);
		return list == null ? ItemStack.f_41583_ : list.get(indexIn(slot));
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		List<ItemStack> list = listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int i = indexIn(slot);
		ItemStack s = list.get(i);
		if (s.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41620_(amount);
		if (s.m_41619_())
			list.set(i, ItemStack.f_41583_);
		this.m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int slot) {
		List<ItemStack> list = listFor(slot);
		if (list == null)
			return ItemStack.f_41583_;
		int i = indexIn(slot);
		ItemStack s = list.get(i);
		list.set(i, ItemStack.f_41583_);
		return s;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		List<ItemStack> list = listFor(slot);
		if (list != null)
			list.set(indexIn(slot), stack);
	}

	@Override
	public void m_6596_() {
		++this.timesChanged;
	}

	public void setChanged() {
		m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		return !this.f_35978_.m_213877_() && player.m_20280_(this.f_35978_) <= 64.0;
	}

	@Override
	public void m_6211_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); ++i)
				list.set(i, ItemStack.f_41583_);
	}

	// saving
	public ListTag m_36026_(ListTag tag) {
		for (int i = 0; i < f_35974_.size(); ++i)
			saveSlot(tag, f_35974_.get(i), i);
		for (int i = 0; i < f_35975_.size(); ++i)
			saveSlot(tag, f_35975_.get(i), i + 100);
		for (int i = 0; i < f_35976_.size(); ++i)
			saveSlot(tag, f_35976_.get(i), i + 150);
		return tag;
	}

	private static void saveSlot(ListTag tag, ItemStack stack, int slot) {
		if (stack.m_41619_())
			return;
		CompoundTag c = new CompoundTag();
		c.m_128344_("Slot", (byte) slot);
		stack.m_41739_(c);
		tag.add(c);
	}

	public void m_36035_(ListTag tag) {
		this.m_6211_();
		for (int i = 0; i < tag.size(); ++i) {
			CompoundTag c = tag.m_128728_(i);
			int slot = c.m_128445_("Slot") & 255;
			ItemStack stack = ItemStack.m_41712_(c);
			if (stack.m_41619_())
				continue;
			if (slot < f_35974_.size())
				f_35974_.set(slot, stack);
			else if (slot >= 100 && slot < 100 + f_35975_.size())
				f_35975_.set(slot - 100, stack);
			else if (slot >= 150 && slot < 150 + f_35976_.size())
				f_35976_.set(slot - 150, stack);
		}
	}
}
