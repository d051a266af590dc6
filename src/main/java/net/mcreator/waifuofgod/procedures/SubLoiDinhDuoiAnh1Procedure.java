/*
 * Runs one step of a lightning strike carried by an entity. Each call adds 1 to the entity's
 * "spec_1" counter, removes the entity on the server once the counter reaches 15, and on the first
 * call only hands off to LoiDinhDuoiAnh1Procedure. Every call then hits living entities near a
 * point offset from the carrier by its stored "x_spec_1"/"y_spec_1"/"z_spec_1" values. The size of
 * each hit depends on a player's cultivate_level or a mob's "canh_gioi" tag, and each target also
 * gets thunder sound and particles. All state between calls lives in persistent NBT on the carrier
 * and on the targets.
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SubLoiDinhDuoiAnh1Procedure {
	/**
	 * Meant to be called again and again on the same carrier; a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so the first call stores 1; the count is kept as a double.
		entity.getPersistentData().m_128347_("spec_1", (entity.getPersistentData().m_128459_("spec_1") + 1));
		// Discard only marks the entity for removal, so the rest of this call still runs: the 15th
		// call discards the carrier but still searches and hurts targets below.
		if (entity.getPersistentData().m_128459_("spec_1") >= 15 && !entity.m_9236_().m_5776_())
			entity.m_146870_();
		// The flag is set before the delegated call, so LoiDinhDuoiAnh1Procedure runs once per
		// carrier while "phi_loi_dinh" stays 1.
		if (entity.getPersistentData().m_128459_("phi_loi_dinh") == 0) {
			entity.getPersistentData().m_128347_("phi_loi_dinh", 1);
			LoiDinhDuoiAnh1Procedure.execute(world, entity);
		} {
			// This block is not tied to the if above and runs on every call; with no stored
			// offsets the centre is the carrier's own position.
			final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getPersistentData().m_128459_("x_spec_1"))), (entity.m_20186_() + (entity.getPersistentData().m_128459_("y_spec_1"))),
					(entity.m_20189_() + (entity.getPersistentData().m_128459_("z_spec_1"))));
			// Inflating a zero-size box by 2 gives a 4-block cube around the centre; sorting by
			// squared distance only sets the order in which targets are hit.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// Skips targets whose "type", "boss" or "loi_thien_ve" equals 1; any other living
				// entity, including one without these tags, is hit.
				if (entityiterator instanceof LivingEntity && !(entityiterator.getPersistentData().m_128459_("type") == 1) && !(entityiterator.getPersistentData().m_128459_("boss") == 1)
						&& !(entityiterator.getPersistentData().m_128459_("loi_thien_ve") == 1)) {
					// Marks the carrier as soon as any target qualifies; nothing here clears it.
					entity.getPersistentData().m_128347_("spec_summon", 1);
					if (entityiterator instanceof Player) {
						// Player bands by cultivate_level: at least 1,000,000, above 100,000,
						// above 10,000, or lower. Exactly 1,000,000 lands in this first branch, so
						// the second covers only levels below it.
						if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level >= 1000000) {
							// The cut goes through setHealth, so armor does not soften it: max
							// health 20 loses 20 * 0.001 = 0.02 before the hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.001));
							// The damage type is looked up by key on every hit; hurt can be
							// refused, for instance during invulnerability frames, after the
							// health cut has already happened.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 50);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 100000
								&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 1000000) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.005));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 100000
								&& (entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level > 10000) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.02));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else if ((entityiterator.getCapability(WaifuOfGodModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new WaifuOfGodModVariables.PlayerVariables())).cultivate_level <= 10000) {
							// Heaviest player band: max health 20 loses 1.0, then 150 damage.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.05));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						}
					}
					// A Player is never a Mob, so at most one of the two blocks applies; a living
					// entity that is neither gets only the sound and particles.
					if (entityiterator instanceof Mob) {
						// Mob bands by "canh_gioi": 13 and up, 4 to 12, and everything else, which
						// includes untagged mobs (0) and values such as 12.5.
						if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 13) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.02));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 75);
						} else if (entityiterator.getPersistentData().m_128459_("canh_gioi") >= 4 && entityiterator.getPersistentData().m_128459_("canh_gioi") <= 12) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.05));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 100);
						} else {
							// Only this band guards its cut: with max health 40 the 6-point cut
							// applies only above 6 health, so a mob at 5 keeps its health and then
							// takes the 150 damage.
							if (entityiterator instanceof LivingEntity _entity && _entity.m_21223_() > _entity.m_21233_() * 0.15)
								_entity.m_21153_((float) ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
										* 0.15));
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("waifu_of_god:loi_kiep_damage")))), 150);
						}
					}
					// On the server the sound is sent to nearby players at the block holding the
					// target's mid-height; a client call plays it locally with no distance delay.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Particle spread grows with the hitbox: width 0.6 and height 1.8 give spreads
					// 0.55, 1.15 and 0.55. Only a server level sends particles, so client calls
					// show none.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.ELEC_PARTICLE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(),
								1, (0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.5), (0.25 + entityiterator.m_20205_() * 0.5), 0.05);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(WaifuOfGodModParticleTypes.FIRE_BLUE.get(), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), entityiterator.m_20189_(), 2,
								(0.25 + entityiterator.m_20205_() * 0.5), (0.25 + entityiterator.m_20206_() * 0.5), (0.25 + entityiterator.m_20205_() * 0.5), 0.05);
				}
			}
		}
	}
}
