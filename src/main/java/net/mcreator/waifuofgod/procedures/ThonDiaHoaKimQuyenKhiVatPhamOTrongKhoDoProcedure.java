/*
 * Keeps a held THON_DIA_HOA_KIM_QUYEN stack enchanted, applies a short effect to mobs around a
 * given point, and advances a special move that the right-click procedure starts. The main-hand
 * stack, or else the offhand stack, gets two level-5 enchantments while it lacks the first one.
 * "thanh_khi" is then set to 3 on every call. With the item in either hand, mobs within 50 blocks
 * get the effect. With it in the main hand, nearby mobs that carry a positive "thon_dia_hoa_spec"
 * are moved to stage 2 and aimed at the point. Last, the holder's "thon_dia_hoa_spec_attack"
 * counter chooses the item's "geckoAnim" value.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.mcreator.waifuofgod.item.ThonDiaHoaKimQuyenItem;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ThonDiaHoaKimQuyenKhiVatPhamOTrongKhoDoProcedure {
	/**
	 * The x, y, z arguments, not the entity's own position, centre both mob searches.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A stack that already has the first enchantment at any level fails the zero-level test,
		// so the pair is added only once. The offhand is tried only when the main-hand test fails.
		// A non-living entity yields the empty stack, whose item never matches.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44965_,
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44982_, 5);
		} else if (EnchantmentHelper.m_44843_(Enchantments.f_44965_, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44965_, 5);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44982_, 5);
		}
		// Written on every call, whatever is held.
		entity.getPersistentData().m_128347_("thanh_khi", 3);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Inflating the zero-size box by 50 spans 100 blocks per side. The results are
				// sorted nearest first, but every match below is treated the same.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
					}
				}.compareDistOf(x, y, z)).toList();
				for (Entity entityiterator : _entfound) {
					// Mobs with "type" or "waifu" equal to 1 are spared, and other entity kinds
					// are ignored.
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("waifu") != 1) {
						// Added only on the logical server: 10 ticks at amplifier 11 with no
						// ambient and no particles, so it lasts only while calls keep reapplying
						// it.
						if (entityiterator instanceof LivingEntity && !entityiterator.m_9236_().m_5776_()) {
							((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 11, false, false));
						}
					}
				}
			}
		}
		// Only the main hand triggers this stage; either hand is enough for the area effect above.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.THON_DIA_HOA_KIM_QUYEN.get()) {
			{
				Vec3 _center = new Vec3(x, y + 1, z);
				// Inflating by 3 gives a 6-block cube centred 1 block above the given point.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double x, double y, double z) {
						return Comparator.comparingDouble(entcnd -> entcnd.m_20275_(x, y, z));
					}
				}.compareDistOf(x, y + 1, z)).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1) {
						// The right-click procedure marks a mob by setting "thon_dia_hoa_spec" to
						// 1. Raising it to 2 here and setting the holder's counter to 3 moves both
						// into the next stage.
						if (entityiterator.getPersistentData().m_128459_("thon_dia_hoa_spec") > 0) {
							entity.getPersistentData().m_128347_("thon_dia_hoa_spec_attack", 3);
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_spec_fix_loop", 10);
							entityiterator.getPersistentData().m_128347_("thon_dia_hoa_spec", 2);
							// Replaces the attacker position that the right-click procedure stored
							// as the mob's look target.
							entityiterator.getPersistentData().m_128347_("x_look_thon_dia_hoa", x);
							entityiterator.getPersistentData().m_128347_("y_look_thon_dia_hoa", y + 1);
							entityiterator.getPersistentData().m_128347_("z_look_thon_dia_hoa", z);
							// Each matching mob reapplies the same 20-tick cooldown on the
							// main-hand item.
							if (entity instanceof Player _player)
								_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 20);
						}
					}
				}
			}
		}
		// A positive counter only selects "3" and is not lowered here. From 0 to -1 each call
		// subtracts 0.5 and writes "empty": 0 becomes -0.5, then -1, then -1.5, after which
		// neither branch runs. Only the main-hand stack's tag is written.
		if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") > 0) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("3"));
			}
		} else if (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") >= -1) {
			entity.getPersistentData().m_128347_("thon_dia_hoa_spec_attack", (entity.getPersistentData().m_128459_("thon_dia_hoa_spec_attack") - 0.5));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof ThonDiaHoaKimQuyenItem) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", ("empty"));
			}
		}
	}
}
