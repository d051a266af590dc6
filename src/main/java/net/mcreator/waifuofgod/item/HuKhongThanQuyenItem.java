/*
 * Builds the item's display name on every call as per-character colour gradients driven by the
 * wall clock, and drives GeckoLib animations through two controllers that read shared fields. The
 * static transformType must be set through getTransformType before either predicate plays
 * anything. When code outside this class writes a name into animationprocedure, the procedure
 * controller plays that animation once and then writes "empty" back, which lets the idle
 * controller loop again. Hits and inventory ticks run procedures after the superclass behaviour. A
 * dropped copy becomes an ItemEntity that ignores damage, rewrites its lifespan each tick, refuses
 * every removal but a discard, gives a copy to the touching player and joins the "dark_purple"
 * team on the server.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.item.renderer.HuKhongThanQuyenItemRenderer;
import net.mcreator.waifuofgod.procedures.AttackHuKhongThanQuyenProcedure;
import net.mcreator.waifuofgod.procedures.HuKhongThanQuyenKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.Item_Gecko_Main_HandProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib item with a gradient display name, two animation controllers and a dropped entity that
 * survives damage, despawn and every removal but a discard.
 */
public class HuKhongThanQuyenItem extends Item implements GeoItem {
	/**
	 * Created once per item instance and handed back unchanged by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of the one-shot animation to play, or the sentinel "empty" for none; both predicates
	 * compare against that literal, and procedurePredicate writes it back to "empty" once the
	 * controller stops.
	 */
	public String animationprocedure = "empty";
	/**
	 * Static, so one value is shared by every instance of this class; while it is null, neither
	 * predicate sets an animation.
	 */
	public static ItemDisplayContext transformType;

	public HuKhongThanQuyenItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		// Phần chữ 1 (in đậm)
		String part1 = "Hư Không";
		// Phần chữ 2
		String part2 = " Thần Quyền";

		// Tạo thời gian cho hiệu ứng chuyển màu
		long time = System.currentTimeMillis();
		// Fraction of a 1500 ms cycle in [0,1); a clock whose remainder mod 1500 is 750 gives t =
		// 0.5. The colours only move as often as the name is asked for again.
		double t = (time % 1500) / 1500.0;

		// Empty root; each character is appended below as its own styled sibling so that every
		// glyph can carry a different colour.
		MutableComponent result = Component.m_237119_();

		// Bảng màu gradient cho phần 1
		int[] colors1 = {
				0x00006A, // xanh dương đậm
				0x0000AA, // xanh dương
				0x333399, // xanh tím
				0x5555FF, // xanh dương nhạt
				0x006A6A, // xanh ngọc đậm
				0x00AAAA, // xanh ngọc
				0x66CCCC, // xanh ngọc nhạt
				0x6666CC, // xanh tím nhạt
				0x0000AA // xanh dương
		};

		// Bảng màu gradient cho phần 2
		int[] colors2 = {
				0x6A006A, // tím đậm
				0xAA00AA, // tím
				0xCC66CC, // hồng tím
				0xAA00AA // tím
		};

