/*
 * Ticks a rock-attack entity whose whole state lives in its persistent data, chiefly the er tick
 * counter and the accept_magic budget. While the budget holds, each tick off the ground pulls
 * nearby mobs downward and speeds the entity's own descent. The first impact tick with er at most
 * 90 stores the position, hits mobs within 7.5 blocks and sets er to 100. The stored point then
 * pins the entity, and once er reaches 150 the entity is ended, nearby item and experience
 * entities are cleared and a particle command runs.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RockAttackTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double y = 0;
		entity.getPersistentData().m_128347_("canh_gioi", 16);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// type 1 is the mark that the damage and pull loops below skip, so this entity and others
		// carrying it, such as the rock circle, are never hit by them.
		entity.getPersistentData().m_128347_("type", 1);
		// A nonzero live, which the rock circle procedure sets, refreshes the budget to 3, so the
		// decrement below leaves 2.5 every tick. Once live is 0, the stored 2.5 falls to 2.0 and
		// then 1.5, both still active, and then to 1.0, which is below 1.5 and ends the entity.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			entity.getPersistentData().m_128347_("accept_magic", 3);
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			entity.getPersistentData().m_128347_("accept_magic", entity.getPersistentData().m_128459_("accept_magic") - 0.5);
			if (entity.getPersistentData().m_128459_("accept_magic") < 1.5) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// "er" is set to exactly 100 on landing and increments once per tick, so it reads
				// 101 only on the tick right after impact, which pins the entity to the stored
				// landing point.
				if (entity.getPersistentData().m_128459_("er") == 101) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 10, 3, 3, 3, 0.02);
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.getPersistentData().m_128459_("565"), entity.getPersistentData().m_128459_("566"), entity.getPersistentData().m_128459_("567"));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("565"), entity.getPersistentData().m_128459_("566"), entity.getPersistentData().m_128459_("567"),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				if ((entity.m_20096_())) {
					// The er <= 90 test lets the impact fire at most once: it sets er to 100, and
					// from then on a grounded entity does nothing more here until the 150 cleanup.
					if (entity.getPersistentData().m_128459_("er") <= 90) {
						entity.getPersistentData().m_128347_("565", (entity.m_20185_()));
						entity.getPersistentData().m_128347_("566", (entity.m_20186_()));
						entity.getPersistentData().m_128347_("567", (entity.m_20189_()));
						{
							Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1) {
									// Health is cut by 65% of max health before the 150 damage,
									// e.g. 80 of 100 becomes 80 - 65 = 15. The -1 fallbacks never
									// apply because the enclosing check has already matched
									// LivingEntity.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_21153_((float) (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) - ((entityiterator instanceof LivingEntity _livEnt
												? _livEnt.m_21233_()
												: -1)) * 0.65));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 150);
								}
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, 1, 1, 1, 0.02);
						entity.getPersistentData().m_128347_("er", 100);
					}
				} else {
					// An entity still off the ground once er passes 90 is ended, so it has about
					// 91 ticks to land.
					if (entity.getPersistentData().m_128459_("er") > 90) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					}
					// y takes 5, -1, -7, -13, -19 and -25 (the next value, -31, fails the test),
					// so the six box centres run from 5 blocks below the entity to 25 above it.
					// Neighbouring boxes reach 3.5 each way and overlap by one block, so a mob in
					// an overlap has its vertical value lowered twice, by 4 in all.
					for (y = 5; y >= -30; y += -6) {
						{
							Vec3 _center = new Vec3((entity.m_20185_()), ((entity.m_20186_() - y)), (entity.m_20189_()));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof Mob && entityiterator.getPersistentData().m_128459_("type") != 1 && entityiterator.getPersistentData().m_128459_("earth") != 1) {
									entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), entityiterator.m_20184_().m_7098_() - 2, entityiterator.m_20184_().m_7094_()));
								}
							}
						}
					}
					// Its own vertical value drops by 1 each airborne tick, so the fall keeps
					// accelerating.
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() - 1, entity.m_20184_().m_7094_()));
				}
			}
		}
		// er advances every tick whatever accept_magic holds, so the 150 limit ends the entity
		// even when the main block is skipped; after an impact at 100 that comes 50 ticks later.
		entity.getPersistentData().m_128347_("er", (entity.getPersistentData().m_128459_("er") + 1));
		if (entity.getPersistentData().m_128459_("er") >= 150) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof ItemEntity || entityiterator instanceof ExperienceOrb) {
						if (!entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
			}
			// The command runs from the entity's position, raised by half of m_20206_, with
			// permission level 4, and targets every player.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_,
								new Vec3(entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() * 0.5), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						("particle waifu_of_god:fire_yellow ~ ~ ~ 3 5 3 0.1 50 force @a"));
			}
		}
	}
}
