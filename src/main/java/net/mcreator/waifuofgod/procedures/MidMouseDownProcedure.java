/*
 * Handles a mid-mouse-down, but only when the entity's right_click_accept flag is set, and
 * dispatches on the main-hand item. For KHONG_SON_AN, it shortens the x1 value of the entity's own
 * projectiles within 150 blocks that are still at type_attack 0. It mirrors that value into each
 * projectile's dis tag and shows it to the player. For DAI_NHAT_HOA_QUANG_PHAP_TRAN it lowers
 * distance_dnhq, and for HU_KHONG_THAN_QUYEN it calls HuKhongStepDecreaseProcedure.
 */
package net.mcreator.waifuofgod.procedures;

import java.text.DecimalFormat;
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

public class MidMouseDownProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("right_click_accept")) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Same search as the click handler but with a radius of 150, so projectiles
					// between 150 and 200 away can be toggled but not shortened.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof KhongSonAnProjectileEntity) {
							// Only projectiles not yet switched to drop attack can be adjusted;
							// once the click handler sets 1, they stop shrinking.
							if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack) : 0) == 0) {
								if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntS) ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_uuid_source) : "").equals(entity.m_20149_())) {
									// x1 drops by 5 per call while it is positive, so it can end
									// below 0: 12 becomes 7, then 2, then -3, after which this
									// check fails.
									if (((entityiterator instanceof KhongSonAnProjectileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0) > 0) {
										if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetI)
											_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_x1,
													((entityiterator instanceof KhongSonAnProjectileEntity _datEntI) ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0) - 5);
										// dis holds the new x1, and the ## pattern prints it with
										// no decimals, e.g. 7.
										entityiterator.getPersistentData().m_128347_("dis",
												(entityiterator instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0));
										// Passes true as the second argument, unlike the armor
										// messages, which pass false.
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_(((new DecimalFormat("##")).format(entityiterator.getPersistentData().m_128459_("dis")))), (true));
									}
								}
							}
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
				// Lowered by 3 only while above 1, so it can step past 1: 10 goes to 7, 4, 1 and
				// stops, while 5 goes to 2 and then -1.
				if (entity.getPersistentData().m_128459_("distance_dnhq") > 1) {
					entity.getPersistentData().m_128347_("distance_dnhq", entity.getPersistentData().m_128459_("distance_dnhq") - 3);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()) {
				HuKhongStepDecreaseProcedure.execute(entity);
			}
		}
	}
}
