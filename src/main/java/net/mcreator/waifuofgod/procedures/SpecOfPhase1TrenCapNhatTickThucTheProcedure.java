/*
 * Runs one tick of a lightning effect carried by an entity. It pins the entity to its saved
 * x1/y1/z1 position and strips its effects. It counts down a lifetime kept in persistent data and
 * removes the entity once that runs out. While the entity is alive, the code spawns electric
 * particles and strikes living entities within 2 blocks of the given position. If a chain target
 * is stored, it also sweeps a line of hits and rail-gun particles out to that point. All state
 * sits in the entity's persistent data, and every counter moves by a fixed step per call, so the
 * code expects one call per tick.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SpecOfPhase1TrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("canh_gioi", 13);
		// Marking itself type 1 also keeps this entity out of both hit loops below, since both
		// skip anything with type 1.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		{
			// Teleporting back to x1, y1, z1 on every tick holds the entity in place, and server
			// players also get their connection updated so the client position matches. A missing
			// key reads as 0, so an entity without saved coordinates is sent to the origin.
			Entity _ent = entity;
			_ent.m_6021_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x1")), (entity.getPersistentData().m_128459_("y1")), (entity.getPersistentData().m_128459_("z1")),
						_ent.m_146908_(), _ent.m_146909_());
		}
		// While live is nonzero, accept_magic is refilled to 3 each tick. After the 0.5 drop below
		// it sits at 2.5, so the effect keeps running. Once live is 0 the value only drains.
		if (entity.getPersistentData().m_128459_("live") != 0) {
			{
				double _setval = 3;
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
		}
		if (entity.getPersistentData().m_128459_("accept_magic") > 0) {
			{
				double _setval = (entity.getPersistentData().m_128459_("accept_magic") - 0.5);
				entity.getPersistentData().m_128347_("accept_magic", _setval);
			}
			// Example: draining from 3 gives 2.5, 2.0, 1.5 and then 1.0, so the entity is removed
			// on the fourth tick. Removal happens on the server side only, and in that case the
			// rest of this call is skipped.
			if (entity.getPersistentData().m_128459_("accept_magic") <= (1)) {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				{
					double _setval = (entity.getPersistentData().m_128459_("live_spec") + 1);
					entity.getPersistentData().m_128347_("live_spec", _setval);
				}
				// live_spec counts only ticks spent in this branch, so the entity is removed after
				// 80 of them even while live stays nonzero. Removal here does not end the call, so
				// particles and hits still happen on that tick.
				if (entity.getPersistentData().m_128459_("live_spec") >= (80)) {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, y, z, 2, 0.5, 0.5, 0.5, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), x, (y + 1.5), z, 5, 0, 1.5, 0, 0.01);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Entities are gathered nearest first from a box inflated 2 blocks around (x,
					// y, z), the passed position, which need not be the entity's own.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Living entities are hit unless they carry type, loi_thien_ve or boss
						// equal to 1.
						if ((entityiterator instanceof LivingEntity) && (!(entityiterator.getPersistentData().m_128459_("type") == 1)) && (!(entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1))
								&& (!(entityiterator.getPersistentData().m_128459_("boss") == 1))) {
							// Sticking the target in air scales its movement by 0.25 sideways and
							// 0.05 vertically, on top of the slowness effect below.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
							// Health is cut directly by 0.5% of max health before the 100 damage,
							// so this part ignores damage reduction. For example, a max of 200
							// loses 1 point per tick.
							if (entityiterator instanceof LivingEntity _livingEntity08)
								_livingEntity08.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt09 ? _livEnt09.m_21223_() : -1)
										- ((entityiterator instanceof LivingEntity _livEnt010 ? _livEnt010.m_21233_() : -1) * 0.005)));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						}
					}
				}
				// The step is 0.5 divided by the distance from the entity (raised 0.5) to the
				// chain point. A 10-block chain therefore samples index0 at 0, 0.05, 0.10 and so
				// on up to about 1. At a distance of 0 the step is infinite, so only index0 = 0
				// runs.
				if (entity.getPersistentData().m_128459_("chain") != 0) {
					// Walk the line from this entity to the chain target in steps of about half a block
					for (double index0 = 0; index0 <= 1; index0 = (index0 + (0.5 / Math
							.sqrt(Math.pow((entity.m_20185_() - entity.getPersistentData().m_128459_("x_chain_loi_dien_spec")), 2) + Math.pow((entity.m_20186_() + 0.5) - entity.getPersistentData().m_128459_("y_chain_loi_dien_spec"), 2)
									+ Math.pow((entity.m_20189_() - entity.getPersistentData().m_128459_("z_chain_loi_dien_spec")), 2))))) {
						{
							Vec3 _center = new Vec3((entity.m_20185_() + (index0 * (entity.getPersistentData().m_128459_("x_chain_loi_dien_spec") - entity.m_20185_()))),
									((entity.m_20186_() + 0.5) + (index0 * ((entity.getPersistentData().m_128459_("y_chain_loi_dien_spec")) - (entity.m_20186_() + 0.5)))),
									(entity.m_20189_() + (index0 * (entity.getPersistentData().m_128459_("z_chain_loi_dien_spec") - entity.m_20189_()))));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// Unlike the area hit, this loop spares sub_boss rather than
								// loi_thien_ve and applies a 30-tick slowness with 80 damage. An
								// entity near several sample points is hit at each of them.
								if ((entityiterator instanceof LivingEntity) && (!(entityiterator.getPersistentData().m_128459_("type") == 1))
										&& (!(entityiterator.getPersistentData().m_128459_("sub_boss") == 1)) && (!(entityiterator.getPersistentData().m_128459_("boss") == 1))) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, false, false));
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
											new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 80);
									entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								}
							}
						}
						// The particle command runs at the same sample point as the hit search,
						// with permission level 4 and suppressed output, and is forced visible to
						// all players.
						if (world instanceof ServerLevel _level)
							_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3((entity.m_20185_() + (index0 * (entity.getPersistentData().m_128459_("x_chain_loi_dien_spec") - entity.m_20185_()))),
											((entity.m_20186_() + 0.5) + (index0 * ((entity.getPersistentData().m_128459_("y_chain_loi_dien_spec")) - (entity.m_20186_() + 0.5)))),
											(entity.m_20189_() + (index0 * (entity.getPersistentData().m_128459_("z_chain_loi_dien_spec") - entity.m_20189_())))),
									Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"particle waifu_of_god:pro_j_rail_gun ~ ~ ~ 0 0 0 0 1 force @a");
					}
				}
			}
		}
	}
}
