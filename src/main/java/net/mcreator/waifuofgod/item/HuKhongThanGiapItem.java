/*
 * Defines a four-piece armor item animated with GeckoLib, and builds its material, extra attribute
 * modifiers, animated name, tooltip and dropped-item entity. The constructor supplies an anonymous
 * ArmorMaterial. getAttributeModifiers adds three modifiers on top of the defaults for the piece's
 * own slot. m_7626_ rebuilds a per-character colour gradient from the system clock on every call.
 * Animation is steered by the animationprocedure field: predicate loops "0" while it is "empty",
 * and procedurePredicate plays the named animation otherwise. A dropped stack becomes an
 * ItemEntity that refuses damage, keeps its lifespan at the maximum, glows, ignores every removal
 * except DISCARDED and joins the "dark_purple" team.
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.mcreator.waifuofgod.client.renderer.HuKhongThanGiapArmorRenderer;
import net.mcreator.waifuofgod.procedures.HuKhongThanGiapSuKienTickCuaAoGiapProcedure;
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

public class HuKhongThanGiapItem extends ArmorItem implements GeoItem {

    /**
     * One cache per item object; getAnimatableInstanceCache hands back this same instance to
     * GeckoLib.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Lives on the item object, not on a stack, so every stack of this item reads and writes the
     * same value; "empty" means no procedure animation is requested.
     */
    public String animationprocedure = "empty";

    public HuKhongThanGiapItem(ArmorItem.Type type, Item.Properties properties) {
        super(new ArmorMaterial() {
            public int m_266425_(ArmorItem.Type type) {
                // Every table entry is multiplied by 0, so this returns 0 for any type; the index
                // still has to fall in 0..3 or the lookup throws ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 0;
            }

            @Override
            public int m_7366_(ArmorItem.Type type) {
                // Same four-entry table lookup as above, indexed by type.m_266308_().m_20749_(),
                // so that value must also be 0..3.
                return new int[]{950, 850, 950, 900}[type.m_266308_().m_20749_()];
            }

            @Override
            public int m_6646_() {
                return 25;
            }

            @Override
            public SoundEvent m_7344_() {
                // Looked up by ResourceLocation in the Forge sound registry at call time rather
                // than held as a constant.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
            }

            @Override
            public Ingredient m_6230_() {
                // Returns an ingredient built by Ingredient.m_151265_() instead of one tied to any
                // named item.
                return Ingredient.m_151265_();
            }

            @Override
            public String m_6082_() {
                return "hu_khong_than_giap";
            }

            @Override
            public float m_6651_() {
                return 80f;
            }

            @Override
            public float m_6649_() {
                return 3f;
            }
        }, type, properties);
    }

    // Thêm attribute tùy chỉnh
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> defaultModifiers = super.getAttributeModifiers(slot, stack);
        // Extra modifiers apply only when the queried slot is this piece's own slot; any other
        // slot gets the unchanged defaults.
        if (slot == this.f_265916_.m_266308_()) { // Kiểm tra slot của trang bị
            // The defaults are copied into a new ImmutableMultimap so that super's map is never
            // modified.
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.putAll(defaultModifiers);
            // nameUUIDFromBytes is deterministic, so the same string always yields the same UUID;
            // appending the slot's m_20751_() value gives each piece its own stable id, letting
            // modifiers from different pieces stack instead of replacing one another.
            builder.put(Attributes.f_22276_, new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_health_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_health", 30000.0, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22279_, new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_speed_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_speed", 0.05, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22280_, new AttributeModifier(UUID.nameUUIDFromBytes(("than_de_armor_fly_" + this.f_265916_.m_266308_().m_20751_()).getBytes()), "than_de_armor_fly", 2, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return defaultModifiers;
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, world, entity, slot, selected);
        // The key is written only when it is absent, so a "canh_gioi" value already on the stack
        // is never overwritten; this runs on every inventory tick of the stack.
        if (!stack.m_41784_().m_128441_("canh_gioi")) {
            stack.m_41784_().m_128347_("canh_gioi", 9.8);
        }
    }

    // Hiển thị tên trang bị với văn bản lung linh
    @Override
    public Component m_7626_(ItemStack stack) {
        String part1 = "Hư Không"; // Phần đầu
        String part2;
        // Chooses the suffix from the piece type; default is reached only for a type outside the
        // four listed.
        switch (this.f_265916_) {
            case HELMET:
                part2 = " Thần Giáp Mũ";
                break;
            case CHESTPLATE:
                part2 = " Thần Giáp Thân";
                break;
            case LEGGINGS:
                part2 = " Thần Giáp Quần";
                break;
            case BOOTS:
                part2 = " Thần Giáp Giày";
                break;
            default:
                part2 = " Thần Giáp";
                break;
        }

        // Cập nhật thời gian để tạo hiệu ứng chuyển màu mượt
        long time = System.currentTimeMillis();
        // t repeats every 1500 ms and stays in [0, 1); for example, time % 1500 = 750 gives t =
        // 0.5, so the name cycles through its colours once every 1.5 seconds whenever it is
        // redrawn.
        double t = (time % 1500) / 1500.0;

        // Tạo component mới với định dạng từng ký tự “lung linh”
        MutableComponent result = Component.m_237119_();

        // Mảng màu cho phần đầu
        int[] colors1 = {0x6A, 0xAA, 0x333399, 0x5555FF, 0x6A6A, 0xAAAA, 0x66CCCC, 0x6666CC, 0xAA};
        // Mảng màu cho phần sau
        int[] colors2 = {0x6A006A, 0xAA00AA, 0xCC66CC, 0xAA00AA};

        // Hàm tạo màu mượt (phần đầu, chữ đậm)
        BiFunction<Character, Integer, Component> colorizePart1 = (c, index) -> {
            // Each character is shifted 0.08 further along the cycle, so colours ripple along the
            // text; % 1.0 keeps phase in [0, 1), which keeps idx inside the array.
            double phase = (t + index * 0.08) % 1.0;
            // With 9 colours seg lies in [0, 8), so idx is at most 7 and idx + 1 at most 8.
            // Example: t = 0.5 at index 3 gives phase 0.74, seg 5.92, idx 5 and frac 0.92.
            double seg = phase * (colors1.length - 1);
            int idx = (int) seg;
            double frac = seg - idx;

            int c1 = colors1[idx];
            int c2 = colors1[(idx + 1) % colors1.length];

            // Each channel is blended linearly between the two neighbouring colours. Continuing
            // the example, red = 0x00 * 0.08 + 0x66 * 0.92 = 93.84, truncated to 93.
            int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
            int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
            int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);

            // Characters of the first part are styled bold, and those of the second part are not.
            return Component.m_237113_(String.valueOf(c)).m_130938_(style -> style.m_178520_((r << 16) | (g << 8) | b).m_131136_(true));
        };

        // Hàm tạo màu mượt (phần sau)
        BiFunction<Character, Integer, Component> colorizePart2 = (c, index) -> {
            double phase = (t + index * 0.08) % 1.0;
            // colors2 has 4 entries, so seg lies in [0, 3) and idx + 1 never passes 3.
            double seg = phase * (colors2.length - 1);
            int idx = (int) seg;
            double frac = seg - idx;

            int c1 = colors2[idx];
            int c2 = colors2[(idx + 1) % colors2.length];

            int r = (int) (((c1 >> 16) & 0xFF) * (1 - frac) + ((c2 >> 16) & 0xFF) * frac);
            int g = (int) (((c1 >> 8) & 0xFF) * (1 - frac) + ((c2 >> 8) & 0xFF) * frac);
            int b = (int) ((c1 & 0xFF) * (1 - frac) + (c2 & 0xFF) * frac);

            return Component.m_237113_(String.valueOf(c)).m_130938_(style -> style.m_178520_((r << 16) | (g << 8) | b).m_131136_(false));
        };

        // Thêm từng ký tự của phần đầu với màu lung linh
        for (int i = 0; i < part1.length(); i++) {
            // Characters are appended one at a time so that each keeps its own colour style.
            result.m_7220_(colorizePart1.apply(part1.charAt(i), i));
        }

        // Thêm từng ký tự của phần sau với màu lung linh
        for (int i = 0; i < part2.length(); i++) {
            // The index restarts at 0 here, so the second part's ripple begins again from the same
            // phase as the first part's.
            result.m_7220_(colorizePart2.apply(part2.charAt(i), i));
        }

        return result;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private GeoArmorRenderer<?> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // The renderer is created lazily on first use and then reused by this extension
                // instance.
                if (renderer == null)
                    renderer = new HuKhongThanGiapArmorRenderer();
                // This prepares our GeoArmorRenderer for the current render frame.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
                // prepForRender has run just before, so the returned renderer reflects the current
                // entity, stack and slot.
                return this.renderer;
            }
        });
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // A piece has only one type, so at most one of these four blocks runs, and each appends
        // the same five lines; a stack whose item is not a HuKhongThanGiapItem gets only super's
        // tooltip.
        if (itemstack.m_41720_() instanceof HuKhongThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.HELMET) {
            // The § sequences are Minecraft formatting codes that set colour and style within the
            // line.
            list.add(Component.m_237113_("§1- Full armor set ability:"));
            list.add(Component.m_237113_("  §1+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 2% max health"));
            list.add(Component.m_237113_("  §1+) §fCreates a distorted space around the player, preventing contact with nearby enemies"));
            list.add(Component.m_237113_(""));
            list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
        }
        if (itemstack.m_41720_() instanceof HuKhongThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
            list.add(Component.m_237113_("§1- Full armor set ability:"));
            list.add(Component.m_237113_("  §1+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 2% max health"));
            list.add(Component.m_237113_("  §1+) §fCreates a distorted space around the player, preventing contact with nearby enemies"));
            list.add(Component.m_237113_(""));
            list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
        }
        if (itemstack.m_41720_() instanceof HuKhongThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.LEGGINGS) {
            list.add(Component.m_237113_("§1- Full armor set ability:"));
            list.add(Component.m_237113_("  §1+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 2% max health"));
            list.add(Component.m_237113_("  §1+) §fCreates a distorted space around the player, preventing contact with nearby enemies"));
            list.add(Component.m_237113_(""));
            list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
        }
        if (itemstack.m_41720_() instanceof HuKhongThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.BOOTS) {
            list.add(Component.m_237113_("§1- Full armor set ability:"));
            list.add(Component.m_237113_("  §1+) §fAlternate 20s resistance to all damage -> 2s makes damage received no more than 2% max health"));
            list.add(Component.m_237113_("  §1+) §fCreates a distorted space around the player, preventing contact with nearby enemies"));
            list.add(Component.m_237113_(""));
            list.add(Component.m_237113_("§5§o§lThần Phẩm Giáp - [16.75]"));
        }
    }

    @Override
    public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
        // Only the chestplate forwards the tick, so a full set runs the procedure once per tick
        // rather than once per piece.
        if (itemstack.m_41720_() instanceof HuKhongThanGiapItem armor && armor.m_266204_() == ArmorItem.Type.CHESTPLATE) {
            HuKhongThanGiapSuKienTickCuaAoGiapProcedure.execute(world, entity, itemstack);
        }
    }

    // Animation predicate
    private <T extends GeoItem> PlayState predicate(AnimationState event) {
        // Loops animation "0" while no procedure animation is requested; both returns below are
        // CONTINUE, so the ArmorStand check does not change the result.
        if (this.animationprocedure.equals("empty")) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
            final Object animatable = event.getData(DataTickets.ENTITY);
            if (!(animatable instanceof ArmorStand))
                return PlayState.CONTINUE;
            return PlayState.CONTINUE;
        }
        // Stops once animationprocedure holds a name, handing control to procedurePredicate.
        return PlayState.STOP;
    }

    /**
     * Remembers the last procedure animation started, so it is not restarted on every frame.
     */
    String prevAnim = "empty";

    private PlayState procedurePredicate(AnimationState event) {
        if (!this.animationprocedure.equals("empty")) {
            // Resets and starts the animation only when the name differs from the last one
            // started. prevAnim is not cleared when animationprocedure goes back to "empty", so
            // setting the same name again afterwards does not restart it.
            if (!animationprocedure.equals(prevAnim)) {
                event.getController().forceAnimationReset();
                event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
                prevAnim = animationprocedure;
            }
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @SuppressWarnings({"removal", "deprecation"})
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // The two predicates are complementary: for any value of animationprocedure, exactly one
        // controller returns CONTINUE. Each uses a transition length of 5 ticks.
        data.add(new AnimationController<>(this, "controller", 5, this::predicate));
        data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    // Custom entity handling
    @Override
    public boolean hasCustomEntity(ItemStack stack) {
        // Returning true makes Forge call createEntity below for every dropped stack of this item.
        return true; // Luôn sử dụng entity tùy chỉnh
    }

    // Tạo entity tùy chỉnh khi bị vứt
    @Override
    public ItemEntity createEntity(Level world, Entity location, ItemStack stack) {
        // Spawns at the coordinates read from location, carrying the stack unchanged.
        ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack) {
            @Override
            public boolean m_6673_(DamageSource source) {
                // Reports every damage source as invulnerable, and m_6469_ below refuses any
                // damage amount, so damage cannot remove the entity.
                return true; // Bỏ qua tất cả nguồn sát thương
            }

            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                return false; // Không nhận bất kỳ sát thương nào
            }

            private boolean pickedUp = false;

            {
                // Runs in the instance initializer, so it takes effect before the entity first
                // ticks.
                this.m_32010_(40);
                // Lifespan không cụ thể nhưng vẫn cần đặt giá trị lớn để tránh tự hủy
                lifespan = Integer.MAX_VALUE;
            }

            @Override
            public void m_8119_() {
                // lifespan is set back to the maximum after each super tick, so the entity's age
                // can never reach it.
                super.m_8119_();
                // Đảm bảo entity không bao giờ hủy tự nhiên
                lifespan = Integer.MAX_VALUE;
                // Luôn sử dụng màu lung linh khi vứt
                this.m_146915_(true); // Bật hiệu ứng Glowing để tăng hiệu ứng lung linh
            }

            // Removal goes through only for DISCARDED: a pickup, a hopper or mob collecting it, or
            // a fall below the world. Every other removal request is ignored.
            @Override
            public void m_142687_(Entity.RemovalReason reason) {
                // Cho phép hủy khi bị loại bỏ (nhặt, thu gom hoặc rơi khỏi thế giới)
                if (reason == Entity.RemovalReason.DISCARDED) {
                    // Any reason other than DISCARDED never reaches super, so the entity stays in
                    // the world.
                    super.m_142687_(reason);
                }
                // Nếu không, bỏ qua lệnh hủy
            }

            @Override
            public void m_6123_(Player player) {
                // Pickup is handled only when m_9236_().f_46443_ is false and the entity passes
                // m_6084_(); an empty stack or a true m_32063_() ends it early.
                if (!m_9236_().f_46443_ && this.m_6084_()) {
                    if (this.m_32055_().m_41613_() <= 0 || this.m_32063_())
                        return;

                    // A copy is offered to the player, so the entity's own stack is left untouched
                    // if the offer is refused.
                    ItemStack itemstack = this.m_32055_().m_41777_();

                    // pickedUp is set, and the entity discarded, only when the player's inventory
                    // accepts the stack.
                    if (player.m_36356_(itemstack)) {
                        // Set flag to indicate the item was picked up
                        pickedUp = true;
                        // Remove entity properly
                        this.m_142687_(Entity.RemovalReason.DISCARDED);
                    }
                }
            }
        };

        // The team is assigned only on a ServerLevel whose f_46443_ flag is false; elsewhere the
        // entity is returned without a team.
        if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
            // Put the dropped entity into the "dark_purple" team
            Scoreboard scoreboard = serverLevel.m_6188_();
            PlayerTeam team = scoreboard.m_83489_("dark_purple");
            // The team is created on the first drop and reused by name afterwards.
            if (team == null) {
                team = scoreboard.m_83492_("dark_purple"); // Create team if it doesn't exist
            }
            // Membership is keyed by the string from m_20149_(), not by the entity object.
            scoreboard.m_6546_(itemEntity.m_20149_(), team); // Assign entity to team
        }

        return itemEntity;
    }
}
