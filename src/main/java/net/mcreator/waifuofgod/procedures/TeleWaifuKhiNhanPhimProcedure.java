/*
 * Outside son_ha_do_world, the caller is marked with accept_tele_waifu = 1, and nearby entities it
 * owns that have "dinh_vi" set are frozen in place. An entity counts as owned when its
 * "uuid_player" tag matches the caller's UUID string. Freezing sets target_type to 5, zeroes the
 * motion and applies two 40-tick effects of amplifier 15. Inside son_ha_do_world, the player only
 * gets a warning chat message.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TeleWaifuKhiNhanPhimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("waifu_of_god:son_ha_do_world")))) {
			entity.getPersistentData().m_128347_("accept_tele_waifu", (1));
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			Vec3 multi_enttity_pos = new Vec3(x, y, z);
			// The box is a zero-size point grown by 50000 blocks in every direction, and the list
			// is sorted by distance from the caller, so matching entities are handled nearest
			// first.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, (new AABB(multi_enttity_pos, multi_enttity_pos)).m_82400_((50000)), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(multi_enttity_pos)))
					.toList();
			for (Entity entityiterator : _entfound)
				if ((entityiterator.getPersistentData().m_128461_("uuid_player")).equals(entity.m_20149_())) {
					if (entityiterator.getPersistentData().m_128471_("dinh_vi")) {
						entityiterator.getPersistentData().m_128347_("target_type", (5));
						entityiterator.m_20256_(new Vec3(0, 0, 0));
						// Effects are applied only off the client and only to living entities; 40
						// ticks lasts two seconds.
						if (!entityiterator.m_9236_().m_5776_() && entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 15, false, false));
						if (!entityiterator.m_9236_().m_5776_() && entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 15, false, false));
					}
				}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lWarning: \u00A7fWaifu transfer function cannot be used in this dimension to avoid errors")), false);
		}
	}
}
