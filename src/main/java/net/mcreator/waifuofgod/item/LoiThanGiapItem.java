package net.mcreator.waifuofgod.item;

import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.LoiThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.LoiThanGiapSuKienTickCuaAoGiapProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Armor piece with a GeckoLib model. animationprocedure names a one-shot animation, and "empty"
 * means none, which leaves the looping idle animation in control.
 */
public class LoiThanGiapItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Held on the item object, so every stack of this item shares it.
	 */
	public String animationprocedure = "empty";

	public LoiThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Per-slot base times 100. For example, index 2 gives 16 * 100 = 1600.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 100;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Indexed by the same slot index as the durability table above.
				return new int[]{8, 10, 12, 8}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 30;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "loi_than_giap";
			}

			@Override
			public float m_6651_() {
				return 10f;
			}

			@Override
			public float m_6649_() {
				return 1f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Built on first use, then prepared for the current wearer, stack and slot before
				// each render, since the one renderer is shared.
				if (this.renderer == null)
					this.renderer = new LoiThanGiapArmorRenderer();
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	/**
	 * Loops "idle" only while no named animation is set. It stops otherwise, so it never runs
	 * alongside the named one.
	 */
	private PlayState predicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Last name started by procedurePredicate, used to spot a change of name.
	 */
	String prevAnim = "empty";

	/**
	 * A named animation starts once, after a reset, each time the name changes. While any name
	 * other than "empty" is set, this controller keeps running.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty")) {
			if (!this.animationprocedure.equals(prevAnim)) {
				event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				prevAnim = this.animationprocedure;
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Both controllers blend over 5 ticks when their animation changes.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate runs the set procedure, so it fires once per tick and not once per
		// worn piece.
		if (itemstack.m_41720_() instanceof LoiThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			LoiThanGiapSuKienTickCuaAoGiapProcedure.execute(world, entity, itemstack);
		}
	}
}
