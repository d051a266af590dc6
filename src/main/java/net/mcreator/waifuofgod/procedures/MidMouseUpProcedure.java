/*
 * Adjusts a range value while the persistent flag right_click_accept is set, choosing the branch
 * by which of three mod items m_21205_ returns. For KHONG_SON_AN it finds this entity's
 * projectiles near it and raises their DATA_x1, copying it into persistent "dis" and showing it to
 * a player. For DAI_NHAT_HOA_QUANG_PHAP_TRAN it raises the entity's own distance_dnhq. For
 * HU_KHONG_THAN_QUYEN it hands off to HuKhongStepIncreaseProcedure.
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

public class MidMouseUpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("right_click_accept")) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.KHONG_SON_AN.get()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Sorting by m_20238_ to the entity's position only sets the order in which
					// matching projectiles are updated and reported.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A projectile qualifies only if DATA_type_attack is 0, DATA_uuid_source
						// equals this entity's m_20149_ string and DATA_x1 is below 130. Starting
						// from 0 in steps of 5, it stops growing at 130.
						if (entityiterator instanceof KhongSonAnProjectileEntity && (entityiterator instanceof KhongSonAnProjectileEntity _datEntI
								? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_type_attack)
								: 0) == 0
								&& (entityiterator instanceof KhongSonAnProjectileEntity _datEntS ? _datEntS.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_uuid_source) : "")
										.equals(entity.m_20149_())
								&& (entityiterator instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0) < 130) {
							if (entityiterator instanceof KhongSonAnProjectileEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(KhongSonAnProjectileEntity.DATA_x1,
										(entityiterator instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0) + 5);
							// DATA_x1 is read again after the set, so "dis" holds the raised
							// value.
							entityiterator.getPersistentData()
									.m_128347_("dis",
											(entityiterator instanceof KhongSonAnProjectileEntity _datEntI ? _datEntI.m_20088_().m_135370_(KhongSonAnProjectileEntity.DATA_x1) : 0));
							// The "##" format drops decimals, so a dis of 35.0 shows as "35".
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(new DecimalFormat("##").format(entityiterator.getPersistentData().m_128459_("dis"))), true);
						}
					}
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.DAI_NHAT_HOA_QUANG_PHAP_TRAN.get()) {
				// The check comes before the add of 3, so from 0 the value climbs 0, 3, … 108, 111
				// and then stops because 111 exceeds 109.
				if (entity.getPersistentData().m_128459_("distance_dnhq") <= 109) {
					entity.getPersistentData().m_128347_("distance_dnhq", entity.getPersistentData().m_128459_("distance_dnhq") + 3);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == WaifuOfGodModItems.HU_KHONG_THAN_QUYEN.get()) {
				HuKhongStepIncreaseProcedure.execute(entity);
			}
		}
	}
}
