/*
 * A set of four armor pieces, animated through GeckoLib, that share one inline material. Each
 * piece adds large health, luck and flying modifiers in its own slot, and writes a default
 * "canh_gioi" value into its stack tag. Its display name is rebuilt from the wall clock on every
 * call, so the colour gradient runs across the letters. Only the chestplate's armor tick runs the
 * set procedure. Two animation controllers share the animationprocedure field: one loops "idle"
 * while the field is "empty", the other plays a named animation once. Dropped pieces become
 * custom, team-coloured item entities that are removed only when picked up.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.ThoNguyenThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.ThoNguyenThanGiapSuKienTickCuaAoGiapProcedure;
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

public class ThoNguyenThanGiapItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * The item object is shared by every stack of this item, so a name written here switches the
	 * animation controllers for all of them at once. "empty" is the value that hands control back
	 * to the idle loop.
	 */
	public String animationprocedure = "empty";

	public ThoNguyenThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
		// Each per-type lookup indexes a four-entry array with the slot's m_20749_ value, so that
		// value must lie between 0 and 3 or the lookup throws.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The table value is multiplied by 0, so this always returns 0 for every piece;
				// the numbers 13 to 16 never take effect.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 0;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{500, 500, 500, 500}[type.m_266308_().m_20749_()];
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
				return "sinh_menh_than_giap";
			}

			@Override
			public float m_6651_() {
				return 60f;
			}

			@Override
			public float m_6649_() {
				return 1.5f;
			}
		}, type, properties);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
		Multimap<Attribute, AttributeModifier> modifiers = super.getAttributeModifiers(slot, stack);
		// The extra modifiers are added only when asked about the slot this piece is worn in.
		// Every other slot gets the base modifiers unchanged, so a helmet held in a hand adds
		// nothing.
		if (slot == this.f_265916_.m_266308_()) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(modifiers);
			// nameUUIDFromBytes gives the same UUID each time for the same text. Adding the slot's
			// m_20751_ string gives each piece its own stable id, so the four pieces' health, luck
			// and fly modifiers never share an id, and repeated calls never produce new ones.
			builder.put(Attributes.f_22276_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("sinh_menh_than_giap_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"sinh_menh_than_giap_health", 30000, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22286_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("sinh_menh_than_giap_luck_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"sinh_menh_than_giap_luck", 50, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22280_,
					new AttributeModifier(UUID.nameUUIDFromBytes(("sinh_menh_than_giap_fly_" + this.f_265916_.m_266308_().m_20751_()).getBytes()),
							"sinh_menh_than_giap_fly", 2, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return modifiers;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private GeoArmorRenderer<?> renderer;

			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// The renderer is created on first use and then reused; prepForRender is called
				// again each time so it draws the entity, stack and slot of the current call.
				if (renderer == null)
					this.renderer = new ThoNguyenThanGiapArmorRenderer();
				this.renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return this.renderer;
			}
		});
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(stack, world, entity, slot, selected);
		// The default 9.4 is written only if the key is missing, so a value already stored in the
		// tag is never overwritten.
		if (!stack.m_41784_().m_128441_("canh_gioi"))
			stack.m_41784_().m_128347_("canh_gioi", (9.4));
	}
	
	@Override
	public Component m_7626_(ItemStack stack) {
		String part1 = "Sinh Mệnh";

		String part2;
		switch (f_265916_) {
			case HELMET -> part2 = " Thần Giáp Mũ";
			case CHESTPLATE -> part2 = " Thần Giáp Thân";
			case LEGGINGS -> part2 = " Thần Giáp Quần";
			case BOOTS -> part2 = " Thần Giáp Giày";
			default -> part2 = " Thần Giáp";
		}

		// Each character cycles through the colour gradient every 1.5 s, offset by its position
		long time = System.currentTimeMillis();
		// t is the position within a 1500 ms cycle; for example, if time % 1500 is 750, t is 0.5.
		double t = (time % 1500L) / 1500.0;

		MutableComponent result = Component.m_237119_();

		int[] colors1 = {0x00AA00, 0x55FF55, 0xFFFF55, 0x55FF55};
		int[] colors2 = {0x6A006A, 0xAA00AA, 0xCC66CC, 0xAA00AA};

		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			// Each letter is shifted by 0.08 of a cycle per index. For example, with t = 0 and
			// index 5, phase is 0.4, seg is 1.2, idx is 1 and frac is 0.2. That blends 0x55FF55
			// into 0xFFFF55 to give r = 85·0.8 + 255·0.2 = 119, g = 255 and b = 85.
			double seg = phase * (colors1.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			// phase is below 1, so seg is below 3 and idx is at most 2. The modulo therefore never
			// wraps back to 0, and the last palette entry is reached only as frac nears 1.
			int c1 = colors1[idx], c2 = colors1[(idx + 1) % colors1.length];

			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);

			return Component.m_237113_(String.valueOf(c)).m_130938_(style ->
					style.m_178520_((r << 16) | (g << 8) | b).m_131136_(true));
		};

		BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors2.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors2[idx], c2 = colors2[(idx + 1) % colors2.length];

			int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);

			// Apart from the palette, the only difference from the first lambda is the m_131136_
			// style flag: true for the first part, false for the second.
			return Component.m_237113_(String.valueOf(c)).m_130938_(style ->
					style.m_178520_((r << 16) | (g << 8) | b).m_131136_(false));
		};

		for (int i = 0; i < part1.length(); i++)
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		// The second part's indices start again at 0, so its wave starts in step with the first
		// letter of part1 rather than carrying on from it.
		for (int i = 0; i < part2.length(); i++)
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));

		return result;
	}
	
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Each of the four branches adds the same six lines, so every piece shows the same set
		// text whatever its type.
		if (itemstack.m_41720_() instanceof ThoNguyenThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.HELMET) {
			list.add(Component.m_237113_("§a- Full armor set ability:"));
			list.add(Component.m_237113_("  §a+) §fAlternate 40s resistance to all damage -> 5s makes damage received no more than 7% max health"));
			list.add(Component.m_237113_("  §a+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Prevents nearby enemy entities from regenerating health for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		if (itemstack.m_41720_() instanceof ThoNguyenThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			list.add(Component.m_237113_("§a- Full armor set ability:"));
			list.add(Component.m_237113_("  §a+) §fAlternate 40s resistance to all damage -> 5s makes damage received no more than 7% max health"));
			list.add(Component.m_237113_("  §a+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Prevents nearby enemy entities from regenerating health for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		if (itemstack.m_41720_() instanceof ThoNguyenThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
			list.add(Component.m_237113_("§a- Full armor set ability:"));
			list.add(Component.m_237113_("  §a+) §fAlternate 40s resistance to all damage -> 5s makes damage received no more than 7% max health"));
			list.add(Component.m_237113_("  §a+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Prevents nearby enemy entities from regenerating health for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
		if (itemstack.m_41720_() instanceof ThoNguyenThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.BOOTS) {
			list.add(Component.m_237113_("§a- Full armor set ability:"));
			list.add(Component.m_237113_("  §a+) §fAlternate 40s resistance to all damage -> 5s makes damage received no more than 7% max health"));
			list.add(Component.m_237113_("  §a+) §fHas a chance to emit spec skill when attacked"));
			list.add(Component.m_237113_("   -> Prevents nearby enemy entities from regenerating health for a duration"));
			list.add(Component.m_237113_(""));
			list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.25]"));
		}
	}
	
	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
		// Every worn piece gets this callback, but only the chestplate runs the procedure. The set
		// effect is therefore driven once per tick, from the chest piece only.
		if (itemstack.m_41720_() instanceof ThoNguyenThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
			ThoNguyenThanGiapSuKienTickCuaAoGiapProcedure.execute(world, entity, itemstack);
		}
	}

	private PlayState predicate(AnimationState event) {
		// While no named animation is set, the idle loop keeps playing. Any other value returns
		// STOP, leaving the second controller in charge.
		if (animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("idle"));
			Entity entity = (Entity) event.getData(DataTickets.ENTITY);
			if (entity instanceof ArmorStand) {
				return PlayState.CONTINUE;
			}
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * prevAnim holds the last name that was started. The reset runs only when the name changes, so
	 * a name that stays set is not restarted on every evaluation.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		if (!animationprocedure.equals("empty")) {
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
		// Both controllers use a 5-tick transition and read the same field, so at any moment only
		// one of them returns CONTINUE.
		data.add(new AnimationController<>(this, "controller", 5, this::predicate));
		data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		return true;
	}

	// Dropped stack is indestructible, glows in the team colour and is only removed by a discard
	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
		ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {
			private boolean pickedUp = false;
			{
				this.m_32010_(40);
				this.lifespan = Integer.MAX_VALUE;
			}

			public boolean m_6673_(DamageSource source) {
				return true;
			}

			@Override
			public boolean m_6469_(DamageSource damagesource, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				super.m_8119_();
				// lifespan and the flag set by m_146915_ are applied again after every base tick,
				// so a change made inside the base tick does not last.
				this.lifespan = Integer.MAX_VALUE;
				this.m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Only a discard, after a pickup or a hopper or mob collecting it, removes the
				// entity; any other removal reason is ignored, so the drop stays in the world.
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			@Override
			public void m_6123_(Player player) {
				// A pickup is handled only on the server, for a living entity whose stack is not
				// empty and when m_32063_ is false. The entity is discarded only if m_36356_
				// accepts the m_41777_ stack, which is the one removal reason the override above
				// lets through.
				if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
					ItemStack copy = this.m_32055_().m_41777_();
					if (player.m_36356_(copy)) {
						pickedUp = true;
						this.m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
			}
		};
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			Scoreboard scoreboard = serverLevel.m_6188_();
			// The team is looked up before it is created, so later drops join the existing
			// "dark_purple" team instead of asking for a second team with that name.
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null) {
				team = scoreboard.m_83492_("dark_purple");
			}
			scoreboard.m_6546_(itemEntity.m_20149_(), team);
		}
		return itemEntity;
	}
}
