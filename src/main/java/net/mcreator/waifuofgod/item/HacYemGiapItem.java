/*
 * Defines a set of animated armor pieces that share one inline material and one client renderer.
 * The per-slot numbers in the material are looked up by the piece's slot index, and the attribute
 * override adds health and speed modifiers only for the piece's own slot. Ticking in the inventory
 * stamps a default "canh_gioi" value on the stack. Only the chestplate runs the worn-armor
 * procedure. Two animation controllers read the shared `animationprocedure` field: one loops
 * "idle" while it is "empty", the other plays the named clip once.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.HacYemGiapArmorRenderer;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.procedures.HacYemGiapSuKienTickCuaAoGiapProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HacYemGiapItem extends ArmorItem implements GeoItem {
	/**
	 * Per-instance animation state that GeckoLib keeps for this item; `getAnimatableInstanceCache`
	 * hands back this same object.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The field lives on the item object, not on a stack, so every stack of this piece shares one
	 * value; "empty" selects the idle loop.
	 */
	public String animationprocedure = "empty";

	public HacYemGiapItem(ArmorItem.Type slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type slot) {
				// Arrays are indexed by the slot's index, boots first and helmet last, so every
				// piece gets 15 * 150 = 2250.
				return new int[]{15, 15, 15, 15}[slot.m_266308_().m_20749_()] * 150;
			}

			@Override
			public int m_7366_(ArmorItem.Type slot) {
				// By the same index, boots 30, leggings 35, chestplate 45 and helmet 35.
				return new int[]{30, 35, 45, 35}[slot.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 25;
			}

			@Override
			public SoundEvent m_7344_() {
				// Resolved by id on each call, so the result depends on what the sound registry
				// holds at that moment.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_THUONG_PHAM.get()));
			}

			@Override
			public String m_6082_() {
				return "hac_yem_giap";
			}

			@Override
			public float m_6651_() {
				return 8f;
			}

			@Override
			public float m_6649_() {
				return 1f;
			}
		}, slot, properties);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
		// Extra modifiers are added only when asked about the piece's own slot, so a helmet in the
		// chest slot gains nothing.
		if (slot == f_265916_.m_266308_()) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(modifiers);
			double healthValue = 20.0;
			// The UUID is built from a fixed string plus the slot name, so it is the same on every
			// call but differs per slot. A full set therefore stacks four separate +20 additions
			// for +80, while re-equipping one piece does not add a second copy.
			builder.put(Attributes.f_22276_, new AttributeModifier(UUID.nameUUIDFromBytes("than_de_armor_health_".concat(f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_health", healthValue, AttributeModifier.Operation.ADDITION));
			double speedValue = 0.025;
			// The +0.025 is added to the base value before any multiplying modifiers, because it
			// uses ADDITION.
			builder.put(Attributes.f_22279_, new AttributeModifier(UUID.nameUUIDFromBytes("than_de_armor_speed_".concat(f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_speed", speedValue, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return modifiers;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The value is written only when the tag is missing, so a value set elsewhere on the stack
		// is never overwritten here.
		if (!itemstack.m_41784_().m_128441_("canh_gioi"))
			itemstack.m_41784_().m_128347_("canh_gioi", 5.7);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;
			@SuppressWarnings({"rawtypes", "unchecked"})
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// The renderer is built on the first request and reused afterwards, one per
				// extension object.
				if (this.renderer == null)
					this.renderer = new HacYemGiapArmorRenderer();
				// This must run before the renderer is returned, so that it draws for this entity,
				// stack and slot rather than the previous caller's.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return (HumanoidModel<?>) this.renderer;
			}
		});
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// The base lines come first, and the set text is appended after them.
		super.m_7373_(itemstack, world, list, flag);
		// An item has exactly one type, so at most one of these four blocks adds lines to a
		// tooltip.
		if (itemstack.m_41720_() instanceof HacYemGiapItem armor && armor.m_266204_() == ArmorItem.Type.HELMET) {
			list.add(Component.m_237113_("§1- Full armor set ability:"));
			list.add(Component.m_237113_("  §1+) §fReduces incoming damage by 10%"));
			list.add(Component.m_237113_("  §1+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Grants invisibility and prevents targeting by entities below §c§oTiên Chân [11]"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§6Thượng Phẩm Giáp - [9]"));
		}
		if (itemstack.m_41720_() instanceof HacYemGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			list.add(Component.m_237113_("§1- Full armor set ability:"));
			list.add(Component.m_237113_("  §1+) §fReduces incoming damage by 10%"));
			list.add(Component.m_237113_("  §1+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Grants invisibility and prevents targeting by entities below §c§oTiên Chân [11]"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§6Thượng Phẩm Giáp - [9]"));
		}
		if (itemstack.m_41720_() instanceof HacYemGiapItem armor && armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
			list.add(Component.m_237113_("§1- Full armor set ability:"));
			list.add(Component.m_237113_("  §1+) §fReduces incoming damage by 10%"));
			list.add(Component.m_237113_("  §1+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Grants invisibility and prevents targeting by entities below §c§oTiên Chân [11]"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§6Thượng Phẩm Giáp - [9]"));
		}
		if (itemstack.m_41720_() instanceof HacYemGiapItem armor && armor.m_266204_() == ArmorItem.Type.BOOTS) {
			list.add(Component.m_237113_("§1- Full armor set ability:"));
			list.add(Component.m_237113_("  §1+) §fReduces incoming damage by 10%"));
			list.add(Component.m_237113_("  §1+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Grants invisibility and prevents targeting by entities below §c§oTiên Chân [11]"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§6Thượng Phẩm Giáp - [9]"));
		}
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Limiting this to the chestplate makes the procedure run once per tick for a worn set
		// instead of once per piece.
		if (itemstack.m_41720_() instanceof HacYemGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE)
			HacYemGiapSuKienTickCuaAoGiapProcedure.execute(entity);
	}

	private PlayState predicate(AnimationState event) {
		// The animation is chosen only while no procedure clip is requested; otherwise this
		// controller stops so the procedure controller can play.
		if (animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
			Entity entity = (Entity) event.getData(DataTickets.ENTITY);
			if (entity instanceof ArmorStand)
				return PlayState.CONTINUE;
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Holds the last clip the procedure controller started. It is not cleared when the field goes
	 * back to "empty", so asking for that same name again does not restart it.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// The clip plays once (`thenPlay`, not a loop), and CONTINUE keeps it running until the
		// field returns to "empty".
		if (!animationprocedure.equals("empty")) {
			// restart only when a different procedure animation was requested
			if (!this.animationprocedure.equals(prevAnim)) {
				event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				prevAnim = this.animationprocedure;
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers blend over 5 ticks, and their predicates divide the work by whether
		// `animationprocedure` is "empty".
		data.add(new AnimationController<>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
