/*
 * Casts a ray from 1.625 blocks above the entity's position along its look direction and stops at
 * the first Mob of the same sect. Sampling runs every 0.125 blocks up to just under 20 blocks, 160
 * points, and queries a one-block cube at each point. A matching mob gets a short effect, and a
 * player caster gets an action-bar warning. Mobs from other sects, or tagged nguoi_tu_luyen or
 * phep_thuat, do not stop the ray.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RegistrationRollKhiVatPhamOTrenTayProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		double z1 = 0;
		double y1 = 0;
		double x1 = 0;
		double theta = 0;
		double accept = 0;
		// item_gecko is set to 3 on every call, whether or not anything is hit.
		entity.getPersistentData().m_128347_("item_gecko", 3);
		accept = 0;
		theta = 0;
		while (theta < 20) {
			x1 = entity.m_20185_() + (entity.m_20154_().f_82479_ * theta);
			y1 = entity.m_20186_() + 1.625 + (entity.m_20154_().f_82480_ * theta);
			z1 = entity.m_20189_() + (entity.m_20154_().f_82481_ * theta);
			{
				Vec3 _center = new Vec3(x1, y1, z1);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob && accept == 0 && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:nguoi_tu_luyen"))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("waifu_of_god:phep_thuat")))) {
						// Sect names are compared as stored strings, so two entities with no
						// stored name both read as empty and count as the same sect.
						if ((entityiterator.getPersistentData().m_128461_("name_tong_mon")).equals(entity.getPersistentData().m_128461_("name_tong_mon"))) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A7cEntity on your Sect"), true);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 1, false, false));
							// accept blocks further matches in the same box and, through the break
							// below, ends the ray at the first hit.
							accept = 1;
						}
					}
				}
			}
			if (accept == 1) {
				break;
			}
			theta = theta + 0.125;
		}
	}
}
