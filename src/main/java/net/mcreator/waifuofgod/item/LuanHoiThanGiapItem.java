/*
 * Defines a GeckoLib-animated armor piece with a material built from fixed per-type tables, extra
 * attribute modifiers for its own slot, a clock-driven gradient display name and a tooltip shared
 * by all four armor types. Rendering goes through one lazily built renderer. The two animation
 * controllers split the work on the public animationprocedure string: "empty" loops the idle
 * animation, and any other name is played once. When worn as a chestplate it runs a per-tick
 * procedure. When dropped it becomes a custom item entity that has its lifespan held at the
 * maximum and joins the "dark_purple" scoreboard team on the server.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.LuanHoiThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.LuanHoiThanGiapSuKienTickCuaAoGiapProcedure;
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

public class LuanHoiThanGiapItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public LuanHoiThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
		// Each per-type table is indexed by m_20749_ of the type's slot, so an index outside 0..3
		// would throw.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Multiplying by 0 makes this return 0 for every type, whatever the table holds.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{800, 650, 750, 650}[type.m_266308_().m_20749_()];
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
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "luan_hoi_than_giap";
			}

			@Override
			public float m_6651_() {
				return 94;
			}

			@Override
			public float m_6649_() {
				return 2;
			}
		}, type, properties);
	}

	/**
	 * Adds extra max health and luck, but only for the slot this piece is worn in.
	 * The modifier UUIDs are derived from the slot name so they stay the same
	 * on every call.
	 */
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
		// Only the slot matching this item's own type gets the extras; for any other slot the
		// inherited map is returned unchanged.
		if (slot == this.f_265916_.m_266308_()) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// Copying the inherited modifiers first keeps the armor's base modifiers alongside the
			// two added ones.
			builder.putAll(modifiers);
			// nameUUIDFromBytes gives a name-based UUID, with the same string always giving the
			// same UUID. When the slot strings differ, four worn pieces carry four distinct
			// modifiers whose amounts add, 4 × 40000 = 160000.
			builder.put(Attributes.f_22276_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"than_de_armor_health", 40000, AttributeModifier.Operation.ADDITION));
			// Luck is added the same way, 50 per piece, or 200 for four pieces with distinct
			// UUIDs.
			builder.put(Attributes.f_22286_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_luck_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"than_de_armor_luck", 50, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return modifiers;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);

		// 9.8 is written only when the "canh_gioi" key is missing, so a value already stored is
		// never overwritten here.
		if (!itemstack.m_41784_().m_128441_("canh_gioi"))
			itemstack.m_41784_().m_128347_("canh_gioi", 9.8);
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		// Base name always shown
		String part1 = "Luân Hồi";

		// Fetch extra from armor type
		String part2;
		switch (this.f_265916_) {
			case HELMET -> part2 = " Thần Giáp Mũ";
			case CHESTPLATE -> part2 = " Thần Giáp Thân";
			case LEGGINGS -> part2 = " Thần Giáp Quần";
			case BOOTS -> part2 = " Thần Giáp Giày";
			default -> part2 = " Thần Giáp";
		}

		// The name is rebuilt from the wall clock on every call, so callers that ask again see the
		// colours move. t runs from 0 to just under 1 every 1500 ms; for example, a remainder of
		// 750 gives 0.5.
		long time = System.currentTimeMillis();
		double t = (time % 1500L) / 1500.0;

		MutableComponent result = Component.m_237119_();

		int[] colors1 = {
				0xE91E63, 0xF8BBD0, 0xF8BFD8, 0xFBC02D, 0xFFEB3B,
				0x009688, 0xB2DFDB, 0xFFF9C4, 0xFFF7FA, 0xF8BBD0
		};
		int[] colors2 = {
				0x6A006A, 0xAA00AA, 0xCC66CC, 0xAA00AA
		};

		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			// Each character is shifted by 0.08 of a cycle so the gradient runs along the text.
			// With t = 0.5 and index 2, phase = 0.66 and seg = 5.94, so idx = 5 and frac = 0.94,
			// and the colour is 6% colors1[5] and 94% colors1[6]. Because phase stays below 1, idx
			// stays within 0..8.
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors1.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors1[idx];
			int c2 = colors1[(idx + 1) % colors1.length];
			// Each channel is blended linearly and truncated to an int, so it stays in 0..255 and
			// the three channels pack back into one RGB value.
			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);
			return Component.m_237113_(String.valueOf(c))
					.m_130938_(style -> style.m_178520_((r << 16) | (g << 8) | b).m_131136_(true));
		};

		// This is the same blend over the four colors2 entries, with seg = phase × 3 and idx in
		// 0..2; only the boolean passed to m_131136_ differs from colorizePart1.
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
					.m_130938_(style -> style.m_178520_((r << 16) | (g << 8) | b).m_131136_(false));
		};

		// Apply to both parts
		for (int i = 0; i < part1.length(); i++) {
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		}
		// The index restarts at 0, so the second part's wave starts at the same offset as the
		// first instead of continuing from it.
		for (int i = 0; i < part2.length(); i++) {
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
		}

		return result;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// The renderer is created on the first request and then reused for every entity and
			// slot.
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot,
					HumanoidModel<?> original) {
				if (this.renderer == null)
					this.renderer = new LuanHoiThanGiapArmorRenderer();
				// prepForRender runs on each call because the single renderer is shared, so it
				// must be loaded with the current entity, stack and slot before it is returned.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each of the four checks matches one armor type and appends the same six lines, so all
		// four pieces show identical text after the inherited tooltip, and any other type adds
		// nothing.
		if (itemstack.m_41720_() instanceof LuanHoiThanGiapItem && ((LuanHoiThanGiapItem) itemstack.m_41720_()).m_266204_()
				.equals(ArmorItem.Type.HELMET)) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_(
					"  §d+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 3% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Suppresses the life force of nearby enemy entities"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof LuanHoiThanGiapItem && ((LuanHoiThanGiapItem) itemstack.m_41720_()).m_266204_()
				.equals(ArmorItem.Type.CHESTPLATE)) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_(
					"  §d+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 3% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Suppresses the life force of nearby enemy entities"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof LuanHoiThanGiapItem && ((LuanHoiThanGiapItem) itemstack.m_41720_()).m_266204_()
				.equals(ArmorItem.Type.LEGGINGS)) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_(
					"  §d+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 3% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Suppresses the life force of nearby enemy entities"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
		if (itemstack.m_41720_() instanceof LuanHoiThanGiapItem && ((LuanHoiThanGiapItem) itemstack.m_41720_()).m_266204_()
				.equals(ArmorItem.Type.BOOTS)) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_(
					"  §d+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 3% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Suppresses the life force of nearby enemy entities"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
		}
	}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate triggers the procedure, so with the full set worn it runs once per
		// armor tick instead of once per piece, and it receives the chestplate's stack.
		if (itemstack.m_41720_() instanceof LuanHoiThanGiapItem && ((LuanHoiThanGiapItem) itemstack.m_41720_()).m_266204_()
				.equals(ArmorItem.Type.CHESTPLATE))
			LuanHoiThanGiapSuKienTickCuaAoGiapProcedure.execute(world, entity, itemstack);
	}

	/**
	 * This predicate plays the idle loop while animationprocedure is "empty" and stops otherwise,
	 * the reverse of procedurePredicate, so only one controller plays at a time. The ArmorStand
	 * branch returns the same CONTINUE as the fall-through.
	 */
	private PlayState predicate(AnimationState event) {
		if (animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
			if (event.getData(DataTickets.ENTITY) instanceof ArmorStand)
				return PlayState.CONTINUE;
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * animationprocedure and prevAnim are fields of the item object, so every stack and wearer of
	 * this item shares them.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty")) {
			// Comparing against prevAnim resets and starts the named animation only when the name
			// changes, so calling this every frame does not restart it; thenPlay plays it once
			// instead of looping.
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
		// Both controllers use a transition length of 5 and are evaluated together, and their
		// predicates decide which one is active.
		data.add(new AnimationController(this, "controller", 5, this::predicate));
		data.add(new AnimationController(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		// The entity is placed at the position of the entity passed as location and holds the
		// dropped stack.
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
			private boolean pickedUp = false;

			{
				this.m_32010_(40);
				// lifespan is pinned to Integer.MAX_VALUE here and again after every tick, so no
				// change made during a tick lasts.
				this.lifespan = Integer.MAX_VALUE;
			}

			@Override
			public boolean m_6673_(DamageSource source) {
				// This returns true for every damage source.
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				// Every hit is rejected without calling super, so the inherited damage handling
				// never runs.
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Every removal is ignored unless it is a discard, after a pickup or a hopper or
				// mob collecting it, so the entity survives kills and commands.
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			@Override
			public void m_6123_(Player player) {
				// A pickup is handled only when f_46443_ is false, m_6084_ holds, the stack is not
				// empty and m_32063_ is false. The player is offered a copy, and only when
				// m_36356_ accepts it is the entity removed with DISCARDED, the one reason the
				// removal override lets through. If the copy is refused, the entity and its stack
				// stay as they were.
				if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !m_32063_()) {
					ItemStack copy = this.m_32055_().m_41777_();
					if (player.m_36356_(copy)) {
						pickedUp = true;
						this.m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
			}
		};

		Level level = world;
		if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			// The team is looked up by name and created when it is absent, so repeated drops reuse
			// one team.
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}
			// The entity is added under its m_20149_ string. On a client level this whole block is
			// skipped, and the entity is returned without a team.
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}
		return itemEntity;
	}
}
