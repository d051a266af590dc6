/*
 * Defines an animated armor piece whose material, extra stat bonuses, animated name, tooltip and
 * dropped-item behavior are all fixed in this class. The constructor passes an anonymous material
 * whose per-type values come from small arrays indexed through the type's slot. For the wearer,
 * getAttributeModifiers adds two additive modifiers only in the piece's own slot, and only the
 * chestplate forwards armor ticks to the set procedure. On the client, a lazily built renderer
 * draws the model, and two animation controllers take turns based on the shared animationprocedure
 * field. When dropped, the stack becomes a floating, undamageable item entity that joins a
 * scoreboard team.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.UMinhThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.UMinhThanGiapSuKienTickCuaAoGiapProcedure;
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

public class UMinhThanGiapItem extends ArmorItem implements GeoItem {
	//Constructor
	public UMinhThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The array is indexed by a value taken from the type's slot, and the product with
				// 0 makes every type return 0.
				return new int[]{ 13, 15, 16, 11 }[type.m_266308_().m_20749_()] * 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// This uses the same per-slot indexing as above, so both arrays need an entry for
				// every index a slot can give.
				return new int[]{ 600, 500, 600, 550 }[type.m_266308_().m_20749_()];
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
				return "u_minh_than_giap";
			}

			@Override
			public float m_6651_() {
				return 55.0f;
			}

			@Override
			public float m_6649_() {
				return 1.5f;
			}
		}, type, properties);
	}
	
	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		Multimap<Attribute, AttributeModifier> defaultModifiers = super.getAttributeModifiers(slot, stack);

		// Extra modifiers go only to the slot this piece is made for, so a helmet asked about the
		// chest slot returns the defaults unchanged.
		if(slot == this.f_265916_.m_266308_()) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> modifierBuilder = ImmutableMultimap.builder();
			
			// Combine with the default modifiers for the slot
			modifierBuilder.putAll(defaultModifiers);
			// The UUID is hashed from a fixed prefix plus the slot's name, so it is the same on
			// every call but differs per slot, and modifiers from several worn pieces add up
			// instead of replacing each other.
			modifierBuilder.put(Attributes.f_22276_, new AttributeModifier(
				UUID.nameUUIDFromBytes(("u_minh_than_giap_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
				"u_minh_than_giap_health",
				15000,
				AttributeModifier.Operation.ADDITION));
			modifierBuilder.put(Attributes.f_22278_, new AttributeModifier(
				UUID.nameUUIDFromBytes(("u_minh_than_giap_knockback_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
				"u_minh_than_giap_knockback",
				1.5,
				AttributeModifier.Operation.ADDITION));

			// The built multimap is immutable and holds the defaults followed by the two added
			// entries.
			return modifierBuilder.build();
		}
		
		return defaultModifiers;
	}
	
	//Initialize GeckoLib
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// The renderer is built on first use and then reused for every later draw through
				// this extensions object.
				if(this.renderer == null)
					this.renderer = new UMinhThanGiapArmorRenderer();

				// Prepping before each return points the shared renderer at the current entity,
				// stack and slot.
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	//Change name
	@Override
	public Component m_7626_(ItemStack stack) {
		String part1 = "U Minh";
		// Any type other than the four pieces falls back to a plain suffix.
		String part2 = switch(this.f_265916_) {
			case HELMET -> " Thần Giáp Mũ";
			case CHESTPLATE -> " Thần Giáp Thân";
			case LEGGINGS -> " Thần Giáp Quần";
			case BOOTS -> " Thần Giáp Giày";
			default -> " Thần Giáp";
		};
		
		long time = System.currentTimeMillis();
		// t climbs from 0 to just under 1 every 1.5 s of wall-clock time, so 750 ms into a cycle
		// gives t = 0.5. The name is rebuilt from t on every call, which is what animates the
		// colors.
		double t = (time % 1500L) / 1500.0;

		MutableComponent result = Component.m_237119_();

		// Define color palettes for each part
		int[] colors1 = {
				0x6A006A, // Dark purple
				0xAA00AA, // Purple
				0xAA33AA, // Light purple
				0xFF55FF, // Pink-magenta
				0x333333, // Dark gray
				0x555555, // Gray
				0xFF88FF, // Light pink
				0xFF55FF, // Pink-magenta
				0xAA00AA  // Purple (end)
		};

		int[] colors2 = {
				0x6A006A, // Dark purple
				0xAA00AA, // Purple
				0xCC66CC, // Orchid
				0xAA00AA  // Back to purple
		};

		// Helper function to get interpolated color
		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			// Each character sits 0.08 further along the cycle, so the colors travel across the
			// text. Worked example: with t = 0.5, index 2 gives phase 0.66, seg 0.66 × 8 = 5.28,
			// idx 5 and frac 0.28. That blends 0x555555 toward 0xFF88FF, so red = 85×0.72 +
			// 255×0.28 ≈ 132.
			double phase = (t + (index * 0.08)) % 1.0;
			double seg = phase * (colors1.length - 1);
			int idx = (int)seg;
			double frac = seg - idx;

			int c1 = colors1[idx];
			// Because phase stays below 1, idx is at most length minus 2, so idx + 1 stays in
			// range and the modulo never wraps.
			int c2 = colors1[(idx + 1) % colors1.length];

			int r = (int)(((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int)(((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int)(((c1 & 0xFF)) * (1 - frac) + ((c2 & 0xFF)) * frac);

			// Each character becomes its own bold component carrying the blended RGB color.
			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_((r << 16) | (g << 8) | b).m_131136_(true));
		};

		BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
			double phase = (t + (index * 0.08)) % 1.0;
			// This is the same blend over the four-color palette, stretched across 3 segments and
			// not bold.
			double seg = phase * (colors2.length - 1);
			int idx = (int)seg;
			double frac = seg - idx;

			int c1 = colors2[idx];
			int c2 = colors2[(idx + 1) % colors2.length];

			int r = (int)(((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int)(((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int)(((c1 & 0xFF)) * (1 - frac) + ((c2 & 0xFF)) * frac);

			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_((r << 16) | (g << 8) | b).m_131136_(false));
		};

		// Build first part in bold
		for(int i = 0; i < part1.length(); i++) {
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		}

		// Append second part
		for(int i = 0; i < part2.length(); i++) {
			// The index restarts at 0 here, so the second part's wave starts over at its leading
			// space instead of continuing from the first part.
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
		}

		return result;
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {	
		// After the default inventory tick, 'canh_gioi' is set to 9.5 only when the key is absent,
		// so a value already stored on the stack is kept.
		super.m_6883_(stack, world, entity, slot, selected);
		
		//Initializing
		if(!stack.m_41784_().m_128441_("canh_gioi")) stack.m_41784_().m_128347_("canh_gioi", 9.5);
	}
	
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		
		//Set up tool tip
		if(itemstack.m_41720_() instanceof UMinhThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.HELMET) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_("  §d+) §fAlternate 20s resistance to all damage -> 10s makes damage received no more than 10% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Creates mini black holes at random locations around the player"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		
		if(itemstack.m_41720_() instanceof UMinhThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_("  §d+) §fAlternate 20s resistance to all damage -> 10s makes damage received no more than 10% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Creates mini black holes at random locations around the player"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		
		if(itemstack.m_41720_() instanceof UMinhThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_("  §d+) §fAlternate 20s resistance to all damage -> 10s makes damage received no more than 10% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Creates mini black holes at random locations around the player"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		
		if(itemstack.m_41720_() instanceof UMinhThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.BOOTS) {
			list.add(Component.m_237113_("§d- Full armor set ability:"));
			list.add(Component.m_237113_("  §d+) §fAlternate 20s resistance to all damage -> 10s makes damage received no more than 10% max health"));
			list.add(Component.m_237113_("  §d+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Creates mini black holes at random locations around the player"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
	}
	
	//Armor set code
	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Only the chestplate forwards the tick, so the set procedure runs once per tick for that
		// piece rather than once for each worn piece.
		if(itemstack.m_41720_() instanceof UMinhThanGiapItem armor && (armor.m_266204_() == ArmorItem.Type.CHESTPLATE)) {
			UMinhThanGiapSuKienTickCuaAoGiapProcedure.execute(world, entity, itemstack);
		}
	}
	
	//Animating
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	
	/**
	 * This public field lives on the item object, not on a stack, so a value written here is read
	 * by both controllers for every rendered copy of this item; 'empty' means no procedure
	 * animation is set.
	 */
	public String animationprocedure = "empty";
	
	private PlayState predicate(AnimationState event) {
		// While no procedure animation is set, the idle animation loops; otherwise this controller
		// stops so the other one can play.
		if(animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
			
			if(event.getData(DataTickets.ENTITY) instanceof ArmorStand)
				return PlayState.CONTINUE;
			
			return PlayState.CONTINUE;
		}
		
		return PlayState.STOP;
	}

	/**
	 * This remembers the last procedure animation started, so the same name is not restarted each
	 * frame. It is not cleared when the field returns to 'empty', so setting the same name again
	 * later does not replay it.
	 */
	String prevAnim = "empty";
	
	private PlayState procedurePredicate(AnimationState event) {
		if(!(animationprocedure.equals("empty"))) {
			// Only restart the animation when it changes
			if(!(animationprocedure.equals(prevAnim))) {
				event.getController().forceAnimationReset();
				// thenPlay runs the named animation once instead of looping it.
				event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
				prevAnim = animationprocedure;
			}
			
			return PlayState.CONTINUE;
		}
		
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 5-tick transition and hand off through the 'empty' check, so
		// exactly one of them returns CONTINUE at a time.
		data.add(new AnimationController<UMinhThanGiapItem>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<UMinhThanGiapItem>(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes the game build the dropped entity through createEntity below.
		return true;
	}
	
	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {
			// Custom fields
			private boolean pickedUp = false;

			// Initialize pickup delay & infinite lifespan in constructor
			{
				this.m_32010_(40);      // pickup delay of 40 ticks
				// The lifespan is also reset on every tick below, so the item's age never reaches
				// it.
				this.lifespan = Integer.MAX_VALUE; // prevent auto-deletion
			}

			@Override
			public boolean m_6673_(DamageSource source) {
				return true; // invulnerable to all damage
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false; // prevent all damage
			}

			@Override
			public void m_8119_() {
				// Gravity is turned off after each default tick, so the dropped item hovers
				// instead of falling.
				super.m_8119_();

				// Prevent despawning
				this.lifespan = Integer.MAX_VALUE;

				// Make it hover by disabling gravity
				this.m_146915_(true); // true = no gravity
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Prevent removal unless discarded (picked up or collected)
				if(reason != Entity.RemovalReason.DISCARDED)
					return;
				// Any removal reason other than DISCARDED is ignored, so only a discard, such as
				// the one after pickup below, removes the entity.
				super.m_142687_(reason);
			}

			@Override
			public void m_6123_(Player player) {
				// Pickup is handled only on the server, and only for a living entity holding a
				// non-empty stack.
				if(!this.m_9236_().f_46443_ && this.m_6084_()) {
					if(this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
						ItemStack copy = this.m_32055_().m_41777_();
						// A copy is offered to the player. The entity is discarded only when that
						// call returns true; otherwise it stays with its own stack untouched.
						if(player.m_36356_(copy)) {
							// pickedUp is set before the removal call to record the pickup.
							pickedUp = true; // mark it as collected
							this.m_142687_(Entity.RemovalReason.DISCARDED); // discard after pickup
						}
					}
				}
			}
		};

		// Put the item entity in the dark_purple team
		if(!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			// This runs only on a server level. The 'dark_purple' team is looked up, created on
			// first use, and the entity is added by its string id, so later drops join the same
			// team.
			Scoreboard scoreboard = serverLevel.m_6188_();
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if(team == null)
				team = scoreboard.m_83492_("dark_purple");
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}

		return itemEntity;
	}
}
