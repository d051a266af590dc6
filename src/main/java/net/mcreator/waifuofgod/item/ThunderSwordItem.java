package net.mcreator.waifuofgod.item;

import java.util.function.Consumer;

import net.mcreator.waifuofgod.item.renderer.ThunderSwordItemRenderer;
import net.mcreator.waifuofgod.procedures.AttackLoiThanKiemProcedure;
import net.mcreator.waifuofgod.procedures.ThunderSwordKhiVatPhamOTrenTayProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Geckolib-animated item whose animation state lives on the item object, not on each stack.
 */
public class ThunderSwordItem extends Item implements GeoItem {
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

	public ThunderSwordItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once with the extensions object and returned on every call, so all renders
			// share this renderer.
			private final BlockEntityWithoutLevelRenderer renderer = new ThunderSwordItemRenderer();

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
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// Base result passed through unchanged; the procedure runs after it on every hit.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		AttackLoiThanKiemProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only for the selected stack; the base tick above runs in every slot.
		if (selected)
			ThunderSwordKhiVatPhamOTrenTayProcedure.execute(world, entity);
	}
}
