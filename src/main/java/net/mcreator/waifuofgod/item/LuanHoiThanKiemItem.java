/*
 * Builds a sword item whose m_7626_ text is rebuilt on every call as a per-character colour wave,
 * whose MAINHAND slot adds two flat attribute modifiers, and whose GeckoLib animation runs through
 * two controllers. Both controllers read the public animationprocedure string and the static
 * transformType. The idle one loops "0" while no one-shot name is set, and the procedure one plays
 * a requested name once and then sets the string back to "empty". Hits and inventory ticks hand
 * off to procedure classes, and drops become a custom item entity whose removal goes through only
 * for the DISCARDED reason.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.item.renderer.LuanHoiThanKiemItemRenderer;
import net.mcreator.waifuofgod.procedures.AttackLuanHoiThanKiemProcedure;
import net.mcreator.waifuofgod.procedures.Item_Gecko_Main_HandProcedure;
import net.mcreator.waifuofgod.procedures.LuanHoiThanKiemKhiVatPhamOTrongKhoDoProcedure;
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
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class LuanHoiThanKiemItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of a one-shot animation to play, with the sentinel "empty" meaning none; any code may
	 * write it, and procedurePredicate sets it back to "empty" once the controller reports
	 * STOPPED.
	 */
	public String animationprocedure = "empty";
	public LuanHoiThanKiemItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		final String part1 = "Luân Hồi"; // Chữ ở đầu (có màu động, in đậm)
		final String part2 = " Thần Kiếm"; // Chữ sau (có màu động, không in đậm)
		
		// t is the position within a 1500 ms cycle, in [0, 1): a clock value whose remainder is
		// 750 gives t = 0.5. The wall clock is read on each call, so the colours shift every time
		// the text is rebuilt.
		long time = System.currentTimeMillis();
		double t = (time % 1500L) / 1500.0; // Chuyển đổi màu mỗi 1500ms

		MutableComponent result = Component.m_237119_();

		final int[] colors1 = {
			0xE91E63, 0xF8BBD0, 0xF8BFD8, 0xFBC02D, 0xFFEB3B, 0x009688,
			0xB2DFDB, 0xFFF9C4, 0xFFF7FA, 0xF8BBD0
		};
		// Màu cho part2: tím
		final int[] colors2 = {
			0x6A006A, 0xAA00AA, 0xCC66CC, 0xAA00AA
		};
		
		// Each character's phase is t shifted by 0.08 per index, which spreads the gradient along
		// the text as a moving wave, and the phase is scaled onto the 9 gaps between the 10 table
		// entries. With t = 0.5 and index 2: phase = 0.66, seg = 5.94, idx = 5, frac = 0.94, so
		// the colour is 6% of entry 5 and 94% of entry 6, blended per 8-bit channel and truncated
		// by the int casts.
		BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors1.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors1[idx];
			int c2 = colors1[(idx + 1) % colors1.length];
			int r = (int) (((c1 >> 16) & 0xFF) * (1.0 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1.0 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1.0 - frac) + (c2 & 0xFF) * frac);
			int rgb = (r << 16) | (g << 8) | b;
			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_(rgb).m_131136_(true));
		};
		
		// Same blend over the four-entry table, so seg = phase * 3; with t = 0.5 and index 0, seg
		// = 1.5 gives an even mix of entries 1 and 2, and only the style flag differs from
		// colorizePart1.
		BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
			double phase = (t + index * 0.08) % 1.0;
			double seg = phase * (colors2.length - 1);
			int idx = (int) seg;
			double frac = seg - idx;
			int c1 = colors2[idx];
			int c2 = colors2[(idx + 1) % colors2.length];
			int r = (int) (((c1 >> 16) & 0xFF) * (1.0 - frac) + ((c2 >> 16) & 0xFF) * frac);
			int g = (int) (((c1 >> 8) & 0xFF) * (1.0 - frac) + ((c2 >> 8) & 0xFF) * frac);
			int b = (int) ((c1 & 0xFF) * (1.0 - frac) + (c2 & 0xFF) * frac);
			int rgb = (r << 16) | (g << 8) | b;
			return Component.m_237113_(String.valueOf(c)).m_130938_(s -> s.m_178520_(rgb).m_131136_(false));
		};
		
		// Render part1
		for (int i = 0; i < part1.length(); i++) {
			result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
		}
		
		// Render part2 (nối tiếp)
		for (int i = 0; i < part2.length(); i++) {
			// Indices restart at 0 here, so the second part's wave begins at the same phase as the
			// first part's first character.
			result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
		}
		
		return result;
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			private final BlockEntityWithoutLevelRenderer renderer = new LuanHoiThanKiemItemRenderer();

			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	/**
	 * Static, so one value is shared by every instance; both predicates act only after some caller
	 * has stored a non-null context through getTransformType.
	 */
	public static ItemDisplayContext transformType;

	public void getTransformType(ItemDisplayContext type) {
		transformType = type;
	}

	/**
	 * Loops animation "0" only while a context has been stored and no one-shot name is pending;
	 * otherwise this controller stops.
	 */
	private PlayState idlePredicate(software.bernie.geckolib.core.animation.AnimationState event) {
		if (transformType != null) {
			if (animationprocedure.equals("empty")) {
				event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
				return PlayState.CONTINUE;
			}
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(software.bernie.geckolib.core.animation.AnimationState event) {
		if (transformType != null) {
			// Plays the requested name when it is non-empty and either the controller has stopped
			// or the name differs from the previous call's (&& binds tighter than ||). Example:
			// animationprocedure becomes "x" while prevAnim is "empty", so the second clause
			// fires, the controller is reset and "x" is set to play once.
			if (!animationprocedure.equals("empty")
					&& event.getController().getAnimationState() == AnimationController.State.STOPPED
					|| (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
				if (!animationprocedure.equals(prevAnim))
					event.getController().forceAnimationReset();
				event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
				// If the controller still reports STOPPED, the one-shot is over, so the request is
				// cleared and the controller reset for the next one.
				if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
					animationprocedure = "empty";
					event.getController().forceAnimationReset();
				}
			} else if (animationprocedure.equals("empty")) {
				prevAnim = "empty";
				return PlayState.STOP;
			}
		}
		// Recorded on every path reaching here, including when transformType is null, so a name
		// counts as new only on the first call after it changes.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
		AnimationController procedureController = new AnimationController(this, "procedureController", 0, this::procedurePredicate);
		registrar.add(procedureController);
		AnimationController idleController = new AnimationController(this, "idleController", 0, this::idlePredicate);
		registrar.add(idleController);
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
		if (equipmentSlot == EquipmentSlot.MAINHAND) {
			final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			builder.putAll(super.m_7167_(equipmentSlot));
			// Main hand only: the parent's map is copied into a builder and two flat ADDITION
			// modifiers, +96 and -2, are added under the f_41374_ and f_41375_ UUIDs inherited
			// from Item; other slots get the parent's map unchanged.
			builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Item modifier", 96, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Item modifier", -2, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(equipmentSlot);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		list.add(Component.m_237113_("§lNormal attack: §fThis marks the reverse healing state for the target and will heal the player instead"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§d+) §f§lSpec 1: §7Right-Click §fto slow down the affected entity"));
		list.add(Component.m_237113_("§d+) §f§lSpec 2: §7Right-Click §fto speed up the affected entity"));
		list.add(Component.m_237113_("§d+) §f§lSpec 3: §7Right-Click §fto pause the affected entity"));
		list.add(Component.m_237113_("§d+) §f§lSpec 4: §7Right-Click §fto rewind the affected entity"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("- §7Press V §fto change §lSpec§f mode"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§d+) §f§lUlti: §f(§e40.000.000 SIE§f) §7Press C §ftowards the target to create a massive magic circle that obliterates all entities of the same type as the targeted entity"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§5§o§lThần Phẩm Khí - [16.75]"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		return ar;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure runs after the parent call and does not change the returned value.
		AttackLuanHoiThanKiemProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The main-hand procedure runs only while this stack is the selected slot; the other
		// procedure runs on every call.
		if (selected) {
			Item_Gecko_Main_HandProcedure.execute(entity); // GECKOLIB ANIMATE MAIN HAND
		}
		LuanHoiThanKiemKhiVatPhamOTrongKhoDoProcedure.execute(world, entity, itemstack);
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes Forge call createEntity below to replace the plain dropped entity.
		return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
	    ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
	        private boolean pickedUp = false;
	        
	        {
	            // lifespan is raised to Integer.MAX_VALUE here and again after every tick, pushing
	            // the age-based expiry as far as an int allows.
	            this.m_32010_(40);
	            this.lifespan = Integer.MAX_VALUE;
	        }
	        
	        @Override
	        public boolean m_6673_(DamageSource source) {
	            // Reports immunity to every damage source, and the damage method below rejects all
	            // hits.
	            return true;
	        }
	        
	        @Override
	        public boolean m_6469_(DamageSource damagesource, float amount) {
	            return false;
	        }
	        
	        @Override
	        public void m_8119_() {
	            super.m_8119_();
	            this.lifespan = Integer.MAX_VALUE;
	            this.m_146915_(true);
	        }
	        
	        @Override
			public void m_142687_(RemovalReason reason) {
			    // Every other removal, such as despawn or kill, is ignored; a discard, after the
			    // pickup below or a hopper or mob collecting it, goes through.
			    if (reason == RemovalReason.DISCARDED) {
			        super.m_142687_(reason);  // Chỉ cho phép remove khi bị loại bỏ (nhặt hoặc thu gom)
			    }
	        }
	        
	        @Override
	        public void m_6123_(Player player) {
	            // Pickup proceeds only on the server, while alive, with a non-empty stack and when
	            // m_32063_ returns false.
	            if (!this.m_9236_().f_46443_ && this.m_6084_() && this.m_32055_().m_41613_() > 0 && !this.m_32063_()) {
	                ItemStack copy = this.m_32055_().m_41777_();
	                // The player is offered a copy; the entity is discarded, the one removal
	                // reason let through, only when that insertion returns true, otherwise it
	                // stays in the world.
	                if (player.m_36356_(copy)) {
	                    this.pickedUp = true;
	                    this.m_142687_(RemovalReason.DISCARDED);
	                }
	            }
	        }
	    };
	    
	    // ===== tô màu purple glow =====
	    if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
	        Scoreboard scoreboard = serverLevel.m_6188_();
	        // Looked up by name and created only when absent, so every drop joins the same team,
	        // added under its m_20149_ value.
	        PlayerTeam team = scoreboard.m_83489_("dark_purple");
	        if (team == null) {
	            team = scoreboard.m_83492_("dark_purple");
	        }
	        scoreboard.m_6546_(itemEntity.m_20149_(), team);
	    }
	    
	    return itemEntity;
	}
}
