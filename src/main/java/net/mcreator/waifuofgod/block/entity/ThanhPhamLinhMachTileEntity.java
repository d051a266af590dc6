package net.mcreator.waifuofgod.block.entity;

import javax.annotation.Nullable;

import net.mcreator.waifuofgod.init.WaifuOfGodModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Nine-slot container animated by GeckoLib; its registered type comes from
 * WaifuOfGodModBlockEntities.THANH_PHAM_LINH_MACH.
 */
public class ThanhPhamLinhMachTileEntity extends BaseContainerBlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Slot edits by anyone, the capability included, end in m_6596_ on this entity.
	 */
	private final ItemStackHandler stacks = new ItemStackHandler(9) {
		@Override
		protected void onContentsChanged(int slot) {
			ThanhPhamLinhMachTileEntity.this.m_6596_();
		}
	};
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> stacks);

	public ThanhPhamLinhMachTileEntity(BlockPos position, BlockState state) {
		super(WaifuOfGodModBlockEntities.THANH_PHAM_LINH_MACH.get(), position, state);
	}

	private PlayState predicate(AnimationState event) {
		// The number serves as the animation name, so state 0 becomes "0". Only that one loops
		// here.
		String animationprocedure = ("" + this.animation());
		if (animationprocedure.equals("0")) {
			return event.setAndContinue(RawAnimation.begin().thenLoop(animationprocedure));
		}
		return PlayState.STOP;
	}

	String prevAnim = "0";

	private PlayState procedurePredicate(AnimationState event) {
		String animationprocedure = ("" + this.animation());
		// This reads as (non-zero && stopped) || (non-zero && != prevAnim). A finished one-shot
		// whose value is still set replays, and a new value starts at once.
		if (!animationprocedure.equals("0") && event.getController().getAnimationState() == AnimationController.State.STOPPED
				|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("0"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If it is still stopped after setting the animation, the "animation" value 0 is
			// written at f_58858_ and the controller reset, returning the block to the idle loop.
			// With f_58857_ null only the reset runs.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				if (this.f_58857_ != null && this.m_58900_().m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp)
					this.f_58857_.m_7731_(this.f_58858_, this.m_58900_().m_61124_(_integerProp, 0), 3);
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("0")) {
			// For value 0, this controller stops and the last name is forgotten.
			prevAnim = "0";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * The block's "animation" state (0 = idle loop, n = play animation "n" once), which procedures set
	 * by name; 0 when the block has no such property.
	 */
	private int animation() {
		BlockState state = this.m_58900_();
		if (state.m_60734_().m_49965_().m_61081_("animation") instanceof IntegerProperty _integerProp && state.m_61138_(_integerProp))
			return state.m_61143_(_integerProp);
		return 0;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<ThanhPhamLinhMachTileEntity>(this, "controller", 0, this::predicate));
		data.add(new AnimationController<ThanhPhamLinhMachTileEntity>(this, "procedurecontroller", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// The slots are kept as they are when the entry is missing. A stored slot count other than
		// 9 resizes the handler.
		if (compound.m_128425_("Inventory", 10))
			this.stacks.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", this.stacks.serializeNBT());
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.getSlots();
	}

	@Override
	public boolean m_7983_() {
		for (int i = 0; i < stacks.getSlots(); i++)
			if (!stacks.getStackInSlot(i).m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return stacks.getStackInSlot(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		// Passing false removes the items for real, no more than the slot holds.
		return stacks.extractItem(slot, amount, false);
	}

	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack stack = stacks.getStackInSlot(slot);
		stacks.setStackInSlot(slot, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		stacks.setStackInSlot(slot, stack);
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < stacks.getSlots(); i++)
			stacks.setStackInSlot(i, ItemStack.f_41583_);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("Thanh Pham Linh Mach");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// this block opens no menu of its own
		return null;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// The handler is offered on any side while f_58859_ is false; everything else goes to the
		// superclass.
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidated after super, so cached LazyOptionals see the handler gone.
		handler.invalidate();
	}
}
