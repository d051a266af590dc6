/*
 * Defines a curio item that runs one procedure on each inventory tick and another on each equipped
 * tick, and grants five flat attribute bonuses while worn by a living entity. Equipping is refused
 * for a player while the m_36335_ check reports this item. Dropped copies are replaced by an item
 * entity that ignores damage, keeps its lifespan at Integer.MAX_VALUE each tick and joins the
 * scoreboard team "red".
 */
package net.mcreator.waifuofgod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.mcreator.waifuofgod.procedures.MaThienChienGiapKhiVatPhamOTrongKhoDoProcedure;
import net.mcreator.waifuofgod.procedures.MaThienChienGiapWhileBaubleIsEquippedTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MaThienChienGiapItem extends Item implements ICurioItem {
	public MaThienChienGiapItem() {
		super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// The tooltip text is fixed; none of the behaviour it describes is computed in this class.
		list.add(Component.m_237113_("- When the item is in your inventory and not on cooldown, press Z to equip it for 20s. After the duration ends, it will return to the inventory and go on a 50s cooldown"));
		list.add(Component.m_237113_("- When the item is equipped, the damage reduction you receive depends on the amount of §4Inner Demon §fvalue consumed, with 20 points equal to 4% (Max 65%)"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§c§oTiên Phẩm Giáp Ma Thuật - [13]"));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the level and stack are passed on, not the holder entity.
		MaThienChienGiapKhiVatPhamOTrongKhoDoProcedure.execute(world, itemstack);
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// Runs each equipped tick with the wearer's m_9236_ level, the wearer and the stack.
		MaThienChienGiapWhileBaubleIsEquippedTickProcedure.execute(slotContext.entity().m_9236_(), slotContext.entity(), stack);
	}

	@Override
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		Entity entity = slotContext.entity();
		// A player for whom m_36335_().m_41519_ returns true for this item cannot equip it; every
		// other case defers to the Curios default rule.
		if (entity instanceof Player player && player.m_36335_().m_41519_(stack.m_41720_()))
			return false;
		return ICurioItem.super.canEquip(slotContext, stack);
	}

	@Override
	public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// For a living wearer, five ADDITION modifiers are added under the slot UUID supplied by
		// Curios: +3000, +1.5, +120, +0.15 and +35; any other entity gets an empty map.
		if (slotContext.entity() instanceof LivingEntity) {
			builder.put(Attributes.f_22276_, new AttributeModifier(uuid, "ma_thien_chien_giap_health", 3000, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "ma_thien_chien_giap_knockback", 1.5, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "ma_thien_chien_giap_armor", 120, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22279_, new AttributeModifier(uuid, "ma_thien_chien_giap_speed", 0.15, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22281_, new AttributeModifier(uuid, "ma_thien_chien_giap_attack_damage", 35, AttributeModifier.Operation.ADDITION));
		}
		return builder.build();
	}
	
	
	@Override
	public boolean hasCustomEntity(ItemStack stack) {
	    // True makes Forge build the dropped entity through createEntity.
	    return true;
	}

	@Override
	public ItemEntity createEntity(Level world, Entity location, ItemStack itemstack) {
	    // Tạo ItemEntity không bị phá hủy, không hết hạn
	    ItemEntity itemEntity = new ItemEntity(world, location.m_20185_(), location.m_20186_(), location.m_20189_(), itemstack) {
	        {
	            // Unlike the sword's drop, this entity keeps the default pickup and removal
	            // behaviour; only damage handling and lifespan are changed.
	            this.m_32010_(40);
	            this.lifespan = Integer.MAX_VALUE;
	        }

	        @Override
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
	            // Reset after each tick so the age-based expiry is pushed as far as an int allows.
	            this.lifespan = Integer.MAX_VALUE;
	            this.m_146915_(true);
	        }
	    };

	    // ===== tô màu red glow =====
	    if (!world.f_46443_ && world instanceof ServerLevel serverLevel) {
	        Scoreboard scoreboard = serverLevel.m_6188_();
	        // Looked up by name and created only when absent, so all drops share one team.
	        PlayerTeam team = scoreboard.m_83489_("red");
	        if (team == null) {
	            team = scoreboard.m_83492_("red");
	        }
	        scoreboard.m_6546_(itemEntity.m_20149_(), team);
	    }

	    return itemEntity;
	}
}
