/*
 * Applies a set of effects around a holder on each call. It writes 3 to than_khi and
 * huyen_thien_tick, pushes Monster entities within a 2-block box away from the holder, and calls
 * m_38705_(20) on a Player's m_36324_ value. It also enchants the main-hand stack with f_44980_ at
 * level 10 when that stack is HUYEN_THIEN_KHAI_GIAP_TRUONG and has none of it.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EarthStaffKhiVatPhamOTrongKhoDoProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The values are set rather than added to, so repeated calls leave both keys at 3.
		entity.getPersistentData().m_128347_("than_khi", 3);
		entity.getPersistentData().m_128347_("huyen_thien_tick", 3);
		{
			// Push nearby monsters away from the holder
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is a cube inflated by 2 around the holder. A Monster holder is included
			// itself and gets a zero push, which sets its velocity to zero.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(_x, _y, _z)));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Monster) {
					// The push equals the offset from the holder, so a monster 1.5 blocks away
					// moves at a speed of 1.5.
					entityiterator.m_20256_(new Vec3((-1 * (entity.m_20185_() - entityiterator.m_20185_())), (-1 * (entity.m_20186_() - entityiterator.m_20186_())), (-1 * (entity.m_20189_() - entityiterator.m_20189_()))));
				}
			}
		}
		if (entity instanceof Player _player)
			_player.m_36324_().m_38705_(20);
		// A level of 0 means the enchantment is absent, so once level 10 is added, later calls
		// skip that stack. A non-living entity reads the empty stack, which never matches the mod
		// item.
		if (EnchantmentHelper.m_44843_(Enchantments.f_44980_, entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HUYEN_THIEN_KHAI_GIAP_TRUONG.get()) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41663_(Enchantments.f_44980_, 10);
		}
	}
}
