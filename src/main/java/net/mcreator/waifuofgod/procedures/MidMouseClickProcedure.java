/*
 * Handles a middle-click by setting the entity's mid_mouse_click flag and then acting on the
 * main-hand item. With KHONG_SON_AN, it toggles each of the entity's own projectiles within 200
 * blocks from type_attack 0 to 1, and cancels and discards those already at 1. With
 * DAI_NHAT_HOA_QUANG_PHAP_TRAN, it calls EnterLaserKhiNhanPhimProcedure and then resets
 * distance_dnhq to 1, the value the mid-mouse-down procedure lowers.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.entity.KhongSonAnProjectileEntity;
import net.mcreator.waifuofgod.init.WaifuOfGodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MidMouseClickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("mid_mouse_click", true);
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is the entity's position grown by 200 in every direction. Sorting by
				// squared distance only orders the messages, because each owned projectile is
				// handled on its own.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof KhongSonAnProjectileEntity) {
						// Ownership is checked by comparing the projectile's stored source string
						// with the entity's m_20149_ string.
						if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntS) ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_uuid_source) : "").equals(entity.m_20149_())) {
							// Because the cancel test is an else-if, a projectile switched to 1
							// here is not also cancelled in the same pass; one click starts the
							// attack and the next cancels it.
							if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
								if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_type_attack, 1);
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Start Drop Attack")), (true));
							} else if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("Canceled Drop Attack")), (true));
								// accept_remove is written before the discard, and the discard
								// itself runs only on the server side.
								entityiterator.getPersistentData().m_128347_("accept_remove", 1);
								if (!entityiterator.m_9236_().m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
			EnterLaserKhiNhanPhimProcedure.execute(world, entity);
			// Written after the laser procedure returns. Starting at 1 means the down handler's
			// decrement does nothing until something raises the value.
			entity.getPersistentData().m_128347_("distance_dnhq", 1);
		}
	}
}
