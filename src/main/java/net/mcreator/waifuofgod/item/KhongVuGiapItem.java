/*
 * Defines a GeckoLib-animated armor piece with an inline ArmorMaterial, four extra attribute
 * modifiers on its own slot, and a dropped-item entity that resists removal. The one class serves
 * every armor type: the type given to the constructor picks the material's array entries and
 * decides which tooltip branch and tick work apply. Only a chestplate runs the per-tick procedure,
 * while any type seeds the canh_gioi tag. Animation follows the public animationprocedure string,
 * read by two controllers: one loops "0" while it is "empty", the other plays any other name once
 * per change.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.KhongVuGiapArmorRenderer;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.procedures.KhongVuGiapSuKienTickCuaAoGiapProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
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

public class KhongVuGiapItem extends ArmorItem implements GeoItem {
	public KhongVuGiapItem(ArmorItem.Type type, Item.Properties properties) {
		// A new anonymous material is created on each constructor call; all of its values are
		// constants, so instances differ only by type.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Each entry is 15, so the result is 15 * 300 = 4500 whatever index the type's
				// slot yields.
				return new int[] {15, 15, 15, 15}[type.m_266308_().m_20749_()] * 300;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Indexed by the type's slot index: 0 gives 50, 1 gives 55, 2 gives 60 and 3 gives
				// 50; an index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[] {50, 55, 60, 50}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 25;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack((ItemLike) WaifuOfGodModItems.LINH_THACH_HUYEN_PHAM.get()));
			}

			@Override
			public String m_6082_() {
				return "khong_vu_giap";
			}

			@Override
			public float m_6651_() {
				return 10;
			}

			@Override
			public float m_6649_() {
				return 3;
			}
		}, type, properties);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		// The superclass map is fetched for every slot and returned unchanged unless the slot
		// matches this item's own type slot.
		Multimap<Attribute, AttributeModifier> defaultModifiers = super.getAttributeModifiers(slot, stack);
		if (slot == this.f_265916_.m_266308_()) {
			// The defaults are copied first and the four extra entries added after them, producing
			// a new immutable map on each call.
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(defaultModifiers);
			// UUID.nameUUIDFromBytes is deterministic, so the same prefix and slot value give the
			// same UUID on every call, and the distinct prefixes keep the four modifiers apart;
			// all use ADDITION, adding flat amounts of 60, 0.01, 4 and 2 in that order.
			builder.put(Attributes.f_22276_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_health", 60, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22279_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_speed_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_speed", 0.01, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22286_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_luck_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_luck", 4, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22280_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_fly_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_fly", 2, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return defaultModifiers;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Writes 6.7 only when the key check fails, so a value already stored under canh_gioi is
		// never overwritten; this runs on every call for any armor type.
		if (!itemstack.m_41784_().m_128441_("canh_gioi")) {
			itemstack.m_41784_().m_128347_("canh_gioi", 6.7);
		}
	}

	/**
	 * Shared by both controllers: "empty" selects the looping animation, and any other value is
	 * treated as an animation name to play.
	 */
	public String animationprocedure = "empty";

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// The renderer is built lazily on first request and reused by this extensions
				// object for later frames.
				if (this.renderer == null)
					this.renderer = new KhongVuGiapArmorRenderer();
				// This prepares our GeoArmorRenderer for the current render frame.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The four branches add identical lines, so each armor type shows the same set description
		// beneath the superclass lines.
		if (itemstack
				.m_41720_() instanceof KhongVuGiapItem armor
						&& armor.m_266204_() == ArmorItem.Type.HELMET) {
			list.add(Component.m_237113_("§2- Full armor set ability:"));
			list.add(Component.m_237113_("  §2+) §fLets the player hover over blocks and step onto passable blocks"));
			list.add(Component.m_237113_("  §2+) §fReduces incoming damage by 20%"));
			list.add(Component.m_237113_("  §2+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Summons wings, allowing the player to fly for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§4§oHuyền Phẩm Giáp - [10.5]"));
		}
		if (itemstack
				.m_41720_() instanceof KhongVuGiapItem armor
						&& armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			list.add(Component.m_237113_("§2- Full armor set ability:"));
			list.add(Component.m_237113_("  §2+) §fLets the player hover over blocks and step onto passable blocks"));
			list.add(Component.m_237113_("  §2+) §fReduces incoming damage by 20%"));
			list.add(Component.m_237113_("  §2+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Summons wings, allowing the player to fly for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§4§oHuyền Phẩm Giáp - [10.5]"));
		}
		if (itemstack
				.m_41720_() instanceof KhongVuGiapItem armor
						&& armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
			list.add(Component.m_237113_("§2- Full armor set ability:"));
			list.add(Component.m_237113_("  §2+) §fLets the player hover over blocks and step onto passable blocks"));
			list.add(Component.m_237113_("  §2+) §fReduces incoming damage by 20%"));
			list.add(Component.m_237113_("  §2+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Summons wings, allowing the player to fly for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§4§oHuyền Phẩm Giáp - [10.5]"));
		}
		if (itemstack
				.m_41720_() instanceof KhongVuGiapItem armor
						&& armor.m_266204_() == ArmorItem.Type.BOOTS) {
			list.add(Component.m_237113_("§2- Full armor set ability:"));
			list.add(Component.m_237113_("  §2+) §fLets the player hover over blocks and step onto passable blocks"));
			list.add(Component.m_237113_("  §2+) §fReduces incoming damage by 20%"));
			list.add(Component.m_237113_("  §2+) §fIt emits a spec skill when attacked"));
			list.add(Component.m_237113_("   -> Summons wings, allowing the player to fly for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§4§oHuyền Phẩm Giáp - [10.5]"));
		}
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate runs the procedure, so a full set triggers it once per tick rather
		// than once for each worn piece.
		if (itemstack
				.m_41720_() instanceof KhongVuGiapItem armor
						&& armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			KhongVuGiapSuKienTickCuaAoGiapProcedure.execute(entity, itemstack);
		}
	}

	private PlayState predicate(AnimationState event) {
		// Loops "0" only while no named animation is set, and returns STOP otherwise so this
		// controller yields to procedureController.
		if (animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
			Entity entity = (Entity) event.getData(DataTickets.ENTITY);
			if (entity instanceof ArmorStand)
				return PlayState.CONTINUE;
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Remembers the last name started, so procedurePredicate restarts the animation only when
	 * animationprocedure changes to a different name.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty")) {
			// prevAnim is not cleared when animationprocedure goes back to "empty", so setting the
			// same name again afterwards does not replay it.
			if (!animationprocedure.equals(prevAnim)) {
				// Resetting before setAnimation makes the new one-shot animation start from its
				// beginning instead of continuing the previous state.
				event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
				prevAnim = animationprocedure;
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers take 5 as their transition time; their predicates split on "empty", so
		// exactly one returns CONTINUE for any animationprocedure value.
		data.add(new AnimationController<KhongVuGiapItem>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<KhongVuGiapItem>(this, "procedureController", 5, this::procedurePredicate));
	}

	/**
	 * One cache per item instance, created from this during construction and handed out by
	 * getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		// Spawned at the position of location; the overrides below make it ignore damage, keep an
		// unbounded lifespan and leave the world only through DISCARDED.
		ItemEntity entityToSpawn = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			private boolean pickedUp = false;

			@Override
			public boolean m_6673_(DamageSource source) {
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// Reset after super.m_8119_ on each tick so lifespan stays at Integer.MAX_VALUE.
				lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}

			// Only allow removal by a discard: a pickup, or a hopper or mob collecting it
			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Every other removal reason is ignored, so this entity is not removed for
				// despawn or by being killed.
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			@Override
			public void m_6123_(Player player) {
				// Acts only when the level's f_46443_ flag is false, the entity is alive, its
				// stack count is above 0 and m_32063_ is false; if any condition fails, nothing
				// happens.
				if (!m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
					// A copy is offered to the player, so the entity's own stack is not passed to
					// that call; only a true result removes the entity.
					ItemStack copy = this.m_32055_().m_41777_();
					if (player.m_36356_(copy)) {
						pickedUp = true;
						// DISCARDED is the one reason the m_142687_ override above forwards to the
						// superclass, so this call does remove the entity.
						this.m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
			}

			{
				m_32010_(40);
				lifespan = Integer.MAX_VALUE;
			}
		};
		return entityToSpawn;
	}
}
