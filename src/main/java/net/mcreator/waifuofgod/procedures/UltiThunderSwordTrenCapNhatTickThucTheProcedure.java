/*
 * Runs one update step for a thunder-sword spell entity, tying it to a nearby player and acting on
 * what surrounds it. The entity tags itself with "type" 1, which its own loops use to skip it and
 * other tagged entities. It drops itself when no player is near or a nearby player's
 * ulti_thunder_sword flag is off. It copies its timer from the player and hurts mobs every 20
 * counts of that timer. A strike sets "spec_ulti_thunder", and the next call turns that flag into
 * a bonus for the player. Discarding the entity does not return early, so the rest of the method
 * still runs on that call.
 */
package net.mcreator.waifuofgod.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.mcreator.waifuofgod.network.WaifuOfGodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UltiThunderSwordTrenCapNhatTickThucTheProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The "type" tag of 1 is what the mob loops and the final cleanup below check, so this
		// entity and any other tagged entities are left alone.
		entity.getPersistentData().m_128347_("type", 1);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// With no player in the 200-block box around it, the entity is discarded on the server.
		if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 200, 200, 200), e -> true).isEmpty())
				&& !entity.m_9236_().m_5776_())
			entity.m_146870_();
		entity.getPersistentData().m_128347_("light", 1);
		{
			// Players are searched from a point 4 blocks below the entity, within 50 blocks.
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 4), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if (!(((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).ulti_thunder_sword))) {
						if (!entity.m_9236_().m_5776_())
							entity.m_146870_();
					} else {
						// With several players in range, each one overwrites the timer in turn, so
						// the farthest player in sorted order sets the value that the % 20 check
						// uses.
						entity.getPersistentData().m_128347_("time_ulti_thunder",
								(((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).time_ulti_thunder_Sword)));
						// The flag is cleared as soon as it is used, so only the nearest player
						// whose ulti_thunder_sword flag is on gets the +5 to spec_thunder_sword
						// for one strike.
						if ((entity.getPersistentData().m_128459_("spec_ulti_thunder")) == 1) {
							entity.getPersistentData().m_128347_("spec_ulti_thunder", 0);
							{
								final double _setval = (((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).spec_thunder_sword)
										+ 5);
								entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.spec_thunder_sword = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Mob) {
					// Each untagged mob within 7 blocks gets electric particles and two effects,
					// each 40 ticks at amplifier 4 and not visible, on every call. "antiregen" is
					// set to 2500 only when it is 0, so a running value is not restarted.
					if (!(entityiterator.getPersistentData().m_128459_("type") == 1)) {
						if (world instanceof ServerLevel level)
							level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0.25, 0.5, 0.25,
									0.01);
						if ((entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()))
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4, false, false));
						if ((entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_()))
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 4, false, false));
						if ((entityiterator.getPersistentData().m_128459_("antiregen")) == 0) {
							entityiterator.getPersistentData().m_128347_("antiregen", 2500);
						}
					}
				}
			}
		}
		// Strikes happen only when the copied timer is a multiple of 20, such as 0, 20 or 40.
		if ((entity.getPersistentData().m_128459_("time_ulti_thunder")) % 20 == 0) {
			{
				Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Mob) {
						if (!(entityiterator.getPersistentData().m_128459_("type") == 1)) {
							// Health is lowered by three quarters of max health before the hit.
							// For example, 30 health with 40 max becomes 30 − 30 = 0.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.75));
							// The 200 damage uses the mod's own damage type, which is looked up
							// from the registry by its resource key.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
									ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_than_damage")))), 200);
							if (world instanceof ServerLevel _level) {
								// spawning adds the bolt to the level directly
								LightningBolt entityToSpawn = EntityType.f_20465_.m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									// The bolt is given a random yaw from 0 to 360 degrees.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
							// Setting this flag pays the player's +5 bonus on the next call, in
							// the player loop above.
							entity.getPersistentData().m_128347_("spec_ulti_thunder", 1);
						}
					}
				}
			}
		}
		{
			Vec3 _center = new Vec3(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Within 6 blocks, every entity is discarded except block displays, item displays,
				// dropped items, living entities, lightning bolts and entities tagged "type" 1.
				// Projectiles are among those discarded.
				if (!((entityiterator instanceof Display.BlockDisplay) || (entityiterator instanceof Display.ItemDisplay) || (entityiterator instanceof ItemEntity) || (entityiterator instanceof LivingEntity)
						|| (entityiterator instanceof LightningBolt) || (entityiterator.getPersistentData().m_128459_("type") == 1))) {
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
	}
}
