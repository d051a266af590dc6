/*
 * Runs each tick for a worn item, making it pull in dropped items and store them in its own
 * inventory. Slots 45 to 50 of the worn stack's Forge item handler act as a filter by item type. A
 * first pass over entities within 10 blocks gives each dropped item of a filter type a velocity
 * toward the wearer. A second pass over entities within 2 blocks adds matching drops to those
 * slots and shrinks each drop by what was moved. Both passes read the wearer's position and the
 * worn stack but share no other state, and the pull always runs before the merge within one call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only the static entry point and has no fields, so nothing is kept between ticks.
 */
public class NhanTruVatTienPhamWhileBaubleIsEquippedTickProcedure {
	/**
	 * world is searched for entities, entity is the wearer whose position centers both searches,
	 * and itemstack is the worn stack whose item handler supplies the filter and receives merged
	 * items. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Offset from a dropped item to the wearer, recomputed for each pulled item and used only
		// in the first pass.
		double CenterZ = 0;
		double CenterY = 0;
		double CenterX = 0;
		// Copy of the slot being checked in the merge loop. Changing it would not change the worn
		// stack, so results are written back through setStackInSlot.
		ItemStack item1 = ItemStack.f_41583_;
		// Slot index for the merge loop, held as a double and cast to int for each handler call.
		double n = 0;
		// Distance from item to wearer, used to turn the offset into a unit direction.
		double O = 0;
		// Free room in the current slot, which is the max stack size minus the current count.
		double itemStackCount = 0;
		double inSloterCount = 0;
		// Pull dropped items matching slots 45-50 of the bauble toward the wearer
		{
			// The search is centered on the wearer's position.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is that point grown by 10 in each direction, a cube 20 blocks wide. Results
			// are sorted nearest first by squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An entity matches when it is a dropped item whose item type equals the type in
				// any of slots 45 to 50. Only the type is compared here, not count or data. Each
				// term is false for entities that are not dropped items, and the check stops at
				// the first matching slot.
				if ((entityiterator instanceof ItemEntity
						? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
							// Reads one slot through the worn stack's item handler capability and
							// returns a copy of it. It returns the empty stack when the capability
							// is absent. The same helper is repeated for each slot and again in
							// the merge pass.
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(45, (itemstack)).m_41720_())
						: false) || (entityiterator instanceof ItemEntity
								? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
									public ItemStack getItemStack(int sltid, ItemStack itemstack) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(46, (itemstack)).m_41720_())
								: false) || (entityiterator instanceof ItemEntity
										? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack(47, (itemstack)).m_41720_())
										: false) || (entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
													public ItemStack getItemStack(int sltid, ItemStack itemstack) {
														AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
														itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
														return _retval.get();
													}
												}.getItemStack(48, (itemstack)).m_41720_())
												: false) || (entityiterator instanceof ItemEntity
														? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
															public ItemStack getItemStack(int sltid, ItemStack itemstack) {
																AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
																return _retval.get();
															}
														}.getItemStack(49, (itemstack)).m_41720_())
														: false) || (entityiterator instanceof ItemEntity
																? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
																	public ItemStack getItemStack(int sltid, ItemStack itemstack) {
																		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																		itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																				.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
																		return _retval.get();
																	}
																}.getItemStack(50, (itemstack)).m_41720_())
																: false)) {
					// The offset points from the dropped item to the wearer, so moving along it
					// pulls the item in.
					CenterX = entity.m_20185_() - entityiterator.m_20185_();
					CenterY = entity.m_20186_() - entityiterator.m_20186_();
					CenterZ = entity.m_20189_() - entityiterator.m_20189_();
					// Length of the offset, so that dividing by it gives a unit direction.
					O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					// Dividing by the length times 1.5 gives a speed of about 0.67 blocks per tick
					// at any distance. For example, an item 3 blocks east of the wearer has offset
					// (-3, 0, 0) and length 3, so its velocity becomes (-0.667, 0, 0). The old
					// velocity is replaced, not added to.
					entityiterator.m_20256_(new Vec3((CenterX / (O * 1.5)), (CenterY / (O * 1.5)), (CenterZ / (O * 1.5))));
				}
			}
		}
		// Merge close matching items into the bauble's slots 45-50, up to 64 per slot
		{
			// The merge pass uses a box grown by 2, a cube 4 blocks wide, so it only takes in
			// items that are already close.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Same six-slot type filter as the pull pass. It is read again from the worn stack
				// for each entity, so slots filled by earlier entities in this loop are seen.
				if ((entityiterator instanceof ItemEntity
						? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(45, (itemstack)).m_41720_())
						: false) || (entityiterator instanceof ItemEntity
								? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
									public ItemStack getItemStack(int sltid, ItemStack itemstack) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(46, (itemstack)).m_41720_())
								: false) || (entityiterator instanceof ItemEntity
										? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
											public ItemStack getItemStack(int sltid, ItemStack itemstack) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack(47, (itemstack)).m_41720_())
										: false) || (entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
													public ItemStack getItemStack(int sltid, ItemStack itemstack) {
														AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
														itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
														return _retval.get();
													}
												}.getItemStack(48, (itemstack)).m_41720_())
												: false) || (entityiterator instanceof ItemEntity
														? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
															public ItemStack getItemStack(int sltid, ItemStack itemstack) {
																AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																		.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
																return _retval.get();
															}
														}.getItemStack(49, (itemstack)).m_41720_())
														: false) || (entityiterator instanceof ItemEntity
																? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == (new Object() {
																	public ItemStack getItemStack(int sltid, ItemStack itemstack) {
																		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
																		itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
																				.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
																		return _retval.get();
																	}
																}.getItemStack(50, (itemstack)).m_41720_())
																: false)) {
					// Each matching drop is offered to slots 45 to 50 in order. The drop's count
					// is lowered after each fill, so one drop can be spread over several slots,
					// and later slots only see what is left.
					for (n = 45; n <= 50; n += 1) {
						// Read again for each slot so the check uses the slot's current contents,
						// including writes made earlier in this loop.
						item1 = (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack itemstack) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (n), (itemstack)));
						inSloterCount = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_();
						// Only slots already holding the same item with the same data are filled. An
						// empty slot never matches a real dropped item, so new stacks are never
						// started here. Unstackable items, with a max size of 1, are skipped. The cap
						// is the item's own max stack size.
						if (item1.m_41613_() < item1.m_41741_() && item1.m_41741_() > 1
								&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == item1.m_41720_()
								&& Objects.equals((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41783_(), item1.m_41783_())) {
							// For example, with a max stack size of 64 and a slot holding 60, the
							// room is 4.
							itemStackCount = item1.m_41741_() - item1.m_41613_();
							// If the drop can fill the free room, the slot is set to full and the
							// drop loses only that room. For example, 10 dropped into a slot
							// holding 60 leaves 6 on the ground.
							if ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_() >= itemStackCount) {
								{
									// The loop index becomes the int slot id for the write.
									final int _sltid = (int) n;
									// The slot receives a copy of the dropped stack with its count
									// set. The dropped stack's data matches the slot's previous
									// stack, so nothing is lost.
									final ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
									// Setting the count to the max fills the slot exactly. The
									// dropped copy supplies the item and data, which the condition
									// above proved equal to the slot's own.
									_setstack.m_41764_(item1.m_41741_());
									// The write takes effect only when the handler is an
									// IItemHandlerModifiable. After it, the live stack held by the
									// item entity loses exactly the room that was filled.
									new Object() {
										public void setStackInSlot(int sltid, ItemStack _setstack, ItemStack _isc) {
											_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _ihmSetItm)
													_ihmSetItm.setStackInSlot(sltid, _setstack);
											});
										}
									}.setStackInSlot(_sltid, _setstack, (itemstack));
								}
								(entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
										.m_41764_((int) ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_() - itemStackCount));
							} else {
								{
									final int _sltid = (int) n;
									// The copy of the drop supplies the item and data for the
									// merged stack.
									final ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41777_();
									// The whole drop fits. The slot gets the sum of both counts,
									// which stays under the cap by the branch condition. For example, 3
									// dropped into a slot holding 20 gives 23.
									_setstack.m_41764_(((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41613_() + item1.m_41613_()));
									// After the write, the drop's count is set to 0 because all of
									// it moved into the slot, so the rest of the loop has nothing
									// left to move from this drop.
									new Object() {
										public void setStackInSlot(int sltid, ItemStack _setstack, ItemStack _isc) {
											_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _ihmSetItm)
													_ihmSetItm.setStackInSlot(sltid, _setstack);
											});
										}
									}.setStackInSlot(_sltid, _setstack, (itemstack));
								}
								(entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41764_(0);
							}
						}
					}
				}
			}
		}
	}
}
