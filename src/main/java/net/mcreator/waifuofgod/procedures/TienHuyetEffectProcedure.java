package net.mcreator.waifuofgod.procedures;

import net.mcreator.waifuofgod.init.WaifuOfGodModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The blood mark ("tienhuyet") of Tien Huyet Kiem on a struck entity, each tick from MobTickProcedure: a ring of
 * blood runs down the entity for 20 ticks and ends with a hit of 5% of its max health plus 50; a mark set to 40
 * or more (the ultimate) pins the entity where it stood until 90. The same timeline as the copy in
 * EntitiesTicksEffectProcedure.
 */
public class TienHuyetEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double sl = 0;
		// Zero means no mark. The blood particles run every tick in both phases.
		if (entity.getPersistentData().m_128459_("tienhuyet") >= 1) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(WaifuOfGodModParticleTypes.BLOOD.get(), (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_()) * 0.5), (entity.m_20189_()), 10, (0.25 + entity.m_20205_() * 0.5),
						(0.25 + entity.m_20206_() * 0.5), (0.25 + entity.m_20205_() * 0.5), 0);
			// The increment comes before every check. A mark set to 1 first reads 2, so the
			// finishing hit at 20 comes on the nineteenth call. A mark set to 40 first reads 41.
			entity.getPersistentData().m_128347_("tienhuyet", (entity.getPersistentData().m_128459_("tienhuyet") + 1));
			// Below 40 the counter never gets past 20, because it is reset to 0 at 20. The branch
			// for 40 and above is only reached when the counter is set to 39 or more from outside.
			if (entity.getPersistentData().m_128459_("tienhuyet") < 40) {
				// Each tick the ring starts from the rotating offset phi_2 and draws one full
				// turn.
				entity.getPersistentData().m_128347_("phi_1", (entity.getPersistentData().m_128459_("phi_2")));
				if (entity.getPersistentData().m_128459_("tienhuyet") <= 20) {
					// The step is PI/(2*width), and the end point is included. For example, width
					// 1 gives steps of PI/2, so 5 particle groups per ring.
					while (entity.getPersistentData().m_128459_("phi_1") <= (Math.PI * 2 + entity.getPersistentData().m_128459_("phi_2"))) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.SMALLGOD_2.get(),
									(entity.m_20185_() + entity.m_20205_() * 1 * Math.sin(entity.getPersistentData().m_128459_("phi_1"))),
									(entity.m_20186_() + entity.m_20206_() * 1.5 - entity.getPersistentData().m_128459_("y_ma")),
									(entity.m_20189_() + entity.m_20205_() * 1 * Math.cos(entity.getPersistentData().m_128459_("phi_1"))), 2, 0.1, 0.1, 0.1, 0);
						// A width of 0 makes the step infinite, so only one particle group is
						// drawn that tick.
						entity.getPersistentData().m_128347_("phi_1", (entity.getPersistentData().m_128459_("phi_1") + Math.PI / (entity.m_20205_() * 2)));
					}
					// The ring turns by PI/(26*width) per tick, and drops by height*1.5/20 per
					// tick. After 20 ticks it has travelled from 1.5 heights above the feet down
					// to the feet.
					entity.getPersistentData().m_128347_("phi_2", (entity.getPersistentData().m_128459_("phi_2") + Math.PI / (entity.m_20205_() * 26)));
					entity.getPersistentData().m_128347_("y_ma", (entity.getPersistentData().m_128459_("y_ma") + (entity.m_20206_() * 1.5) / 20));
				}
				// The finishing hit removes 5% of max health directly, with no minimum as in the
				// scythe block, and then deals 50 damage. All ring state is then cleared so the
				// next activation starts from the top.
				if (entity.getPersistentData().m_128459_("tienhuyet") == 20) {
					// This loss ignores armour; the 50 damage that follows may not. For example,
					// 100 max health loses 5, then takes the hit.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.05)));
					entity.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_)).m_246971_(DamageTypes.f_268440_)), 50);
					entity.getPersistentData().m_128347_("y_ma", (0));
					entity.getPersistentData().m_128347_("phi_1", (0));
					entity.getPersistentData().m_128347_("phi_2", (0));
					entity.getPersistentData().m_128347_("tienhuyet", (0));
				}
			}
			// After the reset to 0 at 20, this check is false, so a normal mark never enters the
			// pinned phase.
			if (entity.getPersistentData().m_128459_("tienhuyet") >= 40) {
				// The position is recorded at 41, one tick after entry, so the pin applies from 42
				// onward.
				if (entity.getPersistentData().m_128459_("tienhuyet") == 41) {
					entity.getPersistentData().m_128347_("x_tienhuyet", (entity.m_20185_()));
					entity.getPersistentData().m_128347_("y_tienhuyet", (entity.m_20186_()));
					entity.getPersistentData().m_128347_("z_tienhuyet", (entity.m_20189_()));
				}
				if (entity.getPersistentData().m_128459_("tienhuyet") >= 40) {
					// These are renewed every tick, so they last while the entity is held and end
					// about 14 ticks after release.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 14, 1, (false), (false)));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 14, 1, (false), (false)));
					// sl is a local that starts at 0 on each call. The ring is drawn at a radius
					// of 2*width with a step of PI/(20*width). For example, width 1 gives about 41
					// points.
					while (sl <= Math.PI * 2) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WaifuOfGodModParticleTypes.CANH_GIOI_DO.get(), (entity.m_20185_() + entity.m_20205_() * 2 * Math.sin(sl)), (entity.m_20186_() + entity.m_20206_() * 0.5),
									(entity.m_20189_() + entity.m_20205_() * 2 * Math.cos(sl)), 2, 0.05, 0.05, 0.05, 0);
						// A width of 0 makes this step infinite, so the ring is a single point.
						sl += Math.PI / (entity.m_20205_() * 20);
					}
				}
				if (entity.getPersistentData().m_128459_("tienhuyet") > 41) {
					{
						Entity _ent = entity;
						// The entity is put back at the recorded spot every tick. A player is also
						// moved through its connection, keeping its own yaw and pitch, so its
						// client does not keep walking away.
						_ent.m_6021_((entity.getPersistentData().m_128459_("x_tienhuyet")), (entity.getPersistentData().m_128459_("y_tienhuyet")), (entity.getPersistentData().m_128459_("z_tienhuyet")));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.getPersistentData().m_128459_("x_tienhuyet")), (entity.getPersistentData().m_128459_("y_tienhuyet")), (entity.getPersistentData().m_128459_("z_tienhuyet")),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// The state ends at 90, about 50 ticks of being held in place. tienhuyet_earth is
				// cleared here together with it.
				if (entity.getPersistentData().m_128459_("tienhuyet") >= 90) {
					// A mark set to 40 runs for 50 calls, reading 41 to 90, and is pinned from 42
					// through 90.
					entity.getPersistentData().m_128347_("tienhuyet", (0));
					// "tienhuyet_earth" is cleared only on this pinned path, not by the reset at
					// 20.
					entity.getPersistentData().m_128347_("tienhuyet_earth", 0);
				}
			}
		}
	}
}
