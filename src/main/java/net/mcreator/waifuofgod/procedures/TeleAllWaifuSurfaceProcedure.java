/*
 * Closes the player's open menu, sets its "accept_tele_waifu" to 2, and stops the motion of every
 * entity within 500 blocks on each axis that belongs to this player and has "dinh_vi" set.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TeleAllWaifuSurfaceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		entity.getPersistentData().m_128347_("accept_tele_waifu", 2);
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Ownership is a string match of the entity's "uuid_player" against the player's
				// UUID string.
				if (entityiterator.getPersistentData().m_128461_("uuid_player").equals(entity.m_20149_())) {
					if (entityiterator.getPersistentData().m_128471_("dinh_vi") == true) {
						// Each matching entity gets "target_type" 5, has its velocity zeroed, and
						// receives two effects for 40 ticks at amplifier 15, applied only on the
						// server side.
						entityiterator.getPersistentData().m_128347_("target_type", 5);
						entityiterator.m_20256_(new Vec3(0, 0, 0));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 15, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 15, false, false));
					}
				}
			}
		}
	}
}
