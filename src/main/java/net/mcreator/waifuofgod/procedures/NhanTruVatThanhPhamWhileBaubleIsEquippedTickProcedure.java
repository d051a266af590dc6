/*
 * Pulls dropped item entities toward the given entity and then merges them into slots 60 through
 * 73 of the given stack's item handler. Only item entities whose item type equals the type held in
 * at least one of those fourteen slots are affected. A first pass over entities within 20 blocks
 * on each axis sets each match's motion to a fixed-speed vector aimed at the entity. A second pass
 * over entities within 2 blocks tops up partial matching slots and shrinks or empties the ground
 * stack. Slot contents are re-read through the item-handler capability at every lookup, so writes
 * made earlier in a call are visible to later steps and later calls.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Holds only a static entry point with no fields, so nothing carries over between calls; every
 * value is recomputed from the world and the stack's handler each time.
 */
public class NhanTruVatThanhPhamWhileBaubleIsEquippedTickProcedure {
	/**
	 * world supplies the nearby entities, entity is both the centre of the two searches and the
	 * target of the pull, and itemstack is the stack whose item handler is read and written;
	 * without that capability every slot lookup yields the empty stack and no slot is ever
	 * written.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity has no position to search around, so the method returns before touching
		// the world.
		if (entity == null)
			return;
		// num3 holds how many items fit into the current slot when the ground stack is large
		// enough to fill it.
		double num3 = 0;
		// item1 holds a copy of the slot currently examined by the merge loop.
		ItemStack item1 = ItemStack.f_41583_;
		// num1 is the slot index, kept as a double and cast to int wherever a slot is addressed.
		double num1 = 0;
		double CenterY = 0;
		// CenterX, CenterY and CenterZ hold the offset from a pulled item to the entity, entity
		// minus item, so the vector built from them points at the entity.
		double CenterX = 0;
		double CenterZ = 0;
		double num2 = 0;
		// O holds the length of that offset and is used to scale the offset to a fixed speed.
		double O = 0;
		{
			// Both passes are centred on the entity's position as it is when this call starts.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Collects every entity inside a box reaching 20 blocks from the centre along each
			// axis, so corners lie about 34.6 blocks away; results are sorted nearest first by
			// squared distance, and the filter admits all entities because the type test happens
			// below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// An entity qualifies only if it is a dropped item entity whose item type equals
				// the item type in any one of slots 60 to 73; the fourteen comparisons are joined
				// with ||, so evaluation stops at the first slot that matches.
				if ((entityiterator instanceof ItemEntity
						&& ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
							// Returns a copy of the stack in slot sltid of _isc's item handler, or
							// the empty stack when the capability is absent; each of the identical
							// helpers that follow does the same for its own slot number.
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								// The copy means that comparing or holding the result never keeps
								// a reference to the live stack in the slot.
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(60, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt1 ? _itemEnt1.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(61, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt2 ? _itemEnt2.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(62, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt3 ? _itemEnt3.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(63, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt4 ? _itemEnt4.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(64, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt5 ? _itemEnt5.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(65, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt6 ? _itemEnt6.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(66, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt7 ? _itemEnt7.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(67, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt8 ? _itemEnt8.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(68, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt9 ? _itemEnt9.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(69, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt10 ? _itemEnt10.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(70, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt11 ? _itemEnt11.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(71, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt12 ? _itemEnt12.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(72, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt13 ? _itemEnt13.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(73, (itemstack)).m_41720_()))) {
					// Offset from item to entity; with the entity at (10, 64, 10) and the item at
					// (13, 64, 14) this gives (-3, 0, -4).
					CenterX = (entity.m_20185_() - entityiterator.m_20185_());
					CenterY = (entity.m_20186_() - entityiterator.m_20186_());
					CenterZ = (entity.m_20189_() - entityiterator.m_20189_());
					// The length is 5 in that example; dividing each component by O times 1.15
					// gives a speed of about 0.87 per tick at any distance, so (-3, 0, -4) becomes
					// about (-0.52, 0, -0.70), and the item's previous motion is replaced rather
					// than added to.
					O = Math.sqrt(Math.pow(CenterX, 2) + Math.pow(CenterY, 2) + Math.pow(CenterZ, 2));
					(entityiterator).m_20256_(new Vec3(CenterX / (O * 1.15), CenterY / (O * 1.15), CenterZ / (O * 1.15)));
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The second search uses a box reaching only 2 blocks along each axis, so only items
			// that have nearly reached the entity are merged.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The same fourteen-slot type test as the pull pass; an item entity must match at
				// least one slot before the merge loop runs.
				if ((entityiterator instanceof ItemEntity
						&& ((entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(60, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt1 ? _itemEnt1.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(61, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt2 ? _itemEnt2.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(62, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt3 ? _itemEnt3.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(63, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt4 ? _itemEnt4.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(64, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt5 ? _itemEnt5.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(65, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt6 ? _itemEnt6.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(66, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt7 ? _itemEnt7.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(67, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt8 ? _itemEnt8.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(68, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt9 ? _itemEnt9.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(69, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt10 ? _itemEnt10.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(70, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt11 ? _itemEnt11.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(71, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt12 ? _itemEnt12.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(72, (itemstack)).m_41720_()
								|| (entityiterator instanceof ItemEntity _itemEnt13 ? _itemEnt13.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
									public ItemStack getItemStack(int sltid, ItemStack _isc) {
										AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
										_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
										return _retval.get();
									}
								}.getItemStack(73, (itemstack)).m_41720_()))) {
					// Walks slots 60 to 73 in ascending order, so a ground stack can be spread
					// over several partial slots of its type, filling lower-numbered slots first.
					for (num1 = 60; num1 <= 73; num1 += 1) {
						// item1 is re-read from the handler on every iteration, so a slot filled
						// for an earlier entity in this same pass is seen with its new count.
						item1 = new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) num1, (itemstack));
						num2 = (entityiterator instanceof ItemEntity _itemEnt14 ? _itemEnt14.m_32055_() : ItemStack.f_41583_).m_41613_();
						// A slot takes items only when it holds fewer than 64, its stack can hold
						// more than one, and its item type equals the ground item's; the 64 used
						// here is a fixed number and not the stack's own maximum.
						if (item1.m_41613_() < 64 && item1.m_41741_() > 1 && (entityiterator instanceof ItemEntity _itemEnt15 ? _itemEnt15.m_32055_() : ItemStack.f_41583_).m_41720_() == item1.m_41720_()) {
							// Chooses between filling the slot and absorbing the whole ground
							// stack: with 50 in the slot and 20 on the ground, 20 >= 14 so the
							// slot is filled; with 50 and 10, 10 < 14 so all 10 move in.
							if ((entityiterator instanceof ItemEntity _itemEnt16 ? _itemEnt16.m_32055_() : ItemStack.f_41583_).m_41613_() >= 64 - item1.m_41613_()) {
								// Free space in the slot, 64 - 50 = 14 in the example above.
								num3 = 64 - item1.m_41613_();
								{
									// The slot is overwritten by a copy of the ground stack, so it
									// takes the ground stack's data along with the new count;
									// after the write the ground stack is reduced by num3, 20 - 14
									// = 6 in the example.
									ItemStack _isc = (itemstack);
									// The copy is taken before the ground count changes, so the
									// later reduction does not alter what was written to the slot.
									ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt17 ? _itemEnt17.m_32055_() : ItemStack.f_41583_).m_41777_();
									// The slot index is captured in an int local because the
									// lambda below cannot use num1, which the loop keeps changing.
									int _sltid = (int) num1;
									// Exactly 64 is correct here because the ground stack holds at
									// least the free space, so 50 + 14 = 64 in the example.
									_setstack.m_41764_(64);
									// The slot is written only when the handler is modifiable; the
									// ground stack's count is changed afterwards regardless of
									// whether the write took place.
									_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_sltid, _setstack);
									});
								}
								(entityiterator instanceof ItemEntity _itemEnt18 ? _itemEnt18.m_32055_() : ItemStack.f_41583_).m_41764_((int) ((entityiterator instanceof ItemEntity _itemEnt19 ? _itemEnt19.m_32055_() : ItemStack.f_41583_).m_41613_() - num3));
							} else {
								{
									// The whole ground stack fits: the slot becomes a copy of the
									// ground stack holding ground plus slot count, 10 + 50 = 60 in
									// the example, and the ground stack is then set to 0.
									ItemStack _isc = (itemstack);
									ItemStack _setstack = (entityiterator instanceof ItemEntity _itemEnt17 ? _itemEnt17.m_32055_() : ItemStack.f_41583_).m_41777_();
									int _sltid = (int) num1;
									// The sum is computed before the ground count is zeroed below;
									// reversing those steps would store only the slot's old count
									// and lose the picked-up items.
									_setstack.m_41764_((entityiterator instanceof ItemEntity _itemEnt18 ? _itemEnt18.m_32055_() : ItemStack.f_41583_).m_41613_() + item1.m_41613_());
									_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
											_modHandlerEnt.setStackInSlot(_sltid, _setstack);
									});
								}
								(entityiterator instanceof ItemEntity _itemEnt19 ? _itemEnt19.m_32055_() : ItemStack.f_41583_).m_41764_(0);
							}
						}
					}
				}
			}
		}
	}
}
