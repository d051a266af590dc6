/*
 * Defines a GeckoLib-animated armor piece whose name, tooltip, attributes and dropped-item entity
 * are customised per armor type. The constructor passes an inline armor material to the parent.
 * getAttributeModifiers adds a large flat bonus on top of the defaults, but only for the item's
 * own slot. The inventory tick seeds an NBT value once, and only the chestplate runs the per-tick
 * set procedure. Rendering uses a lazily built GeoArmorRenderer, while two animation controllers
 * share the animationprocedure and prevAnim fields, which live on the item rather than on any
 * stack. Drops become a persistent, glowing item entity placed on a "dark_purple" scoreboard team.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.NhanQuaThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.NhanQuaThanGiapChestplateTickEventProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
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

public class NhanQuaThanGiapItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation for procedureController; "empty" means none, which lets the
	 * idle controller run instead. Because it is a field of the item, not of a stack, every stack
	 * of this item shares it.
	 */
	public String animationprocedure = "empty";

	public NhanQuaThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Looks up one of four values by the index reported for the type's slot, then
				// multiplies by 0, so every type returns 0 whatever the table holds.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same indexing as above without the zero factor, e.g. a type whose slot index is
				// 1 gets 780.
				return new int[]{940, 780, 880, 780}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 25;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up in the Forge registry by name on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "nhan_qua_than_giap";
			}

			@Override
			public float m_6651_() {
				return 100f;
			}

			@Override
			public float m_6649_() {
				return 3f;
			}
		}, type, properties);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		Multimap<Attribute, AttributeModifier> defaultModifiers = super.getAttributeModifiers(slot, stack);
		// The extra modifier is added only when queried for the slot this item's type maps to; any
		// other slot gets the parent's modifiers unchanged.
		if (slot == this.f_265916_.m_266308_()) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// The parent's modifiers are kept and the bonus is added alongside them.
			builder.putAll(defaultModifiers);
			// Adds 30000 by ADDITION. The UUID is built from a fixed prefix plus the slot's
			// m_20751_() string, so a given slot yields the same UUID on every call while the four
			// pieces get distinct UUIDs and count separately.
			builder.put(Attributes.f_22276_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("nhan_qua_than_giap_armor_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"nhan_qua_than_giap_armor_health", 30000, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return defaultModifiers;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Writes 9.85 under "canh_gioi" only when the key is missing, so a value already on the
		// stack is never overwritten.
		if (!itemstack.m_41784_().m_128441_("canh_gioi")) {
			itemstack.m_41784_().m_128347_("canh_gioi", 9.85);
		}
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		String part1 = "Nhân Quả";
		// Suffix chosen by armor type; the default branch covers any type besides the four named.
		String part2 = switch (this.f_265916_) {
			case HELMET -> " Thần Giáp Mũ";
			case CHESTPLATE -> " Thần Giáp Thân";
			case LEGGINGS -> " Thần Giáp Quần";
			case BOOTS -> " Thần Giáp Giày";
			default -> " Thần Giáp";
		};

		// Gradient for dark red and purple
		long time = System.currentTimeMillis();
		// t runs from 0 up to just under 1 every 1500 ms, so the name shifts colour each time it
		// is re-queried; when time % 1500 is 750, t is 0.5.
		double t = (time % 1500L) / 1500.0;

		// Dark red gradient (bold)
		int[] colors1 = {0x6A0000, 0xAA0000, 0xCC6666, 0xAA3333, 0xFF5555, 0xAA3333, 0xCC6666, 0xAA0000};
		// Purple gradient (non-bold)
		int[] colors2 = {0x6A006A, 0xAA00AA, 0xCC66CC, 0xAA00AA};

		// Each character's colour is a linear blend of two neighbouring stops, offset by 0.08 per
		// character so the gradient travels along the text. Worked: t = 0.5 and index 2 give phase
		// 0.66, seg 0.66 × 7 = 4.62, idx 4, frac 0.62, blending 0xFF5555 and 0xAA3333; red = 255 ×
		// 0.38 + 170 × 0.62 ≈ 202.
		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors1.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors1[idx];
			// Since phase stays below 1, idx is at most length − 2, so the modulo never wraps and
			// the last stop is only ever a blend target.
			int c2 = colors1[(idx + 1) % colors1.length];
			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);
			return Component.m_237113_(String.valueOf(c))
					.m_130938_(s -> s.m_178520_((r << 16) | (g << 8) | b).m_131136_(true));
		};

		// Same blend as colorizePart1 over the four purple stops (seg = phase × 3), but not bold.
		BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors2.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors2[idx];
			int c2 = colors2[(idx + 1) % colors2.length];
			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);
			return Component.m_237113_(String.valueOf(c))
					.m_130938_(s -> s.m_178520_((r << 16) | (g << 8) | b).m_131136_(false));
		};

		// Each character is appended as its own styled component, in order.
		MutableComponent result = Component.m_237119_();

		// Render part1 in bold dark red gradient
		for (int i = 0; i < part1.length(); i++) {
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		}

		// Render part2 in purple gradient
		for (int i = 0; i < part2.length(); i++) {
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
		}

		return result;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> original) {
				// Built on first use and then reused by this extension instance.
				if (this.renderer == null)
					this.renderer = new NhanQuaThanGiapArmorRenderer();

				// This prepares our GeoArmorRenderer for the current render frame.
				this.renderer.prepForRender(livingEntity, itemStack, armorSlot, original);

				return this.renderer;
			}
		});
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each of the four blocks adds identical lines for one armor type. A stack has one type,
		// so at most one block runs, and any text change must be made in all four.
		if (itemstack.m_41720_() instanceof NhanQuaThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.HELMET) {
			list.add(Component.m_237113_("§4- Full armor set ability:"));
			list.add(Component.m_237113_("  §4+) §fAlternate 30s resistance to all damage -> 1s makes damage received no more than 1% max health"));
			list.add(Component.m_237113_("  §4+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Negates the existence of nearby enemy entities for a short duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof NhanQuaThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			list.add(Component.m_237113_("§4- Full armor set ability:"));
			list.add(Component.m_237113_("  §4+) §fAlternate 30s resistance to all damage -> 1s makes damage received no more than 1% max health"));
			list.add(Component.m_237113_("  §4+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Negates the existence of nearby enemy entities for a short duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof NhanQuaThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
			list.add(Component.m_237113_("§4- Full armor set ability:"));
			list.add(Component.m_237113_("  §4+) §fAlternate 30s resistance to all damage -> 1s makes damage received no more than 1% max health"));
			list.add(Component.m_237113_("  §4+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Negates the existence of nearby enemy entities for a short duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof NhanQuaThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.BOOTS) {
			list.add(Component.m_237113_("§4- Full armor set ability:"));
			list.add(Component.m_237113_("  §4+) §fAlternate 30s resistance to all damage -> 1s makes damage received no more than 1% max health"));
			list.add(Component.m_237113_("  §4+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Negates the existence of nearby enemy entities for a short duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate runs the set procedure, so wearing the full set triggers it once per
		// tick rather than once per piece.
		if (itemstack.m_41720_() instanceof NhanQuaThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			NhanQuaThanGiapChestplateTickEventProcedure.execute(world, entity, itemstack);
		}
	}

	private PlayState predicate(AnimationState event) {
		// While no procedure animation is set, this loops "idle"; the armor stand branch returns
		// the same CONTINUE as any other entity.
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
	 * Last animation started by procedurePredicate, compared with animationprocedure so a name is
	 * started once rather than restarted every frame.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty")) {
			// Only a change of name resets the controller and starts the animation. prevAnim is
			// not cleared when animationprocedure goes back to "empty", so setting the same name
			// again afterwards does not restart it.
			if (!animationprocedure.equals(prevAnim)) {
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
		// Both controllers have a 5-tick transition. Each predicate stops while the other is
		// active, so which one plays depends only on whether animationprocedure is "empty".
		data.add(new AnimationController<>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes Forge call createEntity when this stack is dropped.
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		// Spawns at the location entity's position, using an anonymous subclass that keeps the
		// drop in the world indefinitely.
		ItemEntity entityToSpawn = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			private boolean pickedUp = false;
			{
				this.m_32010_(40);
				int maxInt = Integer.MAX_VALUE;
				// lifespan starts at Integer.MAX_VALUE here and is restored on every tick below.
				this.lifespan = maxInt;
			}

			@Override
			public boolean m_6673_(DamageSource source) {
				// Returns true for every source here and false for every damage call below;
				// neither override calls super.
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				// super runs first, so the base tick completes before lifespan and the glow flag
				// are set again.
				super.m_8119_();
				// Always reset lifespan to prevent despawn
				this.lifespan = Integer.MAX_VALUE;
				// Make the item glow in its team color
				this.m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Only allow removal when the entity is discarded
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
				// Otherwise, ignore the removal request to prevent despawn
			}

			@Override
			public void m_6123_(Player player) {
				// Custom pickup logic - give the player a copy of the stack
				if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
					ItemStack originalItem = this.m_32055_();
					ItemStack copy = originalItem.m_41777_();
					boolean pickupSuccessful = player.m_36356_(copy);
					if (pickupSuccessful) {
						this.pickedUp = true;
						// pickedUp is set before this call to record the pickup.
						this.m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
				// If the pickup fails, the item stays in place and doesn't despawn
			}
		};

		// Set team for the item entity
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}
			scoreboard.m_6546_(entityToSpawn.m_20149_(), team);
		}

		return entityToSpawn;
	}
}
