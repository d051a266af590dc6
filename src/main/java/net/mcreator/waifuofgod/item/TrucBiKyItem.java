package net.mcreator.waifuofgod.item;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.mcreator.waifuofgod.item.renderer.TrucBiKyItemRenderer;
import net.mcreator.waifuofgod.procedures.TrucBiKyKhiVatPhamDuocLamRoiBoiNguoiChoiProcedure;
import net.mcreator.waifuofgod.procedures.TrucBiKyKhiVatPhamOTrenTayProcedure;
import net.mcreator.waifuofgod.procedures.TrucBiKyKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.world.inventory.TrucBiKyGUIMenu;
import net.mcreator.waifuofgod.world.inventory.TrucBiKySetupMenu;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Geckolib-animated scroll whose right-click opens one of two menus; its animation state lives on
 * the item object, not on each stack.
 */
public class TrucBiKyItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation to play, or "empty" for none; procedurePredicate puts it back
	 * to "empty" once that animation stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * Static, so every stack shares the last display context its renderer passed in; the
	 * controllers animate only once it is set.
	 */
	public static ItemDisplayContext transformType;

	public TrucBiKyItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once with the extensions object and returned on every call, so all renders
			// share this renderer.
			private final BlockEntityWithoutLevelRenderer renderer = new TrucBiKyItemRenderer();

			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Assigns rather than returns: any instance's call changes the static context for all of them.
	 */
	public void getTransformType(ItemDisplayContext type) {
		transformType = type;
	}

	/**
	 * Loops animation "0" only once a display context is set and no one-shot is pending; otherwise
	 * this controller stops.
	 */
	private PlayState idlePredicate(AnimationState event) {
		if (transformType != null) {
			if (this.animationprocedure.equals("empty")) {
				event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
				return PlayState.CONTINUE;
			}
		}
		return PlayState.STOP;
	}

	/**
	 * Name seen on the previous pass; a change from it forces a reset so the new animation starts
	 * from its first frame.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (transformType != null) {
			// Start when a name is pending and the controller has stopped, or when a new non-empty
			// name differs from the last pass.
			if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED
					|| (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
				if (!this.animationprocedure.equals(prevAnim))
					event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				// Still STOPPED after setting means the one-shot has run out: clear the name so
				// the idle loop takes over.
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			} else if (this.animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Transition of 0 ticks, so switching between animations does not blend.
		AnimationController procedureController = new AnimationController(this, "procedureController", 0, this::procedurePredicate);
		data.add(procedureController);
		AnimationController idleController = new AnimationController(this, "idleController", 0, this::idlePredicate);
		data.add(idleController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Only the server opens the menu; on the client this returns the base result and shows no
		// screen from here.
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// The screen title comes from the stack captured at the right-click.
					return itemstack.m_41786_();
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					// The hand follows the position, 0 for main hand and 1 for off hand, the same
					// layout as the client buffer below.
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					// A scroll marked "creative" (held in creative mode on the Thanh Van cauldron, TrucBiKyKhiVatPhamOTrongKhoDo)
					// opens the setup screen that names it (SetSkillTrucBiKyProcedure, which clears the mark).
					if (itemstack.m_41784_().m_128471_("creative"))
						return new TrucBiKySetupMenu(id, inventory, packetBuffer);
					return new TrucBiKyGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				// Client copy of the extra data: it must match the server buffer field for field,
				// because both menus read this layout.
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only for the selected stack; the base tick above runs in every slot.
		if (selected)
			TrucBiKyKhiVatPhamOTrenTayProcedure.execute(entity);
		// Runs every tick in any slot, after the held-only procedure above.
		TrucBiKyKhiVatPhamOTrongKhoDoProcedure.execute(world, entity, itemstack);
	}

	@Override
	public boolean onDroppedByPlayer(ItemStack itemstack, Player entity) {
		// The procedure sees the stack before it leaves; returning true always lets the drop go
		// ahead.
		TrucBiKyKhiVatPhamDuocLamRoiBoiNguoiChoiProcedure.execute(itemstack);
		return true;
	}
}
