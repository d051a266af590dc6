/*
 * Runs each tick while the item is worn and works on the item's own item-handler slots 100 to 126,
 * which it reads through copies and writes back only by replacing whole slots. A first pass scans
 * item entities within a 40-block box and pushes any whose item matches one of those slots toward
 * the wearer. A second pass takes matching item entities within 2 blocks and tops up the partly
 * filled slots that hold the same item and tag. Stacks are added from the entity's own stack,
 * which is shrunk in place so later slots in the same tick see what is left.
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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class NhanTruVatThanPhamWhileBaubleIsEquippedTickProcedure {
	/**
	 * The wearer is needed for every position, so a null entity ends the tick before any lookup.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// These are doubles, but slot numbers are cast to int whenever they reach the handler.
		double Distance = 0;
		double SlotCounter = 0;
		ItemStack SlotItem = ItemStack.f_41583_;
		double SlotIndex = 0;
		double ItemCount = 0;
		double AmountRequired = 0;
		double DeltaX = 0;
		double DeltaY = 0;
		double DeltaZ = 0;
		// Pull nearby item entities that match an item stored in slots 100-126 toward the wearer
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box grows by 40 on every side of one point, so it is a cube and its corners lie
			// farther than 40 blocks away; sorting by squared distance only sets the visiting
			// order, nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The counter goes back to 100 for each entity, so the 27 passes below cover slots
				// 100 through 126.
				SlotCounter = 100;
				for (int index0 = 0; index0 < 27; index0++) {
					if (entityiterator instanceof ItemEntity
							&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
								public ItemStack getItemStack(int sltid, ItemStack _isc) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
									return _retval.get();
								}
							}.getItemStack((int) (SlotCounter), itemstack)
									.m_41720_()) {
						// The deltas point from the item entity to the wearer.
						DeltaX = entity.m_20185_() - entityiterator.m_20185_();
						DeltaY = entity.m_20186_() - entityiterator.m_20186_();
						DeltaZ = entity.m_20189_() - entityiterator.m_20189_();
						Distance = Math.sqrt(Math.pow(DeltaX, 2) + Math.pow(DeltaY, 2) + Math.pow(DeltaZ, 2));
						// Dividing by Distance times 0.75 gives a speed of about 1.33 whatever the
						// distance; deltas (6, 0, 8) give Distance 10 and velocity (0.8, 0,
						// 1.067). If several slots match, the same velocity is simply set again.
						entityiterator.m_20256_(new Vec3(DeltaX / (Distance * 0.75), DeltaY / (Distance * 0.75), DeltaZ / (Distance * 0.75)));
					}
					SlotCounter = SlotCounter + 1;
				}
			}
		}
		// Merge matching item entities close to the wearer into existing stacks in slots 100-126
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Only entities within the 2-block box are merged, so pulled items merge once they
			// arrive.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				SlotCounter = 100;
				for (int index1 = 0; index1 < 27; index1++) {
					if (entityiterator instanceof ItemEntity
							&& (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_).m_41720_() == new Object() {
								public ItemStack getItemStack(int sltid, ItemStack _isc) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
									return _retval.get();
								}
							}.getItemStack((int) (SlotCounter), itemstack)
									.m_41720_()) {
						// For one match this scans all 27 slots, so one entity can be spread over
						// several partly filled slots in a single tick.
						for (SlotIndex = 100; SlotIndex <= 126; SlotIndex = SlotIndex + 1) {
							SlotItem = new Object() {
								public ItemStack getItemStack(int sltid, ItemStack _isc) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										_retval.set(capability.getStackInSlot(sltid).m_41777_());
									});
									return _retval.get();
								}
							}.getItemStack((int) (SlotIndex), itemstack);
							ItemCount = (entityiterator instanceof ItemEntity
									? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
									: ItemStack.f_41583_).m_41613_();
							// Merging is limited to stackable items in slots holding fewer than
							// the item's own maximum stack size.
							if (SlotItem.m_41613_() < SlotItem.m_41741_() && SlotItem.m_41741_() > 1
									&& (entityiterator instanceof ItemEntity
											? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
											: ItemStack.f_41583_).m_41720_() == SlotItem.m_41720_()
									&& Objects.equals((entityiterator instanceof ItemEntity
											? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
											: ItemStack.f_41583_).m_41783_(), SlotItem.m_41783_())) {
								// For a max stack of 64 with 50 stored, AmountRequired is 14.
								AmountRequired = SlotItem.m_41741_() - SlotItem.m_41613_();
								// An entity holding at least that many fills the slot; with 20 it
								// keeps 6, which the next matching slot can take.
								if ((entityiterator instanceof ItemEntity
										? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
										: ItemStack.f_41583_).m_41613_() >= AmountRequired) {
									if (true) {
										ItemStack _ist = itemstack;
										ItemStack _setstack = (entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												: ItemStack.f_41583_).m_41777_();
										// SlotIndex changes in the loop, so the slot number is
										// copied into a local the lambda can capture.
										int _sltid = (int) SlotIndex;
										// The slot is filled to its maximum stack size with a copy, so the
										// stored stack does not share the entity's stack object.
										_setstack.m_41764_(SlotItem.m_41741_());
										_ist.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											// The slot is written only when the handler can be
											// changed.
											if (capability instanceof IItemHandlerModifiable itemHandlerModifiable) {
												itemHandlerModifiable.setStackInSlot(_sltid, _setstack);
											}
										});
									}
									// This shrinks the entity's own stack, not a copy, so the
									// remaining count carries into the next slot checks.
									if (true) {
										(entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												: ItemStack.f_41583_)
														.m_41764_((int) ((entityiterator instanceof ItemEntity
																? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
																: ItemStack.f_41583_).m_41613_() - AmountRequired));
									}
								} else {
									// Here the entity has fewer than AmountRequired, so everything
									// it holds goes into the slot.
									if (true) {
										ItemStack _ist = itemstack;
										ItemStack _setstack = (entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												: ItemStack.f_41583_).m_41777_();
										int _sltid = (int) SlotIndex;
										// With 50 stored and 5 on the entity the slot becomes 55,
										// which stays below the maximum because the entity count
										// was under AmountRequired.
										_setstack.m_41764_(((entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												: ItemStack.f_41583_).m_41613_() + SlotItem.m_41613_()));
										_ist.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable itemHandlerModifiable) {
												itemHandlerModifiable.setStackInSlot(_sltid, _setstack);
											}
										});
									}
									// The entity's stack is set to zero because its whole count
									// now sits in the slot.
									if (true) {
										(entityiterator instanceof ItemEntity
												? (entityiterator instanceof ItemEntity _itemEnt ? _itemEnt.m_32055_() : ItemStack.f_41583_)
												: ItemStack.f_41583_).m_41764_(0);
									}
								}
							}
						}
					}
					SlotCounter = SlotCounter + 1;
				}
			}
		}
	}
}