		// Hàm tô màu từng chữ
		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			// Neighbouring characters are offset by 0.08 of a cycle, wrapped into [0,1). With t =
			// 0 and index 3: phase 0.24, seg 1.92, idx 1, frac 0.92, blending 0x0000AA into
			// 0x333399 to give r = g = 46 and b = 154.
			double phase = (t + index * 0.08) % 1.0;
			// Because phase is below 1, seg stays below length minus one, so idx + 1 never passes
			// the last palette entry.
			double seg = phase * (colors1.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors1[idx];
			int c2 = colors1[(idx + 1) % colors1.length];
			// Each 8-bit channel is taken out by shift and mask, weighted by 1 - frac and frac,
			// and truncated by the int cast.
			int r = (int) (((c1 >> 16 & 0xFF) * (1 - frac)) + ((c2 >> 16 & 0xFF) * frac));
			int g = (int) (((c1 >> 8 & 0xFF) * (1 - frac)) + ((c2 >> 8 & 0xFF) * frac));
			int b = (int) (((c1 & 0xFF) * (1 - frac)) + ((c2 & 0xFF) * frac));
			int rgb = (r << 16) | (g << 8) | b;
			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_(rgb).m_131136_(true)); // phần 1 in đậm
		};

		// Same interpolation over the four-entry palette with bold off; seg stays below 3, so idx
		// runs from 0 to 2.
		BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors2.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors2[idx];
			int c2 = colors2[(idx + 1) % colors2.length];
			int r = (int) (((c1 >> 16 & 0xFF) * (1 - frac)) + ((c2 >> 16 & 0xFF) * frac));
			int g = (int) (((c1 >> 8 & 0xFF) * (1 - frac)) + ((c2 >> 8 & 0xFF) * frac));
			int b = (int) (((c1 & 0xFF) * (1 - frac)) + ((c2 & 0xFF) * frac));
			int rgb = (r << 16) | (g << 8) | b;
			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_(rgb).m_131136_(false));
		};

		// Both loops start their index at 0, so the second part's wave starts in phase with the
		// first instead of continuing from where it ended.
		for (int i = 0; i < part1.length(); i++) {
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		}
		for (int i = 0; i < part2.length(); i++) {
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
		}

		return result;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		// The renderer is created once per extension object, and getCustomRenderer returns that
		// same instance on every call.
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new HuKhongThanQuyenItemRenderer();

			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Despite its name, this stores the context in the static field, so the last value written by
	 * any caller applies to every instance.
	 */
	public void getTransformType(ItemDisplayContext type) {
		this.transformType = type;
	}

	private <T extends GeoAnimatable> PlayState idlePredicate(AnimationState<T> event) {

		// Loops animation "0" only while no one-shot is requested; once animationprocedure holds a
		// name, this returns STOP and the procedure controller takes over.
		if (this.transformType != null && this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
			return PlayState.CONTINUE;
		}

		return PlayState.STOP;
	}

	/**
	 * Request seen on the previous predicate call; a difference from animationprocedure marks a
	 * new request that needs a controller reset.
	 */
	String prevAnim = "empty";

	private <T extends GeoAnimatable> PlayState procedurePredicate(AnimationState<T> event) {

		if (this.transformType != null) {
			// Starts playback when a request is pending and the controller has stopped, or when
			// the request differs from the last one seen. For example, setting "x" while prevAnim
			// is "empty" resets the controller and plays "x" once. On later calls the name matches
			// and the controller is running, so the method just returns CONTINUE.
			if ((!this.animationprocedure.equals("empty")
					&& event.getController().getAnimationState() == AnimationController.State.STOPPED)
					|| ((!(this.animationprocedure.equals(prevAnim)) && !this.animationprocedure.equals("empty")))) {
				if (!this.animationprocedure.equals(prevAnim))
					event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
				// If the controller still reports STOPPED after the animation is set, the request
				// counts as finished: the field returns to "empty" and the controller is reset,
				// letting idlePredicate loop again.
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					this.animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			} else if (this.animationprocedure.equals("empty")) {
				// With no request pending, this controller stops and the remembered request is
				// cleared.
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		// Reached on every path but the STOP above, including when transformType is null, so
		// prevAnim always follows the current request.
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers have a transition length of 0; their predicates, not the order of
		// registration, decide which one sets an animation.
		AnimationController procedureController = new AnimationController(this, "procedureController", 0,
				this::procedurePredicate);
		data.add(procedureController);
		AnimationController idleController = new AnimationController(this, "idleController", 0, this::idlePredicate);
		data.add(idleController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}

	@Override
	public int m_6473_() {
		return 30;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		// Only the main hand gets extra modifiers. The builder copies the superclass map first so
		// that its entries are kept, then adds 95 and -2.4 as ADDITION modifiers under the
		// inherited UUID fields f_41374_ and f_41375_.
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			builder.put(Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Item modifier", 95, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_,
					new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Superclass lines come first; the fixed lines after them use § formatting codes, and the
		// empty components act as blank spacer lines.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_(
				"§lNormal attack: §fHit multiple targets, then lock them in place and mark them for large-area attacks + healing disable state for the target"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_(
				"§1+) §f§lSpec 1: §7SHIFT + Right-Click §fto teleport forward"));
		list.add(Component.m_237113_(
				"     +) §7Hold Right-Click + Mouse Wheel Up & Down §fto adjust the distance of teleport"));
		list.add(Component.m_237113_(
				"     §o-{ Mark the entity near the teleportation gate }-"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_(
				"§1+) §f§lSpec 2: §7Right-Click §fto create an entity confinement cube"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("- §7Press V §fto change §lSpec§f mode"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_(
				"§1+) §f§lUlti: §f(§e45.000.000 SIE§f) §7Press C §fto summon a giant hand that covers the sky. Inflict immense pressure on entities and then obliterate them"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§5§o§lThần Phẩm Khí - [16.75]"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is returned unchanged.
		InteractionResultHolder<ItemStack> interactionResult = super.m_7203_(world, entity, hand);
		ItemStack itemstack = interactionResult.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();

		return interactionResult;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is computed first and returned as is, so the procedure, which gets
		// the target's level, the target and the attacker, cannot change the return value.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		AttackHuKhongThanQuyenProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The first procedure runs only for the selected slot; the second runs on every call,
		// whatever the slot.
		if (selected) {
			Item_Gecko_Main_HandProcedure.execute(entity);
		}

		HuKhongThanQuyenKhiVatPhamOTrongKhoDoProcedure.execute(world, entity, itemstack);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes createEntity below supply the entity for a dropped stack.
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
		ItemEntity dropped = new ItemEntity(world,
				location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {

			private boolean pickedUp = false;

			{
				m_32010_(40);
				// The lifespan is set here and again after every tick, so it stays at
				// Integer.MAX_VALUE whatever the superclass tick does to it.
				this.lifespan = Integer.MAX_VALUE;
			}

			// Every source counts as invulnerable, and the hurt override below returns false
			// without calling the superclass, so neither path applies damage.
			@Override
			public boolean m_6673_(DamageSource source) {
				return true; // luôn vô hiệu hóa mọi sát thương
			}

			@Override
			public boolean m_6469_(DamageSource source, float amount) {
				return false;
			}

			@Override
			public void m_8119_() {
				// The superclass tick runs first, so the lifespan and the m_146915_ flag written
				// after it hold for the next tick.
				super.m_8119_();
				this.lifespan = Integer.MAX_VALUE;
				m_146915_(true);
			}

			@Override
			public void m_142687_(Entity.RemovalReason reason) {
				// Only a discard, such as one that follows a pickup or collection, removes the
				// entity; every other removal reason is ignored.
				if (reason == Entity.RemovalReason.DISCARDED) {
					super.m_142687_(reason);
				}
			}

			@Override
			public void m_6123_(Player player) {
				// Proceeds only on the server, for a live entity with a non-empty stack, and only
				// when m_32063_ returns false.
				if (!m_9236_().f_46443_ && m_6084_() && m_32055_().m_41613_() > 0 && !m_32063_()) {

					// The inventory call receives a copy rather than the entity's own stack.
					ItemStack copy = m_32055_().m_41777_();

					// Adds a copy to the inventory, marks it picked up and discards it.
					if (player.m_36356_(copy)) {
						// Only a successful insert discards the entity; if the insert fails, the
						// entity stays in the world unchanged.
						pickedUp = true;
						m_142687_(Entity.RemovalReason.DISCARDED);
					}
				}
			}
		};

		// Tô màu viền phát sáng qua đội "dark_purple"
		if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
			// The team is looked up and created if absent, and the drop's string UUID is added, so
			// every drop created on the server shares the same team.
			Scoreboard scoreboard = serverLevel.m_6188_();
			PlayerTeam team = scoreboard.m_83489_("dark_purple");
			if (team == null)
				team = scoreboard.m_83492_("dark_purple");
			scoreboard.m_6546_(dropped.m_20149_(), team);
		}

		return dropped;
	}

}
